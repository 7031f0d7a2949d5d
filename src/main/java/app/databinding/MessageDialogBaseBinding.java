/*
 * Stores the three views of a message dialog, a send-later button, a send-now button and a message
 * text, which a subclass finds and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageDialogBaseBinding extends ViewDataBinding {

    // views
    final public MaterialButton sendLaterButton;
    final public MaterialButton sendNowButton;
    final public MaterialTextView messageText;

    public MessageDialogBaseBinding(Object component,
            View view,
            MaterialButton sendLaterButton,
            MaterialButton sendNowButton,
            MaterialTextView messageText) {
        // Zero observable local fields, so no field-change listeners are created.
        super(component, view, 0);
        this.sendLaterButton = sendLaterButton;
        this.sendNowButton = sendNowButton;
        this.messageText = messageText;
    }

}
