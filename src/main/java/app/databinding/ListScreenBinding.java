/*
 * Gives direct typed access to a list screen's container, card, recycler and title text, all set
 * by one constructor call from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final CoordinatorLayout container;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    /**
     * Arguments follow container, card, recycler, title. Any reordering must match the subclass
     * that calls this.
     */
    public ListScreenBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, MaterialCardView materialCardView, RecyclerView recyclerView2, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.container = coordinatorLayout;
        this.card = materialCardView;
        this.recyclerView = recyclerView2;
        this.titleText = materialTextView;
    }
}
