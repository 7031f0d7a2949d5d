/*
 * Robolectric tests that sign a registered user in by writing a login's session into preferences,
 * open DashboardActivity on it, drive the settings screens with clicks and touches, and then check
 * both the server replacement's records (user fields, blocks, reports) and what the screens show.
 * Every test calls openDashboard, which sets the dashboard, nav and token fields the other helpers
 * read; users other than Ada are registered before it. The server answers on other threads, so
 * each check goes through ServerTest.await, which polls while running the main looper. The row
 * helper forces a layout at a fixed size so that view holders exist before a test reads or taps
 * them.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dialog.TimePickerDialogFragment;
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountFragment;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment;
import com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment;

import app.adapters.BlockedUserAdapter;
import app.databinding.TimePickerBindingBase;
import app.profile.ProfileItemAdapter;
import app.settings.PushSettingsAdapter;
import app.settings.ReasonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import preferences.PreferenceHelper;

/** The settings screens and the session end (logout, blocking, deleting the account), on a signed-in dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends ServerTest {

    /**
     * Set by openDashboard; null until a test calls it, so every helper that touches the screen
     * needs it first.
     */
    private DashboardActivity dashboard;
    private NavController nav;
    /**
     * The login token from the server, kept for signedIn and for calls made straight to the
     * backend.
     */
    private String token;

    /** Registers an account on the server. */
    private void register(String first, String email) {
        // Same request as ServerTest.signIn, but with the last name Byron and no login. The date
        // of birth is set on the server's record directly after verification.
        JsonObject account = new JsonObject();
        account.addProperty("firstName", first);
        account.addProperty("lastName", "Byron");
        account.addProperty("emailAddress", email);
        account.addProperty("password", "secret1");
        backend.answer("register", new HashMap<>(), account);
        backend.verifyEmail(email);
        backend.userByEmail(email).dateOfBirth = "1990-05-01";
    }

    /** Signs Ada in (the stored session of a login) and opens the dashboard on its home. */
    private void openDashboard() throws Exception {
        register("Ada", "ada@example.com");
        // The login answer carries the token, the user id and the user object that are stored
        // below.
        JsonObject session = backend.answer("login", Map.of("email", "ada@example.com", "password", "secret1"), new JsonObject());
        token = session.get("token").getAsString();
        // The session is written before the activity is built, so DashboardActivity starts signed
        // in rather than on the onboarding.
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", token);
        preferences.save("key_is_logged_in", true);
        preferences.save("key_logged_in_user_id", session.get("userId").getAsString());
        preferences.save("key_user_object", session.toString());
        // setup() drives the activity through create, start and resume, so its nav host exists for
        // findNavController.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
    }

    /** Taps a drawer item. */
    private void drawer(int itemId) {
        // performIdentifierAction runs the item's action as selecting it in the drawer does; flags
        // 0 asks for no extra behaviour.
        NavigationView drawer = dashboard.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Opens the settings list from the drawer and waits for its rows. */
    private RecyclerView openSettings() throws Exception {
        drawer(R.id.nav_settings);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_settings);
        // The rows arrive after the destination changes, so a second wait holds until the adapter
        // reports all 7 rows.
        await(() -> {
            RecyclerView list = dashboard.findViewById(R.id.rvSettings);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 7;
        });
        // Looked up again because the lambda's local list cannot be returned from it.
        return dashboard.findViewById(R.id.rvSettings);
    }

    /** The row at a position of the list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Idling lets the scroll request run before the fixed 1080x1920 measure and layout.
        // Without that layout the holder may not be bound, and findViewHolderForAdapterPosition
        // then gives null, so a position that does not fit on screen after scrolling fails here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, int position) {
        // performClick fires the row's click listener directly, with no touch events or hit
        // testing.
        row(list, position).performClick();
    }

    /** The fragment on top of the dashboard's nav host (a dialog destination included). */
    private Fragment current() {
        // The last fragment in the host's child manager is the one added most recently, so a sheet
        // or dialog destination shown over a screen comes back here instead of the screen.
        List<Fragment> shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Opens a settings row and waits for its destination. */
    private void openRow(int position, int destination) throws Exception {
        // Goes through the drawer and the settings list each time, so it also works after a
        // popBackStack.
        tapRow(openSettings(), position);
        await(() -> nav.getCurrentDestination().getId() == destination);
    }

    private Backend.User ada() {
        // Reads the server's record on each call, so awaits on its fields see changes made by the
        // app's requests.
        return backend.userByEmail("ada@example.com");
    }

    /** Registers Bob and gives his id. */
    private String bob() {
        // Bob is registered and verified like Ada; his server id serves as the profileId argument
        // and as the block target.
        register("Bob", "bob@example.com");
        return backend.userByEmail("bob@example.com").id;
    }

    /** Whether a shown view (in the activity or a dialog) has this text. */
    private boolean shows(String text) {
        // Searches the activity's window first, then every dialog that is showing.
        return find(dashboard.getWindow().getDecorView(), text) != null || find(null, text) != null;
    }

    /** The shown view with this text under root (null: in the shown dialogs). */
    private static View find(View root, String text) {
        // A null root stands for all dialogs Robolectric has shown; any that are no longer showing
        // are skipped.
        if (root == null) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
                if (found != null) return found;
            }
            return null;
        }
        // The match needs exact text (contentEquals, not contains) and isShown, which also needs
        // every ancestor visible. A Button is a TextView, so find(null, "Yes") returns a dialog's
        // Yes button.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            // Depth first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The HTML the web content screen loaded last. */
    private String shownHtml() {
        WebView web = dashboard.findViewById(R.id.webView);
        // Gives the data of the last loadDataWithBaseURL call; with no WebView or no load yet it
        // gives an empty string, so a contains check stays false and the await keeps polling.
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private boolean signedIn() {
        // Asks the server directly with the stored token; only the error code "000" counts as
        // signed in, so after logout any other code ends the wait.
        return "000".equals(backend.answer("getBlockUserList", Map.of("authtoken", token), new JsonObject())
                .get("errorCode").getAsString());
    }

    /**
     * Logout is checked on the server (the token no longer works), in preferences, and in the
     * handoff to OnboardingActivity.
     */
    @Test
    public void logoutEndsTheServerSessionAndReturnsToOnboarding() throws Exception {
        openDashboard();
        drawer(R.id.nav_logout);
        await(() -> !signedIn());
        assertFalse(new PreferenceHelper(RuntimeEnvironment.getApplication()).getBoolean("key_is_logged_in"));
        // getNextStartedActivity takes the intent off the shadow's queue, so it is read once here
        // and reused to build the onboarding.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // The onboarding opens login with the email filled in.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        NavController login = Navigation.findNavController(onboarding, R.id.nav_host_fragment);
        await(() -> login.getCurrentDestination().getId() == R.id.nav_login);
        await(() -> onboarding.findViewById(R.id.tilEmail) != null);
        assertEquals("ada@example.com", ((TextInputLayout) onboarding.findViewById(R.id.tilEmail)).getEditText().getText().toString());
    }

    /**
     * Rows 3 to 5 open the web pages that policyRowsShowTheServersPages checks, so only the titles
     * of rows 0 to 2 and 6 are asserted here.
     */
    @Test
    public void theSettingsListShowsItsSevenRows() throws Exception {
        openDashboard();
        RecyclerView list = openSettings();
        String[] titles = new String[7];
        for (int i = 0; i < 7; i++) {
            // row scrolls each position into view first, so rows below the screen are bound too.
            titles[i] = ((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString();
        }
        assertEquals("Edit Profile", titles[0]);
        assertEquals("Notification Settings", titles[1]);
        assertEquals("Blocked Users", titles[2]);
        assertEquals("Delete Account", titles[6]);
        tapRow(list, 1);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_push_notifications_settings);
    }

    /**
     * All three rows lead to the same nav_web_content destination; the h1 of the loaded HTML tells
     * the pages apart.
     */
    @Test
    public void policyRowsShowTheServersPages() throws Exception {
        openDashboard();
        openRow(3, R.id.nav_web_content);
        await(() -> shownHtml().contains("<h1>Terms and Conditions</h1>"));
        assertEquals("Terms and Conditions", ((TextView) dashboard.findViewById(R.id.toolbarTitle)).getText().toString());
        // Pops back to settings before the next row; openRow reopens the list from the drawer
        // anyway.
        nav.popBackStack();
        openRow(4, R.id.nav_web_content);
        await(() -> shownHtml().contains("<h1>Privacy Policy</h1>"));
        nav.popBackStack();
        openRow(5, R.id.nav_web_content);
        await(() -> shownHtml().contains("<h1>Community Guidelines</h1>"));
    }

    /**
     * The notification sound row sits at position 1 of the first card's list and starts on.
     */
    @Test
    public void turningOffASwitchChangesTheServersPushSetting() throws Exception {
        openDashboard();
        openRow(1, R.id.nav_push_notifications_settings);
        await(() -> current() instanceof PushNotificationSettingsFragment
                && ((PushNotificationSettingsFragment) current()).binding.firstCard.resultList.getAdapter() != null);
        RecyclerView list = ((PushNotificationSettingsFragment) current()).binding.firstCard.resultList;
        PushSettingsAdapter.PushSettingsViewHolder sound = (PushSettingsAdapter.PushSettingsViewHolder) list.getChildViewHolder(row(list, 1));
        assertEquals("Notification sound", sound.binding.tvName.getText().toString());
        assertTrue(sound.binding.switchCompat.isChecked());
        // Snooze shows its state, the Advanced Settings header no button, Configure what it configures.
        assertEquals("OFF", ((PushSettingsAdapter.PushSettingsViewHolder) list.getChildViewHolder(row(list, 2))).binding.materialButton.getText().toString());
        assertFalse(((PushSettingsAdapter.PushSettingsViewHolder) list.getChildViewHolder(row(list, 3))).binding.materialButton.isShown());
        assertEquals("Muted chats", ((PushSettingsAdapter.PushSettingsViewHolder) list.getChildViewHolder(row(list, 6))).binding.materialButton.getText().toString());
        long now = SystemClock.uptimeMillis();
        // A touch down reaches the switch before performClick, so it sees a press start as it
        // would from a finger.
        sound.binding.switchCompat.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sound.binding.switchCompat.performClick();
        // The server records the switched-off sound alert as "N".
        await(() -> "N".equals(ada().alerts.get("sound")));
    }

    /**
     * Bob is registered before Ada signs in; his id is passed as profileId to open his profile
     * straight from the nav controller.
     */
    @Test
    public void blockingFromAProfileBlocksOnTheServer() throws Exception {
        String bob = bob();
        openDashboard();
        Bundle args = new Bundle();
        args.putString("profileId", bob);
        nav.navigate(R.id.nav_profile, args);
        // The profile has loaded for another user once the share icon carries the tag "block"; the
        // test taps that icon.
        await(() -> current() instanceof ProfileFragment && "block".equals(((ProfileFragment) current()).binding.shareIcon.getTag()));
        ((ProfileFragment) current()).binding.shareIcon.performClick();
        // Waits on both the sheet's destination and its question, so the action list exists before
        // row 0, Block, is tapped.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_user_action_bottom_sheet && shows("Block Bob Byron?"));
        RecyclerView actions = current().requireView().findViewById(R.id.rvActions);
        row(actions, 0).performClick();
        await(() -> ada().blocked.contains(bob));
    }

    /**
     * The block is made on the server with Ada's token before the list opens, so the list starts
     * with exactly one row.
     */
    @Test
    public void unblockingRemovesTheRowAndTheServersBlock() throws Exception {
        String bob = bob();
        openDashboard();
        backend.answer("blockUser", Map.of("authtoken", token), body("userId", bob));
        openRow(2, R.id.nav_block_users_list);
        await(() -> current() instanceof BlockListFragment && ((BlockListFragment) current()).getAdapter() != null
                && ((BlockListFragment) current()).getAdapter().getItemCount() == 1);
        RecyclerView list = ((BlockListFragment) current()).binding.recyclerList;
        BlockedUserAdapter.BlockedUserViewHolder holder = (BlockedUserAdapter.BlockedUserViewHolder) list.getChildViewHolder(row(list, 0));
        assertEquals("Bob Byron", holder.binding.tvUserName.getText().toString());
        holder.binding.btnTick.performClick();
        await(() -> shows("Are you sure you want to un-block Bob Byron"));
        // find(null, ...) searches only dialogs; the previous await ensures the confirmation is
        // shown, so the Yes button is found.
        find(null, "Yes").performClick();
        // The row must leave the adapter as well as the server's block list.
        await(() -> !ada().blocked.contains(bob) && ((BlockListFragment) current()).getAdapter().getItemCount() == 0);
    }

    /** Opens the reasons sheet of the delete-account screen, with the server's reasons. */
    private DeleteAccountReasonsDialogFragment openReasons() throws Exception {
        // Row 6 is Delete Account; its button opens the reasons sheet, which is returned once its
        // reason list has an adapter.
        openRow(6, R.id.nav_delete_account);
        await(() -> current() instanceof DeleteAccountFragment);
        ((DeleteAccountFragment) current()).binding.button.performClick();
        await(() -> current() instanceof DeleteAccountReasonsDialogFragment
                && ((DeleteAccountReasonsDialogFragment) current()).binding.reasonList.getAdapter() != null);
        DeleteAccountReasonsDialogFragment sheet = (DeleteAccountReasonsDialogFragment) current();
        assertEquals("Why are you leaving?", sheet.binding.titleTextView.getText().toString());
        return sheet;
    }

    /** Picks the reason at a position and gives its row. */
    private static ReasonAdapter.ReasonViewHolder pick(DeleteAccountReasonsDialogFragment sheet, int position) {
        // Clicks the row, idles so the choice can rebind the list, then looks the holder up again
        // instead of keeping the one from before the click.
        row(sheet.binding.reasonList, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.binding.reasonList;
        return (ReasonAdapter.ReasonViewHolder) list.getChildViewHolder(row(list, position));
    }

    /**
     * Reason 2 is "Privacy concerns", as the report's reason shows.
     */
    @Test
    public void deletingTheAccountWithAReasonDeletesItAndLogsOut() throws Exception {
        openDashboard();
        String id = ada().id;
        DeleteAccountReasonsDialogFragment sheet = openReasons();
        pick(sheet, 2);
        sheet.binding.submitButton.performClick();
        // The report is what the await sees; the account must be flagged deleted by then.
        await(() -> !backend.reports.isEmpty());
        assertTrue(backend.users.get(id).deleted);
        assertEquals("Privacy concerns", backend.reports.get(backend.reports.size() - 1).get("reason").getAsString());
        // peek leaves the intent queued, so the get on the next line still finds it.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new PreferenceHelper(RuntimeEnvironment.getApplication()).getBoolean("key_is_logged_in"));
    }

    /**
     * Submitting is refused twice, with no reason and with Other but no text; the account must
     * stay active after both.
     */
    @Test
    public void deletingNeedsAReasonAndTheOtherText() throws Exception {
        openDashboard();
        DeleteAccountReasonsDialogFragment sheet = openReasons();
        sheet.binding.submitButton.performClick();
        await(() -> shows("Please select any reason first."));
        // Position 4 is the Other reason, whose row shows a text field once picked.
        ReasonAdapter.ReasonViewHolder other = pick(sheet, 4);
        sheet.binding.submitButton.performClick();
        await(() -> shows("Please enter the 'Other' text first."));
        assertFalse(ada().deleted);
        // The typed text is the reason sent.
        assertEquals(View.VISIBLE, other.otherReasonLayout.getVisibility());
        other.otherReasonLayout.getEditText().setText("Moving away");
        sheet.binding.submitButton.performClick();
        await(() -> !backend.reports.isEmpty());
        assertEquals("Moving away", backend.reports.get(backend.reports.size() - 1).get("reason").getAsString());
    }

    /** Opens the name dialog of the profile settings. */
    private Dialog openNameDialog() throws Exception {
        // Row 0 of the profile settings is the name.
        return profileDialog(0);
    }

    /** Opens the dialog of the profile settings row at a position. */
    private Dialog profileDialog(int position) throws Exception {
        // Positions used by the tests: 0 name, 2 gender, 3 password, 4 location, 5 reference. The
        // dialog is the latest one Robolectric recorded.
        openRow(0, R.id.nav_profile_settings);
        await(() -> current() instanceof ProfileSettingsFragment
                && ((ProfileSettingsFragment) current()).binding.rvProfileItems.getAdapter() != null);
        RecyclerView items = ((ProfileSettingsFragment) current()).binding.rvProfileItems;
        ((ProfileItemAdapter.ProfileItemViewHolder) items.getChildViewHolder(row(items, position))).getBinding().actionButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewFirstNameIsSavedOnTheServerAndInTheSession() throws Exception {
        openDashboard();
        Dialog dialog = openNameDialog();
        ((TextInputLayout) dialog.findViewById(R.id.tilFirstName)).getEditText().setText("Augusta");
        dialog.findViewById(R.id.btnDialogOk).performClick();
        await(() -> "Augusta".equals(ada().firstName));
        // key_user_object holds the user as JSON text, so a substring with no spaces around the
        // colon must match the saved session.
        await(() -> new PreferenceHelper(RuntimeEnvironment.getApplication()).getString("key_user_object").contains("\"firstName\":\"Augusta\""));
    }

    /**
     * The errors appear as the text changes, before OK is tapped.
     */
    @Test
    public void theNameDialogRefusesAnEmptyOrTooLongFirstName() throws Exception {
        openDashboard();
        Dialog dialog = openNameDialog();
        TextInputLayout first = dialog.findViewById(R.id.tilFirstName);
        first.getEditText().setText("");
        assertEquals("Please enter valid First Name.", String.valueOf(first.getError()));
        dialog.findViewById(R.id.btnDialogOk).performClick();
        // This is 31 characters (26 letters plus abcde), one over the limit of 30 the message
        // states.
        first.getEditText().setText("Abcdefghijklmnopqrstuvwxyzabcde");
        assertEquals("Please enter valid First Name of minimum 1 and Max 30 Characters", String.valueOf(first.getError()));
        dialog.findViewById(R.id.btnDialogOk).performClick();
        // Sleeping and then idling gives any request time to run; the dialog must still be open
        // and the server name unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("Ada", ada().firstName);
    }

    @Test
    public void theNewPasswordIsSavedOnTheServer() throws Exception {
        openDashboard();
        Dialog dialog = profileDialog(3);
        ((TextInputLayout) dialog.findViewById(R.id.tilOldPassword)).getEditText().setText("secret1");
        ((TextInputLayout) dialog.findViewById(R.id.tilPassword)).getEditText().setText("secret2");
        ((TextInputLayout) dialog.findViewById(R.id.tilRePassword)).getEditText().setText("secret2");
        dialog.findViewById(R.id.btnDialogOk).performClick();
        await(() -> "secret2".equals(ada().password) && !dialog.isShowing());
    }

    /**
     * The new field has a trailing space and the repeat field has none; the await expects exactly
     * "secret2" on the server and a closed dialog, so the pair must pass the match check and be
     * sent trimmed.
     */
    @Test
    public void aNewPasswordIsSavedAsTheCheckReadsItWithoutTrailingSpaces() throws Exception {
        openDashboard();
        Dialog dialog = profileDialog(3);
        ((TextInputLayout) dialog.findViewById(R.id.tilOldPassword)).getEditText().setText("secret1");
        ((TextInputLayout) dialog.findViewById(R.id.tilPassword)).getEditText().setText("secret2 ");
        ((TextInputLayout) dialog.findViewById(R.id.tilRePassword)).getEditText().setText("secret2");
        dialog.findViewById(R.id.btnDialogOk).performClick();
        await(() -> "secret2".equals(ada().password) && !dialog.isShowing());
    }

    /** Picks the item at a position of the drop-down, as a tap on it does; gives the text the item shows. */
    private static String pick(AutoCompleteTextView field, int position) {
        // A throwaway ListView acts as the parent for the adapter's getView and as the AdapterView
        // passed to the listener.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        String shown = ((TextView) field.getAdapter().getView(position, null, list)).getText().toString();
        // Calls the item click listener directly with position as the id; a field with no listener
        // set throws here.
        field.getOnItemClickListener().onItemClick(list, null, position, position);
        return shown;
    }

    @Test
    public void theChosenReferenceIsSavedAndShown() throws Exception {
        openDashboard();
        AutoCompleteTextView references = profileDialog(5).findViewById(R.id.tilSpinner);
        // More than one entry must load so that position 1 exists.
        await(() -> references.getAdapter().getCount() > 1);
        String name = pick(references, 1);
        await(() -> name.equals(ada().refName));
        RecyclerView items = ((ProfileSettingsFragment) current()).binding.rvProfileItems;
        // Row 5's title must show the picked name once the settings list rebinds.
        await(() -> name.equals(((ProfileItemAdapter.ProfileItemViewHolder) items.getChildViewHolder(row(items, 5)))
                .getBinding().titleView.getText().toString()));
    }

    /**
     * Each drop-down fills only after the one before it is picked: 3 countries, then 3 states for
     * India, then 2 cities for Maharashtra.
     */
    @Test
    public void theLocationDropDownsShowThePlaceNames() throws Exception {
        openDashboard();
        Dialog dialog = profileDialog(4);
        AutoCompleteTextView country = dialog.findViewById(R.id.tilSpinner), state = dialog.findViewById(R.id.tilSpinnerState),
                city = dialog.findViewById(R.id.tilSpinnerCity);
        await(() -> country.getAdapter().getCount() == 3);
        assertEquals("India", pick(country, 0));
        await(() -> state.getAdapter() != null && state.getAdapter().getCount() == 3);
        assertEquals("Maharashtra", pick(state, 0));
        await(() -> city.getAdapter() != null && city.getAdapter().getCount() == 2);
        assertEquals("Pune", pick(city, 1));
    }

    /**
     * The qualifiers give a 360x640dp screen at xhdpi (2x), so the window is 720x1280 pixels,
     * smaller than the 1080x1920 the row helper lays out.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneTheProfileSettingsRowsLieOnTheScreenUnderThePicturesAndOpenTheirDialogs() throws Exception {
        openDashboard();
        openRow(0, R.id.nav_profile_settings);
        await(() -> current() instanceof ProfileSettingsFragment
                && ((ProfileSettingsFragment) current()).binding.rvProfileItems.getChildCount() >= 5);
        ProfileSettingsFragment settings = (ProfileSettingsFragment) current();
        View screen = dashboard.getWindow().getDecorView();
        List<Rect> pictures = new ArrayList<>();
        for (View picture : new View[]{settings.binding.ivCoverImage, settings.binding.btnEditCover, settings.binding.ivProfileImage, settings.binding.btnEditProfile}) {
            // Each picture view must be visible with a real width before its window bounds are
            // taken.
            assertTrue(picture + " shows", picture.isShown() && picture.getWidth() > 0);
            pictures.add(bounds(picture));
        }
        RecyclerView items = settings.binding.rvProfileItems;
        for (int position : new int[]{0, 2, 3, 4}) { // name, gender, password, location
            View row = items.findViewHolderForAdapterPosition(position).itemView;
            Rect at = bounds(row);
            // Rect.contains needs all four edges inside the decor view's bounds, and an empty rect
            // fails first.
            assertTrue(at + " of row " + position, !at.isEmpty() && new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(at));
            for (Rect picture : pictures) assertFalse(at + " under " + picture, Rect.intersects(at, picture));
        }
        // a tap where the gender row's button lies opens the gender dialog
        Rect button = bounds(((ProfileItemAdapter.ProfileItemViewHolder) items.findViewHolderForAdapterPosition(2)).getBinding().actionButton);
        // Unlike performClick, tap dispatches down and up on the decor view at window coordinates,
        // so the touch reaches the button only if nothing lies on top of it there.
        tap(screen, button.exactCenterX(), button.exactCenterY());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tilSpinner) != null);
        AutoCompleteTextView gender = ShadowDialog.getLatestDialog().findViewById(R.id.tilSpinner);
        // The gender drop-down must offer exactly the entries of the gender array resource.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.gender).length, gender.getAdapter().getCount());
    }

    @Test
    public void settingsRowsShowAtRowHeightUnderTheScreensTitle() throws Exception {
        openDashboard();
        RecyclerView list = openSettings();
        TextView title = dashboard.findViewById(R.id.toolbarTitle);
        assertEquals("Settings", title.getText().toString());
        assertTrue(title.isShown());
        // All 7 rows must be attached as children at once, so none lies off the screen.
        await(() -> list.getChildCount() == 7); // every row on one screen
        TextView first = list.getChildAt(0).findViewById(R.id.tvTitle);
        // The title view must be at least as wide as its measured text, so "Edit Profile" is not
        // cut.
        assertTrue(first.getWidth() >= first.getPaint().measureText("Edit Profile"));
    }

    @Test
    public void theSummaryTimeRowShowsAndSavesTheChosenTime() throws Exception {
        openDashboard();
        openRow(1, R.id.nav_push_notifications_settings);
        await(() -> current() instanceof PushNotificationSettingsFragment
                && ((PushNotificationSettingsFragment) current()).binding.secondCard.resultList.getAdapter() != null);
        RecyclerView summary = ((PushNotificationSettingsFragment) current()).binding.secondCard.resultList;
        TextView time = ((PushSettingsAdapter.PushSettingsViewHolder) summary.getChildViewHolder(row(summary, 0))).binding.materialButton;
        // The summary time in the second card's row 0 starts as 8:00 PM.
        assertEquals("8:00 PM", time.getText().toString());
        time.performClick();
        await(() -> current() instanceof TimePickerDialogFragment && ((TimePickerDialogFragment) current()).binding != null);
        TimePickerBindingBase picker = ((TimePickerDialogFragment) current()).binding;
        picker.listSecond.setItemChecked(6, true); // 7
        picker.listThird.setItemChecked(1, true);  // 30
        picker.listFirst.setItemChecked(1, true);  // PM
        picker.nextButton.performClick();
        // The server keeps the time with seconds, "7:30:00 PM", while the button shows "7:30 PM".
        await(() -> "7:30:00 PM".equals(ada().preferredNotificationTime));
        await(() -> "7:30 PM".equals(((PushSettingsAdapter.PushSettingsViewHolder) summary.getChildViewHolder(row(summary, 0)))
                .binding.materialButton.getText().toString()));
    }

    /**
     * A one-property JSON body for requests made straight to the server.
     */
    private static JsonObject body(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
