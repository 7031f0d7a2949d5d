package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioPrivacyBinding extends ListScreenBinding {

    /**
     * Starts with all bits set (-1L). g() stays true until c() zeroes it.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Index 2 holds a plain View. The slot numbers here must match the casts in the
        // constructor.
        viewIndexMap.put(R.ViewIds.constraintLayoutBS, 1);
        viewIndexMap.put(R.ViewIds.view, 2);
        viewIndexMap.put(R.ViewIds.tvDialogTitle, 3);
        viewIndexMap.put(R.ViewIds.rvAudioPrivacy, 4);
        viewIndexMap.put(R.ViewIds.cvClose, 5);
        viewIndexMap.put(R.ViewIds.ivClose, 6);
        viewIndexMap.put(R.ViewIds.cvSubmit, 7);
        viewIndexMap.put(R.ViewIds.ivSubmit, 8);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public AudioPrivacyBinding(DataBindingComponent component, View view) {
        // Nine slots, for indices 0 to 8. Slot 0 is the root CoordinatorLayout, which is not in
        // viewIndexMap.
        Object[] objectsFromLayout = ViewDataBinding.mapBindings(component, view, 9, null, viewIndexMap);
        CoordinatorLayout coordinatorLayoutBS = (CoordinatorLayout) objectsFromLayout[0];
        ConstraintLayout constraintLayoutBS = (ConstraintLayout) objectsFromLayout[1];
        MaterialCardView cvClose = (MaterialCardView) objectsFromLayout[5];
        MaterialCardView cvSubmit = (MaterialCardView) objectsFromLayout[7];
        AppCompatImageView ivClose = (AppCompatImageView) objectsFromLayout[6];
        AppCompatImageView ivSubmit = (AppCompatImageView) objectsFromLayout[8];
        RecyclerView rvAudioPrivacy = (RecyclerView) objectsFromLayout[4];
        MaterialTextView tvDialogTitle = (MaterialTextView) objectsFromLayout[3];
        View view2 = (View) objectsFromLayout[2];
        // Statements before super use only locals. Four of the cast values reach super, and the
        // remaining casts still throw ClassCastException on a type mismatch.
        super(component, view, coordinatorLayoutBS, cvSubmit, rvAudioPrivacy, tvDialogTitle);
        this.container.setTag(null);
        view.setTag(BindingTags.BindingTags.dataBinding, this);
        i();
    }

}
