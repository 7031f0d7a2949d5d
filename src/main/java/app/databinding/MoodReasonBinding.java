package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class MoodReasonBinding extends SearchBarBinding {

    /**
     * Starts at -1L with all bits set. c() clears it to 0, and i() sets it to 1.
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
            this.mDirtyFlags = 1L;
        }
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
        viewIndexMap.put(R.ViewIds.tvDialogTitle, 2);
        viewIndexMap.put(R.ViewIds.tvDialogReason, 3);
        viewIndexMap.put(R.ViewIds.tvDialogReasonEditText, 4);
        viewIndexMap.put(R.ViewIds.btnMoodData, 5);
        viewIndexMap.put(R.ViewIds.cvMood, 6);
        viewIndexMap.put(R.ViewIds.ivClose, 7);
        viewIndexMap.put(R.ViewIds.cvSubmit, 8);
        viewIndexMap.put(R.ViewIds.ivSubmit, 9);
    }

    public MoodReasonBinding(DataBindingComponent component, View view) {
        // Ten slots, 0 to 9. Slot 0, the root CoordinatorLayout, is not in viewIndexMap.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 10, null, viewIndexMap);
        CoordinatorLayout coordinatorLayoutBS = (CoordinatorLayout) objectsFromLayout[0];
        MaterialButton btnMoodData = (MaterialButton) objectsFromLayout[5];
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvMood = (MaterialCardView) objectsFromLayout[6];
        MaterialCardView cvSubmit = (MaterialCardView) objectsFromLayout[8];
        AppCompatImageView ivClose = (AppCompatImageView) objectsFromLayout[7];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[9];
        MaterialTextView tvDialogReason = (MaterialTextView) objectsFromLayout[3];
        // Slot 4 is cast to AppCompatEditText, so the view with id tvDialogReasonEditText must be
        // that type or construction throws ClassCastException. Statements before this call may use
        // only locals.
        super(component, view, coordinatorLayoutBS, btnMoodData, ivClose, (AppCompatEditText) objectsFromLayout[4], (MaterialTextView) objectsFromLayout[2]);
        this.container.setTag(null);
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        // Called after both tags are set, so the binding is already reachable from the view when
        // m() runs.
        i();
    }

}
