/*
 * Binds the invite bottom sheet layout. Twelve view ids map to slots 1 to 12, and mapBindings
 * fills a thirteen-slot array whose slot 0 is the coordinator root. The private constructor passes
 * eight of those views to the base class, among them the search field, the recycler view, the
 * close card and the invite button. The rest of the class only manages a dirty flag, since the
 * layout has no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class InviteSheetBinding extends InviteSheetBaseBinding {
  /**
   * Each slot number must match the index the private constructor casts. For example, btnInvite is
   * slot 12 and is cast to MaterialButton.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.constraintLayoutBS, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.view, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogTitle, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvDialogSubTitle, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.edtSearchQuery, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.rvAudioCategory, 6);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvMessage, 7);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.cvClose, 8);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivClose, 9);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.cvSubmit, 10);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivSubmit, 11);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnInvite, 12);
  }

  /**
   * -1 sets every bit, so a pass is pending from construction onward.
   */
  public long mDirtyFlags = -1;

  public InviteSheetBinding(DataBindingComponent bindingComponent, View root) {
    // The size must be one more than the highest slot used, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private InviteSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can later be retrieved from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 1 marks the binding dirty, and requestRebind defers the pass to a later frame.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still outstanding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true without reading or keeping the variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The only work in a pass is resetting the flags.
        mDirtyFlags = 0;
    }
  }
}
