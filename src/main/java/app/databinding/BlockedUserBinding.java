/*
 * Connects a layout with a button, two rounded images and a text view to UserCardBinding.
 * mapBindings fills a 6-slot array from the root view, and the views in slots 1, 2, 3 and 5 go to
 * the base constructor. The dirty flag, guarded by the instance lock, is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class BlockedUserBinding extends UserCardBinding {

    /**
     * The named ids take slots 1 to 5, and slot 0 is the root, which is why the array size below
     * is 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivProfile, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.btnBlock, 3);
        sViewsWithIds.put(R.id.guideline18, 4);
        sViewsWithIds.put(R.id.ivIconVerified, 5);
    }

    public long mDirtyFlags = -1;

    public BlockedUserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BlockedUserBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 5 (ivIconVerified) and slot 1 (rivProfile) are both cast to RoundedImageView. The
        // base's parameter order, not the slot order, decides which view goes where.
        super(bindingComponent, root,
                (com.google.android.material.button.MaterialButton) bindings[3],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        final MaterialButton btnBlock = (MaterialButton) bindings[3];
        final Guideline guideline18 = (Guideline) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the lock so that a value written by invalidateAll on another thread
        // is seen. It returns true until executeBindings resets the flag to 0.
        synchronized (this) {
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
