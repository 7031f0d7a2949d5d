/*
 * Binds a submit form layout to SpinnerDialogBinding2, passing only the submit button and text
 * input. mapBindings fills a 4-slot array with the root and three tagged views. invalidateAll,
 * executeBindings and hasPendingBindings share dirtyFlags under the instance lock. executeBindings
 * clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SubmitFormBinding extends SpinnerDialogBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are the subtitle, text input and submit button; slot 0 is the root.
    sViewsWithIds.put(R.id.txtSubTitle, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
  }

  public long dirtyFlags = -1;

  /**
   * Three ids plus the root give the size 4.
   */
  public SubmitFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button from slot 3 comes before the input layout from slot 2, following the parent's
    // parameter order.
    super(
            bindingComponent,
            root,
            (MaterialButton) bindings[3],
            (TextInputLayout) bindings[2]);
    MaterialTextView subTitle = (MaterialTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root after its plain tag was cleared.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 0; there is no bound data to push to views.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True from construction or invalidateAll until executeBindings runs.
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
   * The flag is written under the lock, and requestRebind is called after it is released.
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
     * 0 local fields in the base mean no observed field can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
