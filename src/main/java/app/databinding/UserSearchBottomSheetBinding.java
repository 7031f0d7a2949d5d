/*
 * Binds a bottom-sheet layout with a CoordinatorLayout root to SearchScreenBinding, passing the
 * root, an edit text, a RecyclerView and a message text view. mapBindings fills a 13-slot array
 * from the root. The private constructor then untags the base's clRoot view, records this binding
 * on the root and requests a rebind. Only the dirty flag is kept: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class UserSearchBottomSheetBinding extends SearchScreenBinding {

    /**
     * Twelve ids fill slots 1 to 12 and the root takes slot 0, so mapBindings needs an array of
     * 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutBS, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.tvDialogSubTitle, 4);
        sViewsWithIds.put(R.id.constraintLayout8, 5);
        sViewsWithIds.put(R.id.edtSearchQuery, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.rvUserList, 8);
        sViewsWithIds.put(R.id.cvClose, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.cvSubmit, 11);
        sViewsWithIds.put(R.id.ivSubmit, 12);
    }

    /**
     * Starts at -1 so that the binding is dirty before invalidateAll first runs.
     */
    public long mDirtyFlags = -1;

    public UserSearchBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserSearchBottomSheetBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 6 is cast to AppCompatEditText and slot 8 to RecyclerView. If a layout change puts
        // another view type at those ids, these casts throw ClassCastException.
        super(bindingComponent, root,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        final CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        final ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[5];
        final ConstraintLayout constraintLayoutBS = (ConstraintLayout) bindings[1];
        final MaterialCardView cvClose = (MaterialCardView) bindings[9];
        final MaterialCardView cvSubmit = (MaterialCardView) bindings[11];
        final AppCompatEditText edtSearchQuery = (AppCompatEditText) bindings[6];
        final AppCompatImageView ivClose = (AppCompatImageView) bindings[10];
        final AppCompatImageView ivSubmit = (AppCompatImageView) bindings[12];
        final RecyclerView rvUserList = (RecyclerView) bindings[8];
        final MaterialTextView tvDialogSubTitle = (MaterialTextView) bindings[4];
        final MaterialTextView tvDialogTitle = (MaterialTextView) bindings[3];
        final MaterialTextView tvMessage = (MaterialTextView) bindings[7];
        final View viewContent = (View) bindings[2];
        // clRoot is the same view as bindings[0]. Its layout tag is cleared here.
        this.clRoot.setTag(null);
        // Records this binding on the root view once the tag is cleared. invalidateAll runs last,
        // so all fields are set before the rebind is requested.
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
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
