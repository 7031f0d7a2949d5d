/*
 * Binds a notification summary row. mapBindings fills eleven slots, the root ConstraintLayout plus
 * ten id-mapped views, and the private constructor passes all eleven, cast to their expected
 * types, to the base constructor in its parameter order. No variables are applied, so the binding
 * cycle is only dirtyFlags being set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class NotificationSummaryBinding extends ProfileHeaderBaseBinding  {

    /**
     * Slot numbers follow the order of the entries, 1 to 10; for example R.id.guideline15 is slot
     * 10 and reaches the base class as the first Guideline.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvNewAnswersCount, 2);
        VIEW_IDS.put(R.id.tvNewQuestionsCount, 3);
        VIEW_IDS.put(R.id.tvNewMembersCount, 4);
        VIEW_IDS.put(R.id.tvSubHeader, 5);
        VIEW_IDS.put(R.id.checkIcon, 6);
        VIEW_IDS.put(R.id.ivIconVerified, 7);
        VIEW_IDS.put(R.id.guideline19, 8);
        VIEW_IDS.put(R.id.ivMore, 9);
        VIEW_IDS.put(R.id.guideline15, 10);
    }

    public long dirtyFlags = -1L;

    public NotificationSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private NotificationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor out of numeric order (6, 10, 8, 7, 9, 0, 2, 4, 3, 5,
        // 1), so matching a slot to a parameter needs the base signature.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (Guideline) bindings[10],
                (Guideline) bindings[8], (RoundedImageView) bindings[7], (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
