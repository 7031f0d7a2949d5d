/*
 * Looks up the dashboard's views by id and groups them for FragmentDashboardNewBinding: slots 1
 * and 2 go into a Toolbar and slots 3 to 10 into a ContentLayout, with the root passed on its own.
 * It binds no variables, so invalidateAll sets the dirty flag and executeBindings clears it. The
 * id map and the flag are public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentDashboardNewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

/**
 * Binds fragment_dashboard_new: the CoordinatorLayout root in slot 0 and ten ids in slots 1 to 10.
 */
public final class FragmentDashboardNewBindingImpl extends FragmentDashboardNewBinding {

    /**
     * Shared by every instance and filled once in the static block, before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.cvMood, 5);
        sViewsWithIds.put(R.id.ivMood, 6);
        sViewsWithIds.put(R.id.tvMood, 7);
        sViewsWithIds.put(R.id.btnMoodHistory, 8);
        sViewsWithIds.put(R.id.tvWatchListTitle, 9);
        sViewsWithIds.put(R.id.moodPager, 10);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentDashboardNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentDashboardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each grouped view is cast from its slot, so the argument order inside Toolbar and
        // ContentLayout must match slot order. For example, tvMood in slot 7 is the fifth
        // ContentLayout argument.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0],
                new Toolbar((ConstraintLayout) bindings[1], (MaterialTextView) bindings[2]),
                new ContentLayout((ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4],
                        (MaterialCardView) bindings[5], (AppCompatImageView) bindings[6],
                        (MaterialTextView) bindings[7], (MaterialButton) bindings[8],
                        (MaterialTextView) bindings[9], (ViewPager) bindings[10]));
        // rootLayout is the superclass field; its tag is cleared before setRootTag tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
