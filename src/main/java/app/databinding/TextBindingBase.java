/*
 * Abstract binding base that stores one MaterialTextView passed by a subclass. It registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialTextView textView;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public TextBindingBase(Object bindingComponent, View root,

                              MaterialTextView textView
    ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
