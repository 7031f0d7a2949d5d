/*
 * Binds a post detail screen to OneToManyQuestionDetailsBinding, passing the ask button, floating
 * action button, three images, the comments list and two text views. mapBindings fills a 13-slot
 * array from the tagged root and the ids in sViewsWithIds, and the private constructor casts the
 * slots the parent needs. dirtyFlags is shared by invalidateAll, executeBindings and
 * hasPendingBindings, always under the instance lock. executeBindings only clears that flag, so
 * content for the views is set elsewhere through the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class PostDetailBinding extends OneToManyQuestionDetailsBinding {
  /**
   * Twelve ids in slots 1 to 12, plus the root in slot 0, give 13 mapBindings entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The layout has both a CoordinatorLayout in slot 1 and a ConstraintLayout root in slot 0; the
    // root cast below depends on that order.
    sViewsWithIds.put(R.id.coordinator_layout, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.constraintLayout6, 3);
    sViewsWithIds.put(R.id.ivRelation, 4);
    sViewsWithIds.put(R.id.tvQuestion, 5);
    sViewsWithIds.put(R.id.btnAskToFriends, 6);
    sViewsWithIds.put(R.id.clMedia, 7);
    sViewsWithIds.put(R.id.ivImage, 8);
    sViewsWithIds.put(R.id.ivPlayVideo, 9);
    sViewsWithIds.put(R.id.rvComments, 10);
    sViewsWithIds.put(R.id.fab, 11);
    sViewsWithIds.put(R.id.tvAllQuestions, 12);
  }

  public long dirtyFlags = -1;

  /**
   * 13 must match the mapped slots, or mapBindings would index past the array for slot 12.
   */
  public PostDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order is button (slot 6), fab (11), image (8), play icon (9), relation icon
    // (4), comments list (10), question text (5), then all-questions text (12); swapping two slots
    // of the same type would compile but bind the wrong view.
    super(
            bindingComponent,
            root,
            (MaterialButton) bindings[6],
            (ExtendedFloatingActionButton) bindings[11],
            (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[9],
            (AppCompatImageView) bindings[4],
            (RecyclerView) bindings[10],
            (MaterialTextView) bindings[5],
            (MaterialTextView) bindings[12]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
    ConstraintLayout mediaLayout = (ConstraintLayout) bindings[7];
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared first, then this binding is attached to it for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the pending flag to 0 and sets no view property, since nothing is bound.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Returns true until a pass has run after the last invalidateAll.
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
   * Writes 1 under the lock and then calls requestRebind without holding it.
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
     * No fields are observed, so no change notification causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
