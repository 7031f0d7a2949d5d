/*
 * Concrete binding whose constraint-layout root holds a swipe-refresh layout, a recycler view and
 * a message text: mapBindings fills a four-slot array and the private constructor passes slots 2,
 * 1 and 3, in that order, to SwipeListBaseBinding. The root itself is not passed up; only its tag
 * is cleared. A lock-guarded dirty flag is set by invalidateAll and cleared by executeBindings,
 * with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class NotificationsBinding extends SwipeListBaseBinding {


    /**
     * Slot numbers here must match the indexes the constructor reads, e.g. rvNotification maps to
     * 2, and bindings[2] is the first view argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvNotification, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll replaces
     * it.
     */
    public long dirtyFlags = -1;

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                sViewsWithIds));
    }

    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (MaterialTextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last, so fields and root tag are in place before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
