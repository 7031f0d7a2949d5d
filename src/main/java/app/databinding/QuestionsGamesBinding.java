/*
 * Binds a questions and games screen to QuestionsGamesBaseBinding. mapBindings fills an 8-slot
 * array from the root and seven tagged ids, and the private constructor passes the root
 * coordinator, fab, scroll view, list and message text to the parent. dirtyFlags records whether a
 * rebind is pending, with invalidateAll setting it, executeBindings clearing it and
 * hasPendingBindings reading it under the same lock. No view property is written by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class QuestionsGamesBinding extends QuestionsGamesBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 7 in this order; slot 0 is the CoordinatorLayout root.
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.textView5, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.constraintLayout4, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.rvQuestionsGames, 6);
    sViewsWithIds.put(R.id.fab, 7);
  }

  public long dirtyFlags = -1;

  /**
   * Seven ids plus the root give the size 8.
   */
  public QuestionsGamesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private QuestionsGamesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and becomes rootLayout; then fab (7), scroll view (3), list (6) and
    // message (5) follow the parent's parameter order.
    super(
            bindingComponent,
            root,
            (CoordinatorLayout) bindings[0],
            (ExtendedFloatingActionButton) bindings[7],
            (NestedScrollView) bindings[3],
            (RecyclerView) bindings[6],
            (MaterialTextView) bindings[5]);
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
    MaterialTextView titleText = (MaterialTextView) bindings[2];
    View divider = (View) bindings[1];
    // rootLayout is slot 0, the root, so this clears the root's plain tag before the binding is
    // stored on it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the pending flag; nothing is bound, so no view changes here.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Nonzero flag means a rebind was requested and has not run yet.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks work pending and schedules a pass; several calls before a pass leave one pending state.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
