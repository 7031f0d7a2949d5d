/*
 * Maps the watchlist dialog layout into twelve slots, of which only the OK button, the list and
 * the title reach the base class fields. The six guidelines, the inner layout and the card are
 * cast once in the constructor and then dropped. The dirty flag is the only state, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class WatchlistDialogBinding extends WatchlistDialogBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Eleven IDs fill slots 1 to 11; slot 0 stays for the root ConstraintLayout.
    viewIds.put(R.id.guideline10, 1);
    viewIds.put(R.id.guideline11, 2);
    viewIds.put(R.id.guideline12, 3);
    viewIds.put(R.id.guideline13, 4);
    viewIds.put(R.id.guideline8, 5);
    viewIds.put(R.id.guideline16, 6);
    viewIds.put(R.id.materialCardView, 7);
    viewIds.put(R.id.linearLayout3, 8);
    viewIds.put(R.id.tvDialogTitle, 9);
    viewIds.put(R.id.rvWatchlist, 10);
    viewIds.put(R.id.btnDialogOk, 11);
  }

  public long dirtyFlags = -1L;

  public WatchlistDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve is the largest slot, 11, plus one; a new ID needs this count raised, or its slot
    // index falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private WatchlistDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 11, 10 and 9 feed the OK button, the list and the title, in that reverse order.
    super(bindingComponent, root, (MaterialButton) bindings[11], (RecyclerView) bindings[10],
        (MaterialTextView) bindings[9]);
    Guideline guideline10 = (Guideline) bindings[1];
    Guideline guideline11 = (Guideline) bindings[2];
    Guideline guideline12 = (Guideline) bindings[3];
    Guideline guideline13 = (Guideline) bindings[4];
    Guideline guideline16 = (Guideline) bindings[6];
    // guideline8 sits in slot 5 and guideline16 in slot 6, following the table rather than the
    // order of these declarations.
    Guideline guideline8 = (Guideline) bindings[5];
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[8];
    MaterialCardView cardView = (MaterialCardView) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    // No views are updated here, because the binding has nothing to write.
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
