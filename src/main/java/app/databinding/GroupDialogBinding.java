/*
 * Builds the group dialog binding from an inflated root. mapBindings walks the tree once, putting
 * the root in slot 0 and each view whose id is in sViewsWithIds into its mapped slot. The private
 * constructor then casts those slots into the base-class fields. No variables are bound, so the
 * dirty flag only records whether a rebind was asked for: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class GroupDialogBinding extends GroupDialogBaseBinding {

    /**
     * Slot 0 of the mapped array belongs to the root, so the ids start at 1. The highest slot
     * here, 11, must stay below the array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.tvDialogTitle, 4);
        sViewsWithIds.put(R.id.edtGroupName, 5);
        sViewsWithIds.put(R.id.tvDialogSubtext, 6);
        sViewsWithIds.put(R.id.btnDialogSelectCategory, 7);
        sViewsWithIds.put(R.id.tvDialogSubtext2, 8);
        sViewsWithIds.put(R.id.btnDialogSelectLanguage, 9);
        sViewsWithIds.put(R.id.btnDialogCancel, 10);
        sViewsWithIds.put(R.id.btnDialogOk, 11);
    }

    public long mDirtyFlags = -1L;

    public GroupDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root plus the 11 mapped ids. A new id needs this count raised, or
        // its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private GroupDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. btnDialogCancel maps to
        // 10, so bindings[10] becomes cancelButton, and btnDialogOk's slot 11 becomes okButton.
        super(bindingComponent, root, (MaterialButton) bindings[10], (MaterialButton) bindings[11],
                (MaterialButton) bindings[7], (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[5], (MaterialTextView) bindings[4]);
        // views without a field are still type-checked
        Guideline guideline16 = (Guideline) bindings[2];
        Guideline guideline8 = (Guideline) bindings[1];
        MaterialCardView cardView = (MaterialCardView) bindings[3];
        MaterialTextView subtext = (MaterialTextView) bindings[6];
        MaterialTextView subtext2 = (MaterialTextView) bindings[8];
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
