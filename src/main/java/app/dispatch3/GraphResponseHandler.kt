package app.dispatch3

import app.ui.callbacks2.FacebookLoginCallback
import app.ui.callbacks2.ProfileCallback
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import org.json.JSONObject

/**
 * Receives the Graph "me" result of a Facebook login. An error shows a dialog and logs out; with no
 * current profile yet, a ProfileCallback waits for it; otherwise the profile picture loads.
 */
class GraphResponseHandler(
    private val fragment: LoginFragment,
    private val callback: FacebookLoginCallback,
    private val kind: Int
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        try {
            val error = response?.error
            if (error != null) {
                fragment.showErrorDialog("Facebook Error : " + error.errorMessage)
                LoginManager.getInstance().logOut()
            } else if (Profile.getCurrentProfile() == null) {
                // The tracker starts on construction and stops itself after the first change.
                callback.setTracker(ProfileCallback(fragment, obj!!, callback))
            } else {
                LoginFragment.loadFacebookProfilePicture(fragment, obj, Profile.getCurrentProfile())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.showErrorDialog("Unexpected Facebook error occurred.")
            LoginManager.getInstance().logOut()
        }
    }
}
