/*
 * Locates a refreshable list layout's views and gives the list, its SwipeRefreshLayout root and
 * the message text to ListRefreshBinding. Its only state is a dirty bit, raised by invalidateAll
 * and lowered by executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ListRefreshBindingImpl extends ListRefreshBinding {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.parent, 1);
    viewIdIndexes.put(R.id.rvAudioGames, 2);
    viewIdIndexes.put(R.id.tvMessage, 3);
  }

  public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4 is the root in slot 0 plus three ids; parent in slot 1 is found but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes swipeRefresh, and rvAudioGames in slot 2 becomes recyclerView.
    super(bindingComponent, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[3]);
    // Clears the root's layout tag after mapping has read it; setRootTag then attaches this
    // binding.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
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
