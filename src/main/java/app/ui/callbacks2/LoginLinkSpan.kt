/*
 * A clickable text span on the login screen that navigates to sign-up and is drawn without an
 * underline.
 */
package app.ui.callbacks2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import directions.LoginDirections
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment

class LoginLinkSpan(private val fragment: LoginFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        val signUpAction = LoginDirections.actionToSignUp()
        // The app navigates only while login is the current destination, so a repeated tap after
        // leaving login does not try an action that the new screen lacks.
        if (fragment.navController.currentDestination != null) {
            val destination = fragment.navController.currentDestination!!
            if (destination.id == R.id.nav_login) {
                fragment.navController.navigate(signUpAction)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
