/*
 * Connects the spinner dialog layout to AutoCompleteBaseBinding. mapBindings gathers seven views
 * by id plus the root, and the private constructor passes only the OK button and the dropdown text
 * field up. The guidelines, card, input layout and title are cast into locals, so a type mismatch
 * in the layout fails at construction. dirtyFlags, under this object's lock, is set to 1 by
 * invalidateAll and cleared by executeBindings; hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class DialogSpinnerBinding extends AutoCompleteBaseBinding {

    /**
     * Ids map to slots 1 to 7; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline8, 1);
        viewIds.put(R.id.guideline16, 2);
        viewIds.put(R.id.materialCardView, 3);
        viewIds.put(R.id.tvDialogTitle, 4);
        viewIds.put(R.id.tilSpinnerInput, 5);
        viewIds.put(R.id.tilSpinner, 6);
        viewIds.put(R.id.btnDialogOk, 7);
    }

    public DialogSpinnerBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots are the seven mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }
    private DialogSpinnerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 (btnDialogOk) and slot 6 (tilSpinner) are the only views the base receives, and
        // slot 6 must be an AppCompatAutoCompleteTextView.
        super(bindingComponent, view, (MaterialButton) bindings[7],
                (AppCompatAutoCompleteTextView) bindings[6]);
        // Each of these casts throws ClassCastException if the layout holds another type at that
        // slot, for example a non-Guideline at slot 2.
        Guideline guideline16 = (Guideline) bindings[2];
        Guideline guideline8 = (Guideline) bindings[1];
        MaterialCardView materialCardView = (MaterialCardView) bindings[3];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
        MaterialTextView materialTextView = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
