/*
 * Binds a watchlist row whose root is a MaterialCardView, handing eleven mapped views to the base
 * binding in its parameter order. mapBindings fills a twelve-slot array from sViewsWithIds. The
 * private constructor casts each slot to its type, tags the root and marks the binding dirty.
 * executeBindings only clears that mark, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;


public final class WatchlistItemBinding extends WatchlistItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public WatchlistItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and ids 1 to 11. Every id'd view goes to the base, while the
        // root only has its tag cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WatchlistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order. For example, slot 3 (R.id.ivIconVerified) fills the
        // RoundedImageView parameter and slot 4 (R.id.ivProfile) fills the image view parameter.
        // Swapping same-typed casts such as slots 6 and 7 would still compile but exchange the
        // R.id.ibAccept and R.id.ibReject buttons.
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (RoundedImageView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayout) bindings[5], (MaterialTextView) bindings[9], (MaterialButton) bindings[8], (MaterialTextView) bindings[11], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayoutWatchlist, 1);
        sparseIntArray.put(R.id.tvName, 2);
        sparseIntArray.put(R.id.ivIconVerified, 3);
        sparseIntArray.put(R.id.ivProfile, 4);
        sparseIntArray.put(R.id.llAcceptReject, 5);
        sparseIntArray.put(R.id.ibAccept, 6);
        sparseIntArray.put(R.id.ibReject, 7);
        sparseIntArray.put(R.id.textMood, 8);
        sparseIntArray.put(R.id.textDate, 9);
        sparseIntArray.put(R.id.constraintLayoutCenterText, 10);
        sparseIntArray.put(R.id.tvCenterText, 11);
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
        // Every variable id is reported as set while nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
