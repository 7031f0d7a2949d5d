/*
 * Connects an inflated layout to the RefreshLayoutBinding base. The constructor gets a slot array
 * from mapBindings and hands only slot 0, the root SwipeRefreshLayout, to the superclass. It then
 * clears that view's tag, records this binding on the root and asks for a first rebind. The layout
 * has no binding variables, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrevel.android.activity.R;

public final class AudioGamesBindingImpl extends RefreshLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these 4 ids need an array of 5 entries.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts with every bit set (-1), so the binding counts as pending until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.parent, 1);
        viewIdIndex.put(R.id.rvAudioGames, 2);
        viewIdIndex.put(R.id.tvMessage, 3);
        viewIdIndex.put(R.id.fab, 4);
    }

    public AudioGamesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private AudioGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]);
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library; until it runs, hasPendingBindings returns
        // true.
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
