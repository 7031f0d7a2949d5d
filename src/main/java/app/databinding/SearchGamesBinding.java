/*
 * Binds the search screen. Its root in slot 0 is a SwipeRefreshLayout passed as refreshLayout,
 * along with the query field, the filter button, the result list, the message text and the
 * floating action button. The clear button and two inner layouts are cast but kept in no field.
 * invalidateAll at the end of construction schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class SearchGamesBinding extends SearchGamesBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.constraintLayout7, 2);
        sViewsWithIds.put(R.id.edtSearchQuery, 3);
        sViewsWithIds.put(R.id.ibClear, 4);
        sViewsWithIds.put(R.id.ibFilter, 5);
        sViewsWithIds.put(R.id.rvAudioGames, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public long mDirtyFlags = -1L;

    public SearchGamesBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edtSearchQuery in slot 3 is cast to MaterialTextView, so the layout's view must be that
        // class or a subclass, or construction throws.
        super(bindingComponent, root, (MaterialTextView) bindings[3], (ExtendedFloatingActionButton) bindings[8],
                (AppCompatImageButton) bindings[5], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[7]);
        // views without a field are still type-checked
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[2];
        AppCompatImageButton clearButton = (AppCompatImageButton) bindings[4];
        ConstraintLayout parentLayout = (ConstraintLayout) bindings[1];
        // Clears the root's plain tag, through refreshLayout, before setRootTag attaches this
        // binding.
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
        // Returns false for every field, so no change notification ever leads to a rebind from
        // here.
        return false;
    }
}
