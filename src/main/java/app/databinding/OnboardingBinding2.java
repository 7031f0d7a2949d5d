/*
 * Connects the onboarding layout to ViewPagerBaseBinding. mapBindings gathers the pager and the
 * radio group with the root, and the private constructor passes all three up, radio group first.
 * dirtyFlags, locked on this object, is 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports it. setVariable returns true for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrevel.android.activity.R;

public final class OnboardingBinding2 extends ViewPagerBaseBinding {

    /**
     * Slot 1 holds the pager, slot 2 the radio group and slot 0 the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPagerOnboarding, 1);
        viewIds.put(R.id.radioGroup, 2);
    }

    public OnboardingBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots are the two mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }
    private OnboardingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root at slot 0 is passed to the base as a view and afterwards has its tag cleared.
        super(bindingComponent, view, (RadioGroup) bindings[2], (ConstraintLayout) bindings[0],
                (ViewPager) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
