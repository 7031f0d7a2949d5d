/*
 * Part of the replacement of the app's server (see Backend): privacy groups (a user's own named lists of friends)
 * and play groups (shared groups with admins), computed from what Backend keeps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

final class Groups {
    /** The app's built-in privacy choices, ids 1-4 (see Audio.visible); the list of all groups starts with them. */
    static final String[] BUILT_IN = {"Public", "Friends", "Friends of Friends", "Receivers Only"};

    static final class Privacy {
        String id, owner, name;
        final Set<String> members = new LinkedHashSet<>();
    }

    static final class Play {
        String id, name, createdBy, categoryId, languageId, allCanAsk = "Y", allCanSee = "Y", lastActivity;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> admins = new LinkedHashSet<>();
    }

    private Groups() {
    }

    static String[] split(String setting) {
        return setting.split("\\|");
    }

    static JsonArray privacyList(Backend b, User me) {
        JsonArray a = new JsonArray();
        for (Privacy g : b.privacyGroups.values()) {
            if (!g.owner.equals(me.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("groupId", g.id);
            o.addProperty("groupName", g.name);
            o.addProperty("status", String.valueOf(g.members.size()));
            a.add(o);
        }
        return a;
    }

    static Privacy privacy(Backend b, Call c, String key) {
        Privacy g = b.privacyGroups.get(c.need(key));
        if (g == null || !g.owner.equals(c.user.id)) throw new Refused("106", "Group not found.");
        return g;
    }

    /**
     * Whether `me` may see what `owner` shared with the privacy ids (1 public, 2 the owner's friends, 3 their friends
     * too, else the owner's privacy groups; 4, receivers only, adds nobody); no ids is public.
     */
    static boolean allows(Backend b, User me, User owner, String privacyIds) {
        if (privacyIds == null || privacyIds.trim().isEmpty()) return true;
        for (String g : privacyIds.split(",")) {
            if (g.trim().equals("1") || g.trim().equals("2") && owner.friends.contains(me.id)) return true;
            if (g.trim().equals("3") && (owner.friends.contains(me.id) || !Collections.disjoint(owner.friends, me.friends))) return true;
            Privacy group = b.privacyGroups.get(g.trim());
            if (group != null && group.owner.equals(owner.id) && group.members.contains(me.id)) return true;
        }
        return false;
    }

    static Play play(Backend b, Call c) {
        Play g = b.playGroups.get(c.need("playGroupId"));
        if (g == null || !g.members.contains(c.user.id)) throw new Refused("106", "Play group not found.");
        return g;
    }

    static void admin(Play g, User u) {
        if (!g.admins.contains(u.id)) throw new Refused("107", "Only a group admin can do this.");
    }

    static String nameOf(String[] list, String id) {
        try {
            return list[Integer.parseInt(id) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The questions asked in the play group of the call that the user sees, newest first, less the ids shown. */
    static List<Questions.Question> questions(Backend b, Call c, List<String> shown) {
        Play g = play(b, c);
        List<Questions.Question> out = new ArrayList<>();
        for (Questions.Question q : b.questions.values()) {
            if (q.groups.contains(g.id) && Questions.sees(b, c.user, q) && !shown.contains(q.id)) out.add(0, q);
        }
        return out;
    }

    static JsonObject playRow(Backend b, Play g, User me) {
        JsonObject o = new JsonObject();
        o.addProperty("playGroupId", g.id);
        o.addProperty("playGroupName", g.name);
        o.addProperty("playGroupTypeId", "1");
        o.addProperty("playGroupCategoryId", g.categoryId);
        o.addProperty("playGroupCategoryName", nameOf(split(b.settings.get("playGroupCategories")), g.categoryId));
        o.addProperty("playGroupLanguageId", g.languageId);
        o.addProperty("playGroupLanguageName", nameOf(split(b.settings.get("languages")), g.languageId));
        o.addProperty("isUserAdmin", g.createdBy.equals(me.id) ? "C" : g.admins.contains(me.id) ? "Y" : "N");
        o.addProperty("allCanAsk", g.allCanAsk);
        o.addProperty("newquestionNumber", 0);
        o.addProperty("newAnswerNumber", 0);
        o.addProperty("newMemeberNumber", 0);
        return o;
    }

    static void register(Backend b) {
        b.settings.putIfAbsent("playGroupCategories", "Family|Friends|Work|School|Neighbours|Other");
        b.settings.putIfAbsent("languages", "English|Hindi");

        // -------- privacy groups
        b.on("getAllGroups", c -> {
            JsonObject o = new JsonObject();
            JsonArray all = new JsonArray();
            for (int i = 0; i < BUILT_IN.length; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("groupId", String.valueOf(i + 1));
                g.addProperty("groupName", BUILT_IN[i]);
                all.add(g);
            }
            all.addAll(privacyList(b, c.user));
            o.add("privacyGroups", all);
            return o;
        });
        b.on("createCustomGroup", c -> {
            String name = c.need("groupName");
            for (Privacy g : b.privacyGroups.values()) {
                if (g.owner.equals(c.user.id) && g.name.equalsIgnoreCase(name)) throw new Refused("104", "A group with this name exists.");
            }
            Privacy g = new Privacy();
            do g.id = b.newId(); while (Integer.parseInt(g.id) <= 4); // ids 1-4 are the app's built-in privacy choices
            g.owner = c.user.id;
            g.name = name;
            for (String id : c.ids("addGroupUserList")) {
                if (c.user.friends.contains(id)) g.members.add(id);
            }
            b.privacyGroups.put(g.id, g);
            JsonObject o = Backend.ok("Group created.");
            o.add("privacyGroups", privacyList(b, c.user));
            return o;
        });
        b.on("deleteGroup", c -> {
            b.privacyGroups.remove(privacy(b, c, "groupId").id);
            JsonObject o = Backend.ok("Group deleted.");
            o.add("privacyGroups", privacyList(b, c.user));
            return o;
        });
        b.on("getAllGroupUsers", c -> {
            Privacy g = privacy(b, c, "groupId");
            JsonArray a = new JsonArray();
            for (String id : g.members) {
                User u = b.users.get(id);
                if (u == null || u.deleted) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.addProperty("firstName", u.firstName);
                o.addProperty("lastName", u.lastName);
                o.addProperty("profilePicture", u.profilePicture);
                o.addProperty("userTypeId", u.userTypeId);
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("groupMember", a);
            o.add("privacyGroups", privacyList(b, c.user));
            return o;
        });
        b.on("addPrivacyGroupUser", c -> {
            Privacy g = privacy(b, c, "groupId");
            User u = b.user(c.need("groupUserId"));
            if (!c.user.friends.contains(u.id)) throw new Refused("107", "Only friends can be added to a group.");
            if (!g.members.add(u.id)) throw new Refused("104", u.name() + " is already in this group.");
            return Backend.ok(u.name() + " is added to " + g.name + ".");
        });
        b.on("removePrivacyGroupUser", c -> {
            Privacy g = privacy(b, c, "privacyGroupId");
            if (!g.members.remove(c.need("removeUserId"))) throw new Refused("106", "This user is not in the group.");
            return Backend.ok("Removed from " + g.name + ".");
        });
        b.on("updatePrivacyGroupName", c -> {
            Privacy g = privacy(b, c, "privacyGroupId");
            g.name = c.need("privacyGroupName");
            return Backend.ok("Group renamed.");
        });

        // -------- play groups
        b.on("getPlayGroupCategory", c -> {
            JsonObject o = new JsonObject();
            JsonArray cats = new JsonArray(), langs = new JsonArray();
            String[] cs = split(b.settings.get("playGroupCategories")), ls = split(b.settings.get("languages"));
            for (int i = 0; i < cs.length; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("id", String.valueOf(i + 1));
                x.addProperty("categoryName", cs[i]);
                cats.add(x);
            }
            for (int i = 0; i < ls.length; i++) {
                JsonObject x = new JsonObject();
                x.addProperty("id", String.valueOf(i + 1));
                x.addProperty("languageName", ls[i]);
                langs.add(x);
            }
            o.add("playGroupCategoryList", cats);
            o.add("appLanguageList", langs);
            return o;
        });
        b.on("createPlayGroup", c -> {
            Play g = new Play();
            g.id = b.newId();
            g.name = c.need("playGroupName");
            g.createdBy = c.user.id;
            g.categoryId = c.str("playGroupCategoryId");
            g.languageId = c.str("playGroupLanguageId") == null ? "1" : c.str("playGroupLanguageId");
            if (c.str("allCanAskFlag") != null) g.allCanAsk = c.str("allCanAskFlag");
            g.lastActivity = Backend.now();
            g.members.add(c.user.id);
            g.admins.add(c.user.id);
            for (String id : c.ids("playGroupUserId")) {
                User u = b.users.get(id);
                if (u != null && c.user.friends.contains(id)) {
                    g.members.add(id);
                    Social.notify(b, u, c.user, "PlayGroupAdded", "", "", c.user.name() + " added you to " + g.name + ".");
                }
            }
            b.playGroups.put(g.id, g);
            JsonObject o = Backend.ok("Group created.");
            o.addProperty("playGroupId", Integer.parseInt(g.id));
            o.addProperty("playGroupName", g.name);
            o.addProperty("lastActivityTime", g.lastActivity);
            return o;
        });
        Backend.Handler mine = c -> {
            JsonArray a = new JsonArray();
            for (Play g : b.playGroups.values()) if (g.members.contains(c.user.id)) a.add(playRow(b, g, c.user));
            JsonObject o = new JsonObject();
            o.add("playGroup", a);
            return o;
        };
        b.on("getUserPlayGroups", mine);
        b.on("getUserActivityPlayGroupsNames", mine);
        b.on("getPlayGroupUsers", c -> {
            Play g = play(b, c);
            JsonArray a = new JsonArray();
            for (String id : g.members) {
                User u = b.users.get(id);
                if (u == null || u.deleted) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.addProperty("userName", u.name());
                o.addProperty("userProfilePicUrl", u.profilePicture);
                o.addProperty("isUserAdmin", g.createdBy.equals(u.id) ? "C" : g.admins.contains(u.id) ? "Y" : "N");
                o.addProperty("userRelation", u == c.user ? "Self" : Social.status(c.user, u));
                o.addProperty("status", "Active");
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("playGroupUserInfoList", a);
            o.addProperty("createdBy", g.createdBy);
            o.addProperty("allCanAsk", g.allCanAsk);
            return o;
        });
        b.on("addPlayGroupUser", c -> {
            Play g = play(b, c);
            admin(g, c.user);
            int added = 0;
            for (String id : c.ids("addUserId")) {
                User u = b.user(id);
                if (g.members.add(u.id)) {
                    added++;
                    Social.notify(b, u, c.user, "PlayGroupAdded", "", "", c.user.name() + " added you to " + g.name + ".");
                }
            }
            if (added == 0) throw new Refused("104", "Nobody new to add.");
            return Backend.ok(added + " member(s) added.");
        });
        b.on("addPlayGroupAdmin", c -> {
            Play g = play(b, c);
            admin(g, c.user);
            User u = b.user(c.need("userId"));
            if (!g.members.contains(u.id)) throw new Refused("106", "This user is not in the group.");
            String status = c.str("adminStatus") == null ? "Y" : c.str("adminStatus").toUpperCase(Locale.ROOT);
            if (status.startsWith("N")) {
                if (g.createdBy.equals(u.id)) throw new Refused("107", "The creator stays an admin.");
                g.admins.remove(u.id);
            } else {
                g.admins.add(u.id);
            }
            return Backend.ok("Admin status updated.");
        });
        b.on("removePlayGroupUser", c -> {
            Play g = play(b, c);
            admin(g, c.user);
            String id = c.need("removeUserId");
            if (g.createdBy.equals(id)) throw new Refused("107", "The creator can't be removed.");
            if (!g.members.remove(id)) throw new Refused("106", "This user is not in the group.");
            g.admins.remove(id);
            return Backend.ok("Member removed.");
        });
        b.on("exitPlayGroupUser", c -> {
            Play g = play(b, c);
            g.members.remove(c.user.id);
            g.admins.remove(c.user.id);
            if (g.members.isEmpty()) b.playGroups.remove(g.id);
            else if (g.admins.isEmpty()) g.admins.add(g.members.iterator().next());
            return Backend.ok("You left " + g.name + ".");
        });
        b.on("updatePlayGroupName", c -> {
            Play g = play(b, c);
            admin(g, c.user);
            if (c.str("playGroupName") != null && !c.str("playGroupName").trim().isEmpty()) g.name = c.str("playGroupName").trim();
            if (c.str("playGroupCategoryId") != null) g.categoryId = c.str("playGroupCategoryId");
            if (c.str("playGroupLanguageId") != null) g.languageId = c.str("playGroupLanguageId");
            return Backend.ok("Group updated.");
        });
        // A play group's questions (the O-Club screen), newest first: the first page, then the pages after the ids shown.
        b.on("getLoginUserActivityGroupInfo", c -> Questions.list(b, c.user, questions(b, c, List.of()), null));
        b.on("getNextLoginUserActivityGroup", c -> Questions.list(b, c.user, questions(b, c, c.ids("activityIds")), null));
        b.on("updateActivityMemberNumber", c -> {
            play(b, c);
            return Backend.ok("");
        });
        b.on("updateAllCanSeeFlag", c -> {
            Play g = play(b, c);
            admin(g, c.user);
            g.allCanSee = c.need("allCanSeeFlag");
            return Backend.ok("Group updated.");
        });
    }

}
