/*
 * Part of the replacement of the app's server (see Backend): friends, people search, blocking, notifications,
 * messages, profile and settings endpoints, computed from what Backend keeps.
 * Lists come a page at a time: the first call gives one page plus every id (userIdList, notificationIds,
 * messageIdList, conversationIds); the "next" calls name the ids they want (userIds, notificationIds, messageIds).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

final class Social {
    static final int PAGE = 10;

    static final class Note {
        String id, to, by, actionType, activityId = "", postId = "", message, checked = "N", time;
    }

    static final class Conversation {
        String id, userOne, userTwo, updated;
        final List<Msg> messages = new ArrayList<>();
    }

    static final class Msg {
        String id, senderId, text, status = "1", time;
        boolean read;
    }

    private Social() {
    }

    /** Stores a notification for `to` about an action of `by`. */
    static void notify(Backend b, User to, User by, String actionType, String activityId, String postId, String message) {
        Note n = new Note();
        n.id = b.newId();
        n.to = to.id;
        n.by = by.id;
        n.actionType = actionType;
        n.activityId = activityId;
        n.postId = postId;
        n.message = message;
        n.time = Backend.now();
        b.notes.add(n);
    }

    /** The relation of `other` seen by `me`, as the app's lists show it. */
    static String status(User me, User other) {
        if (me.friends.contains(other.id)) return "Friends";
        if (me.sentRequests.contains(other.id)) return "Friend Request Sent";
        if (other.sentRequests.contains(me.id)) return "Friend Request Received";
        return "Add Friend";
    }

    static JsonObject row(User me, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("profilePicture", u.profilePicture);
        o.addProperty("userType", u.userTypeId);
        o.addProperty("status", me == null ? "" : status(me, u));
        return o;
    }

    /** Users visible to `me`: live, not me, no block either way. */
    static boolean visible(User me, User u) {
        return !u.deleted && !u.id.equals(me.id) && !me.blocked.contains(u.id) && !u.blocked.contains(me.id);
    }

    /** A UserListResponse: the first page of `ids` and all of them in userIdList. */
    static JsonObject userList(Backend b, User me, List<String> ids, boolean withIdList) {
        JsonObject o = new JsonObject();
        JsonArray rows = new JsonArray(), all = new JsonArray();
        for (String id : ids) {
            User u = b.users.get(id);
            if (u == null || !visible(me, u)) continue;
            all.add(Integer.parseInt(id));
            if (!withIdList || rows.size() < PAGE) rows.add(row(me, u));
        }
        o.add("userList", rows);
        if (withIdList) o.add("userIdList", all);
        return o;
    }

    static List<String> suggestions(Backend b, User me) {
        Set<String> out = new LinkedHashSet<>();
        for (String f : me.friends) { // friends of friends first
            User friend = b.users.get(f);
            if (friend != null) out.addAll(friend.friends);
        }
        out.addAll(b.users.keySet());
        out.remove(me.id);
        out.removeAll(me.friends);
        return new ArrayList<>(out);
    }

    static List<String> search(Backend b, User me, String text) {
        List<String> out = new ArrayList<>();
        String q = text.trim().toLowerCase(Locale.ROOT);
        for (User u : b.users.values()) {
            if (visible(me, u) && u.registered && (u.name().toLowerCase(Locale.ROOT).contains(q)
                    || (u.email != null && u.email.equalsIgnoreCase(q)))) out.add(u.id);
        }
        return out;
    }

    static User other(Backend b, Call c) {
        User u = b.user(c.need("userId"));
        if (u == c.user) throw new Refused("107", "This is your own account.");
        return u;
    }

    static JsonObject relation(User me, User u, String message) {
        JsonObject o = Backend.ok(message);
        o.addProperty("status", status(me, u));
        return o;
    }

    static String decode(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return b64;
        }
    }

    static void register(Backend b) {
        // -------- people lists and search
        b.on("getMyFriendList", c -> {
            User whose = c.str("userId") == null || c.str("userId").isEmpty() ? c.user : b.user(c.str("userId"));
            return userList(b, c.user, new ArrayList<>(whose.friends), true);
        });
        b.on("getUserFriendList", c -> userList(b, c.user, new ArrayList<>(b.user(c.need("userId")).friends), true));
        b.on("getFriendList", c -> userList(b, c.user, new ArrayList<>(c.user.friends), false));
        b.on("getFriendSuggetionList", c -> userList(b, c.user, suggestions(b, c.user), true));
        b.on("getGlobalSearchResult", c -> {
            String text = c.str("searchText");
            if (text == null || text.trim().isEmpty()) throw new Refused("101", "searchText is required.");
            return userList(b, c.user, search(b, c.user, text), true);
        });
        for (String next : new String[]{"getNextMyFriendList", "getNextFriendSuggetionList", "getNextGlobalSearchList"}) {
            b.on(next, c -> userList(b, c.user, c.ids("userIds"), false));
        }
        b.on("getFriendIdList", c -> {
            User whose = c.str("userId") == null || c.str("userId").isEmpty() ? c.user : b.user(c.str("userId"));
            JsonObject o = new JsonObject();
            JsonArray ids = new JsonArray();
            for (String id : whose.friends) ids.add(id);
            o.add("friendIdList", ids);
            return o;
        });

        // -------- friend requests
        b.on("sendFriendRequest", c -> {
            User u = other(b, c);
            if (!visible(c.user, u)) throw new Refused("107", "You can't send a friend request to this user.");
            if (c.user.friends.contains(u.id)) throw new Refused("104", "You are already friends.");
            if (u.sentRequests.contains(c.user.id)) { // they asked first: this accepts
                return accept(b, c.user, u);
            }
            c.user.sentRequests.add(u.id);
            notify(b, u, c.user, "FriendRequest", "", "", c.user.name() + " sent you a friend request.");
            return relation(c.user, u, "Friend request sent to " + u.name() + ".");
        });
        b.on("acceptPendingRequest", c -> {
            User u = other(b, c);
            if (!u.sentRequests.contains(c.user.id)) throw new Refused("106", "There is no friend request from this user.");
            return accept(b, c.user, u);
        });
        b.on("cancelPendingRequest", c -> { // reject a request I received
            User u = other(b, c);
            if (!u.sentRequests.remove(c.user.id)) throw new Refused("106", "There is no friend request from this user.");
            return relation(c.user, u, "Friend request rejected.");
        });
        b.on("cancelSentRequest", c -> {
            User u = other(b, c);
            if (!c.user.sentRequests.remove(u.id)) throw new Refused("106", "There is no friend request to this user.");
            return relation(c.user, u, "Friend request cancelled.");
        });
        b.on("removeFriend", c -> {
            User u = other(b, c);
            if (!c.user.friends.remove(u.id)) throw new Refused("106", "You are not friends.");
            u.friends.remove(c.user.id);
            return relation(c.user, u, u.name() + " is removed from your friends.");
        });

        // -------- blocking
        b.on("getBlockUserList", c -> {
            JsonObject o = new JsonObject();
            JsonArray rows = new JsonArray();
            for (String id : c.user.blocked) {
                User u = b.users.get(id);
                if (u != null && !u.deleted) rows.add(row(null, u));
            }
            o.add("blockUserList", rows);
            return o;
        });
        Backend.Handler block = c -> {
            User u = other(b, c);
            c.user.blocked.add(u.id);
            c.user.friends.remove(u.id);
            u.friends.remove(c.user.id);
            c.user.sentRequests.remove(u.id);
            u.sentRequests.remove(c.user.id);
            return Backend.ok(u.name() + " is blocked.");
        };
        b.on("blockUser", block);
        b.on("blockAndReportUser", c -> {
            JsonObject o = block.handle(c);
            JsonObject r = new JsonObject();
            r.addProperty("serviceName", "blockAndReportUser");
            r.addProperty("reportedUserId", c.need("userId"));
            r.addProperty("userId", c.user.id);
            r.addProperty("time", Backend.now());
            b.reports.add(r);
            o.addProperty("errorMessage", "The user is blocked and reported.");
            return o;
        });
        b.on("unBlockUser", c -> {
            User u = b.user(c.need("userId"));
            if (!c.user.blocked.remove(u.id)) throw new Refused("106", "This user is not blocked.");
            return Backend.ok(u.name() + " is unblocked.");
        });

        // -------- notifications
        b.on("getNewNotificationInfo", c -> notifications(b, c.user, null));
        b.on("getNextNoficationInfo", c -> notifications(b, c.user, c.ids("notificationIds")));
        b.on("updateNotificationStaus", c -> {
            Note n = note(b, c);
            n.checked = c.str("checkedStatus") == null ? "Y" : c.str("checkedStatus");
            return Backend.ok("Notification updated.");
        });
        b.on("deleteNotification", c -> {
            b.notes.remove(note(b, c));
            return Backend.ok("Notification was removed from the list.");
        });

        // -------- messages
        b.on("getConversationsList", c -> {
            List<Conversation> mine = new ArrayList<>();
            for (Conversation v : b.chats.values()) {
                if ((v.userOne.equals(c.user.id) || v.userTwo.equals(c.user.id)) && !v.messages.isEmpty()) mine.add(v);
            }
            mine.sort((x, y) -> y.updated.compareTo(x.updated));
            JsonArray rows = new JsonArray(), ids = new JsonArray();
            for (Conversation v : mine) {
                User other = b.users.get(v.userOne.equals(c.user.id) ? v.userTwo : v.userOne);
                Msg last = v.messages.get(v.messages.size() - 1);
                JsonObject o = new JsonObject();
                o.addProperty("id", v.id);
                o.addProperty("userOne", v.userOne);
                o.addProperty("userTwo", v.userTwo);
                o.addProperty("userName", other.name());
                o.addProperty("lastMessage", last.text);
                o.addProperty("profilePicture", other.profilePicture);
                o.addProperty("userTypeId", other.userTypeId);
                boolean unread = false;
                for (Msg m : v.messages) unread |= !m.read && !m.senderId.equals(c.user.id);
                o.addProperty("readStatus", unread ? "N" : "Y");
                o.addProperty("updatedDateTime", v.updated);
                ids.add(Integer.parseInt(v.id));
                rows.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("conversationList", rows);
            o.add("conversationIds", ids);
            o.addProperty("displayNumberOfConversations", String.valueOf(rows.size()));
            return o;
        });
        b.on("getUserMessages", c -> {
            Conversation v = conversation(b, c, false);
            JsonObject o = new JsonObject();
            if (v == null) { // no message yet with this user
                o.addProperty("conversationId", "EMPTY");
                o.addProperty("conversationStatus", "Active");
                o.add("messageList", new JsonArray());
                o.add("messageIdList", new JsonArray());
                o.addProperty("displayNumberOfMessages", String.valueOf(PAGE));
                return o;
            }
            List<String> ids = new ArrayList<>();
            for (Msg m : v.messages) ids.add(m.id);
            // newest page first in time order; the older ones come through getNextMessages
            List<String> page = ids.subList(Math.max(0, ids.size() - PAGE), ids.size());
            o = messages(b, c.user, v, page);
            JsonArray all = new JsonArray();
            for (String id : ids) all.add(Integer.parseInt(id));
            o.add("messageIdList", all);
            return o;
        });
        b.on("getNextMessages", c -> {
            Conversation v = conversation(b, c, false);
            if (v == null) throw new Refused("106", "Conversation not found.");
            List<String> ids = c.ids("messageIds");
            if (ids.isEmpty()) ids = c.ids("messageIdList");
            return messages(b, c.user, v, ids);
        });
        b.on("sendMessage", c -> {
            String text = c.need("message");
            if (decode(text).trim().isEmpty()) throw new Refused("101", "message is required.");
            Conversation v = conversation(b, c, true);
            User other = b.user(v.userOne.equals(c.user.id) ? v.userTwo : v.userOne);
            if (!visible(c.user, other)) throw new Refused("107", "You can't send messages to this user.");
            Msg m = new Msg();
            m.id = b.newId();
            m.senderId = c.user.id;
            m.text = text;
            m.time = Backend.now();
            v.messages.add(m);
            v.updated = m.time;
            JsonObject o = messages(b, c.user, v, List.of(m.id));
            o.add("message", o.getAsJsonArray("messageList").get(0));
            o.addProperty("messageId", m.id);
            o.addProperty("errorMessage", "Message sent.");
            return o;
        });
        b.on("deleteUserMessage", c -> {
            Msg m = message(b, c);
            if (!m.senderId.equals(c.user.id)) throw new Refused("107", "You can delete only your own messages.");
            m.status = "2";
            JsonObject o = Backend.ok("Message deleted.");
            o.addProperty("deletedMessage", "This message was deleted");
            return o;
        });
        b.on("updateUserMessageReadStatus", c -> {
            Conversation v = null;
            if (c.str("conversationId") != null) v = b.chats.get(c.str("conversationId"));
            if (v != null) {
                if (!v.userOne.equals(c.user.id) && !v.userTwo.equals(c.user.id)) throw new Refused("107", "Not your conversation.");
                for (Msg m : v.messages) if (!m.senderId.equals(c.user.id)) m.read = true;
            } else {
                message(b, c).read = true;
            }
            return Backend.ok("Read status updated.");
        });

        Settings.register(b);
    }

    private static JsonObject accept(Backend b, User me, User u) {
        u.sentRequests.remove(me.id);
        me.sentRequests.remove(u.id);
        me.friends.add(u.id);
        u.friends.add(me.id);
        notify(b, u, me, "FriendRequestAccepted", "", "", me.name() + " accepted your friend request.");
        return relation(me, u, u.name() + " and You are now friends");
    }

    private static Note note(Backend b, Call c) {
        String id = c.need("notificationId");
        for (Note n : b.notes) if (n.id.equals(id) && n.to.equals(c.user.id)) return n;
        throw new Refused("106", "Notification not found.");
    }

    private static JsonObject notifications(Backend b, User me, List<String> wanted) {
        List<Note> mine = new ArrayList<>();
        for (int i = b.notes.size() - 1; i >= 0; i--) { // newest first
            Note n = b.notes.get(i);
            User by = b.users.get(n.by);
            if (n.to.equals(me.id) && by != null && !me.blocked.contains(by.id)) mine.add(n);
        }
        JsonArray rows = new JsonArray();
        StringBuilder ids = new StringBuilder();
        int unchecked = 0;
        for (Note n : mine) {
            if (ids.length() > 0) ids.append(',');
            ids.append(n.id);
            if ("N".equals(n.checked)) unchecked++;
            if (wanted == null ? rows.size() >= PAGE : !wanted.contains(n.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("notificationId", n.id);
            o.addProperty("activityId", n.activityId);
            o.addProperty("actionType", n.actionType);
            o.addProperty("checkedStatus", n.checked);
            o.addProperty("actionByUserID", n.by);
            o.addProperty("actionByName", b.users.get(n.by).name());
            o.addProperty("actionPostID", n.postId);
            o.addProperty("message", n.message);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("notificationInfoList", rows);
        o.addProperty("notificationIds", ids.toString());
        o.addProperty("displayNumberOfNotification", String.valueOf(PAGE));
        o.addProperty("notificationCount", String.valueOf(unchecked));
        o.addProperty("isPopupRequired", false);
        o.addProperty("customScreenPopup", "");
        return o;
    }

    /** The conversation named by conversationId, or the one with receiverId (made when `create`). */
    private static Conversation conversation(Backend b, Call c, boolean create) {
        String id = c.str("conversationId");
        if (id != null && !id.isEmpty() && !"EMPTY".equalsIgnoreCase(id)) {
            Conversation v = b.chats.get(id);
            if (v == null) throw new Refused("106", "Conversation not found.");
            if (!v.userOne.equals(c.user.id) && !v.userTwo.equals(c.user.id)) throw new Refused("107", "Not your conversation.");
            return v;
        }
        User other = b.user(c.need("receiverId"));
        if (other == c.user) throw new Refused("107", "You can't message yourself.");
        for (Conversation v : b.chats.values()) {
            if ((v.userOne.equals(c.user.id) && v.userTwo.equals(other.id))
                    || (v.userTwo.equals(c.user.id) && v.userOne.equals(other.id))) return v;
        }
        if (!create) return null;
        Conversation v = new Conversation();
        v.id = b.newId();
        v.userOne = c.user.id;
        v.userTwo = other.id;
        v.updated = Backend.now();
        b.chats.put(v.id, v);
        return v;
    }

    private static JsonObject messages(Backend b, User me, Conversation v, List<String> ids) {
        JsonArray rows = new JsonArray();
        for (Msg m : v.messages) {
            if (!ids.contains(m.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("conversationId", v.id);
            o.addProperty("senderId", m.senderId);
            o.addProperty("messageText", "2".equals(m.status) ? "" : m.text);
            o.addProperty("status", m.status);
            o.addProperty("createdDateTime", m.time);
            rows.add(o);
        }
        User other = b.users.get(v.userOne.equals(me.id) ? v.userTwo : v.userOne);
        JsonObject o = new JsonObject();
        o.addProperty("conversationId", v.id);
        o.addProperty("conversationStatus", other == null || !visible(me, other) ? "Blocked" : "Active");
        o.addProperty("displayNumberOfMessages", String.valueOf(PAGE));
        o.add("messageList", rows);
        return o;
    }

    private static Msg message(Backend b, Call c) {
        String id = c.str("messageId") != null ? c.str("messageId") : c.need("id");
        for (Conversation v : b.chats.values()) {
            if (!v.userOne.equals(c.user.id) && !v.userTwo.equals(c.user.id)) continue;
            for (Msg m : v.messages) if (m.id.equals(id)) return m;
        }
        throw new Refused("106", "Message not found.");
    }
}
