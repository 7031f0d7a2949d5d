/*
 * Binds a checkable item layout whose root is a MaterialCardView. mapBindings fills five slots:
 * slot 0 is the root and slots 1 to 4 are the views listed by id, which the private constructor
 * casts and passes to the parent class. The layout has no variables or includes, so its binding
 * cycle only sets and clears a dirty flag under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class CheckableItemBinding extends CheckItemBinding {

    /**
     * Maps a view id to its slot; for example, R.id.checkIcon maps to 2, which is cast to
     * MaterialCheckBox and passed first to the parent.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.container, 1);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.checkIcon, 2);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvTitle, 3);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvHint, 4);
    }
    public long mDirtyFlags = -1L;

    public CheckableItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, 0 to 4; a new id must take a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; a cast that does not
        // match the layout throws ClassCastException.
        super(bindingComponent, root,(com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
                                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                                );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; requestRebind, called after the lock is
                // released, schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only clears the flag; no view is written.
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
