/*
 * Abstract binding that exposes a ConstraintLayout container, an AppCompatImageButton, a
 * RecyclerView and a MaterialTextView as final fields. A subclass constructor supplies all four
 * after mapping its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final AppCompatImageButton imageButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView textView;

    public ImageListBinding(Object bindingComponent, View root,
            ConstraintLayout containerLayout, AppCompatImageButton imageButton,
            RecyclerView recyclerView, MaterialTextView textView) {
        // 0 observable fields, so ViewDataBinding tracks no data sources for this binding and only
        // the stored view references matter.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
