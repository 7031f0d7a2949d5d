/*
 * Connects a location-picking dialog layout to ProfileDialogBinding. The public constructor has
 * mapBindings walk the view tree into a 17-slot array, and the private constructor casts those
 * slots into the parent's fields. dirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it without setting any view property, and
 * hasPendingBindings reports it. All three touch the flag under the same lock, so they may be
 * called from different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;
import androidx.appcompat.widget.AppCompatEditText;

public final class LocationPickerBinding extends ProfileDialogBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout,
   * so the numbering starts at 1 and runs to 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline8, 1);
    sViewsWithIds.put(R.id.guideline16, 2);
    sViewsWithIds.put(R.id.materialCardView, 3);
    sViewsWithIds.put(R.id.guideline38, 4);
    sViewsWithIds.put(R.id.tvDialogTitle, 5);
    sViewsWithIds.put(R.id.tilSpinnerInput, 6);
    sViewsWithIds.put(R.id.tilSpinner, 7);
    sViewsWithIds.put(R.id.tilSpinnerStateInput, 8);
    sViewsWithIds.put(R.id.tilSpinnerState, 9);
    sViewsWithIds.put(R.id.tilSpinnerCityInput, 10);
    sViewsWithIds.put(R.id.tilSpinnerCity, 11);
    sViewsWithIds.put(R.id.btnDialogOk, 12);
    sViewsWithIds.put(R.id.ibCountryClear, 13);
    sViewsWithIds.put(R.id.ibStateClear, 14);
    sViewsWithIds.put(R.id.ibCityClear, 15);
    sViewsWithIds.put(R.id.etAddress, 16);
  }

  /**
   * Starts at -1, but the constructor's call to invalidateAll sets it to 1 before the object is
   * returned; any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  /**
   * The size 17 is the 16 mapped ids plus slot 0 for the root, so every slot index in
   * sViewsWithIds fits in the array.
   */
  public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private LocationPickerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its view's type in the layout, and a mismatch throws ClassCastException
    // here; for example slot 12 (btnDialogOk) is the button, then slots 15, 13 and 14 are the
    // city, country and state clear buttons.
    super(
            bindingComponent,
            root,
            (MaterialButton) bindings[12],
            (AppCompatImageButton) bindings[15],
            (AppCompatImageButton) bindings[13],
            (AppCompatImageButton) bindings[14],
            (AppCompatAutoCompleteTextView) bindings[7],
            (AppCompatAutoCompleteTextView) bindings[11],
            (TextInputLayout) bindings[10],
            (TextInputLayout) bindings[6],
            (AppCompatAutoCompleteTextView) bindings[9],
            (TextInputLayout) bindings[8], (AppCompatEditText) bindings[16]);
    Guideline guideline16 = (Guideline) bindings[2];
    Guideline guideline38 = (Guideline) bindings[4];
    Guideline guideline8 = (Guideline) bindings[1];
    MaterialCardView cardView = (MaterialCardView) bindings[3];
    MaterialTextView dialogTitle = (MaterialTextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the binding can later be found from that view; the
    // plain tag was cleared on the line before.
    setRootTag(root);
    // Marks the new binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  /**
   * No variables or expressions are bound, so a pass only resets the flag to 0 under the lock.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Returns true from construction or any invalidateAll until the next executeBindings, reading
   * the flag under the lock its writers use.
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
   * The flag is set before requestRebind, and outside the lock, so the scheduled pass sees the
   * pending work.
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
     * The base class registers 0 local fields, so there is nothing observed and no change ever
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
