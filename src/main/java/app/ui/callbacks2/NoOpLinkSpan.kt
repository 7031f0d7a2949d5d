/*
 * A clickable span that does nothing when tapped and removes the default link underline.
 */
package app.ui.callbacks2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoOpLinkSpan : ClickableSpan() {
    override fun onClick(view: View) {}

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
