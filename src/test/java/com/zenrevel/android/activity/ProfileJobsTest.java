/*
 * Robolectric tests that drive the dashboard activity against the `backend` object from the base
 * class. They cover the intro videos, the profile photo upload, the watch list screens, the forced
 * upgrade dialog and the review prompt. Before each test, `storeSession` writes Ada's session into
 * the app preferences, so `openDashboard` starts the activity already signed in. Each test then
 * navigates with the `NavController` or clicks views. It polls with `await` until the backend's
 * user records or the preferences change. The helpers lay out RecyclerViews to reach their rows,
 * and they scan the shown dialogs for a given text.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.PickerBottomSheetDialogFragment;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;
import com.zenrevel.android.activity.ui.dashboard.watchlist.EditAddWatchListDialogFragment;
import com.zenrevel.android.activity.ui.dashboard.watchlist.WatchListDialogFragment;
import com.zenrevel.android.activity.ui.intro.ZenrevelIntroFragment;
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.auth.ActivityViewModel;
import backend.Backend;
import preferences.PreferenceHelper;
import review.ReviewFlowListener;

/** Profile photo, intro videos, watch list, forced upgrade and review prompt jobs of the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends ServerTest {

    /**
     * Rebuilt for each test over the application context. Tests seed keys in it before opening the
     * dashboard and read keys from it to see what the app stored.
     */
    private PreferenceHelper preferences;
    /**
     * Ada's auth header, used to call the backend directly and skip the UI, for example to check
     * error codes.
     */
    private Map<String, String> auth;
    /**
     * Set only by `openDashboard`, together with `nav`. Any helper that calls `shown` or `nav`
     * needs `openDashboard` to have run first.
     */
    private DashboardActivity dashboard;
    private NavController nav;

    /** Signs Ada in and stores her session, as login does. */
    @Before
    public void storeSession() {
        // `signIn` returns the session JSON, and its `token` and `userId` fields are copied into
        // the preferences below.
        JsonObject session = signIn("ada@example.com", "Ada");
        auth = Map.of("authtoken", session.get("token").getAsString());
        preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        // These writes happen before any test builds the activity, so the activity's first
        // preference reads already see a logged-in user.
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_logged_in_user_id", session.get("userId").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());
        // Stores the backend's `getExpressionAndAppData` answer as a string. The upgrade tests
        // overwrite this key with "" and then check whether the dashboard fills it again.
        preferences.save("key_expressions_response", backend.answer("getExpressionAndAppData", auth, new JsonObject()).toString());
    }

    private void openDashboard() throws Exception {
        // `setup()` drives the activity through create, start and resume, and `get()` returns that
        // instance.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        // Waits until the graph has settled on `nav_home`. Later `navigate` calls and the lookup
        // in `reviewAsked` rely on the home fragment being current.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
    }

    /** Signs up another user as Ada's friend; returns the friend's auth header. */
    private Map<String, String> friend(String email, String first) {
        JsonObject other = signIn(email, first);
        // Friendship is written straight into both backend user records, on each side, with no
        // endpoint call.
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail(email);
        ada.friends.add(him.id);
        him.friends.add(ada.id);
        return Map.of("authtoken", other.get("token").getAsString());
    }

    /** A watch-list call to the server as the user of the header. */
    private JsonObject watch(Map<String, String> who, String endpoint, String watchUserId) {
        // The body carries only `watchUserId`, and the endpoint name picks the operation. The
        // tests read `errorCode` from the returned JSON.
        JsonObject body = new JsonObject();
        body.addProperty("watchUserId", watchUserId);
        return backend.answer(endpoint, who, body);
    }

    /** The fragment of the current destination of the dashboard graph. */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        return shown(dashboard, type);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures at an exact width of 1080 with an unbounded height, then lays out at the
        // measured height, so every row gets bound. Without this pass
        // `findViewHolderForAdapterPosition` finds no holder, and a position past the adapter's
        // end still yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The shown dialog whose title or message view holds the text, if any. */
    private static Dialog dialogWith(String text) {
        // `getShownDialogs` also lists dialogs that were dismissed, so only those still showing
        // are checked. The first whose title or message text equals `text` exactly is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogTitle) : null;
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            if ((title != null && text.equals(title.getText().toString())) || (message != null && text.equals(message.getText().toString()))) {
                return dialog;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- intro-videos

    @Test
    public void introVideoThumbnailOpensTheStoredVideo() throws Exception {
        // The dashboard stores the tour videos the server names (getAppUpgradeInfo).
        backend.settings.put("productTourVideo2", "https://videos.example.com/intro-en");
        openDashboard();
        // The thumbnail is clicked only after the stored URL appears, because the test expects
        // that exact URL in the intent.
        await(() -> preferences.getString("KEY_INTRO_VIDEO_ENGLISH").equals("https://videos.example.com/intro-en"));
        // Fires the drawer's intro item as a tap on it would.
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_zenrevel_intro, 0);
        ZenrevelIntroFragment intro = shown(ZenrevelIntroFragment.class);
        intro.binding.imageOne.performClick();
        // `getNextStartedActivity` takes the intent off the queue, so a second call would not see
        // it again.
        Intent video = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://videos.example.com/intro-en"), video.getData());
    }

    @Test
    public void introThumbnailWithoutStoredUrlDoesNotCrash() throws Exception {
        openDashboard();
        // Waits on the preference that the test treats as the sign that the server reply was
        // handled, so the intro screen opens with no video URLs stored.
        await(() -> preferences.getString("KEY_VIDEO_DURATION").equals("1")); // the server named no videos
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_zenrevel_intro, 0);
        ZenrevelIntroFragment intro = shown(ZenrevelIntroFragment.class);
        // As on a device, starting an intent that no app can open throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        intro.binding.imageTwo.performClick();
        // Runs any pending main-looper tasks, so a crash from the click would surface before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(R.id.nav_zenrevel_intro, nav.getCurrentDestination().getId());
    }

    // ---------------------------------------------------------------- change-profile-photo

    /** Profile settings → edit photo → the image editor of the profile picture. */
    private ProfileImageEditorFragment openPhotoEditor() throws Exception {
        openDashboard();
        nav.navigate(R.id.nav_profile_settings);
        ProfileSettingsFragment settings = shown(ProfileSettingsFragment.class);
        settings.binding.btnEditProfile.performClick();
        return shown(ProfileImageEditorFragment.class);
    }

    /** The intent the cropper stand-in sends back for a crop saved in this file. */
    private static Intent cropResult(File cropped) {
        Intent data = new Intent();
        // Both the original and the cropped URI point at the same file, and the 64x64 rect matches
        // the size of the images `picture` writes.
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), new Rect(0, 0, 64, 64)));
        return data;
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a 64x64 RGB PNG with one red pixel into the cache directory. A second call with
        // the same name overwrites the file.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void changeProfilePhotoSendsTheCroppedImageToTheServer() throws Exception {
        ProfileImageEditorFragment editor = openPhotoEditor();
        // The test relies on the close button opening the picker sheet.
        editor.binding.btnClose.performClick();
        PickerBottomSheetDialogFragment picker = shown(PickerBottomSheetDialogFragment.class);
        // The sheet's row for "Choose image", bound as the list binds it.
        app.actionsheet.ActionAdapter rows = (app.actionsheet.ActionAdapter) picker.binding.recyclerView.getAdapter();
        // Creates a view-type-0 holder and binds it at adapter position 1 directly, instead of
        // laying out the sheet's list.
        app.actionsheet.ActionAdapter.ActionViewHolder choose = rows.createViewHolder(picker.binding.recyclerView, 0);
        rows.bindViewHolder(choose, 1);
        choose.binding.button.performClick(); // "Choose image"
        Intent gallery = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = picture("picked.png");
        // `receiveResult` hands the picked file back to the request that matches the gallery
        // intent.
        shadowOf(dashboard).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Picking an image leads to a dialog with a "Yes" button, and pressing it starts the
        // cropper.
        await(() -> dialogWithButton("Yes") != null);
        dialogWithButton("Yes").performClick(); // crop it
        // `peekNextStartedActivity` waits without consuming the intent, and the next line then
        // takes it.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent crop = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        // The crop result now goes to the dashboard for the crop intent, which should trigger the
        // upload.
        shadowOf(dashboard).receiveResult(crop, Activity.RESULT_OK, cropResult(picture("cropped.png")));
        Backend.User ada = backend.userByEmail("ada@example.com");
        // Waits on the large picture, then checks that the small picture was set too while the
        // cover picture stayed "".
        await(() -> !ada.largeProfilePicture.isEmpty());
        assertFalse(ada.profilePicture.isEmpty());
        assertEquals("", ada.largeCoverPicture);
    }

    /** The button with this text in a shown dialog, if any. */
    private static View dialogWithButton(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            // Only the two buttons `btnLeft` and `btnRight` are checked. `contentEquals` compares
            // the `CharSequence` label directly.
            for (int id : new int[]{R.id.btnLeft, R.id.btnRight}) {
                TextView button = dialog.findViewById(id);
                if (button != null && text.contentEquals(button.getText())) return button;
            }
        }
        return null;
    }

    @Test
    public void cancelledOrEmptyCropUploadsNothing() throws Exception {
        ProfileImageEditorFragment editor = openPhotoEditor();
        Backend.User ada = backend.userByEmail("ada@example.com");
        // The user backs out of the cropper, or it hands back no result: nothing is sent.
        editor.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_CANCELED, cropResult(picture("a.png")));
        editor.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        // A result meant for another request is not a crop.
        editor.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE + 1, Activity.RESULT_OK, cropResult(picture("b.png")));
        // With no event to wait for, the test drains the looper 20 times with 25 ms sleeps, about
        // half a second, to give a wrongly started upload time to land.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("", ada.largeProfilePicture);
        // The editor must still be the current destination after all three results.
        assertEquals(R.id.nav_profile_image_editor, nav.getCurrentDestination().getId());
    }

    // ---------------------------------------------------------------- watchlist-view

    /** Opens the watch list dialog with Ada's list as the server gives it. */
    private WatchListDialogFragment openWatchList() throws Exception {
        openDashboard();
        // The list is fetched from the backend, parsed with Gson into `GetWatchListResponse`, and
        // passed as the parcelable `watchList` argument along with `from`.
        GetWatchListResponse list = new Gson().fromJson(backend.answer("getUserWatchList", auth, new JsonObject()), GetWatchListResponse.class);
        Bundle args = new Bundle();
        args.putParcelable("watchList", list);
        args.putString("from", "DashboardFragment");
        nav.navigate(R.id.nav_watch_list, args);
        return shown(WatchListDialogFragment.class);
    }

    @Test
    public void watchListAcceptsARequest() throws Exception {
        Map<String, String> bob = friend("bob@example.com", "Bob");
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        // Bob invites Ada before the list is fetched, so his request is the row at position 0.
        watch(bob, "addUserToWatchList", ada.id);
        WatchListDialogFragment dialog = openWatchList();
        app.watchlist.WatchListAdapter2.WatchListViewHolder bobRow =
                (app.watchlist.WatchListAdapter2.WatchListViewHolder) row(dialog.binding.list, 0);
        assertEquals("Bob", bobRow.binding.tvName.getText().toString());
        bobRow.binding.ibAccept.performClick();
        // Accepting sets `watching` on both records. The test waits on Ada's side and asserts
        // Bob's.
        await(() -> ada.watching.contains(him.id));
        assertTrue(him.watching.contains(ada.id));
    }

    @Test
    public void watchListDeclineAndEmptyList() throws Exception {
        Map<String, String> bob = friend("bob@example.com", "Bob");
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        watch(bob, "addUserToWatchList", ada.id);
        WatchListDialogFragment dialog = openWatchList();
        app.watchlist.WatchListAdapter2.WatchListViewHolder bobRow =
                (app.watchlist.WatchListAdapter2.WatchListViewHolder) row(dialog.binding.list, 0);
        bobRow.binding.ibReject.performClick();
        // The decline counts as done once Bob's pending invite to Ada is gone.
        await(() -> !him.watchInvites.contains(ada.id));
        assertFalse(ada.watching.contains(him.id));
        // Declining the only request leaves the "add" tile.
        assertEquals(1, dialog.binding.list.getAdapter().getItemCount());
        app.watchlist.WatchListAdapter2.WatchListViewHolder tile =
                (app.watchlist.WatchListAdapter2.WatchListViewHolder) row(dialog.binding.list, 0);
        assertEquals(dashboard.getString(R.string.add_to_watch_list), tile.binding.tvCenterText.getText().toString());
        // The server refuses to accept a request that is gone, or one from an unknown user.
        assertEquals("106", watch(auth, "acceptPendingWatchRequest", him.id).get("errorCode").getAsString());
        assertEquals("106", watch(auth, "acceptPendingWatchRequest", "9999").get("errorCode").getAsString());
    }

    // ---------------------------------------------------------------- watchlist-edit

    /** The edit screen of the watch list, once the friends are listed. */
    private EditAddWatchListDialogFragment openEditWatchList() throws Exception {
        openDashboard();
        Bundle args = new Bundle();
        args.putBoolean("isFromAddWatchList", true);
        nav.navigate(R.id.nav_edit_add_watch_list, args);
        EditAddWatchListDialogFragment edit = shown(EditAddWatchListDialogFragment.class);
        // The adapter is null until the friends arrive, so the helper waits for it before any row
        // lookup.
        await(() -> edit.watchListAdapter != null);
        return edit;
    }

    @Test
    public void watchListEditAddsAndRemovesAFriend() throws Exception {
        friend("bob@example.com", "Bob");
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        EditAddWatchListDialogFragment edit = openEditWatchList();
        app.watchlist.WatchListAdapter.WatchListViewHolder bobRow =
                (app.watchlist.WatchListAdapter.WatchListViewHolder) row(edit.binding.watchlistRecycler, 0);
        // This row shows "Bob Tester", while the watch-list row above shows "Bob".
        assertEquals("Bob Tester", bobRow.name.getText().toString());
        bobRow.check.performClick(); // invite Bob
        await(() -> ada.watchInvites.contains(him.id));
        // The row is looked up again after the first click, so the second click lands on the
        // holder now bound to position 0.
        bobRow = (app.watchlist.WatchListAdapter.WatchListViewHolder) row(edit.binding.watchlistRecycler, 0);
        bobRow.check.performClick(); // take the invitation back
        await(() -> !ada.watchInvites.contains(him.id));
        assertFalse(ada.watching.contains(him.id));
    }

    @Test
    public void watchListEditErrors() throws Exception {
        Map<String, String> bob = friend("bob@example.com", "Bob");
        signIn("eve@example.com", "Eve");
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        Backend.User eve = backend.userByEmail("eve@example.com");
        // Only friends can be invited, not oneself nor twice.
        assertEquals("107", watch(auth, "addUserToWatchList", eve.id).get("errorCode").getAsString());
        assertEquals("107", watch(auth, "addUserToWatchList", ada.id).get("errorCode").getAsString());
        assertEquals("000", watch(auth, "addUserToWatchList", him.id).get("errorCode").getAsString());
        assertEquals("104", watch(auth, "addUserToWatchList", him.id).get("errorCode").getAsString());
        // Bob accepts; Ada stops watching him from the edit screen's mark.
        assertEquals("000", watch(bob, "acceptPendingWatchRequest", ada.id).get("errorCode").getAsString());
        EditAddWatchListDialogFragment edit = openEditWatchList();
        app.watchlist.WatchListAdapter.WatchListViewHolder bobRow =
                (app.watchlist.WatchListAdapter.WatchListViewHolder) row(edit.binding.watchlistRecycler, 0);
        bobRow.check.performClick();
        await(() -> !ada.watching.contains(him.id));
        assertFalse(him.watching.contains(ada.id));
        // Removing someone not on the list is refused.
        assertEquals("106", watch(auth, "cancelWatchListRequest", him.id).get("errorCode").getAsString());
    }

    // ---------------------------------------------------------------- dash-upgrade

    private void storeUpgrade(String forceVersion) {
        // Builds the reply in the shape the dashboard reads from `KEY_GET_APP_UPDATE_RESPONSE`: an
        // `errorCode` plus a `forceAndAdviceUpgrade` object carrying the version, title and
        // message.
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("androidForceUpgradeVersion", forceVersion);
        upgrade.addProperty("screenTitle", "Update required");
        upgrade.addProperty("androidNewVersionMessage", "Please install the new version to go on.");
        JsonObject stored = new JsonObject();
        stored.addProperty("errorCode", "000");
        stored.add("forceAndAdviceUpgrade", upgrade);
        preferences.save("KEY_GET_APP_UPDATE_RESPONSE", stored.toString());
        // Clears the stored expressions, so a later non-empty value shows that the dashboard
        // loaded them again.
        preferences.save("key_expressions_response", "");
    }

    private static int appVersion() {
        return com.zenrevel.android.activity.ui.utils.AppUtilities.getAppVersion();
    }

    @Test
    public void forcedUpgradeShowsTheMessageAndStopsTheLoads() throws Exception {
        // One version above the installed app, so the upgrade must be forced.
        storeUpgrade(String.valueOf(appVersion() + 1));
        openDashboard();
        await(() -> dialogWith("Please install the new version to go on.") != null);
        assertTrue(dialogWith("Update required") != null);
        // The dialog gives nothing to wait for that proves the loads stopped, so the looper is
        // drained 40 times with 25 ms sleeps, about one second, before checking the key is still
        // "".
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("", preferences.getString("key_expressions_response"));
    }

    @Test
    public void upgradeAtOrBelowTheAppVersionLetsTheDashboardLoad() throws Exception {
        // The same version, and a fraction above it (the version is cut to a whole number).
        for (String version : new String[]{String.valueOf(appVersion()), appVersion() + ".9"}) {
            // Each pass resets the stored expressions to "", so `await` waits for a fresh load in
            // that pass.
            storeUpgrade(version);
            openDashboard();
            await(() -> preferences.getString("key_expressions_response").contains("userExpressionList"));
            assertNull(dialogWith("Please install the new version to go on."));
        }
    }

    // ---------------------------------------------------------------- review-app

    /** Stores the answer counts and review history, then tells the dashboard a game was answered. */
    private Boolean reviewAsked(int today, int before, String lastPrompt, int prompts) {
        preferences.save("KEY_TOTAL_QUES_ANSWERED_TODAY", today);
        preferences.save("KEY_TOTAL_QUES_ANSWERED_BEFORE_TODAY", before);
        preferences.save("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED", prompts);
        preferences.save("KEY_LAST_TIME_WHEN_REVIEW_POPUP_WAS_SHOWN", lastPrompt);
        // Since `openDashboard` waited for `nav_home`, the NavHost's primary navigation fragment
        // is the home `DashboardFragment`.
        DashboardFragment home = (DashboardFragment) ((NavHostFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        ActivityViewModel viewModel = (ActivityViewModel) home.viewModel;
        // Clears the flag, marks `updating` true, and idles so the observers run. The return value
        // is whatever the dashboard left in `moodUpdateFlag`, which the tests read as whether a
        // review was requested.
        viewModel.moodUpdateFlag.setValue(false);
        home.getViewModel4().updating.setValue(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return viewModel.moodUpdateFlag.getValue();
    }

    /** The stored form of the time this many days (and a minute) ago. */
    private static String daysAgo(long days) {
        // Uses the stored format `yyyy-MM-dd HH:mm:ss`. The extra minute puts the time just past
        // the whole-day mark, so `daysAgo(16)` is 16 days and 1 minute back.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - TimeUnit.MINUTES.toMillis(1)));
    }

    @Test
    public void reviewIsAskedAfterEnoughAnswersAndTime() throws Exception {
        openDashboard();
        // 3 answers today, 21 before today, last asked 16 days ago and 2 prompts so far is the
        // lowest combination the tests show asking for a review.
        assertTrue(reviewAsked(3, 21, daysAgo(16), 2));
    }

    @Test
    public void reviewIsNotAskedBelowAnyThreshold() throws Exception {
        openDashboard();
        // Each line lowers one value from the passing case by a single step, so each threshold is
        // pinned from both sides.
        assertFalse(reviewAsked(2, 21, daysAgo(16), 2));   // too few answers today
        assertFalse(reviewAsked(3, 20, daysAgo(16), 2));   // too few before today
        assertFalse(reviewAsked(3, 21, daysAgo(15), 2));   // asked 15 days ago
        assertFalse(reviewAsked(3, 21, daysAgo(16), 3));   // asked three times already
        assertFalse(reviewAsked(3, 21, "16 days ago", 0)); // an unreadable time counts as just now
        // An empty last-prompt time with zero prompts counts as never asked, and the review is
        // requested.
        assertTrue(reviewAsked(3, 21, "", 0));             // never asked before
    }

    @Test
    public void aShownReviewPromptIsCounted() throws Exception {
        openDashboard();
        preferences.save("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED", 2);
        // The in-app review as the dashboard asks for it, with Play's stand-in manager (Robolectric has no Play Store).
        ReviewManager manager = new FakeReviewManager(dashboard);
        // `ReviewFlowListener` receives both the manager and the activity, and it runs when the
        // review request completes.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, dashboard));
        await(() -> preferences.getInt("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED") == 3);
        // Compares only the `yyyy-MM-dd` date part, the first ten characters, against today's
        // date.
        assertTrue(preferences.getString("KEY_LAST_TIME_WHEN_REVIEW_POPUP_WAS_SHOWN").startsWith(daysAgo(0).substring(0, 10)));
    }
}
