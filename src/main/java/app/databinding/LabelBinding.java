/*
 * Abstract base for a label layout that holds its ConstraintLayout container and its text view as
 * final non-null fields, filled in by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvLabel;

    public LabelBinding(Object _bindingComponent, View _root
                                                   , androidx.constraintlayout.widget.ConstraintLayout clContainer
                                                   , com.google.android.material.textview.MaterialTextView tvLabel
                                                   ) {
        // Zero observable-field slots; the two views are stored exactly as passed.
        super(_bindingComponent, _root, 0);
        this.clContainer = clContainer;
        this.tvLabel = tvLabel;
    }
}
