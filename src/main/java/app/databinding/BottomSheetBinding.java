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
     * Starts at -1L with all bits set, so g() is true even before the constructor calls i().
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Set under the same lock that g() and c() take, so a reader never sees a half-written
            // 64-bit value.
            this.mDirtyFlags = 1L;
        }
        // m() runs after the lock is released.
        m();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIndexMap.put(R.ViewIds.constraintLayoutBS, 1);
        viewIndexMap.put(R.ViewIds.ivImage, 2);
        viewIndexMap.put(R.ViewIds.cvClose, 3);
        viewIndexMap.put(R.ViewIds.ivClose, 4);
        viewIndexMap.put(R.ViewIds.cvSubmit, 5);
        viewIndexMap.put(R.ViewIds.ivSubmit, 6);
    }

    public BottomSheetBinding(DataBindingComponent component, View view) {
        // Seven slots, 0 to 6. Slot 0 is absent from viewIndexMap and holds the root
        // CoordinatorLayout.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 7, null, viewIndexMap);
        CoordinatorLayout coordinatorLayoutBS = (CoordinatorLayout) objectsFromLayout[0];
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvClose = (MaterialCardView) objectsFromLayout[3];
        MaterialCardView cvSubmit = (MaterialCardView) objectsFromLayout[5];
        AppCompatImageView ivClose = (AppCompatImageView) objectsFromLayout[4];
        AppCompatImageView ivImage = (AppCompatImageView) objectsFromLayout[2];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[6];
        // Only the root, cvSubmit and ivImage reach super. The other casts still throw
        // ClassCastException if a slot's view type differs.
        super(component, view, coordinatorLayoutBS, cvSubmit, ivImage);
        this.container.setTag(null);
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        i();
    }

}
