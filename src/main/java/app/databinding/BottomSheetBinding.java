/*
 * Binds a bottom-sheet card layout with seven slots and no data variables. The id-to-slot map
 * feeds mapBindings in the public constructor, and the private constructor hands three of the
 * resulting views to the superclass before scheduling a bind. A single dirty flag under the
 * object's lock tracks whether a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;

public final class BottomSheetBinding extends CardScreenBinding {

    /**
     * -1 marks every bit dirty from construction; invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Six ids take slots 1 to 6, and the root fills slot 0, which is why mapBindings is asked for
     * 7 slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a bind consists only of clearing the flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIndexMap.put(R.id.constraintLayoutBS, 1);
        viewIndexMap.put(R.id.ivImage, 2);
        viewIndexMap.put(R.id.cvClose, 3);
        viewIndexMap.put(R.id.ivClose, 4);
        viewIndexMap.put(R.id.cvSubmit, 5);
        viewIndexMap.put(R.id.ivSubmit, 6);
    }

    public BottomSheetBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexMap));
    }

    private BottomSheetBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Only slots 0, 5 and 2 reach the superclass; the other views are cast into locals below
        // and go no further.
        super(component, view, (CoordinatorLayout) objectsFromLayout[0], (MaterialCardView) objectsFromLayout[5], (AppCompatImageView) objectsFromLayout[2]);
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvClose = (MaterialCardView) objectsFromLayout[3];
        AppCompatImageView ivClose = (AppCompatImageView) objectsFromLayout[4];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[6];
        // Clears container's tag, then setRootTag ties this binding to the root view before the
        // first invalidation.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }
}
