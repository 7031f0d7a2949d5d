/*
 * Part of the replacement of the app's server (see Backend): the watch list, the friends whose moods a user
 * sees. A user invites a friend (addUserToWatchList); once the friend accepts (acceptPendingWatchRequest) the
 * two watch each other. A request is declined or withdrawn with cancelWatchListPendingRequest; a watch (or a
 * request still open) ends with cancelWatchListRequest. Every call names the other user as watchUserId.
 * Statuses in the lists: Watching, CancelInvitation (my invitation waits), PendingRequest (theirs waits),
 * AddToWatchList (a friend with neither).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

final class Watch {

    private Watch() {
    }

    static String status(User me, User other) {
        if (me.watching.contains(other.id)) return "Watching";
        if (me.watchInvites.contains(other.id)) return "CancelInvitation";
        if (other.watchInvites.contains(me.id)) return "PendingRequest";
        return "AddToWatchList";
    }

    static JsonObject entry(Backend b, User me, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("profilePictureUrl", u.profilePicture);
        o.addProperty("userTypeId", u.userTypeId);
        String status = status(me, u);
        o.addProperty("status", status);
        Moods.Mood last = null;
        for (Moods.Mood m : b.moods) if (m.userId.equals(u.id)) last = m;
        o.addProperty("expressionName", last != null && status.equals("Watching") ? Moods.expression(b, last.expressionId)[0] : "");
        o.addProperty("createdOn", last != null ? last.time : "");
        return o;
    }

    private static User other(Backend b, Call c) {
        User u = b.user(c.need("watchUserId"));
        if (u == c.user) throw new Refused("107", "This is your own account.");
        return u;
    }

    static void register(Backend b) {
        b.open("getUserWatchList", c -> {
            JsonArray list = new JsonArray();
            for (User u : b.users.values()) {
                if (c.user != null && !u.deleted && u != c.user && !status(c.user, u).equals("AddToWatchList")) list.add(entry(b, c.user, u)); // a guest watches no one
            }
            JsonObject o = new JsonObject();
            o.add("userWatchList", list);
            o.addProperty("descriptionTextForWatchList", "See how the people you watch feel today.");
            o.addProperty("descriptionTextForWatchListWhenZeroWatching", "Add friends to your watch list to see how they feel.");
            return o;
        });
        // "Y" when something waits for the user: on the watch list a request, or a watched friend's mood newer than
        // the user's own last one; among the questions one of the feed not yet answered, or a survey.
        b.open("getQuestionGameWatchListAndSurveyInfo", c -> {
            JsonObject o = new JsonObject();
            if (c.user == null) { // a guest watches no one and has no feed of its own: nothing waits
                o.addProperty("isWatchListNew", "N");
                o.addProperty("isQuestionNew", "N");
                return o;
            }
            String mine = "";
            for (Moods.Mood m : b.moods) if (m.userId.equals(c.user.id)) mine = m.time;
            boolean watchNew = false;
            for (User u : b.users.values()) {
                if (u.deleted || u == c.user) continue;
                String status = status(c.user, u);
                if (status.equals("PendingRequest")) watchNew = true;
                for (Moods.Mood m : b.moods) if (status.equals("Watching") && m.userId.equals(u.id) && m.time.compareTo(mine) > 0) watchNew = true;
            }
            boolean questionNew = !Surveys.unanswered(b, c.user, null).isEmpty();
            for (Questions.Question q : Questions.feed(b, c.user)) if (Questions.answerOf(q, c.user.id) == null && !q.owner.equals(c.user.id)) questionNew = true;
            o.addProperty("isWatchListNew", watchNew ? "Y" : "N");
            o.addProperty("isQuestionNew", questionNew ? "Y" : "N");
            return o;
        });
        b.on("getWatchFriendList", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.user.friends) {
                User u = b.users.get(id);
                if (u != null && !u.deleted) list.add(entry(b, c.user, u));
            }
            JsonObject o = new JsonObject();
            o.add("userWatchFriendList", list);
            return o;
        });
        b.on("addUserToWatchList", c -> {
            User u = other(b, c);
            if (!c.user.friends.contains(u.id)) throw new Refused("107", "Only friends can be added to the watch list.");
            if (!status(c.user, u).equals("AddToWatchList")) throw new Refused("104", "This user is already on your watch list.");
            c.user.watchInvites.add(u.id);
            Social.notify(b, u, c.user, "WatchRequest", "", "", c.user.name() + " wants to add you to the watch list.");
            return Backend.ok("Watch request sent.");
        });
        b.on("acceptPendingWatchRequest", c -> {
            User u = other(b, c);
            if (!u.watchInvites.remove(c.user.id)) throw new Refused("106", "There is no watch request from this user.");
            u.watching.add(c.user.id);
            c.user.watching.add(u.id);
            return Backend.ok("Watch request accepted.");
        });
        b.on("cancelWatchListPendingRequest", c -> {
            User u = other(b, c);
            boolean mine = c.user.watchInvites.remove(u.id), theirs = u.watchInvites.remove(c.user.id);
            if (!mine && !theirs) throw new Refused("106", "There is no watch request with this user.");
            return Backend.ok("Watch request cancelled.");
        });
        b.on("cancelWatchListRequest", c -> {
            User u = other(b, c);
            boolean watched = c.user.watching.remove(u.id) | u.watching.remove(c.user.id);
            boolean requested = c.user.watchInvites.remove(u.id) | u.watchInvites.remove(c.user.id);
            if (!watched && !requested) throw new Refused("106", "This user is not on your watch list.");
            return Backend.ok("Removed from the watch list.");
        });
    }
}
