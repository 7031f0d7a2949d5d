/*
 * Locates a members list layout's views and passes the list, its SwipeRefreshLayout root and the
 * message text to the parent binding. After that, only a dirty bit changes; invalidateAll sets it
 * and executeBindings clears it.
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

public final class MembersBindingImpl extends AbstractRefreshListBinding {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Slot 0 is the root, so rvMembers takes slot 1 and tvMessage takes slot 2.
    viewIdIndexes.put(R.id.rvMembers, 1);
    viewIdIndexes.put(R.id.tvMessage, 2);
  }

  public MembersBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 3 is the root plus two ids; every mapped view is kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private MembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[2]);
    this.refreshLayout.setTag(null);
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
        // Accepts any variable id without storing it, as no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
