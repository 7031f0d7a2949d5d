package app.ui.callbacks2

import app.core.ProfileChangeTracker
import com.facebook.Profile
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import org.json.JSONObject

class ProfileCallback(private val fragment: LoginFragment, private val userData: JSONObject, private val callback: FacebookLoginCallback) : ProfileChangeTracker() {
    override fun onProfileChanged(profile: Profile?) {
        LoginFragment.loadFacebookProfilePicture(fragment, userData, profile)
        val tracker = callback.getTracker()
        // Tracking stops after the first change. The tracker must already be set on the callback,
        // or !! throws.
        if (tracker!!.isTracking) {
            tracker.broadcastManager.unregisterReceiver(tracker.receiver)
            tracker.isTracking = false
        }
    }
}
