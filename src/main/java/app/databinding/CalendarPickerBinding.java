/*
 * Binds the month and year picker layout. Six ids map to slots 1 to 6, and mapBindings fills a
 * seven-slot array around a constraint layout root. The private constructor passes the button in
 * slot 3 and the two ListViews in slots 1 and 2 to the base class. There are no variables, so a
 * bind pass only resets the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class CalendarPickerBinding extends ListsDialogBinding {
  /**
   * The slot numbers must agree with the indexes cast in the private constructor: 1 and 2 are the
   * lists and 3 is the button.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.picker_month, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.picker_year, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnNext, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline10, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline11, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline13, 6);
  }

  public long mDirtyFlags = -1;

  public CalendarPickerBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CalendarPickerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.ListView) bindings[1]
        , (android.widget.ListView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value is enough for hasPendingBindings to report true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Holds the same lock used by the writers of mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing is being observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the flags, since no view properties are bound.
        mDirtyFlags = 0;
    }
  }
}
