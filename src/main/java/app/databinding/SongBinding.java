/*
 * Binds a song row layout to SongBaseBinding. mapBindings collects the root and two text views
 * into a 3-slot array, and the private constructor hands them to the parent. dirtyFlags starts at
 * -1, becomes 1 in the constructor's invalidateAll and returns to 0 when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SongBinding extends SongBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is txtName and slot 2 is songTitle; slot 0 is the root.
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.songTitle, 2);
  }

  public long dirtyFlags = -1;

  /**
   * Two ids plus the root give 3 slots.
   */
  public SongBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // songTitleText takes slot 2 and nameText slot 1, so the order of the last two arguments is
    // the reverse of the slot numbers.
    super(
            bindingComponent,
            root,
            (ConstraintLayout) bindings[0],
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1]);
    // rootLayout is slot 0, the root, whose plain tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clears the flag only, as no expressions are bound.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Reads the flag under the lock shared with invalidateAll and executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flag, then schedules the rebind outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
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
