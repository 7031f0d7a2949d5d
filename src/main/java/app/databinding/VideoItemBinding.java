package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingTagKeys;

import com.zenrevel.android.activity.R;

public final class VideoItemBinding extends MediaItemBaseBinding {
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    // Slot 0 is the root; the cards, guidelines and tvTitle are mapped but not exposed.
    sViewIndexes.put(R.ViewIds.clVideo, 1);
    sViewIndexes.put(R.ViewIds.cv1, 2);
    sViewIndexes.put(R.ViewIds.imageView1, 3);
    sViewIndexes.put(R.ViewIds.cv2, 4);
    sViewIndexes.put(R.ViewIds.imageView2, 5);
    sViewIndexes.put(R.ViewIds.guideline48, 6);
    sViewIndexes.put(R.ViewIds.guideline49, 7);
    sViewIndexes.put(R.ViewIds.tvTitle, 8);
    sViewIndexes.put(R.ViewIds.guideline9, 9);
  }

  public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 clVideo becomes videoContainer, 3 and 5 are imageView1 and imageView2, and slot 0,
    // the root itself, becomes rootLayout.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0]);
    this.dirtyFlags = -1;
    // This uses the field set by the base constructor, which holds the same view as slot 0.
    rootLayout.setTag(null);
    root.setTag(BindingTagKeys.dataBinding, this);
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
        dirtyFlags = 0;
    }
  }
}
