/*
 * Binds the name-entry dialog layout. View ids map to slots 1 to 7, and the constructor collects
 * the views, passes the confirm button and the two input layouts to the parent and schedules a
 * first rebind. A dirty flag, read and written under this object's lock, tracks whether a rebind
 * is pending; executeBindings only clears it because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevel.android.activity.R;

public final class NameDialogBinding extends DialogInputBinding {
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.guideline8, 1);
    sViewIndexes.put(R.id.guideline16, 2);
    sViewIndexes.put(R.id.materialCardView, 3);
    sViewIndexes.put(R.id.tvDialogTitle, 4);
    sViewIndexes.put(R.id.tilFirstName, 5);
    sViewIndexes.put(R.id.tilLastName, 6);
    sViewIndexes.put(R.id.btnDialogOk, 7);
  }

  public NameDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Size 8 covers the root at slot 0 plus slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndexes));
  }

  private NameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 (btnDialogOk) is the confirm button, and slots 5 and 6 are the first- and last-name
    // inputs; the guidelines, card and title in slots 1 to 4 are not kept.
    super(bindingComponent, root, (MaterialButton) bindings[7], (TextInputLayout) bindings[5],
        (TextInputLayout) bindings[6]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    // The root is tagged with this binding before the first rebind is requested.
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
    // The lock keeps this reset consistent with hasPendingBindings on other threads.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
