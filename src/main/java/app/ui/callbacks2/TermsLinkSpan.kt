/*
 * A clickable span on the sign-up screen that opens the terms and conditions in the web content
 * screen. It passes a WebContent with an empty property, fixed screen and tnc codes, and a
 * localised title.
 */
package app.ui.callbacks2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.WebContent
import com.zenrevel.android.activity.ui.onboarding.fragments.SignUpFragment

class TermsLinkSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        // The app navigates only while sign-up is the current destination, so a second tap after
        // leaving sign-up does not try this action from another screen.
        if (fragment.navController.currentDestination != null) {
            val destination = fragment.navController.currentDestination!!
            if (destination.id == R.id.nav_sign_up) {
                val webContent = WebContent()
                webContent.setProperty("")
                webContent.setScreenId("38")
                webContent.setTnc("TCPP")
                webContent.setTitle(fragment.getString(R.string.label_terms_and_conditions))
                val signUpToWebContentAction = SignUpToWebContentAction(webContent)
                fragment.navController.navigate(signUpToWebContentAction)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
