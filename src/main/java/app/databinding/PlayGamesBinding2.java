/*
 * Binds the play-games layout. Its root, slot 0, is the SwipeRefreshLayout itself and becomes the
 * base refreshLayout field. Five ids fill slots 1 to 5, and the nested scroll view is cast but
 * kept in no field. Binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class PlayGamesBinding2 extends PlayGamesBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rvPlayGames, 2);
        sViewsWithIds.put(R.id.tvSeeMembers, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public long mDirtyFlags = -1L;

    public PlayGamesBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlayGamesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the layout's top-level view must be a SwipeRefreshLayout;
        // any other root class throws ClassCastException during construction.
        super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[5], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3]);
        // views without a field are still type-checked
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        // refreshLayout holds the root here, so this clears the root's plain tag before setRootTag
        // attaches the binding.
        this.refreshLayout.setTag(null);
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
