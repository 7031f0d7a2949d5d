/*
 * Handles the Facebook SDK's login outcome. On success it asks the Graph API for the user's
 * profile fields and hands the response to a GraphResponseHandler built with the fragment, this
 * callback and action 6. On cancel or error it shows a dialog on the login fragment and logs out.
 * The tracker field holds a ProfileCallback that other code sets and reads back through
 * getTracker.
 */
package app.ui.callbacks2

import android.os.Bundle
import com.facebook.login.LoginResult
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import app.dispatch3.GraphResponseHandler
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment

class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {
    private var tracker: ProfileCallback? = null

    fun getTracker(): ProfileCallback? {
        return tracker
    }

    fun setTracker(obj: ProfileCallback?) {
        tracker = obj
    }

    override fun onSuccess(result: LoginResult) {
        val loginResult = result
        val requestMe = GraphRequest.newMeRequest(loginResult.accessToken, GraphResponseHandler(fragment, this, 6))
        val parameters = Bundle()
        // Only the fields named here come back in the response.
        parameters.putString("fields", "id,name,first_name,last_name,link,gender,picture,email,verified")
        requestMe.parameters = parameters
        // executeAsync returns at once, and the handler gets the response later.
        requestMe.executeAsync()
    }

    override fun onCancel() {
        fragment.showErrorDialog("Facebook login cancelled.")
        // Logging out clears any partly opened session before the user tries again.
        LoginManager.getInstance().logOut()
    }

    override fun onError(e: FacebookException) {
        val sb = StringBuilder("Facebook login error : ")
        sb.append(e.localizedMessage)
        fragment.showErrorDialog(sb.toString())
        LoginManager.getInstance().logOut()
    }
}
