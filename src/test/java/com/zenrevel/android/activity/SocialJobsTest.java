/*
 * Drives the dashboard's social screens end to end under Robolectric against the backend object
 * inherited from ServerTest. The helpers register accounts and act as them directly through
 * backend.answer to set up server state; signIn then stores one session in preferences and
 * launches DashboardActivity. Each test clicks through the real navigation graph, uses await to
 * wait for destinations, rows or backend state, and asserts on both the views and the backend's
 * records. The dashboard and nav fields are set only by signIn, so every UI helper must run after
 * it, and screen reads whichever fragment the nav host shows at that moment.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.UserActionBottomSheetDialogFragment;
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment;
import com.zenrevel.android.activity.ui.message.ConversationFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment;
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.utils.SwipeHelper;

import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.ShadowDialog;

import app.invite.InviteFriendsFragment;
import app.notifications.NotificationSwipeHelper;
import backend.Backend;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.ui.dashboard.watchlist.WatchListDialogFragment;
import app.watchlist.WatchListAdapter2;

/** The social jobs of the dashboard (notifications, people, friends, messages), against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest extends ServerTest {

    /**
     * Set by signIn and null until then, so any helper that touches the activity or its views
     * needs an earlier signIn.
     */
    private DashboardActivity dashboard;
    /**
     * The nav host's controller, looked up in signIn; tests compare its current destination id to
     * wait out each navigation.
     */
    private NavController nav;

    /** Registers a verified adult account; returns its login answer. */
    private JsonObject account(String first, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("firstName", first);
        body.addProperty("lastName", "Test");
        body.addProperty("emailAddress", email);
        body.addProperty("password", "secret1");
        // The empty map passes no parameters here, and the registration fields travel in the body.
        backend.answer("register", new HashMap<>(), body);
        // Verification and the birth date are written straight onto the backend's records instead
        // of going through endpoints, so the account is verified and adult before its first login.
        backend.verifyEmail(email);
        backend.userByEmail(email).dateOfBirth = "1990-05-01";
        // Login takes its credentials from the parameter map with an empty body; the token and
        // userId fields of this answer are what as, signIn and the tests read.
        return backend.answer("login", Map.of("email", email, "password", "secret1"), new JsonObject());
    }

    /** Calls an endpoint as the signed-in holder of `session`. */
    private JsonObject as(JsonObject session, String endpoint, String field, String value) {
        // Sends exactly one body field, with the session's token as the authtoken parameter so the
        // call runs as that account; as(bob, "sendFriendRequest", "userId", adaId) is Bob asking
        // Ada.
        JsonObject body = new JsonObject();
        body.addProperty(field, value);
        return backend.answer(endpoint, Map.of("authtoken", session.get("token").getAsString()), body);
    }

    /** Stores `session` as the app does after login and opens the dashboard home. */
    private void signIn(JsonObject session) throws Exception {
        // Writes the four preference keys under which the app keeps a login, so DashboardActivity
        // finds a stored login when it starts; the whole login answer is kept as the user object.
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_logged_in_user_id", session.get("userId").getAsString());
        preferences.save("key_user_object", session.toString());
        // setup drives the activity through create, start, resume and visible, so its views and
        // nav host exist before the controller lookup.
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        // Waiting for the home destination lets the graph settle before a test navigates
        // elsewhere.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
    }

    /** The screen on show in the dashboard's nav host. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F screen() {
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the current destination. The cast is unchecked, so assigning the result to
        // the wrong type fails with ClassCastException at the caller. Dialog destinations such as
        // the bottom sheet and the watch list are read as the last child fragment instead.
        return (F) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until a row of the list shows `text` in its view `id`; returns that row. */
    private View row(RecyclerView list, int id, String text) throws Exception {
        // A one-slot array lets the lambda hand the matching row out, since a captured local must
        // be effectively final.
        View[] found = new View[1];
        await(() -> {
            // Only the attached child views are scanned, not the adapter's items, so a row must be
            // laid out to be found; the first child whose view with this id matches wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                // Matching is by substring, so "Bob" finds the row reading "Bob Test sent you a
                // friend request."; rows without a view of this id are skipped.
                if (view != null && view.getText().toString().contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Bob asks Ada to be friends; Ada opens her notifications from the bottom bar. */
    private NotificationsFragment notificationsOfAdaWithBobsRequest() throws Exception {
        JsonObject ada = account("Ada", "ada@example.com");
        JsonObject bob = account("Bob", "bob@example.com");
        // The request is made on the server before sign-in, so the notifications list holds it
        // when it first loads.
        as(bob, "sendFriendRequest", "userId", ada.get("userId").getAsString());
        signIn(ada);
        dashboard.findViewById(R.id.nav_notifications).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications);
        return screen();
    }

    /** Ada and Bob are friends and Bob asks to add Ada to his watch list; signs Ada in and opens her notifications. */
    private NotificationsFragment notificationsOfAdaWithBobsWatchRequest() throws Exception {
        JsonObject ada = account("Ada", "ada@example.com");
        JsonObject bob = account("Bob", "bob@example.com");
        // The friendship comes first and the watch request after the accept, so Ada's list also
        // holds the friendship notification that noOnAWatchRequestDeclinesIt expects to remain.
        as(bob, "sendFriendRequest", "userId", ada.get("userId").getAsString());
        as(ada, "acceptPendingRequest", "userId", bob.get("userId").getAsString());
        as(bob, "addUserToWatchList", "watchUserId", ada.get("userId").getAsString());
        signIn(ada);
        dashboard.findViewById(R.id.nav_notifications).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications);
        return screen();
    }

    @Test
    public void notificationsListShowsTheServersNotifications() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsRequest();
        // The name view carries the whole notification sentence, and for a friend request the
        // action view reads Accept.
        View row = row(notifications.binding.list, R.id.tvName, "Bob Test sent you a friend request.");
        assertEquals("Accept", ((TextView) row.findViewById(R.id.tvIsFriend)).getText().toString());
        // With a row shown, the empty-list text stays hidden.
        assertEquals(View.GONE, notifications.binding.emptyText.getVisibility());
    }

    @Test
    public void withoutNotificationsTheListSaysSo() throws Exception {
        // A fresh account has no notifications, so the list must fall back to its empty text.
        signIn(account("Ada", "ada@example.com"));
        dashboard.findViewById(R.id.nav_notifications).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications);
        NotificationsFragment notifications = screen();
        await(() -> notifications.binding.emptyText.getVisibility() == View.VISIBLE);
        assertEquals("You did not receive any notifications so far.", notifications.binding.emptyText.getText().toString());
    }

    @Test
    public void deletingANotificationRemovesItOnTheServer() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsRequest();
        // Waiting for Bob's row means the view holder at adapter position 0 exists before the
        // swipe helper is asked for its buttons.
        row(notifications.binding.list, R.id.tvName, "Bob");
        // The row's swipe uncovers its Delete button; tapping it hands the row's position to the button.
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        // The helper is built directly and asked for the underlay buttons of the first holder
        // instead of simulating a swipe; the buttons are added to the list passed in.
        new NotificationSwipeHelper(notifications, dashboard).instantiateUnderlayButton(
                notifications.binding.list.findViewHolderForAdapterPosition(0), buttons);
        assertEquals("Delete", buttons.get(0).text);
        // The argument is the row's position, 0 for the only notification.
        buttons.get(0).listener.onClick(0);
        // Success is judged on the server: a fresh token of Ada's fetches her notifications, and
        // the returned list must be empty.
        await(() -> backend.answer("getNewNotificationInfo", Map.of("authtoken", token("ada@example.com")), null)
                .getAsJsonArray("notificationInfoList").size() == 0);
        // The adapter must have dropped the row as well.
        assertEquals(0, notifications.getNotificationsAdapter().getItemCount());
    }

    @Test
    public void acceptingAFriendRequestFromANotificationMakesFriends() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsRequest();
        View row = row(notifications.binding.list, R.id.tvName, "Bob");
        row.findViewById(R.id.tvIsFriend).performClick();
        // Waiting for the friendship sentence is what times the check on the backend's friends set
        // below, which does not wait itself; only Ada's side is checked.
        row(notifications.binding.list, R.id.tvName, "Bob Test and You are now friends");
        Backend.User ada = backend.userByEmail("ada@example.com");
        assertTrue(ada.friends.contains(backend.userByEmail("bob@example.com").id));
    }

    @Test
    public void acceptingAWatchRequestAddsTheWatcher() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsWatchRequest();
        View row = row(notifications.binding.list, R.id.tvName, "Bob Test wants to add you to the watch list.");
        // The action view that reads Accept for a friend request reads Yes for a watch request.
        TextView yes = row.findViewById(R.id.tvIsFriend);
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        Backend.User bobOnServer = backend.userByEmail("bob@example.com");
        // Accepting makes the watching mutual: Ada's watching set gains Bob and Bob's gains Ada,
        // and the row then states the shared watch list.
        await(() -> backend.userByEmail("ada@example.com").watching.contains(bobOnServer.id));
        assertTrue(bobOnServer.watching.contains(backend.userByEmail("ada@example.com").id));
        row(notifications.binding.list, R.id.tvName, "Bob Test and you are now on each others WatchList");
    }

    @Test
    public void aPostNotificationOpensThePost() throws Exception {
        // bobAnswersAda returns Ada's session, so Ada signs in with Bob's answer to her question
        // waiting.
        signIn(bobAnswersAda());
        dashboard.findViewById(R.id.nav_notifications).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications);
        NotificationsFragment notifications = screen();
        // For a post notification the action view reads Read Post, and tapping it navigates to the
        // post details destination.
        TextView readPost = row(notifications.binding.list, R.id.tvName, "Bob Test answered your question.").findViewById(R.id.tvIsFriend);
        assertEquals("Read Post", readPost.getText().toString());
        readPost.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications_message_details);
        NotificationPostMessageDetailsFragment post = screen();
        await(() -> post.binding != null);
        // The details list shows Bob's answer as plain text although it was uploaded
        // Base64-encoded, with his full name as sender.
        View shown = row(post.binding.listView, R.id.tvComment, "Yesterday");
        assertEquals("Bob Test", ((TextView) shown.findViewById(R.id.tvSenderName)).getText().toString());
    }

    private static String base64(String text) {
        // Encodes the UTF-8 bytes with the standard Base64 alphabet, the form in which
        // bobAnswersAda sends question and answer texts; serverMessages decodes the same way.
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens people search from the drawer's search item. */
    private PeopleSearchFragment peopleSearch() throws Exception {
        // The drawer item is triggered through the menu's identifier action rather than a click on
        // its view.
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_search, 0);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_search);
        PeopleSearchFragment search = screen();
        await(() -> search.binding != null);
        // Both tests that use this helper register other accounts before signing in.
        await(() -> search.adapter.getItemCount() > 0); // the suggestions shown before any search
        return search;
    }

    private void search(PeopleSearchFragment search, String text) {
        // The text goes into the field's EditText, then the search IME action is fired on it as
        // the keyboard's search key would.
        search.binding.searchInput.getEditText().setText(text);
        search.binding.searchInput.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void peopleSearchListsTheMatchingUsers() throws Exception {
        account("Bob", "bob@example.com");
        account("Carol", "carol@example.com");
        signIn(account("Ada", "ada@example.com"));
        PeopleSearchFragment search = peopleSearch();
        // With spaces around it and in lower case, the query must still give exactly one result,
        // Bob, out of Bob and Carol.
        search(search, "  bob ");
        await(() -> search.adapter.getItemCount() == 1);
        // Tapping the result row opens that user's profile.
        row(search.binding.rvUserList, R.id.tvName, "Bob Test").performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_profile);
    }

    @Test
    public void aBlankSearchClearsTheResults() throws Exception {
        account("Bob", "bob@example.com");
        signIn(account("Ada", "ada@example.com"));
        PeopleSearchFragment search = peopleSearch();
        search(search, "bob");
        row(search.binding.rvUserList, R.id.tvName, "Bob Test");
        // A query of only spaces must empty both the adapter and the attached rows.
        search(search, "   ");
        await(() -> search.adapter.getItemCount() == 0 && search.binding.rvUserList.getChildCount() == 0);
    }

    /** Opens the profile of the user with `email` through the global profile action (where a people row leads). */
    private ProfileFragment profileOf(String email) throws Exception {
        Bundle args = new Bundle();
        // The profileId argument carries the backend's id for the user with this email.
        args.putString("profileId", backend.userByEmail(email).id);
        nav.navigate(R.id.action_global_nav_profile, args);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_profile);
        ProfileFragment profile = screen();
        // The second button's text depends on how the viewer relates to the user, so this waits
        // until it is visible and labelled: Add Friend for a stranger, Cancel with a sent request.
        await(() -> profile.binding != null && profile.binding.secondButton.getVisibility() == View.VISIBLE
                && profile.binding.secondButton.getText().length() > 0);
        return profile;
    }

    @Test
    public void addFriendSendsAFriendRequest() throws Exception {
        account("Bob", "bob@example.com");
        signIn(account("Ada", "ada@example.com"));
        ProfileFragment profile = profileOf("bob@example.com");
        assertEquals("Add Friend", profile.binding.secondButton.getText().toString());
        profile.binding.secondButton.performClick();
        Backend.User bob = backend.userByEmail("bob@example.com");
        // The request shows on the server as Bob's id among Ada's sent requests, after which the
        // button turns into Cancel.
        await(() -> backend.userByEmail("ada@example.com").sentRequests.contains(bob.id));
        await(() -> "Cancel".equals(profile.binding.secondButton.getText().toString()));
    }

    @Test
    public void aFriendsFriendListIsFilteredByName() throws Exception {
        JsonObject bob = account("Bob", "bob@example.com");
        JsonObject carol = account("Carol", "carol@example.com");
        JsonObject dave = account("Dave", "dave@example.com");
        JsonObject ada = account("Ada", "ada@example.com");
        // Bob befriends the other three, so his count is 3; seen by Ada, his friend list holds 2
        // rows, Carol and Dave, as the wait for two items requires.
        for (JsonObject friend : List.of(carol, dave, ada)) {
            as(bob, "sendFriendRequest", "userId", friend.get("userId").getAsString());
            as(friend, "acceptPendingRequest", "userId", bob.get("userId").getAsString());
        }
        signIn(ada);
        ProfileFragment profile = profileOf("bob@example.com");
        // The first label starts with the friend count, and tapping it opens the friend-of-friend
        // search.
        await(() -> profile.binding.firstLabel.getText().toString().startsWith("3"));
        profile.binding.firstLabel.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_f_of_f_search);
        FriendOfFriendSearchFragment friends = screen();
        await(() -> friends.userAdapter != null && friends.userAdapter.getItemCount() == 2);
        // Setting the text alone filters, with no search action: car keeps only Carol and zz keeps
        // no one.
        friends.binding.inputLayout.getEditText().setText("car");
        row(friends.binding.listView, R.id.tvName, "Carol Test");
        assertEquals(1, friends.userAdapter.getItemCount());
        friends.binding.inputLayout.getEditText().setText("zz");
        // Idling the main looper runs the work posted by the text change before the count is
        // asserted without a wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, friends.userAdapter.getItemCount());
    }

    @Test
    public void inviteFriendsSharesTheInviteLink() throws Exception {
        signIn(account("Ada", "ada@example.com"));
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_invite_friends, 0);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_invite_friends);
        InviteFriendsFragment invite = screen();
        await(() -> invite.binding != null);
        invite.binding.inviteButton.performClick();
        // peekNextStartedActivity waits for the started intent without taking it;
        // getNextStartedActivity then takes it.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the share text must carry a
        // linkUserId parameter with Ada's backend id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("linkUserId=" + backend.userByEmail("ada@example.com").id));
    }

    /** Bob writes to Ada; Ada opens her chats from the bottom bar. */
    private ConversationFragment chatsOfAdaWithBobsMessage() throws Exception {
        JsonObject bob = account("Bob", "bob@example.com");
        JsonObject ada = account("Ada", "ada@example.com");
        JsonObject message = new JsonObject();
        message.addProperty("receiverId", ada.get("userId").getAsString());
        // The message is sent straight to sendMessage as Bob, Base64-encoded, before Ada signs in.
        message.addProperty("message", Base64.getEncoder().encodeToString("Hello Ada".getBytes(StandardCharsets.UTF_8)));
        backend.answer("sendMessage", Map.of("authtoken", bob.get("token").getAsString()), message);
        signIn(ada);
        dashboard.findViewById(R.id.nav_conversations).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_conversations);
        return screen();
    }

    @Test
    public void conversationsListShowsTheChatsWithTheirLastMessage() throws Exception {
        ConversationFragment chats = chatsOfAdaWithBobsMessage();
        View row = row(chats.binding.conversationList, R.id.tvName, "Bob Test");
        // The row shows the last message as plain text, decoded from the Base64 it was sent as.
        assertEquals("Hello Ada", ((TextView) row.findViewById(R.id.tvMessageText)).getText().toString());
    }

    /** Ada opens the chat with Bob from her chat list. */
    private ConversationDetailsFragment chatWithBob() throws Exception {
        ConversationFragment chats = chatsOfAdaWithBobsMessage();
        row(chats.binding.conversationList, R.id.tvName, "Bob Test").performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_conversation_details);
        ConversationDetailsFragment chat = screen();
        // Returns only once Bob's first message is on screen, so every caller starts from a loaded
        // chat.
        row(chat.binding.messageList, R.id.message_text, "Hello Ada");
        return chat;
    }

    /** The texts of the chat's messages on the server, decoded. */
    private List<String> serverMessages() {
        // Asks the server as Ada for her messages with Bob, giving Bob's id as receiverId, then
        // decodes each messageText from Base64 as UTF-8 in the order the server returns them.
        JsonObject body = new JsonObject();
        body.addProperty("receiverId", backend.userByEmail("bob@example.com").id);
        List<String> texts = new ArrayList<>();
        backend.answer("getUserMessages", Map.of("authtoken", token("ada@example.com")), body).getAsJsonArray("messageList")
                .forEach(m -> texts.add(new String(Base64.getDecoder().decode(m.getAsJsonObject().get("messageText").getAsString()),
                        StandardCharsets.UTF_8)));
        return texts;
    }

    @Test
    public void aSentMessageReachesTheServer() throws Exception {
        ConversationDetailsFragment chat = chatWithBob();
        // The server's copy must read exactly Hi Bob, so the spaces around the input are trimmed
        // before sending.
        chat.binding.messageInput.setText("  Hi Bob ");
        chat.binding.sendButton.performClick();
        row(chat.binding.messageList, R.id.message_text, "Hi Bob");
        assertEquals(List.of("Hello Ada", "Hi Bob"), serverMessages());
        // The send button is visible again after the send.
        assertEquals(View.VISIBLE, chat.binding.sendButton.getVisibility());
    }

    @Test
    public void aMessageOfSpacesIsNotSent() throws Exception {
        ConversationDetailsFragment chat = chatWithBob();
        chat.binding.messageInput.setText("   ");
        chat.binding.sendButton.performClick();
        // Idling the main looper lets any work posted by the click run, so the checks below see
        // that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, chat.binding.sendButton.getVisibility());
        assertEquals(List.of("Hello Ada"), serverMessages());
    }

    /** Long-presses the message row showing `text` and taps `choice` in the sheet that opens. */
    private void chooseOnMessage(ConversationDetailsFragment chat, String text, String choice) throws Exception {
        // The long-press opens a UserActionBottomSheetDialogFragment among the nav host's
        // children; the wait scans them until one of them has a view.
        row(chat.binding.messageList, R.id.message_text, text).performLongClick();
        Fragment[] sheet = new Fragment[1];
        await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments()) {
                if (f instanceof UserActionBottomSheetDialogFragment && f.getView() != null) sheet[0] = f;
            }
            return sheet[0] != null;
        });
        RecyclerView actions = sheet[0].requireView().findViewById(R.id.rvActions);
        await(() -> actions.getChildCount() > 0);
        for (int i = 0; i < actions.getChildCount(); i++) {
            // Each action row is itself a TextView, and every row whose text equals the choice is
            // clicked.
            if (((TextView) actions.getChildAt(i)).getText().toString().equals(choice)) actions.getChildAt(i).performClick();
        }
        // The action must dismiss the sheet and leave the chat as the current destination before
        // the helper returns.
        await(() -> !sheet[0].isAdded() && nav.getCurrentDestination().getId() == R.id.nav_conversation_details);
    }

    @Test
    public void myMessageCanBeCopiedAndDeleted() throws Exception {
        ConversationDetailsFragment chat = chatWithBob();
        chat.binding.messageInput.setText("Hi Bob");
        chat.binding.sendButton.performClick();
        row(chat.binding.messageList, R.id.message_text, "Hi Bob");
        chooseOnMessage(chat, "Hi Bob", "Copy");
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the message text into the primary clip.
        await(() -> clipboard.hasPrimaryClip());
        assertEquals("Hi Bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        chooseOnMessage(chat, "Hi Bob", "Delete");
        // Deleting keeps the message on the server with an empty text, so the list becomes Hello
        // Ada followed by an empty string.
        await(() -> serverMessages().equals(List.of("Hello Ada", "")));
    }

    /** Whether a dialog on screen shows `text` as its message. */
    private static boolean dialogShows(String text) {
        // Scans every dialog Robolectric recorded as shown, skipping closed ones and those without
        // a tvDialogMessage view, and matches the message text exactly.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.tvDialogMessage) : null;
            if (message != null && message.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptingAWithdrawnFriendRequestShowsTheServersReason() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsRequest();
        View row = row(notifications.binding.list, R.id.tvName, "Bob");
        // Bob withdraws his request through a fresh login after Ada's row is on screen, so her
        // Accept targets a request the server no longer holds.
        JsonObject bob = session("bob@example.com");
        as(bob, "cancelSentRequest", "userId", backend.userByEmail("ada@example.com").id);
        row.findViewById(R.id.tvIsFriend).performClick();
        // The dialog shows the server's refusal, and the friends set stays empty.
        await(() -> dialogShows("There is no friend request from this user."));
        assertTrue(backend.userByEmail("ada@example.com").friends.isEmpty());
    }

    @Test
    public void aMessageToAUserWhoBlockedMeShowsTheServersReason() throws Exception {
        ConversationDetailsFragment chat = chatWithBob();
        JsonObject bob = session("bob@example.com");
        // Bob blocks Ada after the chat has loaded, so her next send is refused; the refusal's
        // text appears in a dialog and the error layout becomes visible.
        as(bob, "blockUser", "userId", backend.userByEmail("ada@example.com").id);
        chat.binding.messageInput.setText("Hi Bob");
        chat.binding.sendButton.performClick();
        await(() -> dialogShows("You can't send messages to this user."));
        assertEquals(View.VISIBLE, chat.binding.errorLayout.getVisibility());
    }

    @Test
    public void noOnAWatchRequestDeclinesIt() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsWatchRequest();
        // For a watch request the cancel view reads No.
        TextView no = row(notifications.binding.list, R.id.tvName, "Bob Test wants to add you to the watch list.").findViewById(R.id.tvCancel);
        assertEquals("No", no.getText().toString());
        no.performClick();
        // Declining empties Bob's pending watch invites, and the friendship notification from the
        // setup is the one left in the list.
        await(() -> backend.userByEmail("bob@example.com").watchInvites.isEmpty());
        await(() -> notifications.getNotificationsAdapter().getItemCount() == 1); // the friendship's notification stays
    }

    @Test
    public void ignoringAFriendRequestFromANotificationDeclinesIt() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsRequest();
        // In a friend request row the cancel view ignores it: Bob's sent requests and Ada's list
        // both become empty.
        row(notifications.binding.list, R.id.tvName, "Bob").findViewById(R.id.tvCancel).performClick();
        await(() -> backend.userByEmail("bob@example.com").sentRequests.isEmpty());
        await(() -> notifications.getNotificationsAdapter().getItemCount() == 0);
    }

    /** Taps the profile's friend button and, in the sheet it opens, the action `choice`. */
    private void friendButtonAction(ProfileFragment profile, String choice) throws Exception {
        profile.binding.secondButton.performClick();
        chooseInSheet(choice);
    }

    /** Waits for the user-action sheet and taps its action `choice`. */
    private void chooseInSheet(String choice) throws Exception {
        // The sheet is a navigation destination of its own, so its fragment is taken as the last
        // child of the nav host rather than through screen.
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_user_action_bottom_sheet);
        List<Fragment> shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        RecyclerView actions = shown.get(shown.size() - 1).requireView().findViewById(R.id.rvActions);
        View[] action = new View[1];
        // Rows match by exact text, the last match is kept, and the wait repeats until one exists.
        await(() -> {
            for (int i = 0; i < actions.getChildCount(); i++) {
                if (((TextView) actions.getChildAt(i)).getText().toString().equals(choice)) action[0] = actions.getChildAt(i);
            }
            return action[0] != null;
        });
        action[0].performClick();
    }

    @Test
    public void cancellingASentFriendRequestWithdrawsIt() throws Exception {
        JsonObject bob = account("Bob", "bob@example.com");
        JsonObject ada = account("Ada", "ada@example.com");
        // Ada has a pending request to Bob, so his profile's button reads Cancel and its sheet
        // offers to withdraw the request.
        as(ada, "sendFriendRequest", "userId", bob.get("userId").getAsString());
        signIn(ada);
        ProfileFragment profile = profileOf("bob@example.com");
        assertEquals("Cancel", profile.binding.secondButton.getText().toString());
        friendButtonAction(profile, "Cancel Friend Request");
        await(() -> backend.userByEmail("ada@example.com").sentRequests.isEmpty());
    }

    @Test
    public void unfriendingFromAProfileEndsTheFriendship() throws Exception {
        JsonObject bob = account("Bob", "bob@example.com");
        JsonObject ada = account("Ada", "ada@example.com");
        as(bob, "sendFriendRequest", "userId", ada.get("userId").getAsString());
        // After the accept they are friends, so the button's sheet offers Unfriend, which must
        // clear both friends sets.
        as(ada, "acceptPendingRequest", "userId", bob.get("userId").getAsString());
        signIn(ada);
        friendButtonAction(profileOf("bob@example.com"), "Unfriend");
        await(() -> backend.userByEmail("ada@example.com").friends.isEmpty());
        assertTrue(backend.userByEmail("bob@example.com").friends.isEmpty());
    }

    /** Ada and Bob are friends; Bob answers "Yesterday" to Ada's question. Gives Ada's session. */
    private JsonObject bobAnswersAda() {
        JsonObject ada = account("Ada", "ada@example.com");
        JsonObject bob = account("Bob", "bob@example.com");
        as(bob, "sendFriendRequest", "userId", ada.get("userId").getAsString());
        as(ada, "acceptPendingRequest", "userId", bob.get("userId").getAsString());
        JsonObject answer = new JsonObject();
        // Creating Ada's question returns its activityId, which Bob's upload carries next to his
        // Base64-encoded answer.
        answer.addProperty("activityId", as(ada, "createQuestionForOneToMany", "text", base64("Favourite song?")).get("activityId").getAsString());
        answer.addProperty("text", base64("Yesterday"));
        backend.answer("uploadJsonPost", Map.of("authtoken", bob.get("token").getAsString()), answer);
        return ada;
    }

    @Test
    public void aProfileShowsTheUsersPosts() throws Exception {
        signIn(bobAnswersAda());
        ProfileFragment profile = profileOf("bob@example.com");
        View post = row(profile.binding.recyclerView, R.id.tvComment, "Yesterday");
        assertEquals("Bob Test", ((TextView) post.findViewById(R.id.tvSenderName)).getText().toString());
        // its actions: another user's post is reported
        post.findViewById(R.id.ivUserMoreAction).performClick();
        chooseInSheet("Report Abuse");
        // Reporting asks for confirmation in a dialog whose right button reads Yes.
        tapInDialog("Yes");
        await(() -> !backend.reports.isEmpty());
        // The first report records Ada's id under by.
        assertEquals(backend.userByEmail("ada@example.com").id, backend.reports.get(0).get("by").getAsString());
    }

    @Test
    public void inviteFriendsShowsTheImageRows() throws Exception {
        signIn(account("Ada", "ada@example.com"));
        dashboard.navigationView.getMenu().performIdentifierAction(R.id.nav_invite_friends, 0);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_invite_friends);
        InviteFriendsFragment invite = screen();
        await(() -> invite.binding != null && invite.binding.groupList.getAdapter() != null);
        // Once its adapter is set, the invite screen's group list holds two items.
        assertEquals(2, invite.binding.groupList.getAdapter().getItemCount());
    }

    /** Taps the button with this text in a shown dialog. */
    private static void tapInDialog(String text) throws Exception {
        // Only the btnRight view of dialogs still showing is checked, by exact text, and the last
        // match is clicked.
        View[] button = new View[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView right = dialog.isShowing() ? dialog.findViewById(R.id.btnRight) : null;
                if (right != null && right.getText().toString().equals(text)) button[0] = right;
            }
            return button[0] != null;
        });
        button[0].performClick();
    }

    @Test
    public void aPostsActionsReportAndDeleteItOnTheServer() throws Exception {
        signIn(bobAnswersAda());
        dashboard.findViewById(R.id.nav_notifications).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications);
        NotificationsFragment notifications = screen();
        // Bob's answer is reached through Ada's post notification.
        row(notifications.binding.list, R.id.tvName, "Bob Test answered your question.").findViewById(R.id.tvIsFriend).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_notifications_message_details);
        NotificationPostMessageDetailsFragment post = screen();
        await(() -> post.binding != null);
        row(post.binding.listView, R.id.tvComment, "Yesterday").findViewById(R.id.ivUserMoreAction).performClick();
        chooseInSheet("Report Abuse");
        tapInDialog("Yes");
        await(() -> !backend.reports.isEmpty());
        assertEquals(backend.userByEmail("ada@example.com").id, backend.reports.get(0).get("by").getAsString());
        // The same row is found again for the second action after the report dialog has closed.
        row(post.binding.listView, R.id.tvComment, "Yesterday").findViewById(R.id.ivUserMoreAction).performClick();
        chooseInSheet("Delete This Message");
        tapInDialog("Yes");
        // Deletion is confirmed on the server: Bob's profile posts, read with a fresh session of
        // Ada's, list no post ids.
        await(() -> as(session("ada@example.com"), "getUserProfilePosts", "userId", backend.userByEmail("bob@example.com").id)
                .getAsJsonArray("postIds").isEmpty());
    }

    /** A new session of the account with `email`. */
    private JsonObject session(String email) {
        // Relies on account having set the password secret1 for every user.
        return backend.answer("login", Map.of("email", email, "password", "secret1"), new JsonObject());
    }

    private String token(String email) {
        // Only the token field of the login answer is kept.
        return session(email).get("token").getAsString();
    }

    @Test
    public void aWatchNotificationOpensTheWatchListWhichAcceptsAndEdits() throws Exception {
        NotificationsFragment notifications = notificationsOfAdaWithBobsWatchRequest();
        // Tapping the row itself, not its Yes or No, opens the watch list as a dialog destination,
        // read as the last child fragment.
        row(notifications.binding.list, R.id.tvName, "Bob Test wants to add you to the watch list.").performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_watch_list);
        List<Fragment> shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        WatchListDialogFragment watchList = (WatchListDialogFragment) shown.get(shown.size() - 1);
        await(() -> watchList.binding != null && watchList.binding.list.getAdapter() != null);
        RecyclerView tiles = watchList.binding.list;
        // Measuring and laying the list out at exactly 1080 by 600 pixels creates its view
        // holders, which findViewHolderForAdapterPosition needs.
        Runnable layOut = () -> {
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 600);
        };
        layOut.run();
        ((WatchListAdapter2.WatchListViewHolder) tiles.findViewHolderForAdapterPosition(0)).binding.ibAccept.performClick(); // Bob's request
        await(() -> backend.userByEmail("ada@example.com").watching.contains(backend.userByEmail("bob@example.com").id));
        // After scrolling to position 1 the list is laid out again so the edit tile's holder
        // exists; tapping that tile opens the add or edit destination.
        tiles.scrollToPosition(1);
        layOut.run();
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // the edit tile
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_edit_add_watch_list);
    }
}

