/*
 * Binds the conversations layout by mapping its view tree into five slots, casting the four views
 * that have IDs into the base class fields, and clearing the root's tag. There are no variables or
 * observed fields, so the dirty flag is the only state: it is set on creation and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ConversationsBinding extends ConversationsBaseBinding {
  /**
   * IDs take slots 1 to 4; slot 0 is the root ConstraintLayout, which is found by its tag rather
   * than an ID.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.swipeRefreshLayout, 1);
    viewIds.put(R.id.rvConversations, 2);
    viewIds.put(R.id.tvMessage, 3);
    viewIds.put(R.id.fab, 4);
  }

  public long dirtyFlags = -1L;

  public ConversationsBinding(DataBindingComponent bindingComponent, View root) {
    // For example, R.id.fab maps to 4, so bindings[4] becomes the fab field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ConversationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[4], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1], (MaterialTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This is the last step, so the scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
