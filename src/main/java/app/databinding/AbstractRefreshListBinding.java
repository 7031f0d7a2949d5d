/*
 * Stores the list, pull-to-refresh container and empty-state text of a refreshable list layout as
 * final fields that subclasses fill in once, from views they have already looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialTextView emptyText;

    public AbstractRefreshListBinding(Object bindingComponent, View root, RecyclerView recyclerListIn, SwipeRefreshLayout refreshLayoutIn, MaterialTextView emptyTextIn) {
        // No observed local fields, so nothing here rebinds on a data change.
        super(bindingComponent, root, 0);

        recyclerList = recyclerListIn;
        refreshLayout = refreshLayoutIn;
        emptyText = emptyTextIn;
    }

}
