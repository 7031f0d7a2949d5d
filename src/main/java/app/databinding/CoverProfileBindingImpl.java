/*
 * Locates the cover-and-profile screen's views in one pass and gives six of them to the parent
 * binding: the two change cards, the cover, verified and profile images, and the list. The only
 * state is a dirty bit that invalidateAll sets and executeBindings clears, and it marks nothing
 * more than a pending empty rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public final class CoverProfileBindingImpl extends CoverProfileBinding {
  /**
   * Twelve ids occupy slots 1 to 12; slot 0 is reserved for the root CoordinatorLayout.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdIndexes.put(R.id.appBar, 1);
    viewIdIndexes.put(R.id.toolbar_layout, 2);
    viewIdIndexes.put(R.id.ivCoverImage, 3);
    viewIdIndexes.put(R.id.cardCoverChange, 4);
    viewIdIndexes.put(R.id.ibCoverImageChange, 5);
    viewIdIndexes.put(R.id.view2, 6);
    viewIdIndexes.put(R.id.cvProfileImage, 7);
    viewIdIndexes.put(R.id.ivProfileImage, 8);
    viewIdIndexes.put(R.id.ivIconVerified, 9);
    viewIdIndexes.put(R.id.cardProfileChange, 10);
    viewIdIndexes.put(R.id.ibProfileChange, 11);
    viewIdIndexes.put(R.id.recyclerView, 12);
  }

  public CoverProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 13 is the twelve ids plus the root; slots 1, 2, 5, 6, 7 and 11 are found but not kept
    // as fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
  }

  // Hands the views mapped once from the layout to the base binding
  private CoverProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: cardCoverChange sits in slot 4 and cardProfileChange in slot 10, so those two cards
    // come first, ahead of the cover image in slot 3.
    super(bindingComponent, root, (MaterialCardView) bindings[4], (MaterialCardView) bindings[10], (AppCompatImageView) bindings[3], (RoundedImageView) bindings[9], (AppCompatImageView) bindings[8], (RecyclerView) bindings[12]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
