/*
 * Robolectric UI tests that drive the dashboard's O-Club and privacy-group screens and check each
 * outcome both on screen and through backend.answer calls made with a user's header. The @Before
 * method stores Ada's session in preferences so every dashboard built afterwards starts signed in.
 * Each test seeds users, friendships, clubs or groups directly on the backend, opens a screen
 * through open, openClubs or the drawer, clicks real views, then polls with await until the server
 * state and the adapters' counts match. The shared fields dashboard and nav are set when a screen
 * is opened, and shown, clubAction and sheetAction read dashboard, so a test must open a screen
 * before calling them.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;
import com.zenrevel.android.activity.ui.bottomsheet.UserActionBottomSheetDialogFragment;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.AddGroupMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import preferences.PreferenceHelper;

/** O-Clubs, privacy groups, surveys and the guest's screens, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobsTest extends ServerTest {

    /**
     * Header map holding Ada's token under "authtoken"; passing it to backend.answer makes the
     * request act as Ada.
     */
    private Map<String, String> auth;
    /**
     * Replaced by every open call (and built directly in the drawer test); shown looks fragments
     * up in whichever dashboard was built last.
     */
    private DashboardActivity dashboard;
    /**
     * Set only by open; the member-management test uses it to navigate from the club screen to the
     * friend picker.
     */
    private NavController nav;

    /** Signs Ada in and stores her session (and the app data an earlier start kept), as login does. */
    @Before
    public void storeSession() {
        // signIn comes from ServerTest and returns the session JSON whose "token" is used both for
        // the header and for the stored preference.
        JsonObject session = signIn("ada@example.com", "Ada");
        auth = Map.of("authtoken", session.get("token").getAsString());
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());
        // Fetched with the auth header built above, so this line must come after auth is assigned;
        // the whole answer is stored as JSON text.
        preferences.save("key_expressions_response", backend.answer("getExpressionAndAppData", auth, new JsonObject()).toString());
    }

    /** Opens the dashboard home with the stored session, then the destination. */
    private <T extends Fragment> T open(int destination, Bundle args, Class<T> type) throws Exception {
        // setup() runs the activity through create, start and resume, so the nav host fragment
        // exists before its controller is looked up.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        // Navigating only after home is current means the target screen sits above home in the
        // back stack, as it would after a tap on the home screen.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
        nav.navigate(destination, args);
        return shown(type);
    }

    /** The fragment of the current destination of the dashboard graph. */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        // Delegates to ServerTest's lookup with the dashboard built last.
        return shown(dashboard, type);
    }

    /** Lays the list out and taps its row at the position. */
    private static void tapRow(RecyclerView list, int position) {
        // Giving the list an exact 1080 by 1920 size and a layout makes it create and attach
        // holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // scrollToPosition only takes effect on the next layout pass, so the list is measured and
        // laid out a second time before the holder is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns only an attached holder, so the row must be on
        // screen after the scroll; clicking its itemView runs the adapter's real click listener
        // with a known position.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The message dialog on screen that shows the text (waits for it). */
    private static Dialog message(String text) throws Exception {
        // Polls until a matching dialog appears, then searches again so the caller gets the dialog
        // itself.
        await(() -> messageDialog(text) != null);
        return messageDialog(text);
    }

    private static Dialog messageDialog(String text) {
        // ShadowDialog keeps every dialog that was ever shown, including dismissed ones, so
        // isShowing filters out the old ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            // The text must match the message view's whole text exactly; the first matching dialog
            // in the shadow's list is returned.
            if (message != null && text.equals(message.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Remembers each dialog dialogWith has handed out during a test, so two dialogs that share a
     * view id can be told apart; JUnit builds a new instance per test, so the set starts empty
     * each time.
     */
    private final Set<Dialog> dialogsUsed = new HashSet<>();

    /** The dialog on screen that holds the view with the id and was not given before (an earlier one may still show). */
    private Dialog dialogWith(int id) throws Exception {
        // A dialog qualifies only if it is showing, contains the id and was not returned before.
        Predicate<Dialog> fresh = d -> d.isShowing() && d.findViewById(id) != null && !dialogsUsed.contains(d);
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(fresh));
        // reduce keeps the last match, the dialog shown most recently; in newClub the category
        // list and the later language list both hold rvCategory, and the first is already in
        // dialogsUsed when the second is asked for.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(fresh).reduce((a, b) -> b).get();
        dialogsUsed.add(dialog);
        return dialog;
    }

    /** The list's row at the position, as its adapter draws it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder outside the list, so the row's texts and the listeners
        // set during binding are present without any layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        // The holder is never attached to the list, so code that asks it for its adapter position
        // gets no valid position; laidOutRow serves the clicks that need one.
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the view with the id in the list's row at the position. */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Creates an O-Club as the user of the header; returns its id. */
    private String club(Map<String, String> who, String name) {
        // Category id "2" is fixed; the name is the only thing callers choose.
        JsonObject body = new JsonObject();
        body.addProperty("playGroupName", name);
        body.addProperty("playGroupCategoryId", "2");
        // The club is created as whoever owns the header's token, and its playGroupId is read from
        // the answer.
        return backend.answer("createPlayGroup", who, body).get("playGroupId").getAsString();
    }

    /** The O-Club sheet, opened as the home screen's "solo" games button does. */
    private QuestionGamesFragment openClubs() throws Exception {
        Bundle args = new Bundle();
        // The key is put with a null value so the sheet receives it exactly as the home button's
        // bundle would carry it.
        args.putString("playGroupId", null);
        args.putString("isFrom", "solo");
        return open(R.id.nav_question_games, args, QuestionGamesFragment.class);
    }

    /** Opens a new O-Club from the sheet's button and fills its name dialog; picks a category/language when >= 0. */
    private PlayGroupMemberFragment newClub(String name, int category, int language) throws Exception {
        // Every call builds a new dashboard through openClubs, so repeated calls in one test each
        // start from a fresh sheet.
        QuestionGamesFragment sheet = openClubs();
        sheet.requireView().findViewById(R.id.fab).performClick();
        // The fab navigates to the club's member screen, which then shows the name dialog on top
        // of it.
        PlayGroupMemberFragment screen = shown(PlayGroupMemberFragment.class);
        Dialog names = dialogWith(R.id.edtGroupName);
        ((TextView) names.findViewById(R.id.edtGroupName)).setText(name);
        if (category >= 0) {
            // The category button opens a list dialog; the index taps that row, so 1 picks the
            // second category.
            names.findViewById(R.id.btnDialogSelectCategory).performClick();
            tapRow(dialogWith(R.id.rvCategory).findViewById(R.id.rvCategory), category);
        }
        if (language >= 0) {
            names.findViewById(R.id.btnDialogSelectLanguage).performClick();
            // Before the language list appears, an explanatory message must be confirmed with its
            // OK button.
            message("Please select the language of the questions for this O-Club.").findViewById(R.id.btnDialogOk).performClick();
            // The language list reuses the rvCategory id, which is why dialogWith has to skip the
            // category dialog it gave out before.
            tapRow(dialogWith(R.id.rvCategory).findViewById(R.id.rvCategory), language);
        }
        // OK is pressed even when a pick was skipped with a negative index, so the refusal test
        // sees the dialog's own check; the member screen is returned whether or not the club was
        // saved.
        names.findViewById(R.id.btnDialogOk).performClick();
        return screen;
    }

    /** Bob, Ada's friend; returns his id. */
    private String friendBob() {
        return friendOfAda("Bob");
    }

    /** A new user with the first name (e-mail: the name in lower case at example.com), Ada's friend; returns the id. */
    private String friendOfAda(String name) {
        // signIn creates the user on the server; the friendship is then written straight into both
        // users' friend lists.
        signIn(name.toLowerCase() + "@example.com", name);
        Backend.User ada = backend.userByEmail("ada@example.com"), friend = backend.userByEmail(name.toLowerCase() + "@example.com");
        // Both sides are updated so the friendship shows from Ada's and from the friend's side
        // alike.
        ada.friends.add(friend.id);
        friend.friends.add(ada.id);
        return friend.id;
    }

    /** On the O-Club sheet, opens the club's ⋮ menu and taps the action with the label. */
    private void clubAction(QuestionGamesFragment sheet, String label) throws Exception {
        // Three rows are the header, the one club and the closing row, so this helper assumes Ada
        // has exactly one club, at row 1.
        await(() -> sheet.recyclerView.getAdapter() != null && sheet.recyclerView.getAdapter().getItemCount() == 3);
        // The ⋮ click listener is set while binding, so a bound but unattached row is enough to
        // open the action sheet.
        row(sheet.recyclerView, 1).findViewById(R.id.ivMore).performClick();
        sheetAction(label);
    }

    /** The club as the server lists it to Ada. */
    private JsonObject clubOnServer() {
        // Takes the first listed club, which is the only one in the tests that call it.
        return backend.answer("getUserPlayGroups", auth, new JsonObject()).getAsJsonArray("playGroup").get(0).getAsJsonObject();
    }

    /** Creates a privacy group of Ada's with the members; returns the server's answer. */
    private JsonObject privacyGroup(String name, String... members) {
        JsonObject body = new JsonObject();
        body.addProperty("groupName", name);
        // Members are sent as one comma-joined string, e.g. two ids "b1" and "c2" become "b1,c2".
        body.addProperty("addGroupUserList", String.join(",", members));
        // Callers read the new group's id from privacyGroups[0].groupId in this answer.
        return backend.answer("createCustomGroup", auth, body);
    }

    /** Ada's privacy groups as the server lists them. */
    private String privacyGroupsOnServer() {
        // The whole answer as JSON text, so callers test it with contains on a quoted fragment
        // such as "\"groupName\":\"Chess\"".
        return backend.answer("getAllGroups", auth, new JsonObject()).toString();
    }

    /** In the friend picker opened on the current screen, ticks the only friend and sends. */
    private void pickTheFriend() throws Exception {
        // Waits for exactly one row, so it fits only where Ada has a single friend the picker can
        // offer.
        AddGroupMemberFragment picker = shown(AddGroupMemberFragment.class);
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 1);
        tapRow(picker.binding.recyclerView, 0);
        picker.binding.sendButton.performClick();
    }

    // ---------------------------------------------------------------- oclub-list

    @Test
    public void oclubListShowsMyClubs() throws Exception {
        club(auth, "Chess Friends");
        club(auth, "Book Club");
        QuestionGamesFragment sheet = openClubs();
        // A header row, the clubs, and the closing "What is an O-Club" row, laid out as the screen does.
        await(() -> sheet.recyclerView.getAdapter() != null && sheet.recyclerView.getAdapter().getItemCount() == 4);
        assertEquals("Chess Friends", rowText(sheet.recyclerView, 1, R.id.tvTitle));
        assertEquals("Book Club", rowText(sheet.recyclerView, 2, R.id.tvTitle));
        // The closing row is read with laidOutRow after scrolling, so it comes from the list's
        // real layout rather than a fresh binding.
        sheet.recyclerView.scrollToPosition(3);
        assertEquals("What is an O-Club?", ((TextView) laidOutRow(sheet.recyclerView, 3).findViewById(R.id.tvSectionName)).getText().toString());
    }

    // ---------------------------------------------------------------- oclub-create

    @Test
    public void oclubCreateSavesTheNamedClubWithItsCategory() throws Exception {
        // Index 1 chooses the second category and index 0 the first language.
        PlayGroupMemberFragment screen = newClub("Chess Friends", 1, 0);
        await(() -> backend.answer("getUserPlayGroups", auth, new JsonObject()).toString().contains("\"playGroupName\":\"Chess Friends\""));
        JsonObject club = backend.answer("getUserPlayGroups", auth, new JsonObject()).getAsJsonArray("playGroup").get(0).getAsJsonObject();
        // Category row 1 is expected to be saved under the name "Friends".
        assertEquals("Friends", club.get("playGroupCategoryName").getAsString());
        // The creator's flag is expected to be "C", unlike the "Y" a member gets when made admin
        // later.
        assertEquals("C", club.get("isUserAdmin").getAsString());
        // The screen's lock view is expected to show the club's name once it is created.
        assertEquals("Chess Friends", screen.binding.lock.getText().toString());
    }

    @Test
    public void oclubCreateRefusesAMissingCategoryOrLanguageOrABadName() throws Exception {
        // Category skipped with -1, language picked.
        newClub("Chess Friends", -1, 0);
        message("Please select O-Club category");
        // Category picked, language skipped with -1.
        newClub("Chess Friends", 1, -1);
        message("Please select O-Club questions language");
        // Both picks made, so only the "!" in the name can cause the refusal.
        newClub("Fun!", 1, 0);
        message("Please enter a valid O-Club name");
        // None of the three attempts reaches the server.
        assertEquals(0, backend.answer("getUserPlayGroups", auth, new JsonObject()).getAsJsonArray("playGroup").size());
    }

    // ---------------------------------------------------------------- oclub-manage

    @Test
    public void oclubManageRenamesAddsMembersAndLeaves() throws Exception {
        // Two friends give the picker its two rows.
        friendBob();
        friendOfAda("Cy");
        String id = club(auth, "Chess Friends");
        clubAction(openClubs(), "Add/Remove Members");
        PlayGroupMemberFragment screen = shown(PlayGroupMemberFragment.class);
        await(() -> screen.memberAdapter != null);
        // rename: the edit icon opens the name dialog with the club's name, category and language
        screen.requireView().findViewById(R.id.ivEditGroupName).performClick();
        Dialog names = dialogWith(R.id.edtGroupName);
        assertEquals("Chess Friends", ((TextView) names.findViewById(R.id.edtGroupName)).getText().toString());
        ((TextView) names.findViewById(R.id.edtGroupName)).setText("Chess Club");
        names.findViewById(R.id.btnDialogOk).performClick();
        // The rename is only checked on the server, through the first listed club.
        await(() -> "Chess Club".equals(clubOnServer().get("playGroupName").getAsString()));
        // add members: the friend picker hands Bob and Cy back to the club screen
        Bundle args = new Bundle();
        // Ada's id goes in groupMemberIds next to the title; the action starts at the club screen,
        // which is the current destination.
        args.putSerializable("groupMemberIds", new ArrayList<>(List.of(backend.userByEmail("ada@example.com").id)));
        args.putString("screenTitle", "Add Members");
        nav.navigate(R.id.action_nav_play_group_member_to_nav_add_group_member, args);
        AddGroupMemberFragment picker = shown(AddGroupMemberFragment.class);
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 2);
        tapRow(picker.binding.recyclerView, 0);
        tapRow(picker.binding.recyclerView, 1);
        picker.binding.sendButton.performClick();
        // Ada plus Bob and Cy make three members on the server.
        await(() -> backend.answer("getPlayGroupUsers", auth, playGroup(id)).getAsJsonArray("playGroupUserInfoList").size() == 3);
        await(() -> screen.memberAdapter.getItemCount() == 3);
        // Compared as sets, since the order of the two friends' rows is not fixed.
        assertEquals(Set.of("Bob Tester", "Cy Tester"), Set.of(rowText(screen.binding.listView, 0, R.id.tvName), rowText(screen.binding.listView, 1, R.id.tvName)));
        // leave: the club's menu on the sheet, confirmed
        clubAction(openClubs(), "Exit O-Club");
        Dialog confirm = message("Do you really want to exit this O-Club?");
        // The "Yes" label may sit on either button, so both are checked and only the one reading
        // "Yes" is clicked.
        for (int button : new int[] {R.id.btnLeft, R.id.btnRight}) {
            if ("Yes".equals(((TextView) confirm.findViewById(button)).getText().toString())) confirm.findViewById(button).performClick();
        }
        // Leaving the only club Ada had empties her list.
        await(() -> backend.answer("getUserPlayGroups", auth, new JsonObject()).getAsJsonArray("playGroup").size() == 0);
    }

    /** Adds the member to Ada's club and opens the club's members screen from the O-Club sheet once both are listed. */
    private PlayGroupMemberFragment membersWith(String id, String member) throws Exception {
        JsonObject add = playGroup(id);
        add.addProperty("addUserId", member);
        // The member is added on the server before the screen opens, so it loads two members: Ada
        // and the added one.
        backend.answer("addPlayGroupUser", auth, add);
        clubAction(openClubs(), "Add/Remove Members");
        PlayGroupMemberFragment screen = shown(PlayGroupMemberFragment.class);
        // Waits until the adapter exists and holds both members.
        await(() -> screen.memberAdapter != null && screen.memberAdapter.getItemCount() == 2);
        return screen;
    }

    @Test
    public void oclubMembersMakeAnAdminAndRemoveOne() throws Exception {
        String bob = friendBob();
        String id = club(auth, "Chess Friends");
        PlayGroupMemberFragment screen = membersWith(id, bob);
        // The row is chosen by Bob's id because the order of the two members is not fixed.
        int row = bob.equals(screen.memberList.get(0).getUserId()) ? 0 : 1;
        screen.binding.listView.scrollToPosition(row);
        // Scrolls, then uses laidOutRow, so the row's holder is attached and its click knows Bob's
        // position.
        laidOutRow(screen.binding.listView, row).findViewById(R.id.ivUserMoreAction).performClick();
        sheetAction("Make O-Club Admin");
        // Waits until the second member in the server's list carries admin flag "Y".
        await(() -> backend.answer("getPlayGroupUsers", auth, playGroup(id)).getAsJsonArray("playGroupUserInfoList").get(1).getAsJsonObject().get("isUserAdmin").getAsString().equals("Y"));
        // The screen is looked up again after the action sheet, and Bob's row is laid out anew
        // before its menu is opened.
        laidOutRow(shown(PlayGroupMemberFragment.class).binding.listView, row).findViewById(R.id.ivUserMoreAction).performClick();
        sheetAction("Remove from O-Club");
        // Polls the server list until Bob's quoted userId no longer appears.
        await(() -> !backend.answer("getPlayGroupUsers", auth, playGroup(id)).toString().contains("\"userId\":\"" + bob + "\""));
        // Only Ada is left on the screen.
        await(() -> screen.memberAdapter.getItemCount() == 1);
    }

    // ---------------------------------------------------------------- oclub-play

    @Test
    public void oclubPlayListsTheClubsQuestionsAndSendsANewOneToItsMembers() throws Exception {
        // Cy gets her own header; she is never made Ada's friend, so she reaches the club only as
        // a member.
        Map<String, String> cy = Map.of("authtoken", signIn("cy@example.com", "Cy").get("token").getAsString());
        String id = club(auth, "Chess Friends");
        JsonObject add = playGroup(id);
        add.addProperty("addUserId", backend.userByEmail("cy@example.com").id);
        backend.answer("addPlayGroupUser", auth, add);
        JsonObject ask = playGroup(id);
        ask.addProperty("text", "Best opening?");
        ask.addProperty("playGroupIds", id);
        // Cy asks her question in the club by sending the club id as playGroupIds.
        backend.answer("createQuestionForOneToMany", cy, ask);
        QuestionGamesFragment sheet = openClubs();
        await(() -> sheet.recyclerView.getAdapter() != null && sheet.recyclerView.getAdapter().getItemCount() == 3);
        // Tapping the club row, not its ⋮ icon, opens the club's question list.
        tapRow(sheet.recyclerView, 1);
        PlayGamesFragment games = shown(PlayGamesFragment.class);
        await(() -> games.activityAdapter.getItemCount() == 1);
        assertEquals("Best opening?", rowText(games.binding.rvPlayGames, 0, R.id.tvQuestion));
        // a question asked in the club reaches Cy, who is not Ada's friend, and shows on the club's screen
        games.binding.fab.performClick();
        CreateOwnQuestionDialogFragment create = shown(CreateOwnQuestionDialogFragment.class);
        create.binding.header.messageInput.setText("Who plays tonight?");
        // In this dialog the attach button is what submits the typed question.
        create.binding.header.attachButton.performClick();
        // The server is asked with Cy's header, so the check is that the new question reaches her.
        await(() -> backend.answer("getLoginUserActivityGroupInfo", cy, playGroup(id)).toString().contains("Who plays tonight?"));
        await(() -> games.activityAdapter.getItemCount() == 2);
        // The new question is expected in row 0, ahead of Cy's earlier one.
        assertEquals("Who plays tonight?", rowText(games.binding.rvPlayGames, 0, R.id.tvQuestion));
    }

    /**
     * A body with only playGroupId; callers add further properties to it.
     */
    private static JsonObject playGroup(String id) {
        JsonObject body = new JsonObject();
        body.addProperty("playGroupId", id);
        return body;
    }

    // ---------------------------------------------------------------- privacy-list

    @Test
    public void privacyListShowsMyGroupsAndCreatesOneWithAFriend() throws Exception {
        String bob = friendBob();
        privacyGroup("Family", bob);
        // the drawer's Privacy Groups item opens the list
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        await(() -> Navigation.findNavController(dashboard, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_home);
        // performIdentifierAction runs the drawer item's handler as a tap on it would.
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy_groups, 0);
        PrivacyGroupsFragment list = shown(PrivacyGroupsFragment.class);
        await(() -> list.binding.recyclerView.getAdapter() != null && list.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Family", rowText(list.binding.recyclerView, 0, R.id.tvTitle));
        // create: the button opens a new group; it is named, then saved with its first member
        list.binding.fab.performClick();
        PrivacyGroupsMemberFragment group = shown(PrivacyGroupsMemberFragment.class);
        Dialog names = dialogWith(R.id.edtGroupName);
        ((TextView) names.findViewById(R.id.edtGroupName)).setText("Chess");
        names.findViewById(R.id.btnDialogOk).performClick();
        // The container opens the friend picker, whose pick and send save the named group with
        // Bob.
        group.binding.containerLayout.performClick();
        pickTheFriend();
        await(() -> privacyGroupsOnServer().contains("\"groupName\":\"Chess\""));
    }

    @Test
    public void privacyGroupNamesWithSpecialCharactersOrNothingAreRefused() throws Exception {
        // Null arguments: the list screen needs none.
        PrivacyGroupsFragment list = open(R.id.nav_privacy_groups, null, PrivacyGroupsFragment.class);
        list.binding.fab.performClick();
        PrivacyGroupsMemberFragment group = shown(PrivacyGroupsMemberFragment.class);
        Dialog names = dialogWith(R.id.edtGroupName);
        for (String name : new String[] {"My@Group", "  "}) {
            ((TextView) names.findViewById(R.id.edtGroupName)).setText(name);
            names.findViewById(R.id.btnDialogOk).performClick();
            Dialog refused = message("Please enter a valid Privacy Group name");
            // Each refusal is dismissed, since message finds showing dialogs only and would
            // otherwise return the first refusal again for the second name.
            refused.dismiss();
        }
        // After both refusals the name dialog is still open.
        assertEquals(true, names.isShowing());
    }

    // ---------------------------------------------------------------- privacy-members

    @Test
    public void aMembersRowOpensTheMembersProfile() throws Exception {
        String bob = friendBob();
        privacyGroup("Family", bob);
        PrivacyGroupsMemberFragment group = openTheGroup(1);
        // Row 0 is Bob, the group's only member.
        tapRow(group.binding.recyclerView, 0);
        // The profile screen receives Bob's id under profileId.
        assertEquals(bob, shown(ProfileFragment.class).requireArguments().getString("profileId"));
    }

    @Test
    public void privacyMembersAddsTwoFriendsToAGroup() throws Exception {
        String bob = friendBob();
        friendOfAda("Cy");
        friendOfAda("Di");
        String id = privacyGroup("Family", bob).getAsJsonArray("privacyGroups").get(0).getAsJsonObject().get("groupId").getAsString();
        PrivacyGroupsMemberFragment group = openTheGroup(1);
        group.binding.containerLayout.performClick();
        AddGroupMemberFragment picker = shown(AddGroupMemberFragment.class);
        // All three friends are offered; rows 1 and 2 are then ticked together.
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 3);
        tapRow(picker.binding.recyclerView, 1);
        tapRow(picker.binding.recyclerView, 2);
        picker.binding.sendButton.performClick();
        JsonObject body = new JsonObject();
        body.addProperty("groupId", id);
        // The group goes from one member to three on the server, and the screen then shows all
        // three.
        await(() -> backend.answer("getAllGroupUsers", auth, body).getAsJsonArray("groupMember").size() == 3);
        await(() -> group.memberAdapter.getItemCount() == 3);
    }

    /** The list's row at the position as laid out on screen (its holder knows its position). */
    private static View laidOutRow(RecyclerView list, int position) {
        // Unlike tapRow, no scroll happens here, so callers scroll first when the row may lie
        // outside the 1920-pixel height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens Ada's one privacy group from the list; gives its members screen once it lists that many. */
    private PrivacyGroupsMemberFragment openTheGroup(int members) throws Exception {
        // Expects exactly one group in the list and opens row 0, so the caller must have created
        // that one group.
        PrivacyGroupsFragment list = open(R.id.nav_privacy_groups, null, PrivacyGroupsFragment.class);
        await(() -> list.binding.recyclerView.getAdapter() != null && list.binding.recyclerView.getAdapter().getItemCount() == 1);
        tapRow(list.binding.recyclerView, 0);
        PrivacyGroupsMemberFragment group = shown(PrivacyGroupsMemberFragment.class);
        // Waits until the members screen has its adapter and the given number of rows.
        await(() -> group.memberAdapter != null && group.memberAdapter.getItemCount() == members);
        return group;
    }

    /** On the action sheet now shown, taps the action with the label. */
    private void sheetAction(String label) throws Exception {
        // Found with shown, so the sheet must be the dashboard's current fragment when this runs.
        ActionBottomDialogFragment menu = shown(ActionBottomDialogFragment.class);
        await(() -> menu.binding.recyclerView.getAdapter() != null);
        RecyclerView actions = menu.binding.recyclerView;
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            // Each action row is bound fresh and is itself a TextView, whose text is matched
            // against the label exactly.
            View action = row(actions, i);
            if (label.equals(((TextView) action).getText().toString())) {
                action.performClick();
                return;
            }
        }
        // Fails the test, naming the label, when no row carries it.
        throw new AssertionError("no action " + label);
    }

    @Test
    public void removeFromGroupTakesTheMemberOut() throws Exception {
        String bob = friendBob();
        String cy = friendOfAda("Cy");
        String id = privacyGroup("Family", bob, cy).getAsJsonArray("privacyGroups").get(0).getAsJsonObject().get("groupId").getAsString();
        PrivacyGroupsMemberFragment group = openTheGroup(2);
        // Bob's row is found by id, since the order of the two members is not fixed.
        int row = bob.equals(group.memberList.get(0).getUserId()) ? 0 : 1;
        laidOutRow(group.binding.recyclerView, row).findViewById(R.id.ivUserMoreAction).performClick();
        sheetAction("Remove from Group");
        JsonObject body = new JsonObject();
        body.addProperty("groupId", id);
        await(() -> !backend.answer("getAllGroupUsers", auth, body).toString().contains("\"userId\":\"" + bob + "\""));
        // the screen drops Bob's row and keeps Cy's
        await(() -> group.memberAdapter.getItemCount() == 1);
        // The one row left belongs to Cy.
        assertEquals(cy, group.memberList.get(0).getUserId());
    }

    @Test
    public void removingAMemberTheServerNoLongerHasShowsItsRefusalAndKeepsTheRow() throws Exception {
        String bob = friendBob();
        String id = privacyGroup("Family", bob).getAsJsonArray("privacyGroups").get(0).getAsJsonObject().get("groupId").getAsString();
        PrivacyGroupsMemberFragment group = openTheGroup(1);
        // Bob leaves the group elsewhere while the screen still lists him
        JsonObject gone = new JsonObject();
        // This server call takes the group id under privacyGroupId, not the groupId key used by
        // getAllGroupUsers.
        gone.addProperty("privacyGroupId", id);
        gone.addProperty("removeUserId", bob);
        backend.answer("removePrivacyGroupUser", auth, gone);
        laidOutRow(group.binding.recyclerView, 0).findViewById(R.id.ivUserMoreAction).performClick();
        sheetAction("Remove from Group");
        // The server's refusal is shown as a message dialog with this text.
        message("This user is not in the group.");
        // The refused removal leaves Bob's row in place, and the action sheet stays visible.
        assertEquals(1, group.memberAdapter.getItemCount());
        assertEquals(true, shown(ActionBottomDialogFragment.class).isVisible());
    }

    @Test
    public void deleteGroupRemovesItFromTheServer() throws Exception {
        privacyGroup("Family", friendBob());
        PrivacyGroupsFragment list = open(R.id.nav_privacy_groups, null, PrivacyGroupsFragment.class);
        await(() -> list.binding.recyclerView.getAdapter() != null && list.binding.recyclerView.getAdapter().getItemCount() == 1);
        // The group row's ⋮ icon opens the action sheet that holds the delete action.
        laidOutRow(list.binding.recyclerView, 0).findViewById(R.id.ivMore).performClick();
        sheetAction("Delete Privacy Group");
        await(() -> !privacyGroupsOnServer().contains("\"groupName\":\"Family\""));
        // the list is loaded again: with no group left it gives way to the empty text
        PrivacyGroupsFragment after = shown(PrivacyGroupsFragment.class);
        await(() -> after.binding.textView.getVisibility() == View.VISIBLE && after.binding.recyclerView.getVisibility() == View.GONE);
    }

    @Test
    public void aNewOClubsAddFriendsButtonShowsAPicture() throws Exception {
        PlayGroupMemberFragment screen = newClub("Chess Friends", 1, 0);
        await(() -> !screen.viewModel.getPlayGroup().isNew()); // the club is created (its reply is not left to the next test)
        // The add-friends button of a just-created club must carry a drawable.
        assertNotNull(((ImageButton) screen.requireView().findViewById(R.id.imageButton1)).getDrawable());
    }

    @Test
    public void oclubMembersFriendButtonUnfriendsTheMember() throws Exception {
        String bob = friendBob();
        String id = club(auth, "Chess Friends");
        PlayGroupMemberFragment screen = membersWith(id, bob);
        int row = bob.equals(screen.memberList.get(0).getUserId()) ? 0 : 1;
        // Tapping the friend label on Bob's row opens the user action sheet rather than the ⋮
        // menu.
        laidOutRow(screen.binding.listView, row).findViewById(R.id.tvIsFriend).performClick();
        RecyclerView actions = shown(UserActionBottomSheetDialogFragment.class).requireView().findViewById(R.id.rvActions);
        // Since Bob is Ada's friend, the sheet's first action reads "Unfriend".
        assertEquals("Unfriend", ((TextView) row(actions, 0)).getText().toString());
        row(actions, 0).performClick();
        // Polls Ada's user object on the backend until Bob's id leaves her friend list.
        await(() -> !backend.userByEmail("ada@example.com").friends.contains(bob));
    }
}
