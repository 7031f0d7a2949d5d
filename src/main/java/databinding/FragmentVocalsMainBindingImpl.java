/*
 * Binds the vocals screen layout's six id-bearing views to the base binding's fields. The layout
 * declares no variables or expressions, so the binding keeps only a dirty flag. The public
 * constructor maps the view tree into a seven-slot array: slot 0 is the root and slots 1 to 6 are
 * the views listed in sViewsWithIds. The private constructor casts each slot and hands it to the
 * superclass. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings,
 * run later by the library, only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.VocalsFragmentBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public class FragmentVocalsMainBindingImpl extends VocalsFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array, and the slots must match the casts in
     * the private constructor. For example, R.id.fab goes to slot 2, which is cast to
     * ExtendedFloatingActionButton.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.ivRefresh, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }

    /**
     * Starting at -1 sets every bit, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentVocalsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentVocalsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (ExtendedFloatingActionButton) bindings[2], (MaterialTextView) bindings[3], (ViewPager2) bindings[4], (AppCompatImageView) bindings[5], (TabLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
