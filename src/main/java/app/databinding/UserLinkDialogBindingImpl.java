/*
 * Locates the user-link dialog's views once and passes the cancel and OK buttons, the title and
 * the link text to the parent binding. Because nothing is bound from data, executeBindings just
 * clears the dirty bit that invalidateAll raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class UserLinkDialogBindingImpl extends AbstractTwoButtonBinding {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.guideline8, 1);
    viewIdIndexes.put(R.id.guideline16, 2);
    viewIdIndexes.put(R.id.materialCardView, 3);
    viewIdIndexes.put(R.id.tvDialogTitle, 4);
    viewIdIndexes.put(R.id.tvUserLink, 5);
    viewIdIndexes.put(R.id.btnDialogOk, 6);
    viewIdIndexes.put(R.id.btnDialogCancel, 7);
  }

  public UserLinkDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 8 is seven ids plus the root; the two guidelines and the card in slots 1 to 3 are found
    // but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private UserLinkDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here btnDialogOk has slot 6 and btnDialogCancel has slot 7, so passing slot 7 first still
    // puts cancel ahead of OK.
    super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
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
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this reports no change and triggers no rebind.
        return false;
    }
}
