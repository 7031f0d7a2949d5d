/*
 * Binds a contact list item. View ids map to slots 1 to 4, and the constructor collects the views,
 * passes two of them to the parent binding and schedules a first rebind. A single dirty flag,
 * guarded by this object's lock, records whether a rebind is pending, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ContactItemBinding extends ContactItemBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.rivProfile, 1);
    sViewIndexes.put(R.id.tvName, 2);
    sViewIndexes.put(R.id.guideline32, 3);
    sViewIndexes.put(R.id.imageButton, 4);
  }

  public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 5 covers the root at slot 0 plus slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIndexes));
  }

  private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 1 and 2 go to the parent; slots 3 and 4 are resolved but not kept.
    super(bindingComponent, root, (AppCompatImageButton) bindings[1], (MaterialTextView) bindings[2]);
    // All bits are set first; invalidateAll below replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    // The root is tagged with this binding before the first rebind is requested.
    setRootTag(root);
    // Leaves dirtyFlags at 0x1, so hasPendingBindings returns true until the scheduled pass runs.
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
    // There is nothing to bind, so a pass only marks the binding clean, after which
    // hasPendingBindings returns false.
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
