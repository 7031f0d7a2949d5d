/*
 * Robolectric tests that drive the dashboard screen of the app against the in-process backend the
 * superclass provides, and check both what the screen shows and what the server then holds. Before
 * each test the signed-in user's session is written into the app's preferences, so the activity
 * starts as if login had already run. The helpers then build the activity and wait for its home
 * destination, find tab fragments by their pager tags, lay lists out by hand at a fixed size so
 * rows exist, and tap views. The fields controller, dashboard and nav are set only by
 * openDashboard, so any helper that reads them needs that call first. Server state is arranged and
 * checked by calling backend.answer with a named endpoint and a JSON body, usually inside an await
 * poll because the app's requests finish asynchronously.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.UserActionBottomSheetDialogFragment;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment;
import com.zenrevel.android.activity.ui.games.dialogs.PhoneCallDialogFragment;
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment;
import com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment;
import com.zenrevel.android.activity.ui.games.fragments.SelectPrivacyDialogFragment;
import com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment;
import com.zenrevel.android.activity.ui.dialog.MediaViewDialogFragment;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.activity.observer.ActivityFragment;
import app.activity.observer.PlayGamesFragment2;
import app.activity.observer.PlayGamesFragment3;
import app.games.ui.AnswerDialogFragment;
import app.games.ui.AnswerQuestionDialogFragment;
import app.games.ui.GameCommentAdapter;
import app.adapters.LoginDayActivityAdapter;
import app.mood.ui.MoodDialogFragment;
import backend.Backend;
import media.MediaShareArgs;
import navigation.NavGraphDirections;
import preferences.PreferenceHelper;

/**
 * Runs under Robolectric, which simulates the Android framework and the main looper in the JVM.
 * backend, signIn, await, shown and sharedText are inherited, since this class neither declares
 * nor statically imports them.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends ServerTest {

    /**
     * Built on the Robolectric application in storeSession, so the activity reads the same stored
     * values this class writes and the assertions read.
     */
    private PreferenceHelper preferences;
    /**
     * Request header of the signed-in user. Its single key "authtoken" holds the session token,
     * and it is passed to backend.answer so the server treats the call as coming from that user.
     */
    private Map<String, String> auth;
    /**
     * Kept so that tests can recreate the activity, as the system does after a configuration
     * change. It stays null until openDashboard runs.
     */
    private org.robolectric.android.controller.ActivityController<DashboardActivity> controller;
    /**
     * Reassigned after controller.recreate(), because the rebuilt activity is a new instance;
     * shown(Class) and the tag lookups then use the new one.
     */
    private DashboardActivity dashboard;
    /**
     * Nav controller of the dashboard's nav host, used to navigate directly and to check the
     * current destination.
     */
    private NavController nav;

    /** Signs Ada in and stores her session (and the app data an earlier start kept), as login does. */
    @Before
    public void storeSession() {
        // signIn returns the session JSON, and its "token" field feeds both the auth header and
        // the stored token.
        JsonObject session = signIn("ada@example.com", "Ada");
        auth = Map.of("authtoken", session.get("token").getAsString());
        preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        // The token, the logged-in flag and the user object are stored under the keys the app
        // reads at start, so the dashboard opens signed in.
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());
        // Caches the server's expression and app data as an earlier start would have. Tests that
        // overwrite this key with an empty string simulate a first start.
        preferences.save("key_expressions_response", backend.answer("getExpressionAndAppData", auth, new JsonObject()).toString());
    }

    /** Opens the dashboard home with the stored session. */
    private void openDashboard() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragments and views exist once this returns.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        // Polls until the graph shows nav_home; a helper that then looks for the home fragment
        // would otherwise find nothing.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
    }

    /** Bob, Ada's friend; returns his auth header. */
    private Map<String, String> friendBob() {
        // Signs the second user in and records the friendship directly on the backend's user
        // objects rather than through an endpoint. Both lists get the other id so that the
        // relation holds from either side. A second call would sign in again and add the ids a
        // second time, which is why rowOf checks first whether the user already exists.
        JsonObject bob = signIn("bob@example.com", "Bob");
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        ada.friends.add(him.id);
        him.friends.add(ada.id);
        return Map.of("authtoken", bob.get("token").getAsString());
    }

    /** Asks a question as the user of the header; returns its id. */
    private String ask(Map<String, String> who, String text) {
        JsonObject body = new JsonObject();
        // The text travels as Base64 of its UTF-8 bytes, the form the app sends; "Hi", for
        // example, goes as "SGk=".
        body.addProperty("text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        // The server's reply carries the new question's id under "activityId", and callers pass
        // that id on to answer or find the question.
        return backend.answer("createQuestionForOneToMany", who, body).get("activityId").getAsString();
    }

    /** The "Friends playing" tab of the home screen, once its list has loaded. */
    private PlayGamesFragment2 friendsFeed() throws Exception {
        DashboardFragment home = shown(DashboardFragment.class);
        // The pager's pages are child fragments tagged "f" plus their index: this class reaches
        // the first tab as "f0", and after setCurrentItem(1) and setCurrentItem(2) it reaches "f1"
        // and "f2".
        await(() -> home.getChildFragmentManager().findFragmentByTag("f0") != null);
        PlayGamesFragment2 feed = (PlayGamesFragment2) home.getChildFragmentManager().findFragmentByTag("f0");
        // The tab's binding is read right after this, so the wait lasts until the fragment has
        // created its view.
        await(() -> feed.getView() != null);
        return feed;
    }

    /** The question text of the feed's row at the position. */
    private static String rowQuestion(PlayGamesFragment2 feed, int position) {
        RecyclerView list = feed.binding.recyclerView;
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so the
        // list is laid out first. Callers also use this method only for that side effect and drop
        // the text it returns.
        layOut(list);
        // Assumes the row at that position is a question row; any other holder type makes the cast
        // throw.
        return ((LoginDayActivityAdapter.LoginDayActivityViewHolder) list.findViewHolderForAdapterPosition(position)).binding.tvQuestion.getText().toString();
    }

    /** Ada's answer to the question as the answer dialog sends it (text Base64-encoded); not yet posted. */
    private static JsonObject answerTo(String question, String text) {
        JsonObject answer = new JsonObject();
        // Only the question id and the encoded text are set. Because the object carries
        // "activityId", it also serves as the request body for getOneToManyGameResponse, as in
        // firstAnswer and the privacy test, where the text is empty.
        answer.addProperty("activityId", question);
        answer.addProperty("text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** The first answer the server lists for the answered question. */
    private JsonObject firstAnswer(JsonObject answer) {
        // Takes index 0 of "ActivityGameOneToManyResList". Gson's JsonArray.get throws
        // IndexOutOfBoundsException when the list is empty, so the answer must already be posted.
        return backend.answer("getOneToManyGameResponse", auth, answer).getAsJsonArray("ActivityGameOneToManyResList").get(0).getAsJsonObject();
    }

    /** Opens the dashboard and the comments list of the answer (as its comment count does). */
    private CommentListFragment openComments(String answerId, String question) throws Exception {
        openDashboard();
        // Navigates straight to the comments destination rather than tapping a comment count. The
        // answer id fills the first three arguments, the signed-in user's id the fourth, an empty
        // string the fifth and the question id the last.
        nav.navigate(NavGraphDirections.postCommentList(answerId, answerId, answerId, backend.userByEmail("ada@example.com").id, "", question));
        return shown(CommentListFragment.class);
    }

    /** Opens the dashboard and, on the feed's first question, "All Answers"; gives the details once its answers are laid out. */
    private OneToManyQuestionDetailsFragment openAnswers() throws Exception {
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        // Waits for at least one row. rowQuestion is then called only to lay the list out, so that
        // the holder at position 0 exists for the cast and the click.
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 1);
        rowQuestion(feed, 0);
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) feed.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibFirst.performClick(); // All Answers
        OneToManyQuestionDetailsFragment details = shown(OneToManyQuestionDetailsFragment.class);
        // The answers list loads asynchronously, and laying it out afterwards lets callers take
        // the holder at position 0 directly.
        await(() -> details.answerAdapter != null && details.answerAdapter.getItemCount() >= 1);
        layOut(details.binding.recyclerView);
        return details;
    }

    /** The feed's rows of users' questions (the server's surveys and own activities follow them). */
    private static long questionRows(PlayGamesFragment2 feed) {
        // Counts rows whose activity type equals "1toM". Calling equals on the constant keeps rows
        // with a null type from throwing. For example, two questions from a friend plus any server
        // survey rows give 2.
        return feed.playAdapter.items.stream().filter(row -> "1toM".equals(row.getActivityType())).count();
    }

    /** The fragment of the current destination of the dashboard graph. */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        // Delegates to the inherited two-argument form with the current dashboard field, so after
        // a recreate it looks in the new activity.
        return shown(dashboard, type);
    }

    /** Taps the action at the position in the user-action sheet that replaces the one given (null: the first). */
    private UserActionBottomSheetDialogFragment pickAction(UserActionBottomSheetDialogFragment previous, int position) throws Exception {
        // The action sheets are children of the nav host fragment, not of the activity's own
        // fragment manager.
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits until the newest child is an action sheet that differs from the one passed in and
        // is resumed. The identity check matters when one sheet replaces another: just after the
        // first sheet's row is tapped, that sheet can still be last, and tapping it again would
        // hit the wrong list.
        await(() -> {
            List<Fragment> all = host.getChildFragmentManager().getFragments();
            Fragment last = all.isEmpty() ? null : all.get(all.size() - 1);
            return last instanceof UserActionBottomSheetDialogFragment && last != previous && last.isResumed();
        });
        // Read again outside the lambda, where the wait has guaranteed that the last child is the
        // new, resumed sheet.
        List<Fragment> all = host.getChildFragmentManager().getFragments();
        UserActionBottomSheetDialogFragment sheet = (UserActionBottomSheetDialogFragment) all.get(all.size() - 1);
        tapRow(sheet.requireView().findViewById(R.id.rvActions), position);
        // Returned so that the next call can pass it as previous. For example, pickAction(null, 1)
        // taps Delete and pickAction(menu, 0) then taps the confirmation in the sheet that
        // follows.
        return sheet;
    }

    /** The view with the id in the last showing dialog that holds one. */
    private static View inDialogs(int id) {
        View found = null;
        // getShownDialogs also keeps dialogs that were shown and later dismissed, hence the
        // isShowing filter.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            // Later matches overwrite earlier ones, so the newest showing dialog with the id wins.
            // With no match the result stays null, which callers use as an await condition.
            if (view != null) found = view;
        }
        return found;
    }

    /** Lays the list out and taps its row at the position. */
    private static void tapRow(RecyclerView list, int position) {
        layOut(list);
        // Throws NullPointerException if the position falls outside the laid-out area, so callers
        // scroll to far rows before tapping.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void layOut(RecyclerView list) {
        // Measures at exactly 1080 by 1920 pixels and lays out at that size. The RecyclerView then
        // binds holders only for the rows that fit in that area, and rows beyond it stay unbound
        // until the list is scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The mood picker opens by itself while no mood is stored for today; taps the mood at the position. */
    private void pickMood(int position) throws Exception {
        // The mood picker is looked up by its tag in the activity's own fragment manager. The wait
        // lasts until it has a view, because its binding's list is tapped next.
        await(() -> {
            MoodDialogFragment d = (MoodDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MoodsDialogFragment");
            return d != null && d.getView() != null;
        });
        MoodDialogFragment picker = (MoodDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MoodsDialogFragment");
        // Tests show the order of the list: position 0 is Happy, 1 Calm and 2 sad.
        tapRow(picker.binding.recyclerView, position);
    }

    /** Every text shown under the view (rows of a list once laid out). */
    private static String texts(View view) {
        // Walks the tree depth first. A list is laid out before its children are read, so its rows
        // exist, and lists nested inside rows are laid out as the recursion reaches them.
        if (view instanceof RecyclerView) layOut((RecyclerView) view);
        StringBuilder out = new StringBuilder();
        // Each TextView adds its text and a newline. Button and EditText are TextViews too, so
        // button labels and typed input count: a row with TextViews "A" and "B" gives "A\nB\n".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** What the server keeps as the reason of the user's last mood (no endpoint gives it back). */
    private String lastMoodReason() {
        try {
            // Reads the backend's private "moods" list by reflection, since the server offers no
            // way to return a reason.
            Field moods = Backend.class.getDeclaredField("moods");
            moods.setAccessible(true);
            List<?> list = (List<?>) moods.get(backend);
            // An empty list gives null, which an equals-based await treats as not yet stored.
            if (list.isEmpty()) return null;
            // Only the newest entry is read, so the reason belongs to the most recent mood sent.
            Object last = list.get(list.size() - 1);
            Field reason = last.getClass().getDeclaredField("reason");
            reason.setAccessible(true);
            return (String) reason.get(last);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so a renamed field makes the test fail
            // instead of returning a misleading value.
            throw new AssertionError(e);
        }
    }

    /** The messages of the error dialogs on screen. */
    private static List<String> dialogTexts() {
        List<String> out = new java.util.ArrayList<>();
        // Keeps one entry for each showing dialog that has a message view, in the order they were
        // shown, and keeps duplicates. Callers test membership with contains.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            if (message != null) out.add(message.getText().toString());
        }
        return out;
    }

    // ---------------------------------------------------------------- dash-load

    @Test
    public void dashLoadStoresTheExpressionData() throws Exception {
        // Clearing the cached app data makes the dashboard fetch it again. The wait passes once
        // the stored value holds "userExpressionList" again.
        preferences.save("key_expressions_response", "");
        openDashboard();
        await(() -> preferences.getString("key_expressions_response").contains("userExpressionList"));
    }

    // ---------------------------------------------------------------- mood

    @Test
    public void moodPickSubmitsTheMoodAndShowsItOnTheDashboard() throws Exception {
        openDashboard();
        pickMood(0);
        // Polls the server's mood history for the exact JSON fragment, quotes included, so a name
        // that merely contains "Happy" would not match.
        await(() -> backend.answer("getUserMoodHistory", auth, new JsonObject()).toString().contains("\"expressionName\":\"Happy\""));
        View moodButton = dashboard.findViewById(R.id.ivMood);
        // getCreatedFromResId gives the resource the button's drawable was loaded from, showing
        // the dashboard switched its mood icon to the happy one.
        assertEquals(R.drawable.ic_mood_happy, shadowOf(((android.widget.ImageView) moodButton).getDrawable()).getCreatedFromResId());
        assertTrue(preferences.getString("key_selected_expression").contains("Happy"));
    }

    @Test
    public void moodSearchNarrowsThePickerToMatchingMoods() throws Exception {
        openDashboard();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MoodsDialogFragment") != null);
        MoodDialogFragment picker = (MoodDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MoodsDialogFragment");
        // "zzz" should match no mood and empty the list. "cal" should leave exactly one, and the
        // picker's list gives Calm as one of the moods.
        picker.binding.editText.setText("zzz");
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 0);
        picker.binding.editText.setText("cal");
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void moodReasonIsSentFromTheMoodInfoSheet() throws Exception {
        openDashboard();
        pickMood(2);
        // Picking mood 2, which the title shows is sad, opens the info sheet as a nav destination.
        MoodsInfoSheetFragment sheet = shown(MoodsInfoSheetFragment.class);
        assertEquals("You are feeling sad.", sheet.binding.tvDialogTitle.getText().toString());
        sheet.binding.moodInput.setText("Lost my keys");
        sheet.binding.btnNext.performClick();
        // The reason is checked on the server through lastMoodReason, because the sheet only sends
        // it.
        await(() -> "Lost my keys".equals(lastMoodReason()));
        // The sheet switches to its confirmation layout after sending.
        assertEquals(View.VISIBLE, sheet.binding.confirmationLayout.getVisibility());
    }

    @Test
    public void anEmptyMoodReasonShowsTheServersRefusal() throws Exception {
        openDashboard();
        pickMood(0);
        MoodsInfoSheetFragment sheet = shown(MoodsInfoSheetFragment.class);
        // Tapping next with no reason typed still reaches the server here; the test expects the
        // server's refusal text in an error dialog.
        sheet.binding.btnNext.performClick();
        await(() -> dialogTexts().contains("reason is required."));
    }

    @Test
    public void moodHistoryListsThePickedMood() throws Exception {
        openDashboard();
        pickMood(1);
        // The info sheet's mood-data button opens the history screen.
        shown(MoodsInfoSheetFragment.class).binding.btnMoodData.performClick();
        MoodHistoryFragment history = shown(MoodHistoryFragment.class);
        RecyclerView list = history.binding.recyclerView;
        // Only one mood has been sent in this test, so the history holds exactly one row, and
        // position 1 in the picker gives "Calm".
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("Calm", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void moodHistoryWithNoMoodYetStopsLoading() throws Exception {
        openDashboard();
        // Opens the drawer's dashboard item through the navigation menu without opening the drawer
        // itself.
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_dashboard_new, 0);
        shown(DashboardNewFragment.class).binding.contentLayout.btnMoodHistory.performClick();
        shown(MoodHistoryFragment.class);
        // With no mood stored the history is empty; the test passes once the activity's loading
        // dialog is no longer showing.
        await(() -> !dashboard.loadingHelper.dialog.isShowing());
    }

    // ---------------------------------------------------------------- search

    @Test
    public void searchQuestionFillsTheListFromThreeCharacters() throws Exception {
        openDashboard();
        // On the home fragment, homeButton opens the question search.
        shown(DashboardFragment.class).binding.homeButton.performClick();
        SearchQuestionFragment search = shown(SearchQuestionFragment.class);
        search.binding.searchInput.requestFocus();
        search.binding.searchInput.setText("abc");
        // Three characters start a search. The recent list then holds the nine rows this server
        // returns.
        await(() -> search.binding.recentList.getAdapter() != null && search.binding.recentList.getAdapter().getItemCount() == 9);
        // the filter row tapped becomes the selected one
        layOut(search.binding.resultsList);
        // Position 2 may lie beyond the laid-out rows, so the list scrolls to it and is laid out
        // again before the holder is fetched.
        search.binding.resultsList.scrollToPosition(2);
        layOut(search.binding.resultsList);
        search.binding.resultsList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, search.filterAdapter.selectedPosition);
    }

    @Test
    public void searchQuestionIgnoresTwoCharacters() throws Exception {
        openDashboard();
        shown(DashboardFragment.class).binding.homeButton.performClick();
        SearchQuestionFragment search = shown(SearchQuestionFragment.class);
        search.binding.searchInput.requestFocus();
        // Four characters with the spaces, but only two without them; the test expects no search.
        search.binding.searchInput.setText(" ab ");
        // Sleeps 2.5 seconds of real time and then drains the main looper, so a search the text
        // had started would have had time to attach an adapter. An adapter that is still null
        // shows that none ran.
        Thread.sleep(2500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(search.binding.recentList.getAdapter());
    }

    // ---------------------------------------------------------------- feed and questions

    @Test
    public void friendsFeedListsAFriendsQuestion() throws Exception {
        // The friend asks, and the signed-in user's feed then shows that question at position 0.
        ask(friendBob(), "Best book this year?");
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 1);
        assertEquals("Best book this year?", rowQuestion(feed, 0));
    }

    @Test
    public void friendsFeedWithoutQuestionsShowsTheEmptyText() throws Exception {
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        // With no questions from anyone, the feed shows this exact empty-state text.
        await(() -> feed.binding.textView.getVisibility() == View.VISIBLE && feed.binding.textView.getText().toString().equals(
                "You do not have questions in this section today. Here you see questions that you or your friends are playing."));
    }

    @Test
    public void questionCreateSendsTheQuestionAndClosesTheDialog() throws Exception {
        openDashboard();
        // primaryFab opens the create dialog, where attachButton sends the question.
        friendsFeed().binding.primaryFab.performClick();
        CreateOwnQuestionDialogFragment create = shown(CreateOwnQuestionDialogFragment.class);
        create.binding.header.messageInput.setText("Where shall we travel?");
        create.binding.header.attachButton.performClick();
        // The question is first looked for in the server's list of the user's created activities.
        // Then the graph must have moved on to the ask-friends sheet that follows creation.
        await(() -> backend.answer("getLoginUserCreatedActivityInfo", auth, new JsonObject()).toString().contains("Where shall we travel?"));
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_ask_questions_sheet);
    }

    @Test
    public void questionCreateRefusesUnderFiveCharacters() throws Exception {
        openDashboard();
        friendsFeed().binding.primaryFab.performClick();
        CreateOwnQuestionDialogFragment create = shown(CreateOwnQuestionDialogFragment.class);
        // Two characters are under the five the test name gives as the minimum. The check that
        // follows shows that nothing was stored on the server.
        create.binding.header.messageInput.setText("Hi");
        create.binding.header.attachButton.performClick();
        await(() -> dialogTexts().contains(dashboard.getString(R.string.error_question_empty_text)));
        assertTrue(backend.answer("getLoginUserCreatedActivityInfo", auth, new JsonObject()).getAsJsonArray("loginDayActivityInfoList").isEmpty());
    }

    @Test
    public void commentsListTheCommentsOnAnAnswer() throws Exception {
        Map<String, String> bob = friendBob();
        String question = ask(bob, "Favourite song?");
        JsonObject answer = answerTo(question, "Yesterday");
        // The signed-in user answers the friend's question. The server's id for that answer then
        // becomes the post the comments hang on.
        backend.answer("uploadJsonPost", auth, answer);
        String answerId = firstAnswer(answer).get("activityGameResponseId").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("activityGameResId", answerId);
        comment.addProperty("text", "Great pick");
        // The friend posts the comment, so the list shows another user's comment.
        backend.answer("uploadJsonPost", bob, comment);
        CommentListFragment comments = openComments(answerId, question);
        // The adapter is created when the list loads, so both the null check and the count of one
        // are polled.
        await(() -> comments.commentAdapter != null && comments.commentAdapter.getItemCount() == 1);
        assertTrue(texts(comments.binding.recyclerView).contains("Great pick"));
    }

    @Test
    public void swipingOwnCommentOnAnAnswerAndTappingDeleteRemovesIt() throws Exception {
        // Stores the signed-in user's own id under the key login fills, so the app can compare it
        // with the comment's author.
        preferences.save("key_logged_in_user_id", backend.userByEmail("ada@example.com").id); // as login stores it
        Map<String, String> bob = friendBob();
        String question = ask(bob, "Favourite song?");
        JsonObject answer = answerTo(question, "Yesterday");
        backend.answer("uploadJsonPost", auth, answer);
        String answerId = firstAnswer(answer).get("activityGameResponseId").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("activityGameResId", answerId);
        // The user's own comment goes Base64-encoded, as the app sends comment text.
        comment.addProperty("text", Base64.getEncoder().encodeToString("My own note".getBytes(StandardCharsets.UTF_8)));
        backend.answer("uploadJsonPost", auth, comment);
        CommentListFragment comments = openComments(answerId, question);
        await(() -> comments.commentAdapter != null && texts(comments.binding.recyclerView).contains("My own note"));
        swipeOpenAndTapDelete(comments.binding.recyclerView);
        // The row leaves the adapter at once while the snackbar offers undo.
        assertEquals(0, comments.commentAdapter.getItemCount());
        assertTrue(comments.snackbar.isShownOrQueued()); // Undo is offered until it runs out
        // Advances the looper clock by five seconds so the snackbar runs out. Only after that does
        // the test expect the server's comment list to be empty.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        JsonObject post = new JsonObject();
        post.addProperty("postId", answerId);
        await(() -> backend.answer("getPostComments", auth, post).getAsJsonArray("commentList").isEmpty());
    }

    @Test
    public void anAnswersCommentIconOpensTheCommentDialog() throws Exception {
        Map<String, String> bob = friendBob();
        String question = ask(bob, "Favourite song?");
        JsonObject answer = answerTo(question, "Yesterday");
        backend.answer("uploadJsonPost", auth, answer);
        OneToManyQuestionDetailsFragment details = openAnswers();
        ((GameCommentAdapter.CommentViewHolder) details.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.leftImage.performClick();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Comment") instanceof AnswerQuestionDialogFragment);
    }

    @Test
    public void anAnswersPictureOpensInTheMediaView() throws Exception {
        Map<String, String> bob = friendBob();
        String question = ask(bob, "Favourite view?");
        // the answer as the app's answer dialog sends it with a picture
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        JsonObject answer = answerTo(question, "The sea");
        answer.addProperty("image", com.zenrevel.android.activity.ui.utils.AppUtilities.getBase64String(picture, 500));
        answer.addProperty("smallPostImage", com.zenrevel.android.activity.ui.utils.AppUtilities.getBase64String(picture, 100));
        // The answer dialog sends this placeholder in the video field.
        answer.addProperty("videoData", "dummyField");
        backend.answer("uploadJsonPost", auth, answer);
        // The server's large image link for the answer is what the media view must receive as its
        // source.
        String pictureUrl = firstAnswer(answer).get("participantResponseImageLargeLink").getAsString();
        OneToManyQuestionDetailsFragment details = openAnswers();
        View shownPicture = ((GameCommentAdapter.CommentViewHolder) details.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.centerImage;
        // centerImage is shown only for answers with a picture.
        assertEquals(View.VISIBLE, shownPicture.getVisibility());
        shownPicture.performClick();
        MediaViewDialogFragment media = shown(MediaViewDialogFragment.class);
        assertEquals(R.id.nav_media_view, nav.getCurrentDestination().getId());
        // The media arguments carry a type and a source; the test expects type 1 and the server's
        // large link.
        assertEquals(1, MediaShareArgs.fromBundle(media.requireArguments()).getMediaType());
        assertEquals(pictureUrl, MediaShareArgs.fromBundle(media.requireArguments()).getMediaSource());
        // The link points to the server's file path.
        assertTrue(pictureUrl.contains("/files/"));
        assertEquals(View.VISIBLE, media.binding.photoView.getVisibility());
    }

    // ---------------------------------------------------------------- groups

    @Test
    public void questionDeleteAfterConfirmingRemovesTheQuestion() throws Exception {
        // The signed-in user asks the question, so the row is the user's own and its menu offers
        // Edit and Delete.
        ask(auth, "Delete me please");
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 1);
        assertEquals("Delete me please", rowQuestion(feed, 0));
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) feed.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibMenu.performClick();
        UserActionBottomSheetDialogFragment menu = pickAction(null, 1); // Edit, Delete
        pickAction(menu, 0); // the confirmation
        // Checks both the server list and the feed, because the feed must drop the row on its own
        // without a reload.
        await(() -> backend.answer("getLoginUserCreatedActivityInfo", auth, new JsonObject()).getAsJsonArray("loginDayActivityInfoList").isEmpty());
        await(() -> questionRows(feed) == 0);
    }

    // ---------------------------------------------------------------- home feed

    /** Opens the dashboard and creates a question; gives the ask-friends sheet that follows. */
    private AskFriendsBottomSheetFragment askFriendsOnANewQuestion() throws Exception {
        openDashboard();
        friendsFeed().binding.primaryFab.performClick();
        CreateOwnQuestionDialogFragment create = shown(CreateOwnQuestionDialogFragment.class);
        create.binding.header.messageInput.setText("Where shall we travel?");
        create.binding.header.attachButton.performClick();
        return shown(AskFriendsBottomSheetFragment.class);
    }

    @Test
    public void friendsFeedListsEachQuestionOnce() throws Exception {
        Map<String, String> bob = friendBob();
        ask(bob, "Best book this year?");
        ask(bob, "Best film this year?");
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        // Waits for both rows, then sleeps half a second and drains the looper, so that a second
        // load finishing late would have added its rows before the count of exactly 2 is checked.
        await(() -> feed.playAdapter != null && questionRows(feed) >= 2);
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, questionRows(feed));
    }

    @Test
    public void pullToRefreshAsksTheServerAgain() throws Exception {
        Map<String, String> bob = friendBob();
        ask(bob, "Best book this year?");
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && questionRows(feed) == 1);
        // The second question is added after the first load, so a count of 2 can only come from a
        // new request.
        ask(bob, "Best film this year?");
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // directly runs the refresh without a swipe gesture.
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(feed.binding.swipeRefresh)).onRefresh();
        await(() -> feed.playAdapter != null && questionRows(feed) == 2);
    }

    @Test
    public void playedTabListsOnlyTheAnsweredQuestions() throws Exception {
        Map<String, String> bob = friendBob();
        ask(bob, "Best book this year?");
        // Only the second question is answered, so the played tab should list that one and not the
        // first.
        backend.answer("uploadJsonPost", auth, answerTo(ask(bob, "Best film this year?"), "Casablanca"));
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && questionRows(feed) == 2);
        DashboardFragment home = shown(DashboardFragment.class);
        // Switching to page 1 without animation creates the "f1" fragment, which is then polled by
        // tag.
        home.binding.viewPager.setCurrentItem(1, false);
        await(() -> home.getChildFragmentManager().findFragmentByTag("f1") instanceof PlayGamesFragment3);
        PlayGamesFragment3 played = (PlayGamesFragment3) home.getChildFragmentManager().findFragmentByTag("f1");
        await(() -> played.adapter != null && played.adapter.getItemCount() == 1 && texts(played.binding.recyclerView).contains("Best film this year?"));
    }

    @Test
    public void theFeedShowsAgainAfterAllAnswersAndBack() throws Exception {
        // The answer is posted before the dashboard opens, so the feed's first button leads to All
        // Answers.
        backend.answer("uploadJsonPost", auth, answerTo(ask(friendBob(), "Favourite song?"), "Yesterday"));
        openAnswers();
        // Popping the back stack returns to home, and the feed must show its list and the question
        // again.
        nav.popBackStack();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.binding.recyclerView.getVisibility() == View.VISIBLE && "Favourite song?".equals(rowQuestion(feed, 0)));
    }

    /** Asks the question, opens the dashboard's My Questions tab and gives it once it lists the question. */
    private ActivityFragment myQuestionsListing(String question) throws Exception {
        // The signed-in user asks the question, so it lists under that user's own tab.
        ask(auth, question);
        openDashboard();
        DashboardFragment home = shown(DashboardFragment.class);
        // Page 2 holds the My Questions tab, whose fragment is tagged "f2".
        home.binding.viewPager.setCurrentItem(2, false); // My Questions
        await(() -> home.getChildFragmentManager().findFragmentByTag("f2") instanceof ActivityFragment);
        ActivityFragment mine = (ActivityFragment) home.getChildFragmentManager().findFragmentByTag("f2");
        // Polls until the laid-out list's texts include the question, so row 0 is bound when
        // callers tap it.
        await(() -> mine.getAdapter() != null && texts(mine.binding.recyclerView).contains(question));
        return mine;
    }

    @Test
    public void questionEditUpdatesTheServerAndTheCard() throws Exception {
        ActivityFragment mine = myQuestionsListing("Edit me please");
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) mine.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibMenu.performClick();
        // Position 0 of the user-action sheet is Edit.
        pickAction(null, 0); // Edit
        EditQuestionDialogFragment edit = shown(EditQuestionDialogFragment.class);
        edit.binding.contactCard.messageInput.setText("Edited words");
        edit.binding.contactCard.attachButton.performClick(); // Update
        // The server's created list must hold the new text first; the card is then expected to
        // rebind with it without a reload.
        await(() -> backend.answer("getLoginUserCreatedActivityInfo", auth, new JsonObject()).toString().contains("Edited words"));
        await(() -> mine.getAdapter() != null && texts(mine.binding.recyclerView).contains("Edited words"));
    }

    @Test
    public void questionDeleteOnMyQuestionsRemovesItsCard() throws Exception {
        ActivityFragment mine = myQuestionsListing("Delete me please");
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) mine.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibMenu.performClick();
        // Position 1 is Delete, and position 0 of the sheet that replaces it is the confirmation.
        UserActionBottomSheetDialogFragment menu = pickAction(null, 1); // Edit, Delete
        pickAction(menu, 0); // the confirmation
        await(() -> backend.answer("getLoginUserCreatedActivityInfo", auth, new JsonObject()).getAsJsonArray("loginDayActivityInfoList").isEmpty());
        await(() -> !texts(mine.binding.recyclerView).contains("Delete me please"));
    }

    @Test
    public void askingTwoFriendsReachesTheServer() throws Exception {
        Map<String, String> bob = friendBob();
        // A third user is made a two-way friend of the signed-in user, so the friends list holds
        // two people.
        Map<String, String> cy = Map.of("authtoken", signIn("cy@example.com", "Cy").get("token").getAsString());
        backend.userByEmail("ada@example.com").friends.add(backend.userByEmail("cy@example.com").id);
        backend.userByEmail("cy@example.com").friends.add(backend.userByEmail("ada@example.com").id);
        AskFriendsBottomSheetFragment sheet = askFriendsOnANewQuestion();
        sheet.binding.optionOneRadio.performClick(); // Friends
        // The friends tab loads its adapter asynchronously; two rows means both friends are
        // listed.
        await(() -> sheet.friendsAdapter != null && sheet.friendsAdapter.getItemCount() == 2);
        sheet.binding.checkBox.performClick(); // select all
        sheet.binding.cancelButton.performClick(); // Send
        // Each friend's new notifications must include the question request, which shows one send
        // reached both.
        await(() -> backend.answer("getNewNotificationInfo", bob, new JsonObject()).toString().contains("asks you a question")
                && backend.answer("getNewNotificationInfo", cy, new JsonObject()).toString().contains("asks you a question"));
    }

    @Test
    public void askFriendsOutsideOpensTheShareChooser() throws Exception {
        AskFriendsBottomSheetFragment sheet = askFriendsOnANewQuestion();
        // Choosing Outside opens the system share chooser, and sharedText reads the text it was
        // given.
        sheet.binding.optionThreeRadio.performClick(); // Outside
        String text = sharedText(dashboard);
        // The shared link has to name the new question's id.
        assertTrue(text, text.contains("activityId=" + sheet.question.getActivityId()));
    }

    /** Opens the dashboard and taps the first button of the friends feed's one question row. */
    private void tapTheFeedsQuestion() throws Exception {
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        // Exactly one question row is expected, so position 0 is that row.
        await(() -> feed.playAdapter != null && questionRows(feed) == 1);
        // Called only to lay the list out so the holder at position 0 exists.
        rowQuestion(feed, 0);
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) feed.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibFirst.performClick();
    }

    @Test
    public void answerDialogCancelClosesTheDialog() throws Exception {
        ask(friendBob(), "Favourite song?");
        tapTheFeedsQuestion(); // Answer
        // The answer dialog is tagged "Answer" in the activity's fragment manager; in it,
        // secondaryButton is Cancel.
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") instanceof AnswerDialogFragment);
        ((AnswerDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Answer")).binding.secondaryButton.performClick(); // Cancel
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") == null);
    }

    @Test
    public void anAnswerDialogRebuiltByTheSystemCloses() throws Exception {
        ask(friendBob(), "Favourite song?");
        tapTheFeedsQuestion(); // Answer
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") instanceof AnswerDialogFragment);
        // Recreating the activity makes the system rebuild the dialog fragment. The test passes
        // once no "Answer" fragment stays in the new activity.
        dashboard = controller.recreate().get();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") == null);
    }

    @Test
    public void aGroupChoiceRebuiltByTheSystemCloses() throws Exception {
        Map<String, String> bob = friendBob();
        JsonObject club = new JsonObject();
        club.addProperty("playGroupName", "Chess");
        // The friend creates a play group with the signed-in user's id as its member list.
        club.addProperty("playGroupUserId", backend.userByEmail("ada@example.com").id);
        JsonObject ask = new JsonObject();
        ask.addProperty("text", Base64.getEncoder().encodeToString("Best opening?".getBytes(StandardCharsets.UTF_8)));
        // The question is asked into that group, and the signed-in user answers it before the
        // dashboard opens.
        ask.addProperty("playGroupIds", backend.answer("createPlayGroup", bob, club).get("playGroupId").getAsString());
        backend.answer("uploadJsonPost", auth, answerTo(backend.answer("createQuestionForOneToMany", bob, ask).get("activityId").getAsString(), "e4"));
        tapTheFeedsQuestion(); // All Answers
        // All Answers on a group question first opens the group choice, tagged
        // "SelectPlayGroupDialogFragment".
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("SelectPlayGroupDialogFragment") != null);
        dashboard = controller.recreate().get();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("SelectPlayGroupDialogFragment") == null);
    }

    @Test
    public void answerDialogCancelOnMyQuestionsClosesTheDialog() throws Exception {
        ActivityFragment mine = myQuestionsListing("Favourite song?");
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) mine.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibFirst.performClick(); // Answer
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") instanceof AnswerDialogFragment);
        ((AnswerDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Answer")).binding.secondaryButton.performClick(); // Cancel
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") == null);
    }

    // ---------------------------------------------------------------- watch list

    // ---------------------------------------------------------------- question kinds

    @Test
    public void aCommentIsWrittenFromTheCommentsList() throws Exception {
        String question = ask(friendBob(), "Favourite song?");
        JsonObject answer = answerTo(question, "Yesterday");
        backend.answer("uploadJsonPost", auth, answer);
        String answerId = firstAnswer(answer).get("activityGameResponseId").getAsString();
        CommentListFragment comments = openComments(answerId, question);
        // With no comments yet, emptyText is the tap target that opens the comment dialog.
        comments.binding.emptyText.performClick(); // Write a comment
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Comment") instanceof AnswerQuestionDialogFragment);
        AnswerQuestionDialogFragment dialog = (AnswerQuestionDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Comment");
        await(() -> dialog.getView() != null);
        dialog.binding.searchInput.setText("Mine too");
        // In the comment dialog secondaryButton sends, while in the answer dialog the same id is
        // Cancel.
        dialog.binding.secondaryButton.performClick();
        await(() -> comments.commentAdapter != null && texts(comments.binding.recyclerView).contains("Mine too"));
    }

    /** With Bob as Ada's friend, opens the dashboard; gives the feed's row of the server's activity of the type. */
    private LoginDayActivityAdapter.LoginDayActivityViewHolder rowOf(String type) throws Exception {
        // Makes the friend only once, because a second friendBob would sign in again and add each
        // id to the friend lists twice.
        if (backend.userByEmail("bob@example.com") == null) friendBob();
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 1);
        RecyclerView list = feed.binding.recyclerView;
        // Tries each row in turn, scrolling to it and laying out so its holder is bound, and
        // returns the first whose activity type matches.
        for (int i = 0; i < feed.playAdapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            LoginDayActivityAdapter.LoginDayActivityViewHolder row = (LoginDayActivityAdapter.LoginDayActivityViewHolder) list.findViewHolderForAdapterPosition(i);
            if (type.equals(feed.playAdapter.items.get(i).getActivityType())) return row;
        }
        // Fails the test when no row in the feed has that type.
        throw new AssertionError("no " + type + " row");
    }

    @Test
    public void sendToFriendsSharesTheCardsPicture() throws Exception {
        LoginDayActivityAdapter.LoginDayActivityViewHolder card = rowOf("Card");
        // The card's large image URL, read from the adapter's item at the holder's position, is
        // what the share must carry.
        String picture = ((LoginDayActivityAdapter) card.getBindingAdapter()).items.get(card.getBindingAdapterPosition()).getActivityImageLargeUrl();
        card.binding.ibFirst.performClick(); // Send to Friends
        await(() -> {
            // Polls the next activity the dashboard started until it is a chooser intent, since
            // the share first downloads the picture.
            android.content.Intent next = shadowOf(dashboard).peekNextStartedActivity();
            return next != null && android.content.Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // the share screen downloaded the card's picture and hands it to the chooser
        android.content.Intent shared = shadowOf(dashboard).peekNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The streamed file's name must equal the last segment of the picture URL, so the shared
        // file is that picture.
        assertEquals(android.net.Uri.parse(picture).getLastPathSegment(), ((android.net.Uri) shared.getParcelableExtra(android.content.Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void allCardsListsTheServersFunCards() throws Exception {
        LoginDayActivityAdapter.LoginDayActivityViewHolder card = rowOf("Card");
        // On card rows ibFirst reads Send to Friends and ibSecond opens All Cards.
        assertEquals("Send to Friends", card.binding.ibFirst.getText().toString());
        card.binding.ibSecond.performClick(); // All Cards
        com.zenrevel.android.activity.ui.games.fragments.FunCardsFragment cards = shown(com.zenrevel.android.activity.ui.games.fragments.FunCardsFragment.class);
        // The fun-cards list must become visible with the three cards this server has.
        await(() -> cards.binding.recyclerView.getVisibility() == View.VISIBLE && cards.binding.recyclerView.getAdapter() != null
                && cards.binding.recyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void showMoreOpensTheExternalPage() throws Exception {
        LoginDayActivityAdapter.LoginDayActivityViewHolder external = rowOf("External");
        assertEquals("Show More", external.binding.ibFirst.getText().toString());
        external.binding.ibFirst.performClick();
        Fragment page = shown(com.zenrevel.android.activity.ui.games.WebExternalContentFragment.class);
        // The external page's URL arrives in the destination's "webUrl" argument.
        String url = page.requireArguments().getString("webUrl");
        // Fetches the URL through java.net in the test JVM and checks the body's text, so the link
        // must resolve to real content.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Small kindnesses"));
        }
    }

    @Test
    public void shareOnAnExternalRowSharesALinkNamingIt() throws Exception {
        LoginDayActivityAdapter.LoginDayActivityViewHolder external = rowOf("External");
        // The row's activity id, read from the adapter item at its position, must appear in the
        // shared link.
        String id = ((LoginDayActivityAdapter) external.getBindingAdapter()).items.get(external.getBindingAdapterPosition()).getActivityId();
        assertEquals("Share", external.binding.ibSecond.getText().toString());
        external.binding.ibSecond.performClick();
        String text = sharedText(dashboard);
        assertTrue(text, text.contains("activityId=" + id));
    }
    /** Bob, Ada's friend, watched by her (and she by him), with a calm mood. */
    private void watchedBob() {
        Map<String, String> bob = friendBob();
        Backend.User ada = backend.userByEmail("ada@example.com"), him = backend.userByEmail("bob@example.com");
        // Watching is two-way as well, so each one sees the other's mood.
        ada.watching.add(him.id);
        him.watching.add(ada.id);
        JsonObject calm = new JsonObject();
        // Expression id "2" is the mood the later tests read as Calm.
        calm.addProperty("expressionId", "2");
        backend.answer("updateUserMood", bob, calm);
    }

    /** The moods screen's pager once it lists the watched people, laid out. */
    private static androidx.viewpager.widget.ViewPager moodPages(DashboardNewFragment moods) throws Exception {
        androidx.viewpager.widget.ViewPager pager = moods.binding.contentLayout.moodPager;
        // One page means one watched person is listed.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        // Lays the pager out at the same fixed size so its page views exist for texts and
        // findViewById.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return pager;
    }

    @Test
    public void theDrawersDashboardListsTheWatchedFriendsMoods() throws Exception {
        watchedBob();
        openDashboard();
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_dashboard_new, 0);
        // The watched friend's page text includes the friend's name and the mood.
        assertTrue(texts(moodPages(shown(DashboardNewFragment.class))).contains("Bob is Calm"));
    }

    @Test
    public void askWhyOpensTheChatWithThePreparedText() throws Exception {
        watchedBob();
        openDashboard();
        DashboardFragment home = shown(DashboardFragment.class);
        // Waits until home has its watch list, so the moods screen opened next has people to show.
        await(() -> home.watchListResponse != null);
        home.binding.moodButton.performClick();
        moodPages(shown(DashboardNewFragment.class)).findViewById(R.id.btnAskWhy).performClick();
        ConversationDetailsFragment chat = shown(ConversationDetailsFragment.class);
        // The chat opens with a message naming the friend and the mood, lower-cased.
        assertEquals("Hi Bob, I just saw you felt calm. What made you feel that way?", chat.binding.messageInput.getText().toString());
    }

    /**
     * At xhdpi, two pixels per dp, 360dp by 640dp gives a 720 by 1280 pixel screen, smaller than
     * the 1080 by 1920 layouts used elsewhere.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneTheOClubsSheetOfAUserWithNoClubShowsItsMessageClearOfTheAskQuestionButton() throws Exception {
        openDashboard();
        friendsFeed().binding.secondaryFab.performClick(); // O-Clubs
        QuestionGamesFragment sheet = shown(QuestionGamesFragment.class);
        // Polls until both views are shown with a height, so their rectangles are real.
        await(() -> sheet.binding.messageText.isShown() && sheet.binding.messageText.getHeight() > 0 && sheet.binding.addButton.getHeight() > 0);
        View window = sheet.requireDialog().getWindow().getDecorView();
        // The window's own size is the bound, and each view's visible rectangle must lie inside
        // it.
        Rect screen = new Rect(0, 0, window.getWidth(), window.getHeight()), message = new Rect(), button = new Rect();
        // getGlobalVisibleRect returns false when a view is fully clipped, so each check also
        // fails when the view cannot be seen at all.
        assertTrue(message + " on " + screen, sheet.binding.messageText.getGlobalVisibleRect(message) && screen.contains(message));
        assertTrue(button + " on " + screen, sheet.binding.addButton.getGlobalVisibleRect(button) && screen.contains(button));
        assertEquals("Ask Question", sheet.binding.addButton.getText().toString());
        // The message and the button must not overlap.
        assertFalse(message + " under " + button, Rect.intersects(message, button));
    }

    @Test
    public void thePhoneItemOpensItsDialog() throws Exception {
        JsonObject sad = new JsonObject();
        sad.addProperty("expressionId", "3");
        // Sends the mood with expression id "3" three times, which the test expects to turn the
        // phone item on.
        for (int i = 0; i < 3; i++) backend.answer("updateUserMood", auth, sad);
        openDashboard();
        // displayPhoneButton holds "Y" once the dashboard has decided to show the phone item.
        await(() -> "Y".equals(dashboard.displayPhoneButton));
        shadowOf(dashboard).clickMenuItem(R.id.phone_nav);
        shown(PhoneCallDialogFragment.class);
    }

    // ---------------------------------------------------------------- privacy

    @Test
    public void anAnswersPrivacyShowsOnItsPanelAndLimitsWhoSeesIt() throws Exception {
        Map<String, String> bob = friendBob();
        // The friend asks the question. A fourth user, a friend of the asker but not of the
        // answerer, will check who sees the answer.
        String question = ask(bob, "Best trip ever?");
        // Dan, Bob's friend but not Ada's, sees Bob's question
        Map<String, String> dan = Map.of("authtoken", signIn("dan@example.com", "Dan").get("token").getAsString());
        backend.userByEmail("bob@example.com").friends.add(backend.userByEmail("dan@example.com").id);
        backend.userByEmail("dan@example.com").friends.add(backend.userByEmail("bob@example.com").id);
        // Creates two custom groups, which become privacy rows 3 and 4.
        for (String name : new String[] {"Family", "Work"}) {
            JsonObject group = new JsonObject();
            group.addProperty("groupName", name);
            backend.answer("createCustomGroup", auth, group);
        }
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 1);
        rowQuestion(feed, 0);
        ((LoginDayActivityAdapter.LoginDayActivityViewHolder) feed.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.ibFirst.performClick(); // Answer
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") != null);
        AnswerDialogFragment answer = (AnswerDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Answer");
        await(() -> answer.getView() != null);
        answer.binding.moodPanel.getRoot().performClick();
        SelectPrivacyDialogFragment privacy = shown(SelectPrivacyDialogFragment.class);
        // Taps Family and Work. The wait for five rows runs before each tap, and the list is laid
        // out again, because a tap can rebind its rows.
        for (int row : new int[] {3, 4}) { // Family and Work (after Public, Friends, Friends of Friends)
            await(() -> privacy.adapter != null && privacy.adapter.getItemCount() == 5);
            layOut(privacy.binding.pointsList);
            privacy.binding.pointsList.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        privacy.binding.btnSubmit.performClick();
        // After submitting, the answer's privacy panel reads "Custom".
        await(() -> "Custom".equals(answer.binding.moodPanel.secondaryText.getText().toString()));
        answer.binding.searchInput.setText("Lisbon");
        answer.binding.primaryButton.performClick();
        // The asker must see the one answer, while the fourth user, outside both groups, sees
        // none.
        await(() -> backend.answer("getOneToManyGameResponse", bob, answerTo(question, "")).getAsJsonArray("ActivityGameOneToManyResList").size() == 1);
        assertEquals(0, backend.answer("getOneToManyGameResponse", dan, answerTo(question, "")).getAsJsonArray("ActivityGameOneToManyResList").size());
    }

    @Test
    public void aSurveyCardShowsInTheFeed() throws Exception {
        ask(friendBob(), "Best book this year?");
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        // A one-element array so the lambda can store the index it finds.
        int[] card = {-1};
        await(() -> {
            // Laying out inside the poll lets the list request further pages, so a survey row
            // further down can load.
            if (feed.playAdapter != null) layOut(feed.binding.recyclerView); // the list pages on as it is laid out
            for (int i = 0; feed.playAdapter != null && i < feed.playAdapter.getItemCount(); i++) {
                if (card[0] < 0 && "Survey".equals(feed.playAdapter.items.get(i).getActivityType())) card[0] = i;
            }
            return card[0] >= 0;
        });
        // Scrolls to the survey row so rowQuestion can bind and read it.
        feed.binding.recyclerView.scrollToPosition(card[0]);
        assertEquals("How do you start your day?", rowQuestion(feed, card[0]));
    }

    @Test
    public void theFirstMoodPickedOpensItsInfoSheet() throws Exception {
        // With no app data cached, the mood list comes from a fresh fetch, and position 2 must
        // still open the sad sheet.
        preferences.save("key_expressions_response", ""); // the first start: no app data kept yet
        openDashboard();
        pickMood(2);
        assertEquals("You are feeling sad.", shown(MoodsInfoSheetFragment.class).binding.tvDialogTitle.getText().toString());
    }

    @Test
    public void theFriendsFeedShowsSeveralRowsOnOneScreen() throws Exception {
        Map<String, String> bob = friendBob();
        for (String question : new String[] {"Tea or coffee?", "Cats or dogs?", "Sea or mountains?"}) {
            ask(bob, question);
        }
        openDashboard();
        PlayGamesFragment2 feed = friendsFeed();
        await(() -> feed.playAdapter != null && feed.playAdapter.getItemCount() >= 3);
        layOut(feed.binding.recyclerView);
        // At least three rows must fit on a 1920 pixel list at once.
        assertTrue(feed.binding.recyclerView.getChildCount() >= 3);
    }

    /** Bob starts a game of the server's question of the type with Ada, as the app's ask-friends sheet sends it. */
    private String startGameWithAda(Map<String, String> bob, String type) {
        // Walks the friend's top-priority list and uses the first row of the requested type.
        for (com.google.gson.JsonElement e : backend.answer("getTopPriorityActivityInfoNew", bob, new JsonObject()).getAsJsonArray("loginDayActivityInfoList")) {
            JsonObject row = e.getAsJsonObject();
            if (!type.equals(row.get("activityType").getAsString())) continue;
            JsonObject start = new JsonObject();
            start.addProperty("activityId", row.get("activityId").getAsString());
            start.addProperty("activityTypeId", row.get("activityTypeId").getAsString());
            start.addProperty("userIds", backend.userByEmail("ada@example.com").id);
            // The game start is sent for the signed-in user's id, and the test expects error code
            // "000" in the reply.
            assertEquals("000", backend.answer("createGameActivity", bob, start).get("errorCode").getAsString());
            // Returns the question's id so tests can query its games.
            return row.get("activityId").getAsString();
        }
        throw new AssertionError("no " + type + " question");
    }

    /** Ada's answer in the answer dialog the details opened, sent; waits until the server has it. */
    private void answerInDialog(String text, String endpoint, String activityId) throws Exception {
        // Waits for the answer dialog's view, whose binding is filled next.
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Answer") instanceof app.games.ui.AnswerDialogFragment
                && dashboard.getSupportFragmentManager().findFragmentByTag("Answer").getView() != null);
        app.games.ui.AnswerDialogFragment dialog = (app.games.ui.AnswerDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Answer");
        dialog.binding.searchInput.setText(text);
        dialog.binding.primaryButton.performClick();
        JsonObject details = new JsonObject();
        details.addProperty("activityId", activityId);
        String encoded = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        // Polls the given endpoint for the question until its reply holds the Base64 text, the
        // form the server keeps.
        await(() -> backend.answer(endpoint, auth, details).toString().contains(encoded));
    }

    @Test
    public void aFriendsOneToOneQuestionIsAnsweredFromItsDetails() throws Exception {
        Map<String, String> bob = friendBob();
        String question = startGameWithAda(bob, "1to1");
        LoginDayActivityAdapter.LoginDayActivityViewHolder row = rowOf("1to1");
        // The friend's game shows on the row with the tooltip Friend Asked.
        assertEquals("Friend Asked", row.binding.tvTooltip.getText().toString());
        row.binding.ibFirst.performClick(); // Answer
        com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment details = shown(com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment.class);
        await(() -> details.answerAdapter != null && details.answerAdapter.getItemCount() == 1);
        layOut(details.binding.recyclerView);
        ((app.games.ui.ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder) details.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.firstItem.topButton.performClick();
        answerInDialog("Iceland", "getOneToOneGameActivityRes", question);
    }

    @Test
    public void aFriendsKnowSomeoneQuestionIsAnsweredFromItsDetails() throws Exception {
        Map<String, String> bob = friendBob();
        // Same flow as the previous test, but on a Dto1 question with its own details screen and
        // endpoint.
        String question = startGameWithAda(bob, "Dto1");
        rowOf("Dto1").binding.ibFirst.performClick(); // Answer
        com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment details = shown(com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment.class);
        await(() -> details.adapter != null && details.adapter.getItemCount() == 1);
        layOut(details.binding.recyclerView);
        ((app.games.ui.ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder) details.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.cardSection.topButton.performClick();
        answerInDialog("His phone", "getDirectToOneGameActivityRes", question);
    }

    /** Takes the feed's task on ("I will do it") and opens its compose dialog ("Share Experience"); gives the dialog. */
    private com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment openTaskCompose() throws Exception {
        LoginDayActivityAdapter.LoginDayActivityViewHolder task = rowOf("Task");
        // Holds the list and position because, after the confirmation, rows are bound again and
        // the old holder must not be reused.
        RecyclerView list = (RecyclerView) task.itemView.getParent();
        int at = task.getBindingAdapterPosition();
        task.binding.ibFirst.performClick(); // I will do it
        await(() -> inDialogs(R.id.btnDialogOk) != null);
        inDialogs(R.id.btnDialogOk).performClick();
        Supplier<LoginDayActivityAdapter.LoginDayActivityViewHolder> row = () -> { // the rows are bound again
            layOut(list);
            return (LoginDayActivityAdapter.LoginDayActivityViewHolder) list.findViewHolderForAdapterPosition(at);
        };
        // Polls until the row's first button reads Share Experience, fetching a fresh holder each
        // time through the supplier.
        await(() -> "Share Experience".contentEquals(row.get().binding.ibFirst.getText()));
        row.get().binding.ibFirst.performClick();
        // The compose dialog is tagged "TaskMessageCompose", and the wait lasts until its view
        // exists.
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("TaskMessageCompose") != null
                && dashboard.getSupportFragmentManager().findFragmentByTag("TaskMessageCompose").getView() != null);
        com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment compose =
                (com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("TaskMessageCompose");
        return compose;
    }

    @Test
    public void aTaskPostIsSentFromTheComposeDialog() throws Exception {
        com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment compose = openTaskCompose();
        // The compose dialog names the task's category.
        assertEquals("Category: Moments", compose.binding.labelSearch.textView.getText().toString());
        compose.binding.searchBarCompose.messageInput.setText("Made soup for my neighbour");
        compose.binding.searchBarCompose.sendButton.performClick();
        // The server's list of the user's answered activities must then include the task, and the
        // success dialog must show.
        await(() -> backend.answer("getUserAnsweredActivityInfo", auth, new JsonObject()).toString().contains("Cook a meal"));
        await(() -> dialogTexts().contains("Moment shared successfully! You can also find it on your profile screen."));
    }

    @Test
    public void aComposeDialogRebuiltByTheSystemCloses() throws Exception {
        openTaskCompose();
        // As with the answer dialog, a rebuilt compose dialog must not stay open.
        dashboard = controller.recreate().get();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("TaskMessageCompose") == null);
    }

    @Test
    public void ignoringAFriendsOneToOneGameRemovesIt() throws Exception {
        String question = startGameWithAda(friendBob(), "1to1");
        rowOf("1to1").binding.ibFirst.performClick(); // Answer
        com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment details = shown(com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment.class);
        await(() -> details.answerAdapter != null && details.answerAdapter.getItemCount() == 1);
        layOut(details.binding.recyclerView);
        ((app.games.ui.ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder) details.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.firstItem.actionImage.performClick(); // the game's menu
        pickAction(null, 0); // Ignore This Game
        await(() -> inDialogs(R.id.btnRight) != null);
        // btnRight is the Yes of the confirmation dialog.
        inDialogs(R.id.btnRight).performClick(); // Yes
        JsonObject games = new JsonObject();
        games.addProperty("activityId", question);
        // The ignored game must leave the server's list of one-to-one games for the question.
        await(() -> backend.answer("getOneToOneGameActivityRes", auth, games).getAsJsonArray("activityGameOneToOneResList").isEmpty());
    }

    @Test
    public void startGameSendsTheOneToOneQuestionToTheFriendPicked() throws Exception {
        Map<String, String> bob = friendBob();
        LoginDayActivityAdapter.LoginDayActivityViewHolder row = rowOf("1to1");
        // On a one-to-one row, ibSecond reads Start Game and opens the ask-friends sheet.
        assertEquals("Start Game", row.binding.ibSecond.getText().toString());
        row.binding.ibSecond.performClick();
        com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment sheet = shown(com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment.class);
        // The sheet opens on the clubs tab, whose title shows because the user has no club, before
        // switching to Friends.
        await(() -> sheet.binding.titleText.getVisibility() == View.VISIBLE); // the O-Clubs tab's answer: Ada has none
        sheet.binding.optionGroup.findViewById(R.id.btnFriends).performClick();
        await(() -> sheet.friendsAdapter != null && sheet.friendsAdapter.getItemCount() == 1);
        tapRow(sheet.binding.listView, 0); // Bob
        sheet.binding.cancelButton.performClick(); // send (ClickListener 18)
        // The friend's top-priority list must then tag a question Friend Asked, which shows the
        // game reached them.
        await(() -> backend.answer("getTopPriorityActivityInfoNew", bob, new JsonObject()).toString().contains("\"activityTag\":\"Friend Asked\""));
    }
}
