/*
 * Builds the binding for the audio category dialog by mapping the inflated view tree into an array
 * of slots and handing the named views to the base class. The static table assigns each layout ID
 * a slot. The public constructor fills the array and the private one casts each slot to its view
 * type. No variables or expressions are bound, so a rebind only clears the dirty flag.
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


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class AudioCategoryDialogBinding extends AudioCategoryDialogBaseBinding {
  /**
   * Maps each layout ID to a slot index; slot 0 is kept for the root, so the IDs take slots 1
   * through 9.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.constraintLayoutBS, 1);
    viewIds.put(R.id.view, 2);
    viewIds.put(R.id.tvDialogTitle, 3);
    viewIds.put(R.id.tvDialogSubTitle, 4);
    viewIds.put(R.id.rvAudioCategory, 5);
    viewIds.put(R.id.cvClose, 6);
    viewIds.put(R.id.ivClose, 7);
    viewIds.put(R.id.cvSubmit, 8);
    viewIds.put(R.id.ivSubmit, 9);
  }

  /**
   * A nonzero value means a rebind is pending; it starts with all bits set and the constructor
   * narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public AudioCategoryDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots hold the root plus nine IDs; for example, R.id.rvAudioCategory lands in slot 5 and
    // becomes audioCategoryList.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private AudioCategoryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout puts a different view type under that ID,
    // so a layout mismatch fails at construction.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (MaterialCardView) bindings[6],
        (RecyclerView) bindings[5], (MaterialTextView) bindings[3]);
    ConstraintLayout bottomSheetLayout = (ConstraintLayout) bindings[1];
    MaterialCardView submitCard = (MaterialCardView) bindings[8];
    AppCompatImageView closeImage = (AppCompatImageView) bindings[7];
    AppCompatImageView submitImage = (AppCompatImageView) bindings[9];
    MaterialTextView subtitleText = (MaterialTextView) bindings[4];
    View separatorView = (View) bindings[2];
    // Clears the tag that data binding used to recognise the root view while mapping.
    rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock keeps this 64-bit write whole and visible to the thread that later runs
    // executeBindings.
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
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
