/*
 * Binds a stats layout. The root constraint layout fills slot 0, three text views are mapped to
 * slots 1 to 3, and only the root is passed to the base class. A single dirty flag tracks whether
 * a pass is pending, and the pass only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class StatsBinding extends ContainerBinding {
  /**
   * Maps the three text view ids to slots 1 to 3, which are located but not cast by the
   * constructor.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvNewMembers, 1);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvNewQuestions, 2);
    sViewsWithIds.put(com.zenrevel.android.activity.R.id.tvNewAnswers, 3);
  }

  public long mDirtyFlags = -1;

  public StatsBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root and the three mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Nonzero signals pending work to hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Tested under the lock that also guards its writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flags.
        mDirtyFlags = 0;
    }
  }
}
