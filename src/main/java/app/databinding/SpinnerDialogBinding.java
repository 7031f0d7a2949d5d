/*
 * Binds the spinner dialog layout. Seven ids map to slots 1 to 7 around a constraint layout root,
 * and only the OK button in slot 7 and the autocomplete field in slot 6 are passed to the base
 * class. Invalidation and pending checks rely on one dirty flag, and a pass clears it without
 * touching views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SpinnerDialogBinding extends SpinnerDialogBaseBinding {
  /**
   * Slots must match the casts below: slot 6 (tilSpinner) becomes the autocomplete field and slot
   * 7 becomes the button.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline8, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline16, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.materialCardView, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tilSpinnerInput, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tilSpinner, 6);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnDialogOk, 7);
  }

  /**
   * Initially all bits are set, so the binding is treated as dirty.
   */
  public long mDirtyFlags = -1;

  public SpinnerDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots, covering the root at 0 and ids 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SpinnerDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding retrievable from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty. The pass itself runs later through requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass has been requested but not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never marks anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting to zero is the entire pass.
        mDirtyFlags = 0;
    }
  }
}
