/*
 * Abstract base for a header layout that holds an included ComposerBinding and a label view as
 * final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ComposerBinding header;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvLabel;

    public HeaderBinding(Object _bindingComponent, View _root
                                                   , ComposerBinding header
                                                   , com.google.android.material.textview.MaterialTextView tvLabel
                                                   ) {
        // Passes 1 as the local observable-field count, so the base class reserves one slot for a
        // watched field.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.tvLabel = tvLabel;
    }
}
