/*
 * Wraps a two-button dialog layout: subclasses look up the negative and positive buttons plus the
 * title and message text, then pass them here to be kept as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {

    /**
     * Handed to the base constructor as the observed-field count, so zero fields are watched.
     */
    public static final int NO_FLAGS = 0;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final MaterialTextView titleText;

    public final MaterialTextView messageText;

    public AbstractTwoButtonBinding(Object bindingComponent, View root, MaterialButton negativeButtonIn, MaterialButton positiveButtonIn, MaterialTextView titleTextIn, MaterialTextView messageTextIn) {
        super(bindingComponent, root, NO_FLAGS);

        negativeButton = negativeButtonIn;
        positiveButton = positiveButtonIn;
        titleText = titleTextIn;
        messageText = messageTextIn;
    }

}
