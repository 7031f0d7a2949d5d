/*
 * Exposes the sign-up screen's widgets under field names that partly differ from the constructor's
 * argument names, each stored once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_sign_up that the sign-up screen and its dispatchers use.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {

    public final MaterialButton signUpButton;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView termsText;

    /**
     * Each til field is the TextInputLayout wrapper; its text comes from getEditText(), and errors
     * are shown with setError() on the layout.
     */
    public final TextInputLayout tilEmail;

    public final TextInputLayout tilFirstName;

    public final TextInputLayout tilLastName;

    public final TextInputLayout tilPassword;

    public final TextInputLayout tilRePassword;

    /** Gender picker (tilSpinner). */
    public final AppCompatAutoCompleteTextView tvGender;

    /** "Already have an account" link. */
    public final MaterialTextView loginText;

    /**
     * Arguments bind by position: tilSpinner is an AppCompatAutoCompleteTextView, not a
     * TextInputLayout, so tvGender's text is read directly with getText(), while btnSignUp,
     * termsLabel and tvAlreadyHaveAccount land in signUpButton, termsText and loginText.
     */
    public FragmentSignUpBinding(Object bindingComponent, View root, MaterialButton btnSignUp, ConstraintLayout rootLayoutIn, MaterialTextView termsLabel, TextInputLayout tilEmailIn, TextInputLayout tilFirstNameIn, TextInputLayout tilLastNameIn, TextInputLayout tilPasswordIn, TextInputLayout tilRePasswordIn, AppCompatAutoCompleteTextView tilSpinner, MaterialTextView tvAlreadyHaveAccount) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0);
        signUpButton = btnSignUp;
        rootLayout = rootLayoutIn;
        termsText = termsLabel;
        tilEmail = tilEmailIn;
        tilFirstName = tilFirstNameIn;
        tilLastName = tilLastNameIn;
        tilPassword = tilPasswordIn;
        tilRePassword = tilRePasswordIn;
        tvGender = tilSpinner;
        loginText = tvAlreadyHaveAccount;
    }
}
