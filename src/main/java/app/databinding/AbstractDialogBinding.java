/*
 * Gives subclasses one constructor that stores a dialog's cancel and submit buttons, text input
 * and message view as final fields, resolved once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    /**
     * Passed to the base constructor as the count of observed local fields; zero means nothing is
     * watched for changes.
     */
    public static final int NO_FLAGS = 0;

    public final MaterialButton cancelButton;

    public final MaterialButton submitButton;

    public final AppCompatEditText inputEdit;

    public final MaterialTextView messageText;

    public AbstractDialogBinding(Object bindingComponent, View root, MaterialButton cancelButtonIn, MaterialButton submitButtonIn, AppCompatEditText inputEditIn, MaterialTextView messageTextIn) {
        super(bindingComponent, root, NO_FLAGS);

        cancelButton = cancelButtonIn;
        submitButton = submitButtonIn;
        inputEdit = inputEditIn;
        messageText = messageTextIn;
    }

}
