/*
 * Binds a profile detail screen made of a collapsing app bar, a profile image, text and buttons,
 * and a list inside a swipe-to-refresh root, with no data variables. Twenty ids take slots 1 to
 * 20, and mapBindings fills 21 slots. The private constructor passes thirteen of the views up,
 * casts the remaining eight into locals, clears the root's tag and schedules a bind. Bind state is
 * one flag read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class ProfileDetailBinding extends ToolbarRefreshBinding  {

    /**
     * -1 keeps the binding dirty from construction; invalidateAll narrows it to 1, and
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        // With no variables, a pending bind exists only between an invalidateAll and the next
        // executeBindings.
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
            // No expressions to evaluate; clearing the flag completes the bind.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers run 1 to 20 in layout order; slot 0 is reserved for the SwipeRefreshLayout
        // root.
        viewIndexMap.put(R.id.coordinatorLayout, 1);
        viewIndexMap.put(R.id.appBar, 2);
        viewIndexMap.put(R.id.toolbar_layout, 3);
        viewIndexMap.put(R.id.ivCoverImage, 4);
        viewIndexMap.put(R.id.view2, 5);
        viewIndexMap.put(R.id.ivMessage, 6);
        viewIndexMap.put(R.id.ivEditBlockIcon, 7);
        viewIndexMap.put(R.id.frame, 8);
        viewIndexMap.put(R.id.tvName, 9);
        viewIndexMap.put(R.id.tvCancel, 10);
        viewIndexMap.put(R.id.tvIsFriend, 11);
        viewIndexMap.put(R.id.tvLocation, 12);
        viewIndexMap.put(R.id.tvFriendCount, 13);
        viewIndexMap.put(R.id.cvProfileImage, 14);
        viewIndexMap.put(R.id.ivProfileImage, 15);
        viewIndexMap.put(R.id.ivIconVerified, 16);
        viewIndexMap.put(R.id.guideline36, 17);
        viewIndexMap.put(R.id.guideline37, 18);
        viewIndexMap.put(R.id.recyclerView, 19);
        viewIndexMap.put(R.id.tvMessage, 20);
    }

    public ProfileDetailBinding(DataBindingComponent component, View view) {
        // 21 is the highest slot, 20, plus one; a layout missing one of these ids leaves that slot
        // null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIndexMap));
    }

    private ProfileDetailBinding(DataBindingComponent component, View view, Object[] objectsFromLayout) {
        // Thirteen views go up, in slot order 2, 4, 7, 16, 15, 19, 0, 10, 13, 11, 12, 20, 9; slots
        // 10 and 11 are cast to MaterialButton and slot 16 to RoundedImageView.
        super(component, view, (AppBarLayout) objectsFromLayout[2], (AppCompatImageView) objectsFromLayout[4], (AppCompatImageView) objectsFromLayout[7], (RoundedImageView) objectsFromLayout[16], (AppCompatImageView) objectsFromLayout[15], (RecyclerView) objectsFromLayout[19], (SwipeRefreshLayout) objectsFromLayout[0], (MaterialButton) objectsFromLayout[10], (MaterialTextView) objectsFromLayout[13], (MaterialButton) objectsFromLayout[11], (MaterialTextView) objectsFromLayout[12], (MaterialTextView) objectsFromLayout[20], (MaterialTextView) objectsFromLayout[9]);
        // Slots 1, 3, 5, 6, 8, 14, 17 and 18 are cast into these locals and not kept; any type
        // mismatch throws ClassCastException here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objectsFromLayout[1];
        MaterialCardView cvProfileImage = (MaterialCardView) objectsFromLayout[14];
        ConstraintLayout frame = (ConstraintLayout) objectsFromLayout[8];
        Guideline guideline36 = (Guideline) objectsFromLayout[17];
        Guideline guideline37 = (Guideline) objectsFromLayout[18];
        AppCompatImageView ivMessage = (AppCompatImageView) objectsFromLayout[6];
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) objectsFromLayout[3];
        View view2 = (View) objectsFromLayout[5];
        // swipeRefresh holds slot 0, the root, so its tag is cleared before setRootTag attaches
        // this binding to that view.
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        // Moves mDirtyFlags from -1 to 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, and no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
