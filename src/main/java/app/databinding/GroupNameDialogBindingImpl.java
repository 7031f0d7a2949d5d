/*
 * Locates the group-name dialog's views once and passes the cancel and OK buttons, the name field
 * and the title to the parent binding. No variable reaches the views, so executeBindings only
 * clears the dirty bit that invalidateAll sets, and hasPendingBindings reports whether that bit is
 * still up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class GroupNameDialogBindingImpl extends AbstractDialogBinding {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.guideline8, 1);
    viewIdIndexes.put(R.id.guideline16, 2);
    viewIdIndexes.put(R.id.materialCardView, 3);
    viewIdIndexes.put(R.id.tvDialogTitle, 4);
    viewIdIndexes.put(R.id.edtGroupName, 5);
    viewIdIndexes.put(R.id.btnDialogCancel, 6);
    viewIdIndexes.put(R.id.btnDialogOk, 7);
  }

  public GroupNameDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 8 is seven ids plus the root ConstraintLayout; the two guidelines and the card in slots
    // 1 to 3 are found but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private GroupNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is btnDialogCancel and slot 7 is btnDialogOk, so cancel is passed before OK.
    super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (AppCompatEditText) bindings[5], (MaterialTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    // Asks the base to schedule executeBindings rather than running it here.
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
