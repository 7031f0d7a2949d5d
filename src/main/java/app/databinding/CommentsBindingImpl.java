/*
 * Locates the comments screen's views once and passes the list to the parent binding. Afterwards
 * the only binding state is a single dirty bit, which invalidateAll sets and executeBindings
 * clears, since no variable feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;

public final class CommentsBindingImpl extends AbstractListBinding {
  /**
   * Slot 0 of the mapped array is the root, so these ids fill slots 1 to 3.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.appBarLayout, 1);
    viewIdIndexes.put(R.id.toolbar_layout, 2);
    viewIdIndexes.put(R.id.rvComments, 3);
  }

  public CommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers the root plus three ids; slots 1 and 2 are located but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private CommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The root's layout tag was cleared once mapping had read it; setRootTag then attaches this
    // binding to the root view.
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
