/*
 * Binds the watchlist bottom sheet. The layout has a coordinator root in slot 0, a constraint
 * layout in slot 1, an optional included tile layout in slot 2 and mapped ids in slots 3 to 8.
 * Only the coordinator reaches the base class, and the tile view, when it is found, gets its own
 * binding through TileLayoutBinding. A single dirty flag tracks pending passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class WatchlistSheetBinding2 extends CoordinatorBaseBinding {
  /**
   * No id maps to slot 1, yet the constructor still reads that slot as a constraint layout.
   * Numbering here starts at 2 with the tile.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tile1, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.view, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline4, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline3, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 6);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogSubtext, 7);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.rvWatchlist, 8);
  }

  public long mDirtyFlags = -1;

  public WatchlistSheetBinding2(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots, indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private WatchlistSheetBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the coordinator, which the base class stores as its coordinator field.
    super(bindingComponent, root
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // binds the included tile layout when it is present
    if (bindings[2] != null) {
        TileLayoutBinding.bind((View) bindings[2]);
    }
    // Clears the tag on the coordinator root, which data binding uses to find views while mapping.
    this.coordinator.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the dirty bit, and requestRebind defers the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only the flags are cleared, because nothing is bound to views.
        mDirtyFlags = 0;
    }
  }
}
