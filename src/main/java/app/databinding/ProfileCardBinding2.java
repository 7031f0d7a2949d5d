/*
 * Binds a profile card layout whose root MaterialCardView is the only view passed to
 * ContainerBinding. mapBindings returns a 4-slot array holding the root and three tagged views,
 * but only slot 0 reaches the parent. As in the other bindings, dirtyFlags marks a pending rebind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ProfileCardBinding2 extends ContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold rivProfile, tvName and ibClose; slot 0 is the card root.
    sViewsWithIds.put(R.id.rivProfile, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ibClose, 3);
  }

  public long dirtyFlags = -1;

  /**
   * Three ids plus the root give 4 slots.
   */
  public ProfileCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card in slot 0 becomes the parent's container field, which is why container is cast back
    // to MaterialCardView when its tag is cleared.
    super(
            bindingComponent,
            root,
            (MaterialCardView) bindings[0]);
    AppCompatImageButton closeButton = (AppCompatImageButton) bindings[3];
    AppCompatImageView profileImage = (AppCompatImageView) bindings[1];
    MaterialTextView nameText = (MaterialTextView) bindings[2];
    ((MaterialCardView) this.container).setTag(null);
    // Attaches this binding to the root after its plain tag is cleared, so the binding can be
    // recovered from the card view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clears the flag; with nothing bound, a pass has no view work to do.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True from construction or invalidateAll until the next executeBindings.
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
   * Sets the flag before scheduling so the next pass finds work pending.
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
     * Nothing is observed, so field changes are always ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
