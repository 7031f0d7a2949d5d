package directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

/**
 * Directions from the login screen. None of them carries arguments.
 */
public final class LoginDirections {

    private LoginDirections() {
    }

    /**
     * The "Sign up" link under the login form.
     */
    @NonNull
    public static NavDirections actionToSignUp() {
        return new ActionOnlyNavDirections(R.id.action_nav_login_to_nav_sign_up);
    }

    /**
     * Taken once when the stored invite link is verified: the invited person goes on to create an
     * account, so this leads to the same sign-up screen as actionToSignUp.
     */
    @NonNull
    public static NavDirections linkVerifiedAction() {
        return new ActionOnlyNavDirections(R.id.action_nav_login_to_nav_sign_up);
    }

    /**
     * The other version's name for linkVerifiedAction.
     */
    @NonNull
    public static NavDirections actionNavLoginToNavPhoneVerification() {
        return linkVerifiedAction();
    }

    /**
     * A registered account without a date of birth goes on to the date-of-birth picker.
     */
    @NonNull
    public static NavDirections actionToDateOfBirth() {
        return new ActionOnlyNavDirections(R.id.action_nav_login_to_nav_date_picker);
    }

    /**
     * The other version's name for actionToDateOfBirth.
     */
    @NonNull
    public static NavDirections toRegistration() {
        return actionToDateOfBirth();
    }
}
