/*
 * Binds a small login layout with a root, a title and a button. The public constructor collects
 * them with mapBindings into a 3-slot array, the private one hands the button and title to
 * LoginBaseBinding, and dirtyFlags tracks whether a rebind is pending. executeBindings only clears
 * that flag, because nothing is bound to variables.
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

public final class LoginBinding2 extends LoginBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is txtTitle and slot 2 is btnLogin; slot 0 stays for the root.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.btnLogin, 2);
  }

  public long dirtyFlags = -1;

  /**
   * Two ids plus the root give the array size of 3.
   */
  public LoginBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes loginButton and slot 1 titleText, matching LoginBaseBinding's parameter order
    // of button then text.
    super(
            bindingComponent,
            root,
            (MaterialButton) bindings[2],
            (MaterialTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from its initial -1 to 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True while dirtyFlags is nonzero, which holds from invalidateAll until executeBindings runs.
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
   * Updates the flag under the lock, then requests the rebind after releasing it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
