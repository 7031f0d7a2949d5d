package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_login that the login screen and its dispatchers use.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    /** Facebook sign-in (btnFacebook). */
    public final MaterialButton continueButton;

    /** Email sign-in (btnLogin). */
    public final MaterialButton signUpButton;

    /** Guest entry (btnLoginGuest). */
    public final MaterialButton loginButton;

    public final TextInputLayout emailInputLayout;

    public final TextInputLayout passwordInputLayout;

    public final MaterialButton forgotPasswordLink;

    /** Invitation-link notice (tvInvitationLink), shown while sign-up is hidden. */
    public final MaterialTextView loadingView;

    /** "Sign up" link (tvSignUp). */
    public final MaterialTextView signUpText;

    public FragmentLoginBinding(Object bindingComponent, View root, MaterialButton facebookButton, MaterialButton loginButtonIn, MaterialButton guestButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, MaterialButton forgotPassword, MaterialTextView invitationText, MaterialTextView signUpTextIn) {
        super(bindingComponent, root, 0);
        continueButton = facebookButton;
        signUpButton = loginButtonIn;
        loginButton = guestButton;
        emailInputLayout = emailLayout;
        passwordInputLayout = passwordLayout;
        forgotPasswordLink = forgotPassword;
        loadingView = invitationText;
        signUpText = signUpTextIn;
    }
}
