/*
 * Binds the home screen layout. The login button, the mood card and its layout and image, the
 * search icon, the tabs, the view pager and the root layout go to the DashboardBinding
 * constructor. The search card, its layout and the bubble are only cast. As in the other concrete
 * bindings here, one mapBindings pass fills the slots, the casts fill the fields, and
 * invalidateAll ends construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zenrevel.android.activity.R;


public final class HomeBinding extends DashboardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMood, 1);
        sViewsWithIds.put(R.id.clMood, 2);
        sViewsWithIds.put(R.id.ivMood, 3);
        sViewsWithIds.put(R.id.tvBubble, 4);
        sViewsWithIds.put(R.id.cvSearch, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    /**
     * All bits are set at construction, so hasPendingBindings reports true from the start.
     * invalidateAll at the end of the constructor then sets the flag to 1, and a later
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes in as a ConstraintLayout argument. A root of any other class
        // throws ClassCastException here.
        super(bindingComponent, root, (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[2],
                (MaterialCardView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0],
                (TabLayout) bindings[9], (ViewPager2) bindings[10]);
        // views without a field are still type-checked
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[6];
        MaterialCardView searchCard = (MaterialCardView) bindings[5];
        View bubble = (View) bindings[4];
        // Clears rootLayout's plain tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
