/*
 * Abstract binding base that stores one MaterialTextView for subclasses, passing 0 as the
 * local-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

    // views
    public final MaterialTextView textView;

    public TitleTextBinding(Object bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
