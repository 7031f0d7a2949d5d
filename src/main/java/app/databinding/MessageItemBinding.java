/*
 * Binds a message list item. View ids map to slots 1 to 8, and the constructor collects the views,
 * hands six of them to the parent binding and schedules a first rebind. One dirty flag, guarded by
 * this object's lock, records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class MessageItemBinding extends UserProfileBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.guideline17, 1);
    sViewIndexes.put(R.id.rivProfile, 2);
    sViewIndexes.put(R.id.tvName, 3);
    sViewIndexes.put(R.id.tvMessageText, 4);
    sViewIndexes.put(R.id.guideline18, 5);
    sViewIndexes.put(R.id.tvDate, 6);
    sViewIndexes.put(R.id.tvReadStatus, 7);
    sViewIndexes.put(R.id.ivIconVerified, 8);
  }

  public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 9 covers the root at slot 0 plus slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndexes));
  }

  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 (ivIconVerified) and slot 2 (rivProfile) come first, then 6 tvDate, 4 tvMessageText,
    // 3 tvName and 7 tvReadStatus; the guidelines in slots 1 and 5 are resolved but not kept.
    super(bindingComponent, root, (RoundedImageView) bindings[8], (RoundedImageView) bindings[2],
        (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[7]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    setRootTag(root);
    // Tagging the root comes first, so the binding is findable from its view before any rebind
    // runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock keeps this write consistent with reads in hasPendingBindings.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing is the whole pass; no views are updated.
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
        return false;
    }
}
