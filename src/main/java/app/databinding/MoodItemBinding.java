/*
 * Binds a list item layout whose root is a card, passing the card, an inner ConstraintLayout, a
 * profile image and three text views to CardLayoutBinding. The public constructor fills an 8-slot
 * array through mapBindings and the private one casts the slots. The dirtyFlags field follows the
 * same cycle as in the other bindings: invalidateAll sets it to 1, executeBindings resets it to 0
 * and hasPendingBindings reports whether it is nonzero. Nothing in executeBindings writes to the
 * views, so item contents must be set by the code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class MoodItemBinding extends CardLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids take slots 1 to 7, and slot 0 holds the root card.
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.cvMood, 2);
    sViewsWithIds.put(R.id.rivProfile, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvReasonText, 5);
    sViewsWithIds.put(R.id.guideline18, 6);
    sViewsWithIds.put(R.id.tvDate, 7);
  }

  public long dirtyFlags = -1;

  /**
   * The size 8 is the seven ids plus the root.
   */
  public MoodItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private MoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is cast to MaterialCardView and slot 1 (parent) to ConstraintLayout; the
    // text views go in as date (slot 7), name (slot 4) and reason (slot 5).
    super(
            bindingComponent,
            root,
            (ConstraintLayout) bindings[1],
            (MaterialCardView) bindings[0],
            (AppCompatImageView) bindings[3],
            (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[4],
            (MaterialTextView) bindings[5]);
    MaterialCardView moodCard = (MaterialCardView) bindings[2];
    Guideline guideline = (Guideline) bindings[6];
    // Clears the plain tag of the view held in the inherited root field before the binding is
    // stored on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No bound expressions exist, so a pass only resets the flag under the lock.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Reports pending work while the flag is nonzero, under the same lock as the writers.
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
   * Each call sets the flag to 1 and schedules a pass, so repeated calls before a pass collapse
   * into one pending state.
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
     * With 0 local fields in the base class, no observed field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
