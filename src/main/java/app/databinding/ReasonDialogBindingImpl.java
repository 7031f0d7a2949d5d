/*
 * Connects an inflated layout to the FragmentMoodsInfoBinding base. mapBindings fills an 18-entry
 * array whose slot 0 is the root CoordinatorLayout. The constructor casts 11 slots, including the
 * root, and passes them in the base's order; slots 1, 2, 5, 9, 11, 14 and 17 are mapped but not
 * passed. It then clears rootLayout's tag, records this binding on the root and requests a rebind,
 * which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ReasonDialogBindingImpl extends FragmentMoodsInfoBinding {

    /**
     * Id-to-slot table. For example, R.id.btnMoodData maps to 13, so bindings[13] becomes the
     * first MaterialButton argument.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.constraintLayoutBS, 1);
        viewIdIndex.put(R.id.view, 2);
        viewIdIndex.put(R.id.rvItem, 3);
        viewIdIndex.put(R.id.tvDialogTitle, 4);
        viewIdIndex.put(R.id.tvDialogReason, 5);
        viewIdIndex.put(R.id.tvDialogReasonEditText, 6);
        viewIdIndex.put(R.id.btnNext, 7);
        viewIdIndex.put(R.id.clRemaining, 8);
        viewIdIndex.put(R.id.tvDialogPerspective, 9);
        viewIdIndex.put(R.id.tvDialogPerspectiveText, 10);
        viewIdIndex.put(R.id.tvDialogStatistics, 11);
        viewIdIndex.put(R.id.tvDialogStatisticsText, 12);
        viewIdIndex.put(R.id.btnMoodData, 13);
        viewIdIndex.put(R.id.cvMood, 14);
        viewIdIndex.put(R.id.ivClose, 15);
        viewIdIndex.put(R.id.cvSubmit, 16);
        viewIdIndex.put(R.id.ivSubmit, 17);
    }

    public ReasonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 17 ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    private ReasonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes first, then slot 13 and slot 7 as the two buttons. Slot 6 is cast to
        // AppCompatEditText even though its id reads like a text view, so the layout must declare
        // an edit text there.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (MaterialButton) bindings[13],
                (MaterialButton) bindings[7], (ConstraintLayout) bindings[8], (MaterialCardView) bindings[16],
                (AppCompatImageView) bindings[15], (RecyclerView) bindings[3], (MaterialTextView) bindings[10],
                (AppCompatEditText) bindings[6], (MaterialTextView) bindings[12], (MaterialTextView) bindings[4]);
        // Clears the tag of the base's rootLayout view before the binding itself is recorded on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues executeBindings through the library; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
