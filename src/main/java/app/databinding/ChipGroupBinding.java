/*
 * Binds a layout whose root is a ConstraintLayout holding one ChipGroup, with no data variables.
 * The public constructor has mapBindings fill a two-slot array (root at 0, chip group at 1). The
 * private constructor hands that array to the base class and marks everything dirty.
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.zenrevel.android.activity.R;

public final class ChipGroupBinding extends ChipGroupBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the mapped array. Slot 0 is the root, so the array size
        // passed to mapBindings must be at least 2.
        sViewsWithIds.put(R.id.chipGroup, 1);
    }

    /**
     * Starting at -1 leaves every bit set, so a binding counts as pending until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;


    public ChipGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped once
    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipGroup) bindings[1]);
        ConstraintLayout rootV = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        rootV.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
