/*
 * Abstract base for the dialog_update_title layout that holds its cancel and OK buttons, an edit
 * text and a title view as final non-null fields. The static inflate builds a binding for that
 * layout from a LayoutInflater. Subclasses pass the four views to the constructor in the order
 * shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateTitleDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnDialogCancel;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnDialogOk;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtGroupName;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvDialogTitle;

    public UpdateTitleDialogBinding(Object _bindingComponent, View _root
                                                   , com.google.android.material.button.MaterialButton btnDialogCancel
                                                   , com.google.android.material.button.MaterialButton btnDialogOk
                                                   , androidx.appcompat.widget.AppCompatEditText edtGroupName
                                                   , com.google.android.material.textview.MaterialTextView tvDialogTitle
                                                   ) {
        // Zero observable-field slots, so none of the four views is watched.
        super(_bindingComponent, _root, 0);
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogOk = btnDialogOk;
        this.edtGroupName = edtGroupName;
        this.tvDialogTitle = tvDialogTitle;
    }

    @androidx.annotation.NonNull
    public static UpdateTitleDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.zenrevel.android.activity.R.layout.dialog_update_title, null, false, DataBindingUtil.getDefaultComponent());
    }
}
