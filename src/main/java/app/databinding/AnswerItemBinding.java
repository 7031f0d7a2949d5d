/*
 * Binds the answer item layout to typed view fields. A static table maps fourteen view ids to
 * slots 1 to 14. The public constructor has mapBindings walk the view tree into a fifteen-slot
 * array, with the root LinearLayout in slot 0, and the private constructor passes eleven of those
 * views to the base class. The layout has no variables or observed fields, so the remaining
 * methods only set, test and clear a dirty flag, and a bind pass does nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class AnswerItemBinding extends AnswerItemBaseBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept for
   * the root, so the array passed below needs 15 entries. Each slot number must match the index
   * the private constructor casts, or a view lands in the wrong field or the cast fails.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.parent, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.textAskedBy, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.rivProfile, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvUserAnsweredCount, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvName, 5);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivUserMoreAction, 6);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.guideline18, 7);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvComment, 8);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivComment, 9);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvCommentsCount, 10);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivCommentAttachment, 11);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivPlayVideo, 12);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.btnAnswer, 13);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivIconVerified, 14);
  }

  /**
   * Starts at -1, with every bit set, so the binding already counts as pending before
   * invalidateAll runs. Zero means nothing is pending.
   */
  public long mDirtyFlags = -1;

  public AnswerItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 15 is one more than the highest mapped slot, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private AnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as pending. requestRebind then schedules executeBindings
        // instead of running it at once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use when they
      // write them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and value and stores neither.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notice can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, because there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
}
