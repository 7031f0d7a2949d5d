/*
 * Looks up the three buttons of the verification screen by id and passes them to
 * FragmentVerificationBinding. With no bound variables, the rebind pass only clears mDirtyFlags.
 * Construction maps the ids, clears the root's tag, tags the root with this binding and calls
 * invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // backButton, resendButton and verifyButton take slots 1, 2 and 3, matching the super
        // constructor's order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.resendButton, 2);
        sViewsWithIds.put(R.id.verifyButton, 3);
    }

    /**
     * -1 until the first executeBindings; hasPendingBindings reports true while it is non-zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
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
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
