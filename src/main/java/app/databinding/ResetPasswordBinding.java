/*
 * Binds a password reset screen. mapBindings fills ten slots, the root ConstraintLayout plus nine
 * mapped views. The reset button, the email input layout and the back-to-login view (slots 5, 3,
 * 6) go to the base constructor, while the scroll view, heading, email edit text and three
 * guidelines are only type-checked. A mismatch between the layout and these types fails with
 * ClassCastException during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class ResetPasswordBinding extends InputDialogBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.fp_rl_app_logo, 1);
        VIEW_IDS.put(R.id.appCompatTextView, 2);
        VIEW_IDS.put(R.id.tilEmail, 3);
        VIEW_IDS.put(R.id.edtEmail, 4);
        VIEW_IDS.put(R.id.btnResetPassword, 5);
        VIEW_IDS.put(R.id.tvBackToLogin, 6);
        VIEW_IDS.put(R.id.guideline, 7);
        VIEW_IDS.put(R.id.guideline2, 8);
        VIEW_IDS.put(R.id.guideline3, 9);
    }

    /**
     * -1 marks every bit dirty, so the binding reports pending work from construction until
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine ids, numbered 1 to 9, and slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (TextInputLayout) bindings[3],
                (MaterialButton) bindings[6]);
        // views the base binding keeps no field for are only type-checked
        final MaterialTextView appCompatTextView = (MaterialTextView) bindings[2];
        final TextInputEditText edtEmail = (TextInputEditText) bindings[4];
        // The fp_rl_app_logo view must be a NestedScrollView here; any other view type there fails
        // this cast.
        final NestedScrollView fpRlAppLogo = (NestedScrollView) bindings[1];
        final Guideline guideline = (Guideline) bindings[7];
        final Guideline guideline2 = (Guideline) bindings[8];
        final Guideline guideline3 = (Guideline) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, so setting a variable never changes the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
