/*
 * Binds the post detail screen. View ids map to slots 1 to 12, and the constructor collects the
 * views, hands eight of them to the parent binding by slot, then marks itself dirty and schedules
 * a rebind. The only state is a dirty flag under this object's lock: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, because
 * no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PostDetailBinding2 extends GuestOneToManyBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.coordinator_layout, 1);
    sViewIndexes.put(R.id.appbar_layout, 2);
    sViewIndexes.put(R.id.constraintLayout6, 3);
    sViewIndexes.put(R.id.ivRelation, 4);
    sViewIndexes.put(R.id.tvQuestion, 5);
    sViewIndexes.put(R.id.btnAskToFriends, 6);
    sViewIndexes.put(R.id.clMedia, 7);
    sViewIndexes.put(R.id.ivImage, 8);
    sViewIndexes.put(R.id.ivPlayVideo, 9);
    sViewIndexes.put(R.id.rvComments, 10);
    sViewIndexes.put(R.id.fab, 11);
    sViewIndexes.put(R.id.tvAllQuestions, 12);
  }

  public PostDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // The size 13 is the highest slot, 12, plus one; the array must reach every mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIndexes));
  }

  private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: 6 btnAskToFriends, 11 fab, 8 ivImage, 9 ivPlayVideo, 4 ivRelation, 10
    // rvComments, 5 tvQuestion, then 12 tvAllQuestions; the containers in slots 1 to 3 and 7 are
    // resolved but not passed on.
    super(bindingComponent, root, (MaterialButton) bindings[6], (ExtendedFloatingActionButton) bindings[11],
        (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4],
        (RecyclerView) bindings[10], (MaterialTextView) bindings[5], (MaterialTextView) bindings[12]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    // Tagging the root must come before the rebind request, so the binding is findable from its
    // view.
    setRootTag(root);
    // Leaves dirtyFlags at 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock keeps this write consistent with reads on other threads.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still due.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no views are updated.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
