/*
 * Exposes the simple dialog's action button and message text as final fields and inflates its
 * layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

/**
 * Views of dialog_simple_facebook: a message and one action button.
 */
public abstract class DialogSimpleFacebookBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, from slot 1 by the Impl.
     */
    public final MaterialButton actionButton;

    public final MaterialTextView textView;

    public DialogSimpleFacebookBinding(Object bindingComponent, View root, MaterialButton actionButtonIn, MaterialTextView textViewIn) {
        super(bindingComponent, root, 0);
        actionButton = actionButtonIn;
        textView = textViewIn;
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the root itself; it uses
     * the default DataBindingComponent.
     */
    public static DialogSimpleFacebookBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simple_facebook, null, false, DataBindingUtil.getDefaultComponent());
    }
}
