/*
 * Abstract base that holds one MaterialTextView, tvText, set by a subclass; it passes zero
 * observable-field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvText;

    public TextBinding2(Object _bindingComponent, View _root
                                                   , com.google.android.material.textview.MaterialTextView tvText
                                                   ) {
        super(_bindingComponent, _root, 0);
        this.tvText = tvText;
    }
}
