/*
 * Drives the dashboard's audio screens end to end under Robolectric against the backend that
 * ServerTest provides. Each test seeds accounts, vocals, comments or groups by calling
 * backend.answer directly, with bodies shaped the way the app's screens send them. It then taps
 * real views and checks either the backend's stored records or what the screen shows. Screens,
 * sheets and dialogs are found by walking the nav host's child fragments or Robolectric's shown
 * dialogs, not by holding references. Every check that depends on a server reply goes through
 * await as a condition. signIn stores the session in preferences before any dashboard is built.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioPrivacyFragment;
import com.zenrevel.android.activity.ui.audio.fragments.AudioStatsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalFragment;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.dialog.TimePickerDialogFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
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

import adapter.ActivityAdapter;

import backend.Audio;
import backend.Backend;
import preferences.PreferenceHelper;

/**
 * JUnit makes a fresh instance for each test, so the accounts, tokens, dashboard and NavController
 * below start unset in every test and are filled only by signIn and startDashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest extends ServerTest {

    /**
     * Backend records of the two accounts, read back by email after registration; tests change
     * their friends, following and likes directly to seed server state without going through the
     * app.
     */
    private Backend.User ada, bob;
    /**
     * Tokens for backend.answer calls made outside the app; signIn replaces adaToken with the
     * token of the session it stores for the app, while bobToken stays the one from the
     * registration login.
     */
    private String adaToken, bobToken;
    /**
     * Set by startDashboard; every helper that reaches fragments through the nav host dereferences
     * dashboard, so it must be started first.
     */
    private DashboardActivity dashboard;
    private NavController nav;

    @Test
    public void vocalsTabsListTheServersVocals() throws Exception {
        // Friendship is added to both records; tab 0 must then list both vocals, tab 1 only the
        // friend's, and tab 2 only the signed-in user's own.
        signIn();
        ada.friends.add(bob.id);
        bob.friends.add(ada.id);
        post(adaToken, "Ada sings");
        post(bobToken, "Bob raps");
        VocalsFragment vocals = openVocals();

        RecyclerView trending = tabList(vocals, 0);
        // rows scrolls through the whole list on every call, so the condition also sees rows that
        // one 1920-pixel viewport would not hold at once.
        await(() -> rows(trending).contains("Ada sings") && rows(trending).contains("Bob raps"));
        RecyclerView friends = tabList(vocals, 1);
        await(() -> rows(friends).contains("Bob raps"));
        // The negative checks run only after the await for the positive one, so they look at a
        // list that has already been filled.
        assertFalse(rows(friends).contains("Ada sings"));
        RecyclerView mine = tabList(vocals, 2);
        await(() -> rows(mine).contains("Ada sings"));
        assertFalse(rows(mine).contains("Bob raps"));
    }

    @Test
    public void tappingAVocalPlaysItInThePlayerBar() throws Exception {
        signIn();
        post(bobToken, "Bob raps");
        RecyclerView trending = trendingShowing("Bob raps");

        // rootLayout is the whole row; tapping it must make the dashboard's audioPlayer bar
        // visible and put the vocal's title into songTitle.
        item(trending, 0).binding.rootLayout.performClick();
        await(() -> dashboard.findViewById(R.id.audioPlayer).getVisibility() == View.VISIBLE);
        assertEquals("Bob raps", ((TextView) dashboard.findViewById(R.id.songTitle)).getText().toString());
    }

    @Test
    public void theHeartLikesAVocalAndASecondTapUnlikesIt() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        RecyclerView trending = trendingShowing("Bob raps");

        // The row's playButton is what toggles the like here: the first tap must add the signed-in
        // id to likedBy, and the second tap, on the same row fetched anew, must remove it.
        item(trending, 0).binding.playButton.performClick();
        await(() -> backend.vocals.get(id).likedBy.contains(ada.id));
        item(trending, 0).binding.playButton.performClick();
        await(() -> !backend.vocals.get(id).likedBy.contains(ada.id));
    }

    @Test
    public void aWrittenCommentReachesTheServer() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        RecyclerView trending = trendingShowing("Bob raps");

        openCommentDialog(trending);
        commentDialog().binding.etComment.setText("Nice one");
        commentDialog().binding.sendButton.performClick();
        await(() -> backend.vocals.get(id).comments.size() == 1);
        // The server keeps the comment text Base64-encoded, as comment() sends it, so it is
        // decoded as UTF-8 before comparing; the writer must be the signed-in id.
        assertEquals("Nice one", new String(Base64.getDecoder().decode(backend.vocals.get(id).comments.get(0).text),
                StandardCharsets.UTF_8));
        assertEquals(ada.id, backend.vocals.get(id).comments.get(0).by);
    }

    @Test
    public void aBlankCommentIsRefusedBeforeSending() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        RecyclerView trending = trendingShowing("Bob raps");

        openCommentDialog(trending);
        // Three spaces must count as blank: the dialog shows its message and the vocal's comment
        // list stays empty on the server.
        commentDialog().binding.etComment.setText("   ");
        commentDialog().binding.sendButton.performClick();
        await(() -> shownMessages().contains("Please enter text"));
        assertTrue(backend.vocals.get(id).comments.isEmpty());
    }

    @Test
    public void theCommentsListShowsTheVocalsComments() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        // Both comments are written straight to the backend, one per account, before the dashboard
        // starts, so they exist before the list screen opens.
        comment(adaToken, id, "Nice one");
        comment(bobToken, id, "Thanks");
        startDashboard();

        Bundle args = new Bundle();
        args.putString("audioId", id);
        nav.navigate(R.id.action_global_nav_audio_comments_list, args);
        RecyclerView list = showing(AudioCommentListFragment.class).binding.recyclerView;
        // containsAll ignores order, so this holds however the list arranges its rows, as long as
        // each comment's text and its writer's full name are shown.
        await(() -> rows(list).containsAll(List.of("Nice one", "Ada Byron", "Thanks", "Bob Stone")));
    }

    @Test
    public void swipingOwnCommentLeftAndTappingDeleteRemovesIt() throws Exception {
        String id = openCommentsWithOwnComment();
        AudioCommentListFragment comments = (AudioCommentListFragment) current();
        swipeOpenAndTapDelete(comments.binding.recyclerView);
        // The row leaves the adapter at once, but the server deletion is only checked after the
        // main looper has moved five seconds on; the undo test relies on the same five-second
        // window.
        assertEquals(0, comments.binding.recyclerView.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> backend.vocals.get(id).comments.isEmpty());
    }

    @Test
    public void undoAfterTheSwipeKeepsTheComment() throws Exception {
        String id = openCommentsWithOwnComment();
        AudioCommentListFragment comments = (AudioCommentListFragment) current();
        swipeOpenAndTapDelete(comments.binding.recyclerView);
        // Tapping the snackbar's action inside that window must bring the row back and leave the
        // server's comment count at one after the same five seconds.
        comments.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> rows(comments.binding.recyclerView).contains("Nice one"));
        assertEquals(1, backend.vocals.get(id).comments.size());
    }

    @Test
    public void searchByTitleListsTheMatchingVocals() throws Exception {
        signIn();
        post(bobToken, "Bob raps");
        post(bobToken, "Morning song");
        VocalsFragment vocals = openVocals();

        // The floating button opens an action sheet whose "Search by Title" entry leads to the
        // title search.
        vocals.binding.fab.performClick();
        pick("Search by Title");
        SearchVocalsByTitleFragment search = showing(SearchVocalsByTitleFragment.class);
        // The query is lower-case, so the match must ignore case; onEditorAction with
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        search.binding.editText.setText("morning");
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(search.binding.recyclerView).contains("Morning song"));
        assertFalse(rows(search.binding.recyclerView).contains("Bob raps"));
    }

    @Test
    public void updateTitleRenamesOwnVocalOnTheServer() throws Exception {
        signIn();
        String id = post(adaToken, "Ada sings");
        RecyclerView trending = trendingShowing("Ada sings");

        // The dialog is found among Robolectric's shown dialogs by its edtGroupName field; its OK
        // button sends the new title.
        Dialog rename = renameDialog(trending);
        ((TextView) rename.findViewById(R.id.edtGroupName)).setText("Ada sings again");
        rename.findViewById(R.id.btnDialogOk).performClick();
        await(() -> "Ada sings again".equals(backend.vocals.get(id).title));
    }

    @Test
    public void anEmptyTitleIsRefusedInTheRenameDialog() throws Exception {
        signIn();
        String id = post(adaToken, "Ada sings");
        RecyclerView trending = trendingShowing("Ada sings");

        Dialog rename = renameDialog(trending);
        TextView title = rename.findViewById(R.id.edtGroupName);
        title.setText("");
        // An empty title must set the field's error, keep the dialog open and leave the stored
        // title unchanged.
        rename.findViewById(R.id.btnDialogOk).performClick();
        assertEquals("Empty Title", String.valueOf(title.getError()));
        assertTrue(rename.isShowing());
        assertEquals("Ada sings", backend.vocals.get(id).title);
    }

    @Test
    public void deleteAsksOnceMoreThenRemovesOwnVocal() throws Exception {
        signIn();
        String id = post(adaToken, "Ada sings");
        RecyclerView trending = trendingShowing("Ada sings");

        // "Delete" alone only opens a confirmation sheet; the deleted flag must still be false
        // until "Yes, Delete" is picked.
        chooseForFirstRow(trending, "Delete");
        assertFalse(backend.vocals.get(id).deleted);
        pick("Yes, Delete");
        await(() -> backend.vocals.get(id).deleted);
    }

    @Test
    public void statsShowOwnVocalsPlaysLikesAndComments() throws Exception {
        signIn();
        String id = post(adaToken, "Ada sings");
        comment(bobToken, id, "Nice one");
        // One like, one comment and two views are set on the backend directly, so the stats
        // sheet's three rows must read exactly these numbers in this order, since equals is used
        // rather than contains.
        backend.vocals.get(id).likedBy.add(bob.id);
        backend.vocals.get(id).views = 2;
        RecyclerView trending = trendingShowing("Ada sings");

        chooseForFirstRow(trending, "Stats");
        await(() -> shownStats() != null);
        RecyclerView stats = shownStats().findViewById(R.id.rvAudioCategory);
        await(() -> rows(stats).equals(List.of("2 plays", "1 likes", "1 comments")));
    }

    @Test
    public void followAndUnfollowReachEveryVocalOfTheCreator() throws Exception {
        signIn();
        post(bobToken, "Bob raps");
        post(bobToken, "Bob sings");
        RecyclerView trending = trendingShowing("Bob raps");
        // Both of the creator's vocals must be listed before the first follow, so that row 1
        // exists for the unfollow.
        await(() -> rows(trending).contains("Bob sings"));

        chooseForFirstRow(trending, "Follow");
        await(() -> ada.following.contains(bob.id));
        // Unfollowing from row 1 and then finding "Follow" again on row 0's sheet shows that the
        // follow state belongs to the creator, not to the row it was set from.
        item(trending, 1).binding.moreButton.performClick();
        pick("Unfollow");
        await(() -> !ada.following.contains(bob.id));
        chooseForFirstRow(trending, "Follow");
        await(() -> ada.following.contains(bob.id));
    }

    @Test
    public void editPrivacySavesTheChosenGroupForOwnVocal() throws Exception {
        signIn();
        // Friendship is set both ways before privacyGroup creates "Family" with the other account
        // as its member.
        ada.friends.add(bob.id);
        bob.friends.add(ada.id);
        String family = privacyGroup("Family", bob.id);
        String id = post(adaToken, "Ada sings");
        RecyclerView trending = trendingShowing("Ada sings");

        chooseForFirstRow(trending, "Edit Privacy");
        AudioPrivacyFragment privacy = showing(AudioPrivacyFragment.class);
        RecyclerView groups = privacy.binding.recyclerView;
        await(() -> rows(groups).containsAll(List.of("Public", "Private", "Family")));
        // The confirm card stays hidden until a group is picked, and tapping the card is what
        // saves: the vocal's privacyId must become the new group's id.
        assertEquals(View.GONE, privacy.binding.card.getVisibility());
        row(groups, rows(groups).indexOf("Family")).itemView.performClick();
        assertEquals(View.VISIBLE, privacy.binding.card.getVisibility());
        privacy.binding.card.performClick();
        await(() -> family.equals(backend.vocals.get(id).privacyId));
    }

    @Test
    public void theTimePickerSavesThePreferredNotificationTime() throws Exception {
        TimePickerDialogFragment picker = openTimePicker();
        // The three lists are clicked hour, then minute, then AM/PM, each at the position whose
        // label the trailing comment names; the server must end up holding "7:30:00 PM".
        picker.binding.listSecond.performItemClick(null, 6, 6); // 7
        picker.binding.listThird.performItemClick(null, 1, 1); // 30
        picker.binding.listFirst.performItemClick(null, 1, 1); // PM
        picker.binding.nextButton.performClick();
        await(() -> "7:30:00 PM".equals(ada.preferredNotificationTime));
    }

    @Test
    public void theTimePickerAsksForAmPmBeforeSaving() throws Exception {
        TimePickerDialogFragment picker = openTimePicker();
        picker.binding.listSecond.performItemClick(null, 6, 6);
        picker.binding.listThird.performItemClick(null, 1, 1);
        // With the AM/PM list left unclicked, the picker must show its message and leave the
        // account's stored time at "8:00 PM".
        picker.binding.nextButton.performClick();
        await(() -> shownMessages().contains("Please select AM/PM"));
        assertEquals("8:00 PM", ada.preferredNotificationTime);
    }

    /**
     * The qualifiers give a 360 by 640 dp phone at xhdpi; there the confirm card must lie fully
     * inside the decor view, and the view drawn topmost at its centre must be the card or one of
     * its descendants.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneThePickedPrivacysConfirmLiesOnTheScreenUncoveredAndATapOnItAppliesThePrivacy() throws Exception {
        RecorderSettingsFragment settings = openRecorderSettings();
        settings.binding.tvPrivacy.performClick();
        AudioPrivacyFragment privacy = showing(AudioPrivacyFragment.class);
        await(() -> rows(privacy.binding.recyclerView).contains("Private"));
        row(privacy.binding.recyclerView, rows(privacy.binding.recyclerView).indexOf("Private")).itemView.performClick();
        View confirm = privacy.binding.card, screen = dashboard.getWindow().getDecorView();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // Idling one second lets posted layout work run before the card's bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Rect bounds = bounds(confirm);
        // Empty bounds would mean the card has no size; the screen rectangle is the decor view's
        // own size, starting at 0, 0.
        assertTrue(bounds + " of the confirm", !bounds.isEmpty() && new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(bounds));
        View top = topmostAt(screen, bounds.centerX(), bounds.centerY());
        // Walks up from the topmost view at the centre; each step asserts a View parent, so a walk
        // that reaches the root without meeting the card fails and names the view that covers it.
        for (View v = top; v != confirm; v = (View) v.getParent()) assertTrue(top + " covers the confirm", v.getParent() instanceof View);
        // The tap goes to the same centre point and must leave the settings screen current again,
        // with "Private" shown.
        tap(screen, bounds.centerX(), bounds.centerY());
        await(() -> current() == settings && "Private".contentEquals(settings.binding.tvPrivacy.getText()));
    }

    /** Picks the privacy on the recorder settings' privacy screen and comes back to the settings. */
    private void choosePrivacy(RecorderSettingsFragment settings, String privacyName) throws Exception {
        settings.binding.tvPrivacy.performClick();
        AudioPrivacyFragment privacy = showing(AudioPrivacyFragment.class);
        await(() -> rows(privacy.binding.recyclerView).contains(privacyName));
        // The index found among the collected row texts is used as an adapter position, so this
        // relies on each privacy row contributing exactly one visible text.
        row(privacy.binding.recyclerView, rows(privacy.binding.recyclerView).indexOf(privacyName)).itemView.performClick();
        privacy.binding.card.performClick();
        // Waiting until the settings are current with a view again means the privacy screen has
        // popped back before the caller reads tvPrivacy.
        await(() -> current() == settings && settings.getView() != null);
    }

    @Test
    public void recordTappedBeforeTheVocalsAnswerOpensTheRecorder() throws Exception {
        signIn();
        startDashboard();
        synchronized (backend) { // the server answers nothing meanwhile, so no vocals list (and no limit) has come
            dashboard.bottomNavigation.setSelectedItemId(R.id.nav_vocals_main);
            showing(VocalsFragment.class).binding.button.performClick(); // Record
            // The destination check runs while backend's monitor is still held, so the recorder
            // has to open without any vocals answer having arrived.
            await(() -> nav.getCurrentDestination().getId() == R.id.nav_recorder);
        }
    }

    @Test
    public void aRecordedVocalIsPostedWithItsTitleAndSettings() throws Exception {
        RecorderSettingsFragment settings = openRecorderSettings();
        settings.binding.titleInput.setText("Morning take");
        settings.binding.categoryText.performClick();
        chooseInSheet("Poetry");
        await(() -> "Poetry".contentEquals(settings.binding.categoryText.getText()));
        settings.binding.languageText.performClick();
        chooseInSheet("English");
        await(() -> "English".contentEquals(settings.binding.languageText.getText()));
        choosePrivacy(settings, "Private");
        await(() -> "Private".contentEquals(settings.binding.tvPrivacy.getText()));

        settings.binding.btnSubmit.performClick();
        // The vocal is found by title because the map's keys are ids chosen by the server.
        await(() -> backend.vocals.values().stream().anyMatch(v -> "Morning take".equals(v.title)));
        Audio.Vocal vocal = backend.vocals.values().stream().filter(v -> "Morning take".equals(v.title)).findFirst().get();
        assertEquals(ada.id, vocal.creatorId);
        assertEquals("2", vocal.categoryId);
        assertEquals("1", vocal.languageId);
        // duration "1" is the 1000 ms mediaTotalDuration of openRecorderSettings in whole seconds;
        // the url keeps the take's file name.
        assertEquals("1", vocal.duration);
        assertEquals("4", vocal.privacyId);
        assertTrue(vocal.url.endsWith("take.wav"));
    }

    @Test
    public void aVocalWithoutATitleIsRefusedBeforeUploading() throws Exception {
        RecorderSettingsFragment settings = openRecorderSettings();
        // No title was typed, so the message must show and nothing may reach the server's vocals.
        settings.binding.btnSubmit.performClick();
        await(() -> shownMessages().contains("Please enter audio title"));
        assertTrue(backend.vocals.isEmpty());
    }

    @Test
    public void aTitleSearchResultPlaysAndOpensItsSheet() throws Exception {
        signIn();
        post(bobToken, "Morning song");
        VocalsFragment vocals = openVocals();
        vocals.binding.fab.performClick();
        pick("Search by Title");
        SearchVocalsByTitleFragment search = showing(SearchVocalsByTitleFragment.class);
        search.binding.editText.setText("morning");
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(search.binding.recyclerView).contains("Morning song"));

        // Row 0 is the only match; its tap must bring up the player, and its more button the
        // action sheet.
        item(search.binding.recyclerView, 0).binding.rootLayout.performClick();
        await(() -> dashboard.findViewById(R.id.audioPlayer).getVisibility() == View.VISIBLE);
        item(search.binding.recyclerView, 0).binding.moreButton.performClick();
        await(() -> sheetButton("Share") != null);
        // its Share shares a link naming the vocal
        pick("Share");
        String text = sharedText(dashboard);
        // With one vocal posted, the first key of backend.vocals is that vocal's id, which the
        // shared link must carry after linkType=Audio.
        assertTrue(text, text.contains("linkType=Audio&activityId=" + backend.vocals.keySet().iterator().next()));
    }

    @Test
    public void shareOnTrendingOpensTheShareChooser() throws Exception {
        signIn();
        post(bobToken, "Bob raps");
        chooseForFirstRow(trendingShowing("Bob raps"), "Share");
        // peekNextStartedActivity reads the activity the dashboard started without consuming it,
        // so the condition can be checked again until a chooser shows up.
        await(() -> {
            Intent started = shadowOf(dashboard).peekNextStartedActivity();
            return started != null && Intent.ACTION_CHOOSER.equals(started.getAction());
        });
    }

    @Test
    public void shareOnFavouritesSharesALinkNamingTheVocal() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        // Adding the signed-in id to likedBy on the backend puts the vocal in tab 3, the
        // favourites list, without tapping the heart.
        backend.vocals.get(id).likedBy.add(ada.id);
        RecyclerView favourites = tabList(openVocals(), 3);
        await(() -> rows(favourites).contains("Bob raps"));
        chooseForFirstRow(favourites, "Share");
        String text = sharedText(dashboard);
        assertTrue(text, text.contains("linkType=Audio&activityId=" + id));
    }

    @Test
    public void showVocalsOpensTheCreatorsVocals() throws Exception {
        signIn();
        post(adaToken, "Ada sings");
        post(bobToken, "Bob raps");
        chooseForFirstRow(trendingShowing("Bob raps"), "Show Vocals");
        RecyclerView list = showing(OthersVocalsFragment.class).binding.recyclerView;
        await(() -> rows(list).contains("Bob raps"));
        assertFalse(rows(list).contains("Ada sings"));
        // The toolbar title is the creator's full name followed by "'s Vocals"; the signed-in
        // user's own vocal must be absent from the list.
        assertEquals("Bob Stone's Vocals", dashboard.toolbarTitle.getText().toString());
    }

    @Test
    public void aTrimmedTakeIsPostedWithItsLengthAndOneDialogLeadsBackToTheVocals() throws Exception {
        signIn();
        openVocals();
        // Opens the editor directly with the one-second take (1000 ms), marked as recorded rather
        // than picked from storage.
        Bundle args = new Bundle();
        args.putString("recordedAudioFilePath", take().getAbsolutePath());
        args.putLong("mediaTotalDuration", 1000L);
        args.putBoolean("isFromStorage", false);
        nav.navigate(R.id.nav_audio_editor, args);
        showing(AudioEditorFragment.class).binding.btnSubmit.performClick();
        await(() -> shownDialogWithText("Yes") != null);
        // Submitting asks for confirmation in a dialog; its "Yes" view is found by its text inside
        // the dialog's decor view.
        withText(shownDialogWithText("Yes").getWindow().getDecorView(), "Yes").performClick();
        RecorderSettingsFragment settings = showing(RecorderSettingsFragment.class);
        // The 1000 ms take is shown as "00:01" on the settings screen.
        assertEquals("00:01", settings.binding.durationText.getText().toString());
        await(() -> settings.audioCategoryResponse.getAudioCategory() != null);
        settings.binding.titleInput.setText("Morning take");
        settings.binding.categoryText.performClick();
        chooseInSheet("Poetry");
        settings.binding.languageText.performClick();
        chooseInSheet("English");
        await(() -> "English".contentEquals(settings.binding.languageText.getText()));
        choosePrivacy(settings, "Public");

        settings.binding.btnSubmit.performClick();
        await(() -> shownMessages().contains("Your vocal has been posted."));
        assertEquals("1", backend.vocals.values().iterator().next().duration);
        // After the main looper moves two seconds on, exactly one "posted" message may be showing,
        // so a duplicate copy of that dialog fails the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, shownMessages().stream().filter("Your vocal has been posted."::equals).count());
        Dialog done = shownDialogWithText("Your vocal has been posted.");
        // The dialog's title must not be the literal key text "KEY_SHOW_IMAGE".
        assertFalse("KEY_SHOW_IMAGE".contentEquals(((TextView) done.findViewById(R.id.tvDialogTitle)).getText()));
        done.findViewById(R.id.btnDialogOk).performClick();
        // OK must lead back to the vocals screen, and two seconds later no message dialog may
        // still be showing.
        showing(VocalsFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shownMessages().isEmpty());
    }

    @Test
    public void aTakeTrimmedAtItsStartGoesOnWithTheLengthOfTheKeptPart() throws Exception {
        signIn();
        openVocals();
        Bundle args = new Bundle();
        args.putString("recordedAudioFilePath", take().getAbsolutePath());
        args.putLong("mediaTotalDuration", 3000L);
        args.putBoolean("isFromStorage", false);
        nav.navigate(R.id.nav_audio_editor, args);
        AudioEditorFragment editor = showing(AudioEditorFragment.class);
        // With a 3000 ms take and onSizeChanged(1, 3) called on the editor, the settings must show
        // "00:02": three seconds minus the one second cut from the start.
        editor.onSizeChanged(1, 3);
        editor.binding.btnSubmit.performClick();
        await(() -> shownDialogWithText("Yes") != null);
        withText(shownDialogWithText("Yes").getWindow().getDecorView(), "Yes").performClick();
        assertEquals("00:02", showing(RecorderSettingsFragment.class).binding.durationText.getText().toString());
    }

    @Test
    public void deletingASongPickedFromStorageLeavesItsFile() throws Exception {
        signIn();
        openVocals();
        Bundle args = new Bundle();
        args.putLong("audioLimit", 180L);
        // The recorder opens with an audioLimit of 180, and a Song whose audioUrl is the take file
        // is then set on its view model, as a pick from storage would set it.
        nav.navigate(R.id.nav_recorder, args);
        RecorderFragment recorder = showing(RecorderFragment.class);
        File file = take();
        Song song = new Song();
        song.audioUrl = file.getAbsolutePath();
        recorder.viewModel.playSong.setValue(song);
        recorder.binding.collapseIndicator.performClick();
        pick("Yes, Delete");
        // After "Yes, Delete" the recorder must no longer treat the audio as coming from storage,
        // yet the file itself must still exist on disk.
        await(() -> !recorder.isFromStorage());
        assertTrue(file.exists());
    }

    @Test
    public void playingAVocalRaisesItsPlayCount() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        item(trendingShowing("Bob raps"), 0).binding.rootLayout.performClick();
        // A single tap on the row must raise views on the server from 0 to 1.
        await(() -> backend.vocals.get(id).views == 1);
    }

    @Test
    public void theCommentCountOpensTheVocalsCommentsList() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        comment(bobToken, id, "Thanks");
        // artistText on the row is what opens the comments list here; the list must show the one
        // comment.
        item(trendingShowing("Bob raps"), 0).binding.artistText.performClick();
        RecyclerView list = showing(AudioCommentListFragment.class).binding.recyclerView;
        await(() -> rows(list).contains("Thanks"));
    }

    @Test
    public void aUserSearchFindsACreatorAndOpensTheirVocals() throws Exception {
        signIn();
        post(bobToken, "Bob raps");
        VocalsFragment vocals = openVocals();
        vocals.binding.fab.performClick();
        pick("Search by User");
        SearchVocalFragment search = showing(SearchVocalFragment.class);
        // onCheckIsTextEditor confirms that the query field accepts typing before text is set into
        // it.
        assertTrue(search.binding.edtSearchQuery.onCheckIsTextEditor());
        search.binding.edtSearchQuery.setText("bob");
        search.binding.edtSearchQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(search.binding.recyclerView).contains("Bob Stone"));

        // Row 0 is the user that was found; tapping it opens that user's vocals list.
        row(search.binding.recyclerView, 0).itemView.performClick();
        RecyclerView list = showing(OthersVocalsFragment.class).binding.recyclerView;
        await(() -> rows(list).contains("Bob raps"));
    }

    // ---------------------------------------------------------------- set-up

    /** The recorder settings as the recorder opens them after a take: a one-second WAV in the cache dir. */
    private RecorderSettingsFragment openRecorderSettings() throws Exception {
        signIn();
        startDashboard();
        Bundle args = new Bundle();
        args.putString("recordedAudioFilePath", take().getAbsolutePath());
        args.putLong("mediaTotalDuration", 1000L);
        args.putBoolean("isFromStorage", false);
        args.putInt("trimSelectionStart", 0);
        args.putInt("trimSelectionEnd", 0);
        nav.navigate(R.id.nav_recorder_settings, args);
        RecorderSettingsFragment settings = showing(RecorderSettingsFragment.class);
        // Returns only after audioCategoryResponse holds categories, so callers can open the
        // category sheet right away.
        await(() -> settings.audioCategoryResponse.getAudioCategory() != null);
        return settings;
    }

    /** A one-second WAV take in the cache dir. */
    private File take() throws Exception {
        // The take lives in the dashboard's cache dir, so the dashboard must already be started;
        // every call writes the same path, overwriting any earlier take.
        File take = new File(dashboard.getCacheDir(), "take.wav");
        // 16-bit mono PCM at 8000 samples per second: one second is 8000 × 2 = 16000 data bytes
        // after the 44-byte WAV header.
        int rate = 8000, bytes = rate * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order, little-endian as WAV stores them: RIFF size 36 + 16000 = 16036,
        // "WAVE" and "fmt ", fmt size 16, PCM format 1, one channel, the rate, byte rate 16000,
        // block align 2, 16 bits, then "data" and its size.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + bytes).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(bytes);
        Files.write(take.toPath(), wav.array());
        return take;
    }

    /** Waits for a category or language sheet to list the label, and taps its row. */
    private void chooseInSheet(String label) throws Exception {
        // The label is found on a text view inside the row; climbing parents up to the first view
        // with a click listener reaches the view that handles the tap.
        await(() -> sheetRowWith(label) != null);
        View view = sheetRowWith(label);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Scans every fragment of the nav host's child manager for a category list, skipping fragments
     * without a view or being removed, so a sheet that is closing is not matched.
     */
    private View sheetRowWith(String label) {
        for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null || f.isRemoving() ? null : f.getView().findViewById(R.id.rvAudioCategory);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View found = withText(row(list, i).itemView, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The settings' time picker (drawer, settings, push notifications, time: navigated). */
    private TimePickerDialogFragment openTimePicker() throws Exception {
        signIn();
        startDashboard();
        nav.navigate(R.id.nav_push_notifications_settings);
        // The action is taken from push notifications settings, so this waits until that
        // destination is current before navigating on.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_push_notifications_settings);
        nav.navigate(R.id.action_nav_push_notifications_settings_to_nav_time_picker);
        await(() -> timePicker() != null && timePicker().getView() != null);
        return timePicker();
    }

    /**
     * Found by type among the nav host's child fragments; null until the dialog fragment has been
     * added.
     */
    private TimePickerDialogFragment timePicker() {
        for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof TimePickerDialogFragment) return (TimePickerDialogFragment) f;
        }
        return null;
    }

    /** Two accounts, Ada and Bob; Ada's session is stored as the login screen stores it. */
    private void signIn() throws Exception {
        adaToken = account("ada@example.com", "Ada", "Byron");
        bobToken = account("bob@example.com", "Bob", "Stone");
        ada = backend.userByEmail("ada@example.com");
        bob = backend.userByEmail("bob@example.com");
        // A second login for the first account yields the session JSON that the app stores; its
        // token replaces the one account() returned, so the stored token and user object come from
        // the same session.
        JsonObject session = backend.answer("login", Map.of("email", "ada@example.com", "password", "secret1"), new JsonObject());
        adaToken = session.get("token").getAsString();
        // Four keys are written: the token, the logged-in flag, the whole session object as text,
        // and the user id.
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", adaToken);
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());
        preferences.save("key_logged_in_user_id", ada.id);
    }

    /**
     * Registers, verifies the email and sets a birth date on the backend record before logging in;
     * every account shares one password, which the later login in signIn reuses.
     */
    private String account(String email, String first, String last) {
        JsonObject account = new JsonObject();
        account.addProperty("firstName", first);
        account.addProperty("lastName", last);
        account.addProperty("emailAddress", email);
        account.addProperty("password", "secret1");
        backend.answer("register", new HashMap<>(), account);
        backend.verifyEmail(email);
        backend.userByEmail(email).dateOfBirth = "1990-05-01";
        return backend.answer("login", Map.of("email", email, "password", "secret1"), new JsonObject()).get("token").getAsString();
    }

    /** Ada's privacy group with the members, made as the group screen makes it; gives its id. */
    private String privacyGroup(String name, String... members) {
        // Members go in as one comma-joined id string; the id returned is that of the first group
        // in the answer's privacyGroups array.
        JsonObject body = new JsonObject();
        body.addProperty("groupName", name);
        body.addProperty("addGroupUserList", String.join(",", members));
        JsonObject answer = backend.answer("createCustomGroup", Map.of("authtoken", adaToken), body);
        return answer.getAsJsonArray("privacyGroups").get(0).getAsJsonObject().get("groupId").getAsString();
    }

    /** Posts a vocal as the recorder screen's upload does (title Base64-encoded); gives its id. */
    private String post(String token, String title) {
        // Whatever the title, the category and language are "1", the privacy is empty and the
        // duration is fixed at 42; the setup fails right here unless errorCode is "000".
        JsonObject body = new JsonObject();
        body.addProperty("title", Base64.getEncoder().encodeToString(title.getBytes(StandardCharsets.UTF_8)));
        body.addProperty("audioCategoryId", "1");
        body.addProperty("languageId", "1");
        body.addProperty("privacyId", "");
        body.addProperty("audioDuration", "42");
        body.addProperty("audioUrl", "take.wav");
        JsonObject answer = backend.answer("uploadAudioInfo", Map.of("authtoken", token), body);
        assertEquals("000", answer.get("errorCode").getAsString());
        return answer.get("audioId").getAsString();
    }

    /** Ada's comment on Bob's vocal, its comments list open (the count's tap path: navigated); gives the vocal id. */
    private String openCommentsWithOwnComment() throws Exception {
        signIn();
        String id = post(bobToken, "Bob raps");
        comment(adaToken, id, "Nice one");
        // The dashboard starts only after the comment exists, so the list opens with it already on
        // the server.
        startDashboard();
        Bundle args = new Bundle();
        args.putString("audioId", id);
        nav.navigate(R.id.action_global_nav_audio_comments_list, args);
        RecyclerView list = showing(AudioCommentListFragment.class).binding.recyclerView;
        await(() -> rows(list).contains("Nice one"));
        return id;
    }

    /** Writes a comment as the comment dialog does (text Base64-encoded). */
    private void comment(String token, String audioId, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("audioId", audioId);
        body.addProperty("text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        // A failing write stops the setup at once unless the server answers errorCode "000".
        assertEquals("000", backend.answer("writeAudioComments", Map.of("authtoken", token), body).get("errorCode").getAsString());
    }

    /** Starts the dashboard and taps Vocals in the bottom navigation. */
    private VocalsFragment openVocals() throws Exception {
        startDashboard();
        dashboard.bottomNavigation.setSelectedItemId(R.id.nav_vocals_main);
        // The destination id alone does not ensure the fragment and its view exist, so all three
        // are waited for before the cast.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_vocals_main && current() instanceof VocalsFragment
                && current().getView() != null);
        return (VocalsFragment) current();
    }

    private void startDashboard() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible; each
        // call builds a new dashboard, replacing the previous one and its NavController.
        dashboard = Robolectric.buildActivity(DashboardActivity.class, new Intent()).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        // nav_home must be the current destination before any test navigates further.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
    }

    /** Waits for the screen of the type to be the one shown, with its view; gives it. */
    private <T extends Fragment> T showing(Class<T> type) throws Exception {
        // Both the type and a non-null view are required, so callers can read the binding at once.
        await(() -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the shown destination;
     * sheets and dialogs are looked up separately by type or content.
     */
    private Fragment current() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** Opens the vocals' Trending tab and waits for the vocal with the title; gives the tab's list. */
    private RecyclerView trendingShowing(String title) throws Exception {
        RecyclerView trending = tabList(openVocals(), 0);
        await(() -> rows(trending).contains(title));
        return trending;
    }

    /** Opens the first row's action sheet and picks the label there. */
    private void chooseForFirstRow(RecyclerView list, String label) throws Exception {
        item(list, 0).binding.moreButton.performClick();
        pick(label);
    }

    /** The rename dialog that the first row's "Update Title" opens. */
    private Dialog renameDialog(RecyclerView list) throws Exception {
        chooseForFirstRow(list, "Update Title");
        await(() -> shownDialogWith(R.id.edtGroupName) != null);
        return shownDialogWith(R.id.edtGroupName);
    }

    /** Swipes the vocals pager to the tab and gives the tab's list. */
    private RecyclerView tabList(VocalsFragment vocals, int tab) throws Exception {
        ViewPager2 pager = vocals.getView().findViewById(R.id.viewpager);
        // Without smooth scrolling the page switches at once; the page fragment is then found by
        // the tag "f" plus the tab index, the tag FragmentStateAdapter gives pages whose item ids
        // equal their positions.
        pager.setCurrentItem(tab, false);
        await(() -> vocals.getChildFragmentManager().findFragmentByTag("f" + tab) != null
                && vocals.getChildFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return vocals.getChildFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.rvAudioGames);
    }

    /** The texts of the list's rows; each row fills the list (skeletal layouts), so each is scrolled to in turn. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Calling row for every position scrolls and lays out the list each time, so every holder
        // is bound in turn; a list without an adapter gives an empty result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) out.addAll(texts(row(list, i).itemView));
        return out;
    }

    /** The list's row at the position, scrolled into view and laid out. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds laid-out holders, so after each scroll the
        // list is measured and laid out at a fixed 1080 by 1920; without that the result can be
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static ActivityAdapter.ActivityViewHolder item(RecyclerView list, int position) {
        // Rows of the vocal lists are ActivityAdapter holders; the cast fails for any other list.
        return (ActivityAdapter.ActivityViewHolder) row(list, position);
    }

    /** Taps the row's comment button (the vocal has none yet: the comments list) and there "be the first" (the dialog). */
    private void openCommentDialog(RecyclerView list) throws Exception {
        item(list, 0).binding.nextButton.performClick();
        // showing waits for the comments list and its view, so emptyText can be read from its
        // binding right away.
        showing(AudioCommentListFragment.class).binding.emptyText.performClick();
        await(() -> commentDialog() != null && commentDialog().getView() != null);
    }

    /** The comment dialog, once the navigation shows it. */
    private AudioCommentDialogFragment commentDialog() {
        for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof AudioCommentDialogFragment) return (AudioCommentDialogFragment) f;
        }
        return null;
    }

    /** The stats sheet's view, once the navigation shows it. */
    private View shownStats() {
        // Returns the sheet's view, which is null while the fragment is absent or before its view
        // has been created.
        for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof AudioStatsFragment) return f.getView();
        }
        return null;
    }

    /** Waits for an action sheet to offer the label, and taps it. */
    private void pick(String label) throws Exception {
        // sheetButton runs once inside the wait and again for the click, so the button is looked
        // up fresh once the sheet is ready.
        await(() -> sheetButton(label) != null);
        sheetButton(label).performClick();
    }

    private View sheetButton(String label) {
        for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            // Only rvActions lists of fragments that have a view and are not being removed count,
            // so a sheet still closing from an earlier pick does not answer.
            RecyclerView actions = f.getView() == null || f.isRemoving() ? null : f.getView().findViewById(R.id.rvActions);
            for (int i = 0; actions != null && actions.getAdapter() != null && i < actions.getAdapter().getItemCount(); i++) {
                View button = withText(row(actions, i).itemView, label);
                if (button != null) return button;
            }
        }
        return null;
    }

    /** The view drawn topmost at the point (window coordinates) under the view: the last shown child there, at each level. */
    private static View topmostAt(View view, int x, int y) {
        // Children are checked from last to first, as later children draw over earlier ones; the
        // first visible child holding the point is descended into, and a view with no such child,
        // or no children at all, is the answer.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && bounds(child).contains(x, y)) {
                return topmostAt(child, x, y);
            }
        }
        return view;
    }

    private static View withText(View view, String text) {
        // Depth-first, the view itself before its children; contentEquals compares the whole text
        // exactly, including case, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog on screen that holds the view, if any. */
    private static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing filters out dialogs that were shown earlier and have since closed.
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    /** The dialog on screen that shows the text, if any. */
    private static Dialog shownDialogWithText(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) return dialog;
        }
        return null;
    }

    /** The messages of the message dialogs on screen. */
    private static List<String> shownMessages() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs that have a tvDialogMessage view add an entry, one per dialog,
            // in the order Robolectric lists them.
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            if (message != null) out.add(message.getText().toString());
        }
        return out;
    }

    /** The texts the view shows. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Visibility is checked only on the text view itself, not on its parents, so text inside a
        // hidden container is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
