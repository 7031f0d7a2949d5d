/*
 * Looks up the appreciate dialog's views once and hands them to DialogAppreciateBinding. It binds
 * no variables, so a rebind only clears the dirty flag. The constructor maps ids to slots, tags
 * the root and then calls invalidateAll to schedule the first, empty pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenrevel.android.activity.R;

public class DialogAppreciateBindingImpl extends DialogAppreciateBinding {

    /**
     * Maps each layout id to its slot in the bindings array: ibClose to 1 and rvCategories to 2,
     * while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(R.id.rvCategories, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass;
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogAppreciateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 3 is the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogAppreciateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (RecyclerView) bindings[2]);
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
