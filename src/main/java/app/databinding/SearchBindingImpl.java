/*
 * Locates the search screen's views once and gives the root coordinator, the result list, the
 * search input layout and the message text to the parent binding. Only a dirty bit changes
 * afterwards; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SearchBindingImpl extends AbstractCoordinatorListBinding {
  /**
   * Slot 0 is the root CoordinatorLayout, so the five ids fill slots 1 to 5.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.toolbar_layout, 1);
    viewIdIndexes.put(R.id.tilSearch, 2);
    viewIdIndexes.put(R.id.etSearch, 3);
    viewIdIndexes.put(R.id.tvMessage, 4);
    viewIdIndexes.put(R.id.rvUserList, 5);
  }

  public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 6 is the root plus five ids; toolbar_layout in slot 1 and etSearch in slot 3 are found
    // but not kept, while tilSearch in slot 2 is.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5], (TextInputLayout) bindings[2], (MaterialTextView) bindings[4]);
    // Clears the layout tag on rootCoordinator before setRootTag attaches this binding.
    this.rootCoordinator.setTag(null);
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
