/*
 * Locates the views of a question item in one pass and hands thirteen of them to
 * BaseProfileBinding, the type that CardPairBinding nests twice. A dirty bit, set by invalidateAll
 * and cleared by executeBindings, is its only state, since neither variables nor observable fields
 * feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class QuestionItemBindingImpl extends BaseProfileBinding {
  /**
   * Slot 0 holds the root LinearLayout, so the fourteen ids occupy slots 1 to 14.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.parent, 1);
    viewIdIndexes.put(R.id.textAskedBy, 2);
    viewIdIndexes.put(R.id.rivProfile, 3);
    viewIdIndexes.put(R.id.tvUserAnsweredCount, 4);
    viewIdIndexes.put(R.id.tvName, 5);
    viewIdIndexes.put(R.id.ivUserMoreAction, 6);
    viewIdIndexes.put(R.id.guideline18, 7);
    viewIdIndexes.put(R.id.tvComment, 8);
    viewIdIndexes.put(R.id.ivComment, 9);
    viewIdIndexes.put(R.id.tvCommentsCount, 10);
    viewIdIndexes.put(R.id.ivCommentAttachment, 11);
    viewIdIndexes.put(R.id.ivPlayVideo, 12);
    viewIdIndexes.put(R.id.btnAnswer, 13);
    viewIdIndexes.put(R.id.ivIconVerified, 14);
  }

  public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 15 is the root plus fourteen ids; tvUserAnsweredCount in slot 4 and guideline18 in slot
    // 7 are found but not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: btnAnswer in slot 13 is the first argument and the root LinearLayout in slot 0 is
    // the ninth, so the order follows the parent constructor, not the slot numbers.
    super(bindingComponent, root, (MaterialButton) bindings[13], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (RoundedImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[8], (MaterialTextView) bindings[10], (MaterialTextView) bindings[5]);
    // Clears the layout tag on footerLayout; setRootTag then records this binding on the root.
    this.footerLayout.setTag(null);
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
        // True from construction until the first executeBindings, since the constructor calls
        // invalidateAll.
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
