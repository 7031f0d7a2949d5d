/*
 * Binds a screen layout whose root, a SwipeRefreshLayout, goes to PlayGamesBase together with two
 * extended floating action buttons, a RecyclerView and two text views. mapBindings fills a 9-slot
 * array. The constructor then clears the tag on the base's rootLayout, links the binding to the
 * root and requests a rebind, after which executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PlayGamesBinding extends PlayGamesBase {

    /**
     * The listed ids take slots 1 to 8 and the root takes slot 0. nestedScrollView, frameLayout
     * and oclubBubble are mapped but are not passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views With IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rvPlayGames, 2);
        sViewsWithIds.put(R.id.tvSeeMembers, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.fabOClub, 6);
        sViewsWithIds.put(R.id.oclubBubble, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public long mDirtyFlags = -1;

    public PlayGamesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PlayGamesBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base takes slot 8 before slot 6, so the two ExtendedFloatingActionButton casts
        // follow the base's parameter order, not the slot numbers.
        super(bindingComponent, root,
                (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8],
                (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[8];
        final ExtendedFloatingActionButton fabOClub = (ExtendedFloatingActionButton) bindings[6];
        final RelativeLayout frameLayout = (RelativeLayout) bindings[5];
        final NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        final MaterialTextView oclubBubble = (MaterialTextView) bindings[7];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on that same root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks so that the flag set by invalidateAll is seen here; returns true for -1, 1 or any
        // other non-zero value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
