/*
 * Concrete binding for a layout with a constraint-layout root: mapBindings fills a ten-slot array,
 * and the private constructor passes the continue button (slot 7), the radio group (slot 8) and
 * the pager (slot 5) to RadioPagerBaseBinding. The three guidelines, the swipe image, the card and
 * the inner layout are cast into locals and then dropped. Binding state is one lock-guarded dirty
 * flag that invalidateAll sets, scheduling a rebind, and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenrevel.android.activity.R;


public final class OnboardingBinding extends RadioPagerBaseBinding {


    /**
     * The constructor reads slots by these numbers, so changing an entry means changing the
     * matching cast, e.g. viewPagerDemoOnboarding is 5 and bindings[5] is cast to ViewPager.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 1);
        sViewsWithIds.put(R.id.guideline16, 2);
        sViewsWithIds.put(R.id.materialCardView, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.viewPagerDemoOnboarding, 5);
        sViewsWithIds.put(R.id.ivSwipe, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
    }

    /**
     * -1 marks the binding pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
                sViewsWithIds));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[7],
                (RadioGroup) bindings[8],
                (ViewPager) bindings[5]);
        // views without a field; the casts still check their types
        Guideline guideline16 = (Guideline) bindings[2];
        // These casts fail only on a wrong type; casting a null slot succeeds, so a view absent
        // from the layout passes unnoticed.
        Guideline guideline5 = (Guideline) bindings[9];
        Guideline guideline8 = (Guideline) bindings[1];
        AppCompatImageView swipeImage = (AppCompatImageView) bindings[6];
        MaterialCardView cardView = (MaterialCardView) bindings[3];
        ConstraintLayout pagerLayout = (ConstraintLayout) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared first, then this binding is attached to it.
        setRootTag(root);
        // Runs after every field and tag is set, scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the class has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so changes never request a rebind.
        return false;
    }
}
