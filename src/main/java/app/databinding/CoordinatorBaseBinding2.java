/*
 * Abstract binding that stores a coordinator layout, a recycler view and a text view, all passed
 * in by a subclass constructor. The 0 given to ViewDataBinding registers no observable fields, so
 * these views are only fields to look up.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class CoordinatorBaseBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyText;

    public CoordinatorBaseBinding2(Object _bindingComponent, View _root,
                                   CoordinatorLayout coordinatorLayout,
                                   RecyclerView recyclerView,
                                   MaterialTextView textViewEmpty

    ) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        // The parameter named textViewEmpty becomes the emptyText field.
        this.emptyText = textViewEmpty;

    }


}
