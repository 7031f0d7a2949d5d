/*
 * Holds the verification screen's back, resend and verify buttons as final fields, set once by
 * FragmentVerificationBindingImpl from slots 1 to 3.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_verification that the verification screen uses.
 */
public abstract class FragmentVerificationBinding extends ViewDataBinding {

    public final MaterialButton backButton;

    public final MaterialButton resendButton;

    public final MaterialButton verifyButton;

    public FragmentVerificationBinding(Object bindingComponent, View root, MaterialButton backButtonIn, MaterialButton resendButtonIn, MaterialButton verifyButtonIn) {
        // 0 observed local fields: no button state is watched.
        super(bindingComponent, root, 0);
        backButton = backButtonIn;
        resendButton = resendButtonIn;
        verifyButton = verifyButtonIn;
    }
}
