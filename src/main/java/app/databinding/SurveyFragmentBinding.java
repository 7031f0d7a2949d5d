/*
 * Binds the survey screen. View ids map to slots 1 to 8, and the constructor collects the views,
 * hands the button, list and question text to the parent and schedules a first rebind. The root
 * here is a scroll view, not a constraint layout. A dirty flag, read and written under this
 * object's lock, records pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SurveyFragmentBinding extends SurveyBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.ivInfo, 1);
    sViewIndexes.put(R.id.tvSurveyQuestion, 2);
    sViewIndexes.put(R.id.rvSurvey, 3);
    sViewIndexes.put(R.id.btnResetPassword, 4);
    sViewIndexes.put(R.id.guideline10, 5);
    sViewIndexes.put(R.id.guideline11, 6);
    sViewIndexes.put(R.id.guideline12, 7);
    sViewIndexes.put(R.id.guideline13, 8);
  }

  public SurveyFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Size 9 covers the root at slot 0 plus slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndexes));
  }

  private SurveyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (btnResetPassword) becomes the action button, 3 rvSurvey the list and 2
    // tvSurveyQuestion the question; slot 1 and the guidelines in slots 5 to 8 are not kept.
    super(bindingComponent, root, (MaterialButton) bindings[4], (RecyclerView) bindings[3],
        (MaterialTextView) bindings[2]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((NestedScrollView) bindings[0] ).setTag(null);
    // The root is tagged with this binding before the first rebind is requested.
    setRootTag(root);
    // Leaves dirtyFlags at 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock keeps this write consistent with hasPendingBindings and executeBindings.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still due.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass, since nothing is bound.
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
