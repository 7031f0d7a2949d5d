/*
 * Binds the privacy settings dialog. View ids map to slots 1 to 9, and the constructor collects
 * the views, passes the cancel and done buttons and the privacy list to the parent, then schedules
 * a first rebind. A dirty flag guarded by this object's lock tracks pending rebinds;
 * executeBindings only clears it, since the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.zenrevel.android.activity.R;

public final class PrivacySettingsBinding extends ButtonListBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewIndexes;

  public long dirtyFlags;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.guideline27, 1);
    sViewIndexes.put(R.id.guideline26, 2);
    sViewIndexes.put(R.id.guideline25, 3);
    sViewIndexes.put(R.id.guideline24, 4);
    sViewIndexes.put(R.id.materialCardView, 5);
    sViewIndexes.put(R.id.btnCancel, 6);
    sViewIndexes.put(R.id.tvTitle, 7);
    sViewIndexes.put(R.id.rvPrivacies, 8);
    sViewIndexes.put(R.id.btnDone, 9);
  }

  public PrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 10 covers the root at slot 0 plus slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexes));
  }

  private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is btnCancel, 9 btnDone and 8 rvPrivacies; the guidelines, card and title in slots 1
    // to 5 and 7 are not kept.
    super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[9],
        (RecyclerView) bindings[8]);
    // All bits are set first; invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindings[0] ).setTag(null);
    // The root is tagged with this binding before the first rebind is requested.
    setRootTag(root);
    // Leaves a pass pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Written under the lock that the other two methods also take.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets to 0, so hasPendingBindings returns false afterwards.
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
