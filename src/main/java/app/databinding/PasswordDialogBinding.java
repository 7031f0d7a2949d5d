/*
 * Maps the password dialog layout into nine slots: the root ConstraintLayout at 0, two guidelines,
 * a card, a title, three input layouts and the OK button. Four of these go to the base class and
 * the rest are only cast locally. The binding then tags the root and schedules a first rebind,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PasswordDialogBinding extends PasswordDialogBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Guidelines take slots 1 and 2, and nothing keeps them beyond the constructor.
    viewIds.put(R.id.guideline8, 1);
    viewIds.put(R.id.guideline16, 2);
    viewIds.put(R.id.materialCardView, 3);
    viewIds.put(R.id.tvDialogTitle, 4);
    viewIds.put(R.id.tilOldPassword, 5);
    viewIds.put(R.id.tilPassword, 6);
    viewIds.put(R.id.tilRePassword, 7);
    viewIds.put(R.id.btnDialogOk, 8);
  }

  public long dirtyFlags = -1L;

  public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5, 6 and 7 become the old password, password and repeated password layouts, in that
    // order, so swapping IDs in the table would swap the fields.
    super(bindingComponent, root, (MaterialButton) bindings[8], (TextInputLayout) bindings[5],
        (TextInputLayout) bindings[6], (TextInputLayout) bindings[7]);
    Guideline guideline16 = (Guideline) bindings[2];
    Guideline guideline8 = (Guideline) bindings[1];
    MaterialCardView cardView = (MaterialCardView) bindings[3];
    MaterialTextView dialogTitle = (MaterialTextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Stays true from construction until the first executeBindings, because invalidateAll sets the
    // flag to 1.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
