/*
 * Binds the login form. Two input layouts, four buttons and the invitation and sign-up texts go to
 * FragmentLoginBinding. The two edit texts, four guidelines and the view with id include are only
 * cast. Construction ends with invalidateAll, which marks the binding dirty and schedules the
 * first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenrevel.android.activity.R;


public final class LoginBinding extends FragmentLoginBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilEmail, 1);
        sViewsWithIds.put(R.id.editText_userName, 2);
        sViewsWithIds.put(R.id.tilPassword, 3);
        sViewsWithIds.put(R.id.editText_password, 4);
        sViewsWithIds.put(R.id.tvForgotPassword, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.include, 7);
        sViewsWithIds.put(R.id.btnFacebook, 8);
        sViewsWithIds.put(R.id.btnLoginGuest, 9);
        sViewsWithIds.put(R.id.tvInvitationLink, 10);
        sViewsWithIds.put(R.id.tvSignUp, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.guideline4, 15);
    }

    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots hold the root plus 15 ids mapped to 1 through 15, with guideline4 at 15 as
        // the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. Slot 8 comes first, then btnLogin (slot 6) and
        // btnLoginGuest (slot 9), and tvForgotPassword (slot 5) is cast to MaterialButton. Each
        // cast must match the widget class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[8], (MaterialButton) bindings[6],
                (MaterialButton) bindings[9], (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3], (MaterialButton) bindings[5],
                (MaterialTextView) bindings[10], (MaterialTextView) bindings[11]);
        // views without a field are still type-checked
        TextInputEditText passwordInput = (TextInputEditText) bindings[4];
        TextInputEditText userNameInput = (TextInputEditText) bindings[2];
        Guideline guideline = (Guideline) bindings[12];
        Guideline guideline2 = (Guideline) bindings[13];
        Guideline guideline3 = (Guideline) bindings[14];
        Guideline guideline4 = (Guideline) bindings[15];
        // The view with id include is mapped straight into a slot as a MaterialTextView, because
        // mapBindings was given null for included layouts.
        MaterialTextView includeText = (MaterialTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view property is written here; the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
