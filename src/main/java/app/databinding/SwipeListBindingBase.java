/*
 * Abstract binding base for a list screen with pull-to-refresh. It holds two extended floating
 * action buttons, a RecyclerView, a SwipeRefreshLayout and a MaterialTextView. A subclass passes
 * the five views in this parameter order, and the base stores them as public final fields without
 * checking them. Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeListBindingBase extends ViewDataBinding {

    public final ExtendedFloatingActionButton fabFirst;

    public final ExtendedFloatingActionButton fabSecond;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialTextView emptyText;

    public SwipeListBindingBase(Object bindingComponent, View root,

                                   ExtendedFloatingActionButton fabFirst,

                                   ExtendedFloatingActionButton fabSecond,

                                   RecyclerView recyclerView,

                                   SwipeRefreshLayout swipeRefresh,

                                   MaterialTextView emptyText
    ) {
        super(bindingComponent, root, 0);
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
