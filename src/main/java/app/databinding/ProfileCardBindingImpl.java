/*
 * Locates the views of a profile card item in one pass and hands twelve of them to
 * ProfileCardBinding, in the order its constructor declares. The only state kept is a dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class ProfileCardBindingImpl extends ProfileCardBinding {
  /**
   * Fourteen ids fill slots 1 to 14, leaving slot 0 for the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.cvProfile, 1);
    viewIdIndexes.put(R.id.rivProfile, 2);
    viewIdIndexes.put(R.id.circularProgressView, 3);
    viewIdIndexes.put(R.id.ivIconVerified, 4);
    viewIdIndexes.put(R.id.ibActive, 5);
    viewIdIndexes.put(R.id.guideline18, 6);
    viewIdIndexes.put(R.id.tvCategoryType, 7);
    viewIdIndexes.put(R.id.tvUserName, 8);
    viewIdIndexes.put(R.id.tvStatus, 9);
    viewIdIndexes.put(R.id.txtTitle, 10);
    viewIdIndexes.put(R.id.ivComment, 11);
    viewIdIndexes.put(R.id.tvCommentsCount, 12);
    viewIdIndexes.put(R.id.ibLike, 13);
    viewIdIndexes.put(R.id.ivUserMoreAction, 14);
  }

  public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 15 is the root plus fourteen ids; cvProfile, ibActive and guideline18 in slots 1, 5 and
    // 6 are found but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: ibLike in slot 13 becomes likeButton and ivComment in slot 11 becomes
    // commentButton, while slot 0, the root, becomes rootLayout.
    super(bindingComponent, root, (CircularProgressIndicator) bindings[3], (AppCompatImageButton) bindings[13], (AppCompatImageButton) bindings[11], (RoundedImageView) bindings[4], (AppCompatImageButton) bindings[14], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[7], (MaterialTextView) bindings[12], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[10]);
    // Clears the root's layout tag after mapping has read it, before setRootTag attaches this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing to apply to the views, running the bindings only marks them as up to date.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
