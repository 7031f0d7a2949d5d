/*
 * Binds a video item layout. View ids map to slots 1 to 9, and the constructor collects the views,
 * passes the video container, both images and the root to the parent, then schedules a first
 * rebind. A single dirty flag under this object's lock records pending rebinds, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.zenrevel.android.activity.R;

public final class VideoItemBinding extends MediaItemBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.clVideo, 1);
    sViewIndexes.put(R.id.cv1, 2);
    sViewIndexes.put(R.id.imageView1, 3);
    sViewIndexes.put(R.id.cv2, 4);
    sViewIndexes.put(R.id.imageView2, 5);
    sViewIndexes.put(R.id.guideline48, 6);
    sViewIndexes.put(R.id.guideline49, 7);
    sViewIndexes.put(R.id.tvTitle, 8);
    sViewIndexes.put(R.id.guideline9, 9);
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 10 covers the root at slot 0 plus slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (clVideo) is the container, slots 3 and 5 the two images, and slot 0, the root,
    // becomes rootLayout; the cards, title and guidelines are not kept.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    // rootLayout is the slot 0 view, so this clears the root's plain tag.
    rootLayout.setTag(null);
    // The root is tagged with this binding before the first rebind is requested.
    setRootTag(root);
    // Leaves a pass pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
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
        // Resets to 0, so hasPendingBindings returns false afterwards.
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
        return false;
    }
}
