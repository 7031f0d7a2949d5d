/*
 * Abstract binding that stores an edit text, a recycler view, a swipe-refresh layout and a text
 * view supplied by a subclass constructor; with 0 observable fields passed to ViewDataBinding,
 * nothing here triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class EditBaseBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView emptyText;

    public EditBaseBinding(Object _bindingComponent, View _root,
                           AppCompatEditText editText,
                           RecyclerView recyclerView,
                           SwipeRefreshLayout refreshLayout,
                           MaterialTextView textViewEmpty

    ) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The textViewEmpty argument is stored under the name emptyText, so callers reach it by
        // that field.
        this.emptyText = textViewEmpty;

    }


}
