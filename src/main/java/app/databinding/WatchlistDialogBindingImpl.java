/*
 * Connects an inflated layout to the CoordinatorListBinding base. mapBindings fills a nine-slot
 * array whose slot 0 is the root CoordinatorLayout. Slot 2 may hold an included layout, which is
 * wrapped with TileLayoutBinding.bind. The constructor passes the root, the list, the optional
 * tile and two text views, then clears the tags on the root and slot 1, records the binding and
 * requests a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class WatchlistDialogBindingImpl extends CoordinatorListBinding {

    /**
     * Id-to-slot table. Numbering starts at 2 because slot 1 has no id entry here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tile1, 2);
        viewIdIndex.put(R.id.view, 3);
        viewIdIndex.put(R.id.guideline4, 4);
        viewIdIndex.put(R.id.guideline3, 5);
        viewIdIndex.put(R.id.tvDialogTitle, 6);
        viewIdIndex.put(R.id.tvDialogSubtext, 7);
        viewIdIndex.put(R.id.rvWatchlist, 8);
    }

    public WatchlistDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root, slot 1 without an id entry, and slots 2 to 8 from
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private WatchlistDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tile is optional: with no view at slot 2 the TileLayoutBinding argument is null, so users
        // of that field must check it.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[8],
                bindings[2] != null ? TileLayoutBinding.bind((View) bindings[2]) : null,
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[6]);
        // Clears the tag of the base's layout view, which comes from slot 0.
        this.layout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Runs after both tags are cleared, so that only the binding record remains on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings returns true until it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
