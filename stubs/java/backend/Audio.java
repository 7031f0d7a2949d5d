/*
 * Part of the replacement of the app's server (see Backend): vocals (short audio posts), their likes, comments,
 * titles and privacy, and following their creators, computed from what Backend keeps.
 * A vocal's privacyId is a comma list of privacy groups: the built-in 1 (or empty) lets everyone see it, 2 the
 * creator's friends, 3 their friends too, 4 only the creator; otherwise the members of the creator's own groups.
 * Lists come a page at a time: the first call gives one page plus every id (audioIds); getNextAudioInfo names the
 * ids it wants. Comments travel Base64-encoded as the app sends them; an uploaded title comes Base64-encoded and
 * is kept as text (a rename sends plain text).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

public final class Audio {
    static final int PAGE = 20;

    /** One vocal. */
    public static final class Vocal {
        public String id, creatorId, title, categoryId = "", languageId = "", privacyId = "", duration = "0", url = "",
                created;
        public int views;
        public boolean deleted;
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** One comment on a vocal; text as the app sent it (Base64). */
    public static final class Comment {
        public String id, audioId, by, text, time;
    }

    private Audio() {
    }

    /** Whether `me` (null for a guest) may see the vocal. */
    static boolean visible(Backend b, User me, Vocal v) {
        if (v.deleted) return false;
        User creator = b.users.get(v.creatorId);
        if (creator == null || creator.deleted) return false;
        if (me != null && me.id.equals(v.creatorId)) return true;
        if (me != null && (me.blocked.contains(v.creatorId) || creator.blocked.contains(me.id))) return false;
        if (v.privacyId == null || v.privacyId.trim().isEmpty()) return true;
        if (me == null) return java.util.Arrays.stream(v.privacyId.split(",")).anyMatch(g -> g.trim().equals("1")); // a guest sees public vocals
        return Groups.allows(b, me, creator, v.privacyId);
    }

    static Vocal vocal(Backend b, Call c) {
        Vocal v = b.vocals.get(c.need("audioId"));
        if (v == null || !visible(b, c.user, v)) throw new Refused("106", "Vocal not found.");
        return v;
    }

    /** A vocal of the caller's own; refused with 107 for anybody else's. */
    static Vocal own(Backend b, Call c) {
        Vocal v = vocal(b, c);
        if (!v.creatorId.equals(c.user.id)) throw new Refused("107", "Only the creator can change this vocal.");
        return v;
    }

    static JsonObject row(Backend b, User me, Vocal v) {
        User creator = b.users.get(v.creatorId);
        JsonObject o = new JsonObject();
        o.addProperty("audioId", v.id);
        o.addProperty("title", v.title);
        o.addProperty("creatorId", v.creatorId);
        o.addProperty("createdDate", v.created);
        o.addProperty("numberOfLike", String.valueOf(v.likedBy.size()));
        o.addProperty("numberOfViews", String.valueOf(v.views));
        o.addProperty("audioDuration", v.duration);
        o.addProperty("audioUrl", v.url);
        o.addProperty("privacyId", v.privacyId);
        o.addProperty("profilePictureUrl", creator.profilePicture);
        o.addProperty("categoryName", category(b, v.categoryId));
        o.addProperty("isAudioLiked", me != null && v.likedBy.contains(me.id) ? "Y" : "N");
        o.addProperty("userName", creator.name());
        o.addProperty("audioStatus", "1");
        o.addProperty("userFollowingCreator", me != null && me.following.contains(v.creatorId) ? "Y" : "N");
        o.addProperty("userTypeId", creator.userTypeId);
        o.addProperty("audioCommentCount", String.valueOf(v.comments.size()));
        return o;
    }

    static String category(Backend b, String id) {
        String[] names = Groups.split(b.settings.get("audioCategories"));
        try {
            int i = Integer.parseInt(id.trim()) - 1;
            return i >= 0 && i < names.length ? names[i] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** An AudioListResponse: the first page of the vocals that pass `which`, and all their ids. */
    static JsonObject list(Backend b, User me, Predicate<Vocal> which, Comparator<Vocal> order) {
        List<Vocal> found = new ArrayList<>();
        for (Vocal v : b.vocals.values()) {
            if (visible(b, me, v) && which.test(v)) found.add(v);
        }
        found.sort(order);
        JsonArray rows = new JsonArray(), ids = new JsonArray();
        for (Vocal v : found) {
            ids.add(v.id);
            if (rows.size() < PAGE) rows.add(row(b, me, v));
        }
        JsonObject o = new JsonObject();
        o.add("audioList", rows);
        o.add("audioIds", ids);
        o.add("audioIdList", ids);
        o.addProperty("pageSize", PAGE);
        o.addProperty("displayCount", PAGE);
        o.addProperty("audioLimit", b.settings.get("audioLimit"));
        o.addProperty("audioView", b.settings.get("audioView"));
        return o;
    }

    static final Comparator<Vocal> NEWEST = Comparator.comparing((Vocal v) -> Integer.parseInt(v.id)).reversed();
    static final Comparator<Vocal> TRENDING = Comparator.comparing((Vocal v) -> v.likedBy.size() + v.comments.size() + v.views)
            .reversed().thenComparing(NEWEST);

    static JsonObject comments(Backend b, User me, Vocal only, List<String> wanted) {
        JsonArray rows = new JsonArray(), ids = new JsonArray();
        List<Comment> all = new ArrayList<>();
        for (Vocal v : b.vocals.values()) {
            if ((only == null || v == only) && visible(b, me, v)) all.addAll(v.comments);
        }
        for (Comment cm : all) {
            if (wanted != null && !wanted.contains(cm.id)) continue;
            if (only != null) ids.add(Integer.parseInt(cm.id));
            if (wanted == null && rows.size() >= Social.PAGE) continue;
            User by = b.users.get(cm.by);
            JsonObject o = new JsonObject();
            o.addProperty("commentId", cm.id);
            o.addProperty("commentText", cm.text);
            o.addProperty("commentedBy", cm.by);
            o.addProperty("userName", by == null ? "" : by.name());
            o.addProperty("userProfilePic", by == null ? "" : by.profilePicture);
            o.addProperty("userTypeId", by == null ? "1" : by.userTypeId);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("audioCommentList", rows);
        if (only != null) o.add("audioCommentIdList", ids);
        o.addProperty("displayNumberOfComments", String.valueOf(Social.PAGE));
        return o;
    }

    static void register(Backend b) {
        b.settings.putIfAbsent("audioCategories", "Music|Poetry|Story|Comedy|Other");
        b.settings.putIfAbsent("audioLimit", "180");
        b.settings.putIfAbsent("audioView", "1");

        // -------- posting
        b.on("getAudioCategory", c -> { // the choices of the recorder settings (no background audios kept)
            JsonArray cats = new JsonArray(), langs = new JsonArray();
            String[] cs = Groups.split(b.settings.get("audioCategories")), ls = Groups.split(b.settings.get("languages"));
            for (int i = 0; i < cs.length; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("id", i + 1);
                x.addProperty("name", cs[i]);
                x.addProperty("status", 1);
                x.add("backgroundAudioList", new JsonArray());
                cats.add(x);
            }
            for (int i = 0; i < ls.length; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("id", i + 1);
                x.addProperty("languageName", ls[i]);
                langs.add(x);
            }
            JsonObject o = new JsonObject();
            o.add("audioCategory", cats);
            o.add("languageList", langs);
            return o;
        });
        b.on("uploadAudioInfo", c -> {
            Vocal v = new Vocal();
            v.id = b.newId();
            v.creatorId = c.user.id;
            v.title = Social.decode(c.need("title"));
            v.categoryId = c.str("audioCategoryId") == null ? "" : c.str("audioCategoryId");
            v.languageId = c.str("languageId") == null ? "" : c.str("languageId");
            v.privacyId = c.str("privacyId") == null || c.str("privacyId").trim().isEmpty() ? "1" : c.str("privacyId").trim();
            v.duration = c.str("audioDuration") == null ? "0" : c.str("audioDuration");
            v.url = b.base() + "files/audio" + v.id + "-" + (c.str("audioUrl") == null ? "" : c.str("audioUrl"));
            v.created = Backend.now();
            b.vocals.put(v.id, v);
            JsonObject o = Backend.ok("Your vocal has been posted.");
            o.addProperty("audioId", v.id);
            return o;
        });

        // -------- lists
        b.on("getAudioInfo", c -> {
            JsonObject o = list(b, c.user, v -> true, TRENDING);
            String from = c.str("audioIdFromNotification");
            Vocal first = from == null ? null : b.vocals.get(from.trim());
            if (first != null && visible(b, c.user, first)) { // the vocal a notification named comes first
                JsonArray rows = new JsonArray();
                rows.add(row(b, c.user, first));
                for (int i = 0; i < o.getAsJsonArray("audioList").size(); i++) {
                    JsonObject r = o.getAsJsonArray("audioList").get(i).getAsJsonObject();
                    if (!first.id.equals(r.get("audioId").getAsString())) rows.add(r);
                }
                o.add("audioList", rows);
            }
            return o;
        });
        b.open("getAudioInfoForGuestUser", c -> list(b, null, v -> true, TRENDING));
        b.on("getFriendAudioInfo", c -> list(b, c.user, v -> c.user.friends.contains(v.creatorId), NEWEST));
        b.on("getLoginUserAudioInfo", c -> list(b, c.user, v -> v.creatorId.equals(c.user.id), NEWEST));
        b.on("getAudioInfoLikedByLoginUser", c -> list(b, c.user, v -> v.likedBy.contains(c.user.id), NEWEST));
        b.on("getAudioForOtherUser", c -> {
            User other = b.user(c.need("otherUserId"));
            return list(b, c.user, v -> v.creatorId.equals(other.id), NEWEST);
        });
        b.on("searchAudioByTitle", c -> {
            String q = c.need("titleText").toLowerCase(Locale.ROOT);
            return list(b, c.user, v -> v.title.toLowerCase(Locale.ROOT).contains(q), NEWEST);
        });
        b.on("getNextAudioInfo", c -> {
            JsonArray rows = new JsonArray();
            for (String id : c.ids("audioIds")) {
                Vocal v = b.vocals.get(id);
                if (v != null && visible(b, c.user, v)) rows.add(row(b, c.user, v));
            }
            JsonObject o = new JsonObject();
            o.add("audioList", rows);
            o.addProperty("pageSize", PAGE);
            return o;
        });
        b.on("addAudioInfoHistory", c -> {
            vocal(b, c).views++;
            return Backend.ok("History added.");
        });

        // -------- likes, follows, reports
        b.on("likeAudio", c -> {
            vocal(b, c).likedBy.add(c.user.id);
            return Backend.ok("Vocal liked.");
        });
        b.on("unlikeAudio", c -> {
            vocal(b, c).likedBy.remove(c.user.id);
            return Backend.ok("Vocal unliked.");
        });
        b.on("followAudioCreator", c -> {
            User creator = b.user(c.need("audioCreator"));
            if (creator == c.user) throw new Refused("107", "You can't follow yourself.");
            c.user.following.add(creator.id);
            return Backend.ok("You are following " + creator.name() + ".");
        });
        b.on("unfollowAudioCreator", c -> {
            User creator = b.user(c.need("audioCreator"));
            c.user.following.remove(creator.id);
            return Backend.ok("You stopped following " + creator.name() + ".");
        });
        b.on("reportInappropriateAudio", c -> {
            Vocal v = vocal(b, c);
            JsonObject r = new JsonObject();
            r.addProperty("type", "audio");
            r.addProperty("audioId", v.id);
            r.addProperty("by", c.user.id);
            b.reports.add(r);
            return Backend.ok("Thank you, the vocal was reported.");
        });

        // -------- the creator's changes
        b.on("updateAudioTitle", c -> {
            Vocal v = own(b, c);
            v.title = c.need("title");
            return Backend.ok("Title updated.");
        });
        b.on("updateAudioVisibility", c -> {
            Vocal v = own(b, c);
            String groups = c.str("privacyId") == null ? "" : c.str("privacyId").trim();
            for (String g : groups.split(",")) {
                Groups.Privacy group = g.trim().isEmpty() ? null : b.privacyGroups.get(g.trim());
                if (!g.trim().matches("[1-4]?") && (group == null || !group.owner.equals(c.user.id))) {
                    throw new Refused("106", "Group not found.");
                }
            }
            v.privacyId = groups;
            return Backend.ok("Privacy updated.");
        });
        b.on("deleteAudio", c -> {
            own(b, c).deleted = true;
            return Backend.ok("Vocal deleted.");
        });

        // -------- comments
        b.on("writeAudioComments", c -> {
            Vocal v = vocal(b, c);
            if (Social.decode(c.need("text")).trim().isEmpty()) throw new Refused("101", "text is required.");
            Comment cm = new Comment();
            cm.id = b.newId();
            cm.audioId = v.id;
            cm.by = c.user.id;
            cm.text = c.need("text");
            cm.time = Backend.now();
            v.comments.add(cm);
            return Backend.ok("Comment added.");
        });
        b.on("getAudioComments", c -> comments(b, c.user, vocal(b, c), null));
        b.on("getNextAudioComments", c -> comments(b, c.user, null, c.ids("audioCommentIds")));
        b.on("deleteAudioComments", c -> {
            String id = c.need("audioCommentId");
            for (Vocal v : b.vocals.values()) {
                for (Comment cm : v.comments) {
                    if (!cm.id.equals(id) || !visible(b, c.user, v)) continue;
                    if (!cm.by.equals(c.user.id) && !v.creatorId.equals(c.user.id)) {
                        throw new Refused("107", "You can delete only your own comments.");
                    }
                    v.comments.remove(cm);
                    return Backend.ok("Comment deleted.");
                }
            }
            throw new Refused("106", "Comment not found.");
        });
    }
}
