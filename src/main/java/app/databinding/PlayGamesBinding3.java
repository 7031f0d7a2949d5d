/*
 * Binds a pull-to-refresh list screen whose root is a SwipeRefreshLayout. It holds a scroll view,
 * a list, a message text, two extended floating buttons and a text bubble. Five mapped views go to
 * the base binding; the scroll view, the button container and the bubble are only type-checked. A
 * rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class PlayGamesBinding3 extends RefreshListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PlayGamesBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus seven ids. The base gets 7 (R.id.fab), 5
        // (R.id.fabOClub), 2 (R.id.rvPlayGames), the root itself at 0 and 3 (R.id.tvMessage).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PlayGamesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[7], (ExtendedFloatingActionButton) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Type checks for mapped views the base binding does not hold
        RelativeLayout frameLayout = (RelativeLayout) bindings[4];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        MaterialTextView bubbleText = (MaterialTextView) bindings[6];
        // The root goes to the base at slot 0 and is also cast here so its tag can be cleared
        // before setRootTag.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 1);
        sparseIntArray.put(R.id.rvPlayGames, 2);
        sparseIntArray.put(R.id.tvMessage, 3);
        sparseIntArray.put(R.id.frameLayout, 4);
        sparseIntArray.put(R.id.fabOClub, 5);
        sparseIntArray.put(R.id.oclubBubble, 6);
        sparseIntArray.put(R.id.fab, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
