/*
 * Binds a dialog layout with a ConstraintLayout root to the four fields of
 * UpdateTitleDialogBinding. The public constructor has mapBindings fill eight slots, with slot 0
 * as the root and slots 1 to 7 as the views in sViewsWithIds. The private constructor casts those
 * slots and passes them on. The layout has no variables, so the binding cycle only sets and clears
 * mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;


public final class GroupNameDialogBinding extends UpdateTitleDialogBinding {

    /**
     * For example, R.id.btnDialogOk maps to slot 7, which becomes the parent's btnDialogOk, and
     * R.id.edtGroupName maps to slot 5, which becomes edtGroupName.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline8, 1);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline16, 2);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.materialCardView, 3);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 4);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.edtGroupName, 5);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnDialogCancel, 6);
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnDialogOk, 7);
    }
    /**
     * Starts with all bits set, so the binding is dirty from creation.
     */
    public long mDirtyFlags = -1L;

    public GroupNameDialogBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, 0 to 7; a new id must take a slot below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GroupNameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows UpdateTitleDialogBinding's constructor (cancel button, OK button, edit
        // text, title), so the slots go 6, 7, 5, 4. Each cast must match the layout's view type,
        // or construction throws ClassCastException.
        super(bindingComponent, root,(com.google.android.material.button.MaterialButton) bindings[6]
                                , (com.google.android.material.button.MaterialButton) bindings[7]
                                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                                );
        // views without a field, cast only to check their types
        Guideline guideline16 = (Guideline) bindings[2];
        Guideline guideline8 = (Guideline) bindings[1];
        MaterialCardView materialCardView = (MaterialCardView) bindings[3];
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
                // then schedules executeBindings.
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
