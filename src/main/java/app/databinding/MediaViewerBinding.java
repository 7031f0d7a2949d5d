/*
 * Binds a media viewer layout with a PhotoView for images, a video player view and a close card
 * under a ConstraintLayout root; four guidelines and a theme layout are only type-checked.
 * mapBindings fills a ten-slot array from sViewsWithIds. The private constructor passes four slots
 * to the base binding. The dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;
import com.potyvideo.library.AndExoPlayerView;


public final class MediaViewerBinding extends MediaViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public MediaViewerBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and ids 1 to 9. The base receives slots 7 (R.id.cvClose), 8
        // (R.id.ivClose), 5 (R.id.ivSelectedMedia) and 6 (R.id.vvSelectedMedia), in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MediaViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[7], (AppCompatImageView) bindings[8], (PhotoView) bindings[5], (AndExoPlayerView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        Guideline guideline20 = (Guideline) bindings[9];
        // For guidelines 21 to 23 the numbers run opposite to the slots, so R.id.guideline23 is
        // slot 1 and R.id.guideline21 is slot 3, while guideline20 sits at 9. Each local name
        // follows the id, not the slot.
        Guideline guideline21 = (Guideline) bindings[3];
        Guideline guideline22 = (Guideline) bindings[2];
        Guideline guideline23 = (Guideline) bindings[1];
        // Slot 4 is R.id.rvTheme cast as a ConstraintLayout, so the layout must declare that id on
        // a ConstraintLayout.
        ConstraintLayout themeLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline23, 1);
        sparseIntArray.put(R.id.guideline22, 2);
        sparseIntArray.put(R.id.guideline21, 3);
        sparseIntArray.put(R.id.rvTheme, 4);
        sparseIntArray.put(R.id.ivSelectedMedia, 5);
        sparseIntArray.put(R.id.vvSelectedMedia, 6);
        sparseIntArray.put(R.id.cvClose, 7);
        sparseIntArray.put(R.id.ivClose, 8);
        sparseIntArray.put(R.id.guideline20, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
