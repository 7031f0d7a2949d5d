/*
 * Binds the message dialog layout by mapping six ids plus the root in one mapBindings pass. It
 * then hands the message text and both send buttons to MessageDialogBaseBinding. The guidelines
 * and the card are cast but kept in no field. A new binding starts dirty and stays dirty until
 * executeBindings runs.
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


public final class MessageDialogBinding extends MessageDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.tvDialogMessage, 4);
        sViewsWithIds.put(R.id.btnDialogSendNow, 5);
        sViewsWithIds.put(R.id.btnDialogSendLater, 6);
    }

    public long mDirtyFlags = -1L;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDialogSendLater in slot 6 comes before btnDialogSendNow in slot 5, to match the base
        // constructor's sendLaterButton, sendNowButton order. Swapping them would wire each button
        // to the other's field.
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (MaterialTextView) bindings[4]);
        // views without a field are still type-checked
        Guideline guideline16 = (Guideline) bindings[2];
        Guideline guideline8 = (Guideline) bindings[1];
        MaterialCardView cardView = (MaterialCardView) bindings[3];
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
        // requestRebind schedules executeBindings for later instead of running it now, so
        // hasPendingBindings stays true until that pass runs.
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
