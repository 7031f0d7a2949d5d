/*
 * Binds a one-button message dialog laid out in a ConstraintLayout with two guidelines, a card, a
 * title, a message and an OK button. Only the button and the message go to the base binding; the
 * other mapped views are cast to check their types and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class OkDialogBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public OkDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and ids 1 to 6. Slot 6 (R.id.btnDialogOk) and slot 5
        // (R.id.tvDialogMessage) go to the base, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OkDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        Guideline guideline16 = (Guideline) bindings[2];
        // R.id.guideline8 is slot 1 and R.id.guideline16 is slot 2, the reverse of the order in
        // which they are cast here.
        Guideline guideline8 = (Guideline) bindings[1];
        MaterialCardView materialCardView = (MaterialCardView) bindings[3];
        // The title view at slot 4 is checked here and not stored; the binding exposes only what
        // the base keeps.
        MaterialTextView titleText = (MaterialTextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline8, 1);
        sparseIntArray.put(R.id.guideline16, 2);
        sparseIntArray.put(R.id.materialCardView, 3);
        sparseIntArray.put(R.id.tvDialogTitle, 4);
        sparseIntArray.put(R.id.tvDialogMessage, 5);
        sparseIntArray.put(R.id.btnDialogOk, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the rebind requested by invalidateAll runs
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
