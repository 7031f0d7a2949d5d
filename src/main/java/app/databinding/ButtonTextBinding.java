/*
 * Abstract binding that holds a MaterialButton and a MaterialTextView as final public fields, both
 * supplied by a subclass once it has mapped its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton actionButton;
    public final MaterialTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonTextBinding(Object bindingComponent, View root,
            MaterialButton actionButton, MaterialTextView textView) {
        // The third argument of 0 means this binding registers no observable fields with
        // ViewDataBinding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.textView = textView;
    }

}
