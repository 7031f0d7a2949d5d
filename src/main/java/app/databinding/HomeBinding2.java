/*
 * Concrete binding for one layout: the public constructor has ViewDataBinding.mapBindings walk the
 * root view and fill a nine-slot array, and the private constructor casts those slots into the
 * superclass fields. Its only state is a dirty-flag word guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenrevel.android.activity.R;


public final class HomeBinding2 extends HomeBaseBinding2 {


    /**
     * Maps each view id to its slot in the bindings array, e.g. the view with id tabs lands at
     * index 6; index 0 is not listed because it holds the layout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSearch, 1);
        sViewsWithIds.put(R.id.clMood, 2);
        sViewsWithIds.put(R.id.ivMood, 3);
        sViewsWithIds.put(R.id.tvBubble, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 1.
     */
    public long dirtyFlags = -1;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids above; an id missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
                sViewsWithIds));
    }

    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnLogin's slot 5 comes
        // first and the root at slot 0 is fifth.
        super(bindingComponent, root, (MaterialButton) bindings[5],
                (MaterialCardView) bindings[1],
                (ExtendedFloatingActionButton) bindings[8],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[6],
                (ViewPager2) bindings[7]);
        // views without a field; the casts still check their types
        ConstraintLayout moodLayout = (ConstraintLayout) bindings[2];
        // Casting a null slot succeeds, so a view absent from the layout passes these lines
        // unnoticed.
        View bubble = (View) bindings[4];

        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches this
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; it schedules a later binding pass rather than running
        // executeBindings now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; the class declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (0 went to the superclass), so no change ever asks
        // for a rebind.
        return false;
    }
}
