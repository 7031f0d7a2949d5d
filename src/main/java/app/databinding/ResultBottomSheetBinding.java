/*
 * Binds a bottom-sheet layout with a CoordinatorLayout root to ResultBottomSheetBase. mapBindings
 * fills a 10-slot array. The private constructor passes the root, a button, a card, a RecyclerView
 * and two text views to the base. It then untags the base's container view, links this binding to
 * the root and requests a rebind. No variables or observable fields are handled, so invalidateAll,
 * executeBindings and hasPendingBindings only work on the dirty flag, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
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

public final class ResultBottomSheetBinding extends ResultBottomSheetBase {

    /**
     * Nine ids take slots 1 to 9 and the root takes slot 0, so the 10 given to mapBindings covers
     * every slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 1);
        sViewsWithIds.put(R.id.constraintLayoutBS, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tvDialogTitle, 4);
        sViewsWithIds.put(R.id.tvDialogSubTitle, 5);
        sViewsWithIds.put(R.id.rvResult, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.cvClose, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * writes 0.
     */
    public long mDirtyFlags = -1;

    public ResultBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ResultBottomSheetBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The text views are passed as slot 5 and then slot 4, following the base's parameter
        // order rather than the slot numbers.
        super(bindingComponent, root,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (com.google.android.material.card.MaterialCardView) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        final CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        final MaterialButton btnSubmit = (MaterialButton) bindings[7];
        final ConstraintLayout clBottom = (ConstraintLayout) bindings[1];
        final ConstraintLayout constraintLayoutBS = (ConstraintLayout) bindings[2];
        final MaterialCardView cvClose = (MaterialCardView) bindings[8];
        final AppCompatImageView ivClose = (AppCompatImageView) bindings[9];
        final RecyclerView rvResult = (RecyclerView) bindings[6];
        final MaterialTextView tvDialogSubTitle = (MaterialTextView) bindings[5];
        final MaterialTextView tvDialogTitle = (MaterialTextView) bindings[4];
        final View viewDivider = (View) bindings[3];
        // container is bindings[0]. Its layout tag is cleared once the base holds it.
        this.container.setTag(null);
        // Stores this binding on the root view once its tag is cleared; invalidateAll then
        // requests the first rebind.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing observed here can mark the binding
        // dirty.
        return false;
    }
}
