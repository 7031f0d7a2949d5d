/*
 * Binds a bottom-sheet layout with a CoordinatorLayout root to InviteBottomSheetBase. The public
 * constructor runs mapBindings over the root to fill a 14-slot array. The private constructor
 * passes six of those views, root first, to the base. It then clears the tag on the base's
 * rootLayout, ties the binding to the root and requests a rebind. The dirty flag is the only
 * state, and it is read and written under the instance lock.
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

public final class InviteBottomSheetBinding extends InviteBottomSheetBase {

    /**
     * Thirteen ids take slots 1 to 13; slot 0 is the CoordinatorLayout root, so the array has 14
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutBS, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.tvDialogSubTitle, 4);
        sViewsWithIds.put(R.id.tvTop, 5);
        sViewsWithIds.put(R.id.clRv, 6);
        sViewsWithIds.put(R.id.rvGroup, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.cvClose, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.cvSubmit, 11);
        sViewsWithIds.put(R.id.ivSubmit, 12);
        sViewsWithIds.put(R.id.btnInvite, 13);
    }

    /**
     * -1 marks the binding dirty until the constructor's invalidateAll replaces it with 1;
     * executeBindings later resets it to 0.
     */
    public long mDirtyFlags = -1;

    public InviteBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InviteBottomSheetBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root itself, is passed as a CoordinatorLayout; if the layout root had
        // another type, this cast would throw ClassCastException.
        super(bindingComponent, root,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.button.MaterialButton) bindings[13],
                (com.google.android.material.card.MaterialCardView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        final CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        final MaterialButton btnInvite = (MaterialButton) bindings[13];
        final ConstraintLayout clRv = (ConstraintLayout) bindings[6];
        final ConstraintLayout constraintLayoutBS = (ConstraintLayout) bindings[1];
        final MaterialCardView cvClose = (MaterialCardView) bindings[9];
        final MaterialCardView cvSubmit = (MaterialCardView) bindings[11];
        final AppCompatImageView ivClose = (AppCompatImageView) bindings[10];
        final AppCompatImageView ivSubmit = (AppCompatImageView) bindings[12];
        final RecyclerView rvGroup = (RecyclerView) bindings[7];
        final MaterialTextView tvDialogSubTitle = (MaterialTextView) bindings[4];
        final MaterialTextView tvDialogTitle = (MaterialTextView) bindings[3];
        final MaterialTextView tvMessage = (MaterialTextView) bindings[8];
        final MaterialTextView tvTop = (MaterialTextView) bindings[5];
        final View viewDivider = (View) bindings[2];
        // rootLayout is inherited from the base. Its tag is cleared after mapBindings has finished
        // reading tags and before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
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
        // Schedules executeBindings instead of running it inline.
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
        // Returns true for any variable id and keeps nothing, so setting a variable has no effect
        // on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, and this always reports no change.
        return false;
    }
}
