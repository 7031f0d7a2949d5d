/*
 * Tests the email login screen against the test server set up by ServerTest. Each test seeds
 * `backend`, starts `OnboardingActivity`, swipes past the intro pager to reach login, and then
 * reads the outcome. Outcomes are read from the next started activity, the stored login flag, the
 * shown dialog's text, or the laid-out views. `openLogin()` must run before anything reads
 * `activity`, because that helper assigns it.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity;
import com.zenrevel.android.activity.ui.onboarding.fragments.OnboardingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceHelper;

/** The email login of the login screen, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /**
     * Assigned by `openLogin()`, so it is null until a test or `login()` calls that helper.
     */
    private OnboardingActivity activity;

    /**
     * Registers through the server's register call with empty headers, verifies the email, and
     * gives the account a birth date. An account without a birth date is sent to the date picker
     * after login rather than to the dashboard.
     */
    private void register(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("firstName", "Ada");
        body.addProperty("lastName", "Byron");
        body.addProperty("emailAddress", email);
        body.addProperty("password", password);
        backend.answer("register", new HashMap<>(), body);
        backend.verifyEmail(email);
        backend.userByEmail(email).dateOfBirth = "1990-05-01";
    }

    /**
     * Starts a fresh activity each time, fills both fields and taps Login. It does not wait, so
     * callers await the result themselves.
     */
    private void login(String email, String password) throws Exception {
        openLogin();
        ((TextInputLayout) activity.findViewById(R.id.tilEmail)).getEditText().setText(email);
        ((TextInputLayout) activity.findViewById(R.id.tilPassword)).getEditText().setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    /** Starts the app and swipes through the intro to the login screen. */
    private void openLogin() throws Exception {
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Login can only be reached once the nav host has settled on the intro destination.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_onboarding);
        // Swiping on past the last intro page opens login.
        ViewPager pager = activity.findViewById(R.id.viewPagerOnboarding);
        await(() -> pager.getAdapter() != null);
        int last = pager.getAdapter().getCount() - 1;
        // The jump to the last page is made without animation.
        pager.setCurrentItem(last, false);
        OnboardingFragment intro = (OnboardingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        for (int i = 0; i <= last; i++) {
            // Repeats the scroll callback for the last page `last + 1` times, as swipes past the
            // end. Eight pages give nine calls.
            intro.onPageScrolled(last, 0f, 0);
        }
        // Login is ready once its button is inflated.
        await(() -> activity.findViewById(R.id.btnLogin) != null);
    }

    /** The message of the error dialog on screen, if any. */
    private static String dialogText() {
        // The shown-dialogs list also keeps dismissed dialogs, so a dialog only counts while it is
        // still showing. The first showing dialog with a `R.id.textView` wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.textView) : null;
            if (message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theRightPasswordStoresTheSessionAndOpensTheDashboard() throws Exception {
        register("ada@example.com", "secret1");
        login("ada@example.com", "secret1");
        // The dashboard start happens after the server answers, so the test waits for it before
        // taking the intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new PreferenceHelper(activity).getBoolean("key_is_logged_in"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        register("ada@example.com", "secret1");
        login("ada@example.com", "secret2");
        // The error dialog appears only after the server's reply, so this waits for any dialog
        // text before comparing.
        await(() -> dialogText() != null);
        assertEquals("The password you entered is incorrect.", dialogText());
        // A refused login must leave no session flag behind.
        assertFalse(new PreferenceHelper(activity).getBoolean("key_is_logged_in"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneEachLoginControlLiesOnTheScreenUncovered() throws Exception {
        openLogin();
        View screen = activity.getWindow().getDecorView();
        // A height of zero means layout has not run yet; the last control in the list is used as
        // the signal.
        await(() -> activity.findViewById(R.id.tvSignUp).getHeight() > 0);
        List<Rect> placed = new ArrayList<>();
        for (int id : new int[]{R.id.tilEmail, R.id.tilPassword, R.id.tvForgotPassword, R.id.btnLogin, R.id.btnFacebook, R.id.btnLoginGuest, R.id.tvSignUp}) {
            View control = activity.findViewById(id);
            Rect bounds = bounds(control);
            // Each control must have a non-empty box that lies wholly inside the decor view's
            // size.
            assertTrue(bounds + " of " + control, !bounds.isEmpty() && new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(bounds));
            // Each box is checked against the ones placed before it, so every pair is compared
            // once: seven controls make 21 checks.
            for (Rect other : placed) assertFalse(bounds + " covers " + other, Rect.intersects(bounds, other));
            placed.add(bounds);
        }
    }

    /** The hint of a text field: its TextInputLayout's, or the field's own. */
    private static String hint(View screen, int id) {
        View field = screen.findViewById(id);
        // A text field is either a `TextInputLayout`, whose hint sits on the layout, or a plain
        // `TextView`. A missing hint becomes the string "null".
        CharSequence hint = field instanceof TextInputLayout ? ((TextInputLayout) field).getHint() : ((TextView) field).getHint();
        return String.valueOf(hint);
    }

    @Test
    public void eachLoginAndSignUpFieldSaysWhatItTakes() throws Exception {
        openLogin();
        View login = activity.getWindow().getDecorView();
        assertEquals("Email", hint(login, R.id.tilEmail));
        assertEquals("Password", hint(login, R.id.tilPassword));
        // The login screen's Sign Up link opens the sign-up form.
        TextView signUp = activity.findViewById(R.id.tvSignUp);
        ((Spanned) signUp.getText()).getSpans(0, signUp.length(), ClickableSpan.class)[0].onClick(signUp);
        // The first clickable span of the Sign Up text is tapped above; the test then waits for
        // the sign-up destination and its button.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_sign_up && activity.findViewById(R.id.btnSignUp) != null);
        // The sign-up form is read from the nav host's current fragment, because the activity's
        // own views could still hold the login screen's fields with the same ids.
        View form = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
        // These field ids and the `hints` below are paired by index.
        int[] fields = {R.id.tilFirstName, R.id.tilLastName, R.id.tilSpinner, R.id.tilEmail, R.id.tilPassword, R.id.tilRePassword};
        String[] hints = {"First Name", "Last Name", "Gender", "Email", "Password", "Confirm Password"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(hints[i], hint(form, fields[i]));
        }
    }

    @Test
    public void aPasswordOutsideFiveToTwentyCharactersIsRefusedBeforeAnyCall() throws Exception {
        // No await follows, so the length check must show its dialog synchronously, with no server
        // call involved; "abc" is 3 characters, below the lower bound of 5.
        login("ada@example.com", "abc");
        assertEquals("Password must be between 5-20 characters", dialogText());
    }
}
