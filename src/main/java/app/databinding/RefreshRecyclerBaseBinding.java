/*
 * Abstract binding that keeps a recycler view, a swipe-refresh layout and a text view passed by a
 * subclass, with no observable fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView emptyText;

    public RefreshRecyclerBaseBinding(Object _bindingComponent, View _root,
                                      RecyclerView recyclerView,
                                      SwipeRefreshLayout refreshLayout,
                                      MaterialTextView textViewEmpty

    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The textViewEmpty argument is stored as emptyText.
        this.emptyText = textViewEmpty;

    }


}
