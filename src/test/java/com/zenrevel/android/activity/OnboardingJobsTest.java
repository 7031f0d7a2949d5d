/*
 * Tests the start-up flows that run before the dashboard, against the test server from ServerTest.
 * The flows are the intro pager, guest entry, sign-up and its checks, email verification, the
 * birth date picker, password reset, terms, invite links, Facebook sign-in, and the guest
 * dashboard's feed, vocals, questions and survey. Shared helpers chain together: `startApp()` sets
 * `activity` and `nav`, `swipeToLogin()` and `openLogin()` build on it, and `openSignUp()` and
 * `openForgotPassword()` build on those. Dialog text is read either by id through `message()` or
 * by a tree search through `dialogShows()`. `backend` is seeded before the app starts, and its
 * state is checked after the UI acts.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment;
import com.zenrevel.android.activity.ui.dialog.DatePickerDialogFragment;
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity;
import com.zenrevel.android.activity.ui.onboarding.fragments.OnboardingFragment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.LoginDayActivityAdapter;
import app.databinding.QuestionActivityBinding;
import meltedor.GuestAudioFragment;
import preferences.PreferenceHelper;

/** The start-up jobs before the dashboard: tour, guest entry, sign-up, verification, birth date, password reset, terms. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest extends ServerTest {

    /**
     * Set by `startApp()`; every flow helper reads it.
     */
    private OnboardingActivity activity;
    /** The intent the app is started with (null: the launcher's). */
    private Intent launch;
    /**
     * Points at the onboarding nav host after `startApp()`. `openGuestDashboard()` replaces it
     * with the dashboard's controller, so guest tests read destinations there.
     */
    private NavController nav;

    /** Starts the app with no session; it shows the intro pager. */
    private void startApp() throws Exception {
        // A null `launch` builds the activity with no intent; the invite-link test sets it first.
        activity = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_onboarding);
    }

    /**
     * Looked up anew on each call, so it returns the fragment the nav host currently shows.
     */
    private OnboardingFragment tour() {
        return (OnboardingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Swipes on past the last intro page, which opens login. */
    private void openLogin() throws Exception {
        swipeToLogin();
        await(() -> activity.findViewById(R.id.btnLogin) != null);
    }

    /**
     * Stops short of waiting for login, because with an invite link the same swipe lands on
     * sign-up instead.
     */
    private void swipeToLogin() throws Exception {
        startApp();
        ViewPager pager = activity.findViewById(R.id.viewPagerOnboarding);
        await(() -> pager.getAdapter() != null);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last, false);
        // Repeats the last page's scroll callback `last + 1` times, as swipes past the end.
        for (int i = 0; i <= last; i++) {
            tour().onPageScrolled(last, 0f, 0);
        }
    }

    /** Taps the link span of a text view. */
    private static void tapLink(int textViewId, OnboardingActivity activity) {
        // Only the first `ClickableSpan` is tapped; a text without one fails on `spans[0]`.
        TextView text = activity.findViewById(textViewId);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(text);
    }

    private void type(int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    private void openSignUp() throws Exception {
        openLogin();
        tapLink(R.id.tvSignUp, activity);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_sign_up && activity.findViewById(R.id.btnSignUp) != null);
    }

    /**
     * Gender is set as plain text on `tilSpinner`, which is cast to `TextView` here rather than to
     * `TextInputLayout`.
     */
    private void fillSignUp(String first, String last, String gender, String email, String password, String rePassword) {
        type(R.id.tilFirstName, first);
        type(R.id.tilLastName, last);
        ((TextView) activity.findViewById(R.id.tilSpinner)).setText(gender);
        type(R.id.tilEmail, email);
        type(R.id.tilPassword, password);
        type(R.id.tilRePassword, rePassword);
    }

    /**
     * A valid form with matching passwords, followed by a wait until the verification screen and
     * its button exist.
     */
    private void signUp(String email) throws Exception {
        openSignUp();
        fillSignUp("Ada", "Byron", "Female", email, "secret1", "secret1");
        activity.findViewById(R.id.btnSignUp).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_verification && activity.findViewById(R.id.verifyButton) != null);
    }

    /** The message of the screen's message dialog on show, if any. */
    private static String message() {
        // Looks only in showing dialogs and only for `tvDialogMessage`, returning the first match
        // or null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }

    /** Whether a dialog on show holds a text view with this text (the host's error dialog has no ids). */
    private static boolean dialogShows(String text) {
        // Used for dialogs whose views carry no ids, so the text is searched through the whole
        // window tree.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A depth-first search that counts only text views actually shown on screen, so a hidden view
     * with the same text does not match.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void closeMessage() {
        // Taps OK on every showing dialog that has one, so a later `message()` does not return an
        // earlier dialog's text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnDialogOk) != null) {
                dialog.findViewById(R.id.btnDialogOk).performClick();
            }
        }
    }

    /** A verified account without date of birth, on the server only. */
    private void registerAccount(String email) {
        JsonObject account = new JsonObject();
        account.addProperty("firstName", "Ada");
        account.addProperty("lastName", "Byron");
        account.addProperty("emailAddress", email);
        account.addProperty("password", "secret1");
        backend.answer("register", new HashMap<>(), account);
        backend.verifyEmail(email);
    }

    /** Logs in to an account without date of birth, which asks for it. */
    private DatePickerDialogFragment openBirthDate() throws Exception {
        registerAccount("ada@example.com");
        openLogin();
        type(R.id.tilEmail, "ada@example.com");
        type(R.id.tilPassword, "secret1");
        activity.findViewById(R.id.btnLogin).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_date_picker);
        // A one-element array because the lambda cannot assign a local; the loop keeps the last
        // picker fragment whose view exists.
        DatePickerDialogFragment[] picker = new DatePickerDialogFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments()) {
                if (f instanceof DatePickerDialogFragment && f.getView() != null) {
                    picker[0] = (DatePickerDialogFragment) f;
                }
            }
            return picker[0] != null;
        });
        return picker[0];
    }

    // ---------------------------------------------------------------- onboarding-tour

    @Test
    public void theTourShowsEightPagesAndPlaysTheVideoOnlyFromTheLastPage() throws Exception {
        // The video address comes from the server's settings, so it is seeded before the app
        // starts.
        backend.settings.put("productTourVideo2", "https://video.example.com/tour");
        startApp();
        ViewPager pager = activity.findViewById(R.id.viewPagerOnboarding);
        await(() -> pager.getAdapter() != null);
        assertEquals(8, pager.getAdapter().getCount());
        // A disabled button takes no taps: the first page has no video.
        assertFalse(pager.getChildAt(0).findViewById(R.id.tvPlay).isEnabled());

        // Jumps to the eighth page; idling the main looper lets the pager create and lay out the
        // page views around it.
        pager.setCurrentItem(7, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View play = null;
        // The pager holds only some pages as children, so this keeps the last enabled play control
        // among them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tvPlay);
            if (v.isEnabled()) {
                play = v;
            }
        }
        assertNotNull(play);
        play.performClick();
        // The video intent is read from the application's shadow.
        Intent video = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://video.example.com/tour", video.getDataString());
    }

    // ---------------------------------------------------------------- login-guest

    @Test
    public void theGuestButtonOpensTheDashboardAsGuest() throws Exception {
        openLogin();
        activity.findViewById(R.id.btnLoginGuest).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // A guest entry sets the guest flag but not the member login flag.
        assertTrue(new PreferenceHelper(activity).getBoolean("key_is_logged_in_as_guest"));
        assertFalse(new PreferenceHelper(activity).getBoolean("key_is_logged_in"));
    }

    // ---------------------------------------------------------------- sign-up

    @Test
    public void aValidSignUpRegistersOnTheServerAndOpensEmailVerification() throws Exception {
        signUp("ada@example.com");
        assertNotNull(backend.userByEmail("ada@example.com"));
        assertEquals("Ada", backend.userByEmail("ada@example.com").firstName);
        // A fresh account starts unverified on the server, yet the app already stores the
        // logged-in flag.
        assertFalse(backend.userByEmail("ada@example.com").registered);
        assertTrue(new PreferenceHelper(activity).getBoolean("key_is_logged_in"));
    }

    @Test
    public void signUpChecksEachFieldBeforeAnyCall() throws Exception {
        openSignUp();
        // Each row is first name, last name, gender, email, password, repeat password, and the
        // expected message. A 31-character name is one over the 30 limit, and "ada@example" lacks
        // a domain ending.
        String[][] cases = {
                {"", "Byron", "Female", "ada@example.com", "secret1", "secret1", "Please enter valid First Name."},
                {"A".repeat(31), "Byron", "Female", "ada@example.com", "secret1", "secret1", "Please enter valid First Name of minimum 1 and Max 30 Characters"},
                {"Ada", "", "Female", "ada@example.com", "secret1", "secret1", "Please enter valid Last Name."},
                {"Ada", "B".repeat(31), "Female", "ada@example.com", "secret1", "secret1", "Please enter valid Last Name of minimum 1 and Max 30 Characters"},
                {"Ada", "Byron", "", "ada@example.com", "secret1", "secret1", "Please select gender."},
                {"Ada", "Byron", "Female", "", "secret1", "secret1", "Please enter email Id."},
                {"Ada", "Byron", "Female", "ada@example", "secret1", "secret1", "Please enter valid email Id."},
                {"Ada", "Byron", "Female", "ada@example.com", "", "", "Please enter password."},
                {"Ada", "Byron", "Female", "ada@example.com", "secret1", "secret2", "Re-Password does not match with Password."},
        };
        for (String[] c : cases) {
            fillSignUp(c[0], c[1], c[2], c[3], c[4], c[5]);
            activity.findViewById(R.id.btnSignUp).performClick();
            // The checks run on the main thread; idling only flushes any queued dialog work, with
            // no server call expected.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(c[6], message());
            // Closing each dialog keeps `message()` from returning the previous row's text.
            closeMessage();
        }
        // After all nine refusals, no account exists and the screen has stayed on sign-up.
        assertNull(backend.userByEmail("ada@example.com"));
        assertEquals(R.id.nav_sign_up, nav.getCurrentDestination().getId());
    }

    @Test
    public void signingUpWithATakenAddressShowsTheServersMessage() throws Exception {
        registerAccount("ada@example.com");
        openSignUp();
        fillSignUp("Ada", "Byron", "Female", "ada@example.com", "secret1", "secret1");
        activity.findViewById(R.id.btnSignUp).performClick();
        // This error dialog has no id on its text, so `dialogShows` is used instead of
        // `message()`.
        await(() -> dialogShows("This email Id is already registered."));
        assertEquals(R.id.nav_sign_up, nav.getCurrentDestination().getId());
    }

    // ---------------------------------------------------------------- view-terms-signup

    @Test
    public void theTermsLinkOfSignUpShowsTheTermsPage() throws Exception {
        openSignUp();
        tapLink(R.id.su_tv_terms_and_conditions_label, activity);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_web_content && activity.findViewById(R.id.webView) != null);
        WebView web = activity.findViewById(R.id.webView);
        // The terms arrive as HTML loaded with a base URL, which the WebView shadow records once
        // loading has run.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Terms"));
    }

    // ---------------------------------------------------------------- verify-email

    @Test
    public void verificationWaitsForTheMailLinkThenAsksForTheBirthDate() throws Exception {
        signUp("ada@example.com");
        // Before the email is verified on the server, Verify only shows a message and stays.
        activity.findViewById(R.id.verifyButton).performClick();
        await(() -> message() != null);
        assertEquals("Please verify your account, It is not verified yet.", message());
        closeMessage();

        // Once the server marks the address verified, the same button moves on to the birth date
        // picker.
        backend.verifyEmail("ada@example.com");
        activity.findViewById(R.id.verifyButton).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_date_picker);
    }

    // ---------------------------------------------------------------- set-birthdate

    @Test
    public void aBirthMonthAndYearAreSavedAndOpenTheDashboard() throws Exception {
        DatePickerDialogFragment picker = openBirthDate();
        ListView months = picker.requireView().findViewById(R.id.picker_month);
        ListView years = picker.requireView().findViewById(R.id.picker_year);
        // Picks the list row at position 3 for the month.
        months.performItemClick(null, 3, 3);
        int position = 1;
        // Scans the year list from position 1 until a row reads "1990".
        while (!"1990".equals(years.getItemAtPosition(position))) {
            position++;
        }
        years.performItemClick(null, position, position);
        picker.requireView().findViewById(R.id.btnNext).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server must hold the chosen month at position 3 and the year 1990 in month-dash-year
        // form.
        assertEquals("03-1990", backend.userByEmail("ada@example.com").dateOfBirth);
    }

    @Test
    public void theBirthDateNeedsAMonthAndAYear() throws Exception {
        DatePickerDialogFragment picker = openBirthDate();
        ListView months = picker.requireView().findViewById(R.id.picker_month);
        // With nothing picked, Next refuses at the month first; the year is checked only once a
        // month is chosen.
        picker.requireView().findViewById(R.id.btnNext).performClick();
        assertEquals("Please select month.", message());
        closeMessage();
        months.performItemClick(null, 3, 3);
        picker.requireView().findViewById(R.id.btnNext).performClick();
        assertEquals("Please select year.", message());
        // Neither refusal may reach the server.
        assertNull(backend.userByEmail("ada@example.com").dateOfBirth);
    }

    // ---------------------------------------------------------------- forgot-password

    private void openForgotPassword() throws Exception {
        openLogin();
        activity.findViewById(R.id.tvForgotPassword).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_forgot && activity.findViewById(R.id.btnResetPassword) != null);
    }

    @Test
    public void aValidAddressRequestsTheResetMailAndReturnsToLogin() throws Exception {
        registerAccount("ada@example.com");
        openForgotPassword();
        // The entry is padded and mixed-case, yet the reset must still reach the account
        // registered in lower case, and the confirmation names the lower-case address.
        type(R.id.tilEmail, " Ada@Example.com ");
        activity.findViewById(R.id.btnResetPassword).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_login);
        assertNotNull(backend.userByEmail("ada@example.com").resetCode);
        assertEquals("A link to reset your password has been sent to ada@example.com.", message());
    }

    @Test
    public void aBadOrUnknownAddressIsRefused() throws Exception {
        openForgotPassword();
        // "abc@" fails the local format check, so its dialog is shown without waiting.
        type(R.id.tilEmail, "abc@");
        activity.findViewById(R.id.btnResetPassword).performClick();
        assertEquals("Please enter valid email Id.", message());
        closeMessage();

        // A well-formed but unknown address needs the server's answer, hence the await.
        type(R.id.tilEmail, "nobody@example.com");
        activity.findViewById(R.id.btnResetPassword).performClick();
        await(() -> message() != null);
        assertEquals("This email Id is not registered.", message());
        assertEquals(R.id.nav_forgot, nav.getCurrentDestination().getId());
    }

    // ---------------------------------------------------------------- guest

    /** Enters as guest from login and opens the dashboard that the guest button starts. */
    private DashboardActivity openGuestDashboard() throws Exception {
        openLogin();
        activity.findViewById(R.id.btnLoginGuest).performClick();
        // The started intent is used to build the dashboard by hand, since Robolectric records
        // starts without running them.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
        return dashboard;
    }

    @Test
    public void aGuestGetsTheLoginPromptFromTheMemberItemsOfTheDrawerAndTheBottomBar() throws Exception {
        DashboardActivity dashboard = openGuestDashboard();
        // Each member-only drawer item must send a guest to the login prompt. Popping returns to
        // the previous destination before the next item is tried.
        for (int item : new int[]{R.id.nav_profile, R.id.nav_dashboard_new, R.id.nav_conversations, R.id.nav_search, R.id.nav_appreciate_dialog}) {
            dashboard.navigationView.getMenu().performIdentifierAction(item, 0);
            assertEquals(R.id.nav_dummy_guest, nav.getCurrentDestination().getId());
            nav.popBackStack();
        }
        // The bottom bar is checked the same way; `nav_conversations` appears in both menus.
        for (int item : new int[]{R.id.nav_notifications, R.id.nav_conversations}) {
            dashboard.bottomNavigation.setSelectedItemId(item);
            assertEquals(R.id.nav_dummy_guest, nav.getCurrentDestination().getId());
            nav.popBackStack();
        }
    }

    /** Bob asks these questions on the server (a guest's feed samples them). */
    private void bobAsks(String... questions) {
        // `signIn` returns the session JSON; its token goes in the `authtoken` header of each
        // create call.
        Map<String, String> bob = Map.of("authtoken", signIn("bob@example.com", "Bob").get("token").getAsString());
        for (String text : questions) {
            JsonObject body = new JsonObject();
            // The question text is sent Base64-encoded as UTF-8 bytes.
            body.addProperty("text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
            backend.answer("createQuestionForOneToMany", bob, body);
        }
    }

    /** The guest question feed, the first tab of the guest's home, once its questions are shown. */
    private app.games.dashboard.PlayGamesFragment2 guestFeed(DashboardActivity dashboard) throws Exception {
        Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // "f0" is the tag a ViewPager2 fragment adapter gives its first page, so this waits until
        // the home's first tab fragment exists.
        await(() -> home.getChildFragmentManager().findFragmentByTag("f0") instanceof app.games.dashboard.PlayGamesFragment2);
        app.games.dashboard.PlayGamesFragment2 feed = (app.games.dashboard.PlayGamesFragment2) home.getChildFragmentManager().findFragmentByTag("f0");
        // The feed counts as shown only once its adapter exists and holds items.
        await(() -> feed.getActivityAdapter() != null && !feed.getActivityAdapter().items.isEmpty());
        return feed;
    }

    @Test
    public void aGuestSeesTheQuestionsOfTheGuestFeed() throws Exception {
        bobAsks("What makes you laugh?", "Where would you travel?", "What do you cook best?");
        app.games.dashboard.PlayGamesFragment2 feed = guestFeed(openGuestDashboard());
        assertEquals(5, feed.getActivityAdapter().items.size()); // the three questions, then the two surveys
        // The last question asked is listed first.
        assertEquals("What do you cook best?", feed.getActivityAdapter().items.get(0).getActivityText());
        // The session-expired dialog must not appear for a guest, even though the home makes its
        // own calls.
        assertFalse(dialogShows("Your session has expired. Please log in again.")); // the home's own calls answer a guest too
    }

    // ---------------------------------------------------------------- invite-link

    @Test
    public void anInviteLinkOpensTheAppIsStoredAndLeadsToSignUp() throws Exception {
        signIn("bob@example.com", "Bob");
        String bob = backend.userByEmail("bob@example.com").id;
        // The invite carries Bob's server id and the link type; it is then wrapped, URL-encoded,
        // as the `link` parameter of an outer link that names the app package.
        String invite = "https://www.app.example/?linkUserId=" + bob + "&linkType=InviteFriend";
        launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/?link=" + Uri.encode(invite) + "&apn=com.zenrevel.android.activity"));
        // The manifest must route such a view intent to `OnboardingActivity`.
        assertEquals(OnboardingActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        swipeToLogin();
        // With a stored invite, the same swipe that normally opens login opens sign-up.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_sign_up && activity.findViewById(R.id.btnSignUp) != null);
        assertEquals(invite, new PreferenceHelper(activity).getString("key_dynamic_link"));
        fillSignUp("Ada", "Byron", "Female", "ada@example.com", "secret1", "secret1");
        activity.findViewById(R.id.btnSignUp).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_verification);
        // The sign-up passes the inviter's id on to the server.
        assertEquals(bob, backend.userByEmail("ada@example.com").linkUserId);
    }

    // ---------------------------------------------------------------- login-facebook

    @Test
    public void theFacebookButtonRunsToTheSdksSignInScreen() throws Exception {
        // Robolectric starts no content providers: the SDK's start-up provider starts as on a device.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        openLogin();
        activity.findViewById(R.id.btnFacebook).performClick();
        // Any dialog shown by the tap is closed before the started activity is read.
        closeMessage();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), signIn.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- guest-vocals

    @Test
    public void aGuestSeesThePublicVocals() throws Exception {
        String bob = signIn("bob@example.com", "Bob").get("token").getAsString();
        // Two uploads: the first has an empty privacy id and the second has "2". Only the first is
        // expected in the guest list.
        for (String[] vocal : new String[][]{{"Bob sings", ""}, {"Bob to friends", "2"}}) {
            JsonObject body = new JsonObject();
            body.addProperty("title", Base64.getEncoder().encodeToString(vocal[0].getBytes(StandardCharsets.UTF_8)));
            body.addProperty("privacyId", vocal[1]);
            body.addProperty("audioUrl", "take.wav");
            backend.answer("uploadAudioInfo", Map.of("authtoken", bob), body);
        }
        DashboardActivity dashboard = openGuestDashboard();
        dashboard.bottomNavigation.setSelectedItemId(R.id.nav_vocals_main);
        FragmentManager host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        await(() -> host.getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("f0") instanceof GuestAudioFragment);
        GuestAudioFragment vocals = (GuestAudioFragment) host.getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("f0");
        await(() -> vocals.getAdapter() != null);
        RecyclerView list = vocals.binding.recyclerView;
        // An unattached RecyclerView creates no rows until it is measured and laid out, here at
        // 1080 by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("Bob sings", vocals.getSongs().get(0).title);
    }

    /** Taps the first (or else the second) button of the guest feed's card at the position. */
    private static void tapCard(app.games.dashboard.PlayGamesFragment2 feed, int position, boolean first) {
        // Measuring and laying out first makes `findViewHolderForAdapterPosition` return a holder
        // instead of null.
        RecyclerView list = feed.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        QuestionActivityBinding card = ((LoginDayActivityAdapter.LoginDayActivityViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
        (first ? card.ibFirst : card.ibSecond).performClick();
    }

    // ---------------------------------------------------------------- guest-1toM

    @Test
    public void aGuestOpensAGroupQuestionFromItsAskQuestionButton() throws Exception {
        bobAsks("What makes you laugh?");
        app.games.dashboard.PlayGamesFragment2 feed = guestFeed(openGuestDashboard());
        // The second button of the question card opens the question's details.
        tapCard(feed, 0, false); // Ask Question
        FragmentManager host = feed.requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // The wait also checks the ask button's label, so the details are loaded before the test
        // reads them.
        await(() -> host.getPrimaryNavigationFragment() instanceof GuestOneToManyQuestionDetailsFragment
                && activity.getString(R.string.label_answer_question).equals(((GuestOneToManyQuestionDetailsFragment) host.getPrimaryNavigationFragment()).binding.askFriends.getText().toString()));
        GuestOneToManyQuestionDetailsFragment details = (GuestOneToManyQuestionDetailsFragment) host.getPrimaryNavigationFragment();
        assertEquals("What makes you laugh?", details.binding.textQuestion.getText().toString());
        details.binding.askFriends.performClick();
        // `nav` was set to the dashboard's controller by `openGuestDashboard()`, so this reads the
        // guest prompt destination there.
        assertEquals(R.id.nav_dummy_guest, nav.getCurrentDestination().getId());
    }

    // ---------------------------------------------------------------- guest-survey

    @Test
    public void aGuestOpensTheStatisticsOfTheGuestFeedsSurveyCard() throws Exception {
        app.games.dashboard.PlayGamesFragment2 feed = guestFeed(openGuestDashboard());
        // No questions are seeded here, so the card at position 0 is a survey, and its first
        // button opens the statistics.
        tapCard(feed, 0, true); // See Stats
        FragmentManager host = feed.requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        await(() -> host.getPrimaryNavigationFragment() instanceof GuestStatisticsSurveyFragment
                && "How do you start your day?".equals(((GuestStatisticsSurveyFragment) host.getPrimaryNavigationFragment()).binding.tvSurveyText.getText().toString()));
        // its chart's numbers come from the server too
        GuestStatisticsSurveyFragment survey = (GuestStatisticsSurveyFragment) host.getPrimaryNavigationFragment();
        // Waiting on either the chart data or the session-expired dialog lets the wait end in both
        // cases; the next assertion tells which one happened.
        await(() -> survey.binding.barChart.getData() != null || dialogShows("Your session has expired. Please log in again."));
        assertNotNull(survey.binding.barChart.getData());
    }

    @Test
    public void theTourPagesShowTheirPictures() throws Exception {
        startApp();
        ViewPager pager = activity.findViewById(R.id.viewPagerOnboarding);
        await(() -> pager.getAdapter() != null && pager.findViewById(R.id.img_pager_item) != null);
        // A picture decoded from a resource shows as a `BitmapDrawable`.
        assertTrue(((ImageView) pager.findViewById(R.id.img_pager_item)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void everyButtonOfTheLoginScreenShowsAWord() throws Exception {
        openLogin();
        // The login screen must show exactly 4 buttons, each with non-blank text.
        assertEquals(4, buttonsWithAWord(activity.getWindow().getDecorView()));
    }

    /** Counts the buttons on show under the view; fails on one that shows no word. */
    private static int buttonsWithAWord(View view) {
        int count = 0;
        if (view instanceof Button && view.isShown()) {
            // The failure message is the button's id resource name, naming the blank button.
            assertFalse(view.getResources().getResourceEntryName(view.getId()), ((Button) view).getText().toString().trim().isEmpty());
            count++;
        }
        // The loop's condition also guards the cast, so leaf views add nothing; buttons nested
        // inside groups are counted as well.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += buttonsWithAWord(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
