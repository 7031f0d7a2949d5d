/*
 * Abstract binding that exposes two ExtendedFloatingActionButtons, a RecyclerView, a
 * SwipeRefreshLayout and a MaterialTextView as final fields. A subclass constructor supplies them
 * after mapping its layout, and they cannot be reassigned later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton primaryFab;
    public final ExtendedFloatingActionButton secondaryFab;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView textView;

    public RefreshListBinding(Object bindingComponent, View root,
            ExtendedFloatingActionButton primaryFab, ExtendedFloatingActionButton secondaryFab,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialTextView textView) {
        // The 0 registers no observable fields, so no model change triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textView = textView;
    }

}
