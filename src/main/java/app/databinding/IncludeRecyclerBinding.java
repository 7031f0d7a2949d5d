/*
 * Binds a layout holding a text view and a RecyclerView to SearchResultsBinding. mapBindings fills
 * a 3-slot array, and slots 2 and 1 go to the base constructor. The constructor then untags the
 * root and links it to this binding. Only the dirty flag is kept: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevel.android.activity.R;

public final class IncludeRecyclerBinding extends SearchResultsBinding {

    /**
     * Two ids take slots 1 and 2, and with the root at slot 0 that gives the size 3 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView, 1);
        sViewsWithIds.put(R.id.includeRecyclerView, 2);
    }

    public long mDirtyFlags = -1;

    public IncludeRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeRecyclerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the binding to the root view; invalidateAll then sets the flag to 1 and schedules
        // the rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
