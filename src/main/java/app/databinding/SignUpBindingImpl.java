/*
 * Binds a form layout to the FragmentSignUpBinding base. mapBindings fills a 22-entry array whose
 * slot 0 is the root ConstraintLayout. The constructor passes 10 slots, the root among them, in
 * the base's order; the guideline slots 18 to 21 and several inner fields are mapped but not
 * passed. It then clears rootLayout's tag, records this binding on the root and requests a rebind,
 * which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;

public final class SignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Id-to-slot table. Input layouts and their edit texts take alternating slots, for example
     * tilFirstName at 3 and su_et_first_name at 4.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.complete_page_container, 1);
        viewIdIndex.put(R.id.linearLayout, 2);
        viewIdIndex.put(R.id.tilFirstName, 3);
        viewIdIndex.put(R.id.su_et_first_name, 4);
        viewIdIndex.put(R.id.tilLastName, 5);
        viewIdIndex.put(R.id.su_et_last_name, 6);
        viewIdIndex.put(R.id.tilSpinnerInput, 7);
        viewIdIndex.put(R.id.tilSpinner, 8);
        viewIdIndex.put(R.id.tilEmail, 9);
        viewIdIndex.put(R.id.edtEmail, 10);
        viewIdIndex.put(R.id.tilPassword, 11);
        viewIdIndex.put(R.id.su_et_password, 12);
        viewIdIndex.put(R.id.tilRePassword, 13);
        viewIdIndex.put(R.id.su_et_confirm_password, 14);
        viewIdIndex.put(R.id.su_tv_terms_and_conditions_label, 15);
        viewIdIndex.put(R.id.btnSignUp, 16);
        viewIdIndex.put(R.id.tvAlreadyHaveAccount, 17);
        // Guideline slots are filled by mapBindings but not kept in any field.
        viewIdIndex.put(R.id.guideline, 18);
        viewIdIndex.put(R.id.guideline2, 19);
        viewIdIndex.put(R.id.guideline3, 20);
        viewIdIndex.put(R.id.guideline4, 21);
    }

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 21 ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdIndex));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base's, not the slots'. For example, R.id.tilEmail maps to 9, so
        // bindings[9] is cast to TextInputLayout and passed fourth, after the terms label from
        // slot 15. The spinner at slot 8 must be an AppCompatAutoCompleteTextView, not its
        // TextInputLayout at slot 7.
        super(bindingComponent, root, (MaterialButton) bindings[16], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[15], (TextInputLayout) bindings[9], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13],
                (AppCompatAutoCompleteTextView) bindings[8], (MaterialTextView) bindings[17]);
        // Tag cleared on the base's rootLayout before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
