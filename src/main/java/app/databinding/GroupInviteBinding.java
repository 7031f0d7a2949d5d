/*
 * Maps the group invite layout into six slots and passes four of them to the base class. The
 * container that has an ID in slot 2 is only cast inside the constructor. Rebinding does no view
 * work; it only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class GroupInviteBinding extends GroupInviteBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // IDs take slots 1 to 5; slot 0 is the root ConstraintLayout, whose tag is cleared below.
    viewIds.put(R.id.tvTop, 1);
    viewIds.put(R.id.clRv, 2);
    viewIds.put(R.id.rvGroup, 3);
    viewIds.put(R.id.tvMessage, 4);
    viewIds.put(R.id.btnInvite, 5);
  }

  public long dirtyFlags = -1L;

  public GroupInviteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private GroupInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 5 is the invite view, 3 the list, 4 the
    // message and 1 the top text.
    super(bindingComponent, root, (MaterialTextView) bindings[5], (RecyclerView) bindings[3],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]);
    // The cast still checks that slot 2 is a ConstraintLayout, so construction fails if it is not.
    ConstraintLayout recyclerContainer = (ConstraintLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
