/*
 * Abstract binding that exposes four views as final fields: a CoordinatorLayout, a
 * MaterialCardView, a RecyclerView and a MaterialTextView. The subclass constructor that maps the
 * layout fills all four, and they do not change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardListBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorRoot;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final MaterialTextView textView;

    public CardListBinding(Object bindingComponent, View root,
            CoordinatorLayout coordinatorRoot, MaterialCardView cardView,
            RecyclerView recyclerView, MaterialTextView textView) {
        // Zero local fields, so ViewDataBinding watches no observables for this binding and never
        // re-binds because one changed.
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
