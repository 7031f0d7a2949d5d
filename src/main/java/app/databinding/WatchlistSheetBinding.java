/*
 * Binds a bottom-sheet layout with a paged list, previous and next buttons, a page indicator and a
 * close card. mapBindings fills twelve slots, the root CoordinatorLayout plus eleven mapped views.
 * Six of them go to the base constructor, including the root itself from slot 0, and the other
 * views are cast only to confirm their types. invalidateAll, hasPendingBindings and
 * executeBindings share a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.dashboard.HeightWrappingViewPager;
import com.zenrevel.android.activity.ui.utils.bubbleindicator.BubblePageIndicator;

public final class WatchlistSheetBinding extends MoodsTodayBinding  {

    /**
     * Each entry gives a view id its slot; R.id.rvWatchlist, for example, is slot 5, which the
     * constructor casts to HeightWrappingViewPager.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clBottom, 1);
        VIEW_IDS.put(R.id.constraintLayoutBS, 2);
        VIEW_IDS.put(R.id.view, 3);
        VIEW_IDS.put(R.id.tvDialogTitle, 4);
        VIEW_IDS.put(R.id.rvWatchlist, 5);
        VIEW_IDS.put(R.id.btnPrev, 6);
        VIEW_IDS.put(R.id.btnNext, 7);
        VIEW_IDS.put(R.id.indicator, 8);
        VIEW_IDS.put(R.id.tvDialogSubtext, 9);
        VIEW_IDS.put(R.id.cvClose, 10);
        VIEW_IDS.put(R.id.ivClose, 11);
    }

    public long dirtyFlags = -1L;

    public WatchlistSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the highest mapped slot is 11, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private WatchlistSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (btnNext) comes before slot 6 (btnPrev), and both are AppCompatImageButton, so
        // swapping them would compile but bind the buttons to the wrong parameters.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (AppCompatImageButton) bindings[7],
                (AppCompatImageButton) bindings[6], (MaterialCardView) bindings[10],
                (BubblePageIndicator) bindings[8], (HeightWrappingViewPager) bindings[5]);
        // views the base binding keeps no field for are only type-checked
        final ConstraintLayout clBottom = (ConstraintLayout) bindings[1];
        final ConstraintLayout constraintLayoutBS = (ConstraintLayout) bindings[2];
        final AppCompatImageView ivClose = (AppCompatImageView) bindings[11];
        final MaterialTextView tvDialogSubtext = (MaterialTextView) bindings[9];
        final MaterialTextView tvDialogTitle = (MaterialTextView) bindings[4];
        final View view = (View) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above after mapBindings used it; setRootTag now stores
        // this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock before requestRebind, so a concurrent hasPendingBindings
                // sees the pending state.
                dirtyFlags = 1;
        }
        requestRebind();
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
