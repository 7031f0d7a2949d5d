/*
 * Binds the watchlist dialog layout. Seven ids map to slots 1 to 7 around a constraint layout
 * root, and the private constructor passes the root, the list and the two text views to the base
 * class. A single dirty flag records a pending pass, and the pass only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class WatchlistDialogBinding2 extends WatchlistDialogBaseBinding2 {
  /**
   * Slots must match the casts below: 5 is the title, 6 is the subtitle and 7 is the recycler
   * view. The guidelines and card in slots 1 to 4 are located but not kept.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline8, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline16, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline44, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.materialCardView, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogSubtext, 6);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.rvWatchlist, 7);
  }

  public long mDirtyFlags = -1;

  public WatchlistDialogBinding2(DataBindingComponent bindingComponent,
      View root) {
    // The 8 is one more than the highest mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private WatchlistDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // this.root is the base-class ConstraintLayout from slot 0, not the constructor's root
    // parameter, which the next line uses.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 marks the binding dirty, and requestRebind schedules the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ignores the id and the value and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so the result is always false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so clearing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
}
