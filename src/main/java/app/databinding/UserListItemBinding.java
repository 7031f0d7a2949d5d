/*
 * Binds a user list row with a ConstraintLayout root to the seven view fields of UserRowBinding.
 * mapBindings fills ten slots, with slot 0 as the root and slots 1 to 9 as the views in
 * sViewsWithIds. The private constructor passes seven of them to the parent and casts the two
 * guidelines only to check their types. The layout has no variables, so binding only sets and
 * clears mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class UserListItemBinding extends UserRowBinding {

    /**
     * For example, R.id.tvIgnore maps to slot 2, which the parent stores as tvIgnore, a
     * MaterialButton, and R.id.ivIconVerified maps to slot 9, stored as ivIconVerified.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline17, 1);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvIgnore, 2);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.rivProfile, 3);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvName, 4);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvIsFriend, 5);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivUserMoreAction, 6);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline18, 7);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvAdmin, 8);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivIconVerified, 9);
    }
    public long mDirtyFlags = -1L;

    public UserListItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots, 0 to 9; a new id must take a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UserListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches UserRowBinding's parameters (ivIconVerified, ivUserMoreAction, rivProfile,
        // tvAdmin, tvIgnore, tvIsFriend, tvName), so the slots go 9, 6, 3, 8, 2, 5, 4. Each cast
        // must match the layout, or construction throws ClassCastException.
        super(bindingComponent, root,(com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                                , (com.google.android.material.button.MaterialButton) bindings[2]
                                , (com.google.android.material.button.MaterialButton) bindings[5]
                                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                                );
        // views without a field, cast only to check their types
        Guideline guideline17 = (Guideline) bindings[1];
        Guideline guideline18 = (Guideline) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is enough for hasPendingBindings to return true; requestRebind
                // runs outside the lock.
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
