/*
 * Abstract base for an input dialog that holds its cancel button, text input layout and OK button
 * as final non-null fields, set once by a subclass constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInput;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnOk;

    public InputDialogBinding(Object _bindingComponent, View _root
                                                   , com.google.android.material.button.MaterialButton btnCancel
                                                   , com.google.android.material.textfield.TextInputLayout tilInput
                                                   , com.google.android.material.button.MaterialButton btnOk
                                                   ) {
        // Zero local observable fields, so nothing in this binding is watched for changes; the
        // three views are stored as given.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.tilInput = tilInput;
        this.btnOk = btnOk;
    }
}
