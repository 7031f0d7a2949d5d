/*
 * Connects the comments screen to RefreshRecyclerBaseBinding. mapBindings gathers the refresh
 * layout, the comment list and the write-comment text once, and the private constructor passes
 * them up. dirtyFlags, locked on this object, is set to 1 by invalidateAll and cleared by
 * executeBindings, which binds nothing else; hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class CommentsBinding extends RefreshRecyclerBaseBinding {

    /**
     * Ids map to slots 1 to 3; the root ConstraintLayout takes slot 0 and is not handed to the
     * base.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout, 1);
        viewIds.put(R.id.rvComments, 2);
        viewIds.put(R.id.tvWriteComment, 3);
    }

    public CommentsBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are the three mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }
    private CommentsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty right after construction, so a rebind stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
