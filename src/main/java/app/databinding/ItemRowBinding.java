/*
 * Binds a list row of two text views and an image button and hands them to DialogActionBinding in
 * the order button, description, name. With no variables, executeBindings only clears the dirty
 * flag that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class ItemRowBinding extends DialogActionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.imageButton, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then tvName, tvDesc and imageButton at 1 to 3, so a size of 4
        // leaves no spare slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed here: bindings[3] (imageButton) goes first and bindings[1]
        // (tvName) goes last.
        super(bindingComponent,
                root,
                (AppCompatImageButton) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
