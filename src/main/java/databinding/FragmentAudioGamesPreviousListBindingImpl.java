/*
 * Looks up the single RecyclerView of the earlier games list by id and gives it to
 * FragmentAudioGamesPreviousListBinding. It binds no data, so its rebind pass only clears the
 * dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAudioGamesPreviousListBindingImpl extends FragmentAudioGamesPreviousListBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rvAudioGames takes slot 1; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(com.zenrevel.android.activity.R.id.rvAudioGames, 1);
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings runs and sets 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentAudioGamesPreviousListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAudioGamesPreviousListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
