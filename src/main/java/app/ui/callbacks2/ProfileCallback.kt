/*
 * A profile tracker that loads the profile picture through LoginFragment when Facebook reports a
 * profile change. It then stops the tracker held by the login callback if that tracker is still
 * running.
 */
package app.ui.callbacks2

import com.facebook.Profile
import com.facebook.ProfileTracker
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import org.json.JSONObject

class ProfileCallback(private val fragment: LoginFragment, private val userData: JSONObject, private val callback: FacebookLoginCallback) : ProfileTracker() {
    override fun onCurrentProfileChanged(oldProfile: Profile?, profile: Profile?) {
        LoginFragment.loadFacebookProfilePicture(fragment, userData, profile)
        val tracker = callback.getTracker()
        if (tracker!!.isTracking) {
            tracker.stopTracking()
        }
    }
}
