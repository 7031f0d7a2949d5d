/*
 * Binds the media question layout. Five ids map to slots 1 to 5 around a MaterialCardView root in
 * slot 0, and only the image view in slot 3 is passed to the base class. Invalidation and pending
 * checks use a single dirty flag, and the bind pass has nothing to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class MediaQuestionBinding extends RefreshLayoutBinding {
  /**
   * The slot indexes must match the private constructor's casts. ivQuestionImage is slot 3, the
   * only one it reads by id.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.containerQuestion, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.clMedia, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivQuestionImage, 3);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.ivPlayVideo, 4);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.progressBar, 5);
  }

  public long mDirtyFlags = -1;

  public MediaQuestionBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MediaQuestionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    // Links the root view to this binding for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A nonzero value is what hasPendingBindings tests.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Locked so that it reads a value written by another thread consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flags, and no views are updated.
        mDirtyFlags = 0;
    }
  }
}
