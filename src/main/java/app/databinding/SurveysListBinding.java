/*
 * Binds a surveys list screen to ListBinding, passing two RecyclerViews and a message text.
 * mapBindings gathers the root and eight tagged views into a 9-slot array. dirtyFlags marks a
 * pending rebind: invalidateAll sets it to 1 and schedules a pass, executeBindings resets it to 0,
 * and hasPendingBindings reports it. Since nothing is bound, the list contents are set through the
 * parent's fields by the code holding the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SurveysListBinding extends ListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 8 run from the relative layout through four guidelines; slot 0 is the
    // ConstraintLayout root.
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.rvQuesGamesFilter, 2);
    sViewsWithIds.put(R.id.rvAllSurveys, 3);
    sViewsWithIds.put(R.id.tvMessage, 4);
    sViewsWithIds.put(R.id.guideline10, 5);
    sViewsWithIds.put(R.id.guideline11, 6);
    sViewsWithIds.put(R.id.guideline12, 7);
    sViewsWithIds.put(R.id.guideline13, 8);
  }

  public long dirtyFlags = -1;

  /**
   * Eight ids plus the root give 9 slots.
   */
  public SurveysListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SurveysListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The all-surveys list (slot 3) comes before the filter list (slot 2); both are RecyclerView,
    // so a swap would compile but bind the wrong list.
    super(
            bindingComponent,
            root,
            (RecyclerView) bindings[3],
            (RecyclerView) bindings[2],
            (MaterialTextView) bindings[4]);
    Guideline guideline10 = (Guideline) bindings[5];
    Guideline guideline11 = (Guideline) bindings[6];
    Guideline guideline12 = (Guideline) bindings[7];
    Guideline guideline13 = (Guideline) bindings[8];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root after its plain tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flag without touching any view.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Nonzero flag means invalidateAll ran since the last pass.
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
   * Sets 1 under the lock and then schedules the rebind.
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
     * No fields are observed, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
