/*
 * Binds the chat screen layout. A static table maps view ids to array slots, the constructor
 * collects the views into those slots and passes the needed ones to the parent binding, then marks
 * itself dirty and schedules a rebind. The dirty flag is the only state and is read and written
 * under this object's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it. No variables or observable fields are bound, so a rebind only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.utils.swipe_refresh.SwipyRefreshLayout;

public final class ChatFragmentBinding extends ChatBaseBinding {
  /**
   * Gives the array slot for each view id; mapBindings stores the view with that id at the given
   * index, and slot 0 holds the root.
   */
  public static final SparseIntArray sViewIndexes;

  /**
   * Nonzero means a rebind is still due.
   */
  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.swipeRefreshLayout, 1);
    sViewIndexes.put(R.id.rvMessages, 2);
    sViewIndexes.put(R.id.tvMessage, 3);
    sViewIndexes.put(R.id.clMessageSend, 4);
    sViewIndexes.put(R.id.etMessage, 5);
    sViewIndexes.put(R.id.clSend, 6);
    sViewIndexes.put(R.id.circularProgressView, 7);
    sViewIndexes.put(R.id.btnSend, 8);
    sViewIndexes.put(R.id.clError, 9);
  }

  public ChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The size 10 is the highest slot, 9, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed by slot, not in table order: 8 is btnSend, 7 the progress indicator, 5
    // etMessage, 2 rvMessages, 1 the refresh layout, 3 tvMessage and 9 clError; slots 4 and 6 are
    // resolved but not kept.
    super(bindingComponent, root, (MaterialButton) bindings[8], (CircularProgressIndicator) bindings[7],
        (AppCompatEditText) bindings[5], (RecyclerView) bindings[2], (SwipyRefreshLayout) bindings[1],
        (MaterialTextView) bindings[3], (ConstraintLayout) bindings[9]);
    // All bits are set first; invalidateAll just below replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    // Tags the root with this binding so the binding can be found from the view, before the first
    // rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The write happens under the lock, so hasPendingBindings and executeBindings on other threads
    // see a consistent value.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }
}
