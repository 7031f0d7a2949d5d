/*
 * Part of the replacement of the app's server (see Backend): questions asked to many (one-to-many activities),
 * their answers and the comments on answers, computed from what Backend keeps. A question is seen by its asker,
 * the asker's friends and the members of the play groups it was asked in. Texts travel Base64-encoded as the app
 * sends them; pictures are kept and served at GET /files/<id>.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

final class Questions {
    static final class Question {
        String id, owner, text, image = "", video = "", time;
        String type = "1toM"; // the server's own activities (Activities) have another type and the owner ""
        final Set<String> groups = new LinkedHashSet<>();
        final Set<String> ignoredBy = new LinkedHashSet<>();
        final List<Answer> answers = new ArrayList<>();
    }

    static final class Answer {
        String id, by, text, image = "", video = "", time;
        String visibleTo = ""; // the privacy ids the answer was posted with (Groups.allows); the asker sees it anyway
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        String id, by, text, time;
    }

    private Questions() {
    }

    static boolean sees(Backend b, User me, Question q) {
        if (q.owner.equals(me.id)) return true;
        if (q.owner.isEmpty()) return !me.friends.isEmpty() && !q.ignoredBy.contains(me.id);
        User owner = b.users.get(q.owner);
        if (owner == null || owner.deleted || !Social.visible(me, owner) || q.ignoredBy.contains(me.id)) return false;
        if (me.friends.contains(q.owner)) return true;
        for (String g : q.groups) {
            Groups.Play p = b.playGroups.get(g);
            if (p != null && p.members.contains(me.id)) return true;
        }
        return false;
    }

    static JsonObject activityGroup(String id, String name, Answer mine) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", id);
        o.addProperty("groupName", name);
        o.addProperty("activityGameResponseId", mine == null ? "" : mine.id);
        return o;
    }

    static Answer answerOf(Question q, String userId) {
        for (Answer a : q.answers) if (a.by.equals(userId)) return a;
        return null;
    }

    static Question question(Backend b, Call c, String key) {
        Question q = b.questions.get(c.need(key));
        if (q == null || !sees(b, c.user, q)) throw new Refused("106", "Activity does not found, it is either deleted or expired");
        return q;
    }

    static JsonObject row(Backend b, User me, Question q) {
        if (q.owner.isEmpty()) return Activities.row(b, me, q);
        Answer mine = answerOf(q, me.id);
        int friends = 0;
        for (Answer a : q.answers) if (me.friends.contains(a.by)) friends++;
        JsonObject o = new JsonObject();
        o.addProperty("activityId", q.id);
        o.addProperty("activityType", "1toM");
        o.addProperty("activityTypeId", "1");
        o.addProperty("activityTypeHint", b.users.get(q.owner).name());
        o.addProperty("activityText", Social.decode(q.text)); // the app shows the question text as given
        o.addProperty("activityImageLargeUrl", q.image);
        o.addProperty("questionVideoUrl", q.video);
        o.addProperty("activityGameResponseId", mine == null ? "" : mine.id);
        o.addProperty("activityTag", mine != null ? "Answered" : q.owner.equals(me.id) ? "Asked" : "New");
        o.addProperty("userParticipationStatus", mine != null ? "Answered" : "None");
        o.addProperty("friendCount", friends);
        o.addProperty("loginDay", q.time.substring(0, 10));
        o.addProperty("gameId", q.id);
        o.addProperty("isQuestionEditable", q.owner.equals(me.id) && q.answers.isEmpty());
        return o;
    }

    /** A NewActivityInfoResponse / UserActivityInfoResponse: the first page (or the named ids), the ids left after the first page, and every id. */
    static JsonObject list(Backend b, User me, List<Question> all, List<String> wanted) {
        JsonArray rows = new JsonArray(), statuses = new JsonArray(), ids = new JsonArray();
        for (Question q : all) {
            ids.add(Integer.parseInt(q.id));
            if (wanted == null ? rows.size() >= Social.PAGE : !wanted.contains(q.id)) {
                if (wanted == null) statuses.add(q.id); // the app reads activityStatusList as the ids still to load
                continue;
            }
            rows.add(row(b, me, q));
        }
        for (String id : wanted == null ? List.<String>of() : wanted) {
            JsonObject card = Surveys.card(b, me, id);
            if (card != null) rows.add(card);
        }
        JsonObject o = new JsonObject();
        o.add("loginDayActivityInfoList", rows);
        o.add("activityStatusList", statuses);
        o.add("gameResIdList", ids);
        o.addProperty("displayNumberOfActivity", Social.PAGE);
        // one comma-separated String each in the app's model
        o.addProperty("remainingCardIds", "");
        o.addProperty("remainingSurveyIds", Surveys.unanswered(b, me, wanted));
        o.addProperty("remainingExternalActIds", "");
        return o;
    }

    static List<Question> feed(Backend b, User me) {
        List<Question> out = new ArrayList<>();
        for (Question q : b.questions.values()) if (sees(b, me, q)) out.add(0, q); // newest first
        out.sort((x, y) -> Boolean.compare(answerOf(x, me.id) != null, answerOf(y, me.id) != null)); // unanswered first
        out.sort((x, y) -> Boolean.compare(x.owner.isEmpty(), y.owner.isEmpty())); // the server's own activities last
        return out;
    }

    static JsonObject answers(Backend b, User me, Question q) {
        JsonArray rows = new JsonArray(), ids = new JsonArray();
        boolean answered = answerOf(q, me.id) != null || q.owner.equals(me.id);
        for (Answer a : q.answers) {
            User u = b.users.get(a.by);
            if (u == null || u.deleted || (!u.id.equals(me.id) && !Social.visible(me, u))) continue;
            if (!u.id.equals(me.id) && !q.owner.equals(me.id) && !Groups.allows(b, me, u, a.visibleTo)) continue;
            ids.add(Integer.parseInt(a.id));
            JsonObject o = new JsonObject();
            o.addProperty("activityGameResponseId", a.id);
            o.addProperty("gameId", a.id);
            o.addProperty("participantId", u.id);
            o.addProperty("participantName", u.name());
            o.addProperty("participantImageUrl", u.profilePicture);
            // others' answers show once you have answered (or asked)
            o.addProperty("participantResponse", answered || a.by.equals(me.id) ? a.text : "");
            o.addProperty("participantResponseStatus", "Y");
            o.addProperty("participantResponseImageLargeLink", answered ? a.image : "");
            o.addProperty("participantResponseVideoLink", answered ? a.video : "");
            o.addProperty("commentCount", String.valueOf(a.comments.size()));
            o.addProperty("isNewComment", "N");
            o.addProperty("isNewResponse", "N");
            o.addProperty("isGameExpired", "N");
            o.addProperty("lastSeenTimeStamp", a.time);
            o.addProperty("playGroupId", q.groups.isEmpty() ? "" : q.groups.iterator().next());
            o.addProperty("userType", u.userTypeId);
            o.addProperty("showEditOrDelete", a.by.equals(me.id) ? "Y" : "N");
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("ActivityGameOneToManyResList", rows);
        o.add("gameIdList", ids);
        o.addProperty("isPopupRequired", false);
        o.addProperty("customScreenPopup", "");
        return o;
    }

    static Answer answer(Backend b, Call c) {
        String id = c.str("activityGameResId") != null && !c.str("activityGameResId").isEmpty() ? c.str("activityGameResId")
                : c.str("gameId") != null && !c.str("gameId").isEmpty() ? c.str("gameId") : c.need("postId");
        for (Question q : b.questions.values()) {
            if (!sees(b, c.user, q)) continue;
            for (Answer a : q.answers) if (a.id.equals(id)) return a;
        }
        throw new Refused("106", "Answer not found.");
    }

    static void register(Backend b) {
        Backend.Handler ask = c -> {
            Question q = new Question();
            String text = c.str("text") != null ? c.str("text") : c.str("activityText");
            if ((text == null || Social.decode(text).trim().isEmpty()) && c.str("image") == null && c.str("questionVideoUrl") == null) {
                throw new Refused("101", "text is required.");
            }
            q.id = b.newId();
            q.owner = c.user.id;
            q.text = text == null ? "" : text;
            q.image = Settings.picture(b, c.str("image"), "");
            q.video = c.str("questionVideoUrl") == null ? "" : c.str("questionVideoUrl");
            q.time = Backend.now();
            for (String g : c.ids("playGroupIds")) {
                Groups.Play p = b.playGroups.get(g);
                if (p == null || !p.members.contains(c.user.id)) throw new Refused("107", "You are not in this play group.");
                if (!"Y".equalsIgnoreCase(p.allCanAsk) && !p.admins.contains(c.user.id)) throw new Refused("107", "Only admins can ask in this group.");
                q.groups.add(g);
            }
            b.questions.put(q.id, q);
            JsonObject o = Backend.ok("Your question is posted.");
            o.addProperty("activityId", q.id);
            JsonArray rows = new JsonArray(); // the app opens the ask-friends sheet on the first row
            rows.add(row(b, c.user, q));
            o.add("loginDayActivityInfoList", rows);
            return o;
        };
        b.on("createQuestionForOneToMany", ask);
        b.on("uploadQuestionData", ask);
        b.on("editQuestion", c -> {
            Question q = question(b, c, "activityId");
            if (!q.owner.equals(c.user.id)) throw new Refused("107", "Only the asker can edit this question.");
            if (!q.answers.isEmpty()) throw new Refused("107", "A question with answers can't be edited.");
            q.text = c.need("activityText");
            return Backend.ok("Question updated.");
        });
        b.on("deleteQuestion", c -> {
            Question q = question(b, c, "activityId");
            if (!q.owner.equals(c.user.id)) throw new Refused("107", "Only the asker can delete this question.");
            b.questions.remove(q.id);
            return Backend.ok(""); // the app removes the card on an empty message
        });
        // Asks friends (userIds) or play groups (playGroupIds, which the app also sends as userIds) to answer a question.
        b.on("createGameActivity", c -> {
            Question q = question(b, c, "activityId");
            List<String> groups = c.ids("playGroupIds");
            for (String g : groups) {
                Groups.Play p = b.playGroups.get(g);
                if (p == null || !p.members.contains(c.user.id)) throw new Refused("107", "You are not in this play group.");
            }
            q.groups.addAll(groups);
            for (String id : groups.isEmpty() ? c.ids("userIds") : List.<String>of()) {
                if (!c.user.friends.contains(id)) throw new Refused("107", "You can only ask your friends.");
                Social.notify(b, b.user(id), c.user, "Ask", q.id, "", c.user.name() + " asks you a question.");
            }
            JsonObject o = Backend.ok("Your question is sent.");
            o.addProperty("participationStatus", answerOf(q, c.user.id) != null ? "Answered" : "None");
            o.addProperty("activityTagStatus", answerOf(q, c.user.id) != null ? "Answered" : q.owner.equals(c.user.id) ? "Asked" : "New");
            return o;
        });
        b.on("ignoreOneToManyGameActivity", c -> {
            Question q = question(b, c, c.str("activityId") != null ? "activityId" : "surveyId");
            if (q.owner.equals(c.user.id)) throw new Refused("107", "You can't ignore your own question.");
            q.ignoredBy.add(c.user.id);
            JsonObject o = Backend.ok("Question ignored.");
            o.addProperty("participationStatus", "Ignored");
            return o;
        });

        // The groups a question was asked in that the user sees it through: "0" for the asker's friends, then each
        // play group of the user's that it was asked in; each with the user's answer there, if any.
        b.on("getActivityGroups", c -> {
            Question q = question(b, c, "activityId");
            Answer mine = answerOf(q, c.user.id);
            JsonArray groups = new JsonArray();
            if (q.owner.equals(c.user.id) || c.user.friends.contains(q.owner)) groups.add(activityGroup("0", "Friends", mine));
            for (String g : q.groups) {
                Groups.Play p = b.playGroups.get(g);
                if (p != null && p.members.contains(c.user.id)) groups.add(activityGroup(g, p.name, mine));
            }
            JsonObject o = Backend.ok("");
            o.add("activityGroupList", groups);
            return o;
        });
        b.on("getTopPriorityActivityInfoNew", c -> Surveys.onPage(b, c.user, list(b, c.user, feed(b, c.user), null)));
        b.on("getTopPriorityActivityListNew", c -> list(b, c.user, feed(b, c.user), c.ids("activityIds")));
        b.on("getNextTopPriorityActivityInfo", c -> list(b, c.user, feed(b, c.user), c.ids("activityIds")));
        // The ids left over by the feed's answer that name cards the server holds (the surveys), to page through.
        b.on("getRemainingTopPriorityActivityIdList", c -> {
            JsonArray ids = new JsonArray();
            for (String id : c.ids("remainingSurveyIds")) if (Surveys.card(b, c.user, id) != null) ids.add(id);
            JsonObject o = new JsonObject();
            o.add("activityIdList", ids);
            return o;
        });
        b.on("getLoginUserCreatedActivityInfo", c -> {
            List<Question> mine = new ArrayList<>();
            for (Question q : b.questions.values()) if (q.owner.equals(c.user.id)) mine.add(0, q);
            return list(b, c.user, mine, c.body.has("activityIds") ? c.ids("activityIds") : null);
        });
        b.on("getUserAnsweredActivityInfo", c -> {
            List<Question> done = new ArrayList<>();
            for (Question q : b.questions.values()) if (sees(b, c.user, q) && answerOf(q, c.user.id) != null) done.add(0, q);
            return list(b, c.user, done, null);
        });

        // An answer to a question, or (with activityGameResId / gameId naming an answer) a comment on an answer.
        b.on("uploadJsonPost", c -> {
            String res = c.str("activityGameResId");
            if (res != null && !res.isEmpty() || "WriteComment".equals(c.str("userAction"))) {
                Answer a = answer(b, c);
                Comment m = new Comment();
                m.id = b.newId();
                m.by = c.user.id;
                m.text = c.need("text");
                m.time = Backend.now();
                a.comments.add(m);
                if (!a.by.equals(c.user.id)) {
                    Social.notify(b, b.user(a.by), c.user, "Comment", "", a.id, c.user.name() + " commented on your answer.");
                }
                JsonObject o = Backend.ok("Comment posted.");
                o.addProperty("commentId", m.id);
                return o;
            }
            Question q = question(b, c, "activityId");
            if (q.owner.equals(c.user.id)) throw new Refused("107", "You can't answer your own question.");
            Answer a = answerOf(q, c.user.id);
            if (a == null) {
                a = new Answer();
                a.id = b.newId();
                a.by = c.user.id;
                q.answers.add(a);
                Social.notify(b, b.user(q.owner), c.user, "Answer", q.id, a.id, c.user.name() + " answered your question.");
            }
            String text = c.str("text") != null ? c.str("text") : c.str("activityText");
            if ((text == null || Social.decode(text).trim().isEmpty()) && c.str("image") == null && c.str("videoData") == null) {
                throw new Refused("101", "text is required.");
            }
            a.text = text == null ? "" : text;
            a.image = Settings.picture(b, c.str("image"), a.image);
            // only an uploaded file part is a video; the app's JSON posts send videoData "dummyField"
            if (c.str("videoDataSize") != null) a.video = c.str("videoData");
            if (c.str("visibleToList") != null) a.visibleTo = c.str("visibleToList");
            a.time = Backend.now();
            JsonObject o = Backend.ok("Your answer is posted.");
            o.addProperty("participationStatus", "Answered");
            o.addProperty("activityTagStatus", "Answered");
            o.addProperty("activityText", q.text);
            o.addProperty("linkUserId", c.user.id);
            return o;
        });
        b.on("uploadVideoPost", b.endpoints.get("uploadJsonPost"));

        Backend.Handler responses = c -> answers(b, c.user, question(b, c, "activityId"));
        b.on("getOneToManyGameResponse", responses);
        b.on("getNextOneToManyGameActivityRes", responses);
        b.on("getRemainingOneToManyGameResponse", responses);

        b.on("getPostComments", c -> {
            Answer a = answer(b, c);
            JsonArray rows = new JsonArray();
            for (Comment m : a.comments) {
                User u = b.users.get(m.by);
                if (u == null || u.deleted) continue;
                JsonObject o = new JsonObject();
                o.addProperty("commentId", m.id);
                o.addProperty("commentText", m.text);
                o.addProperty("commentedBy", u.id);
                o.addProperty("userName", u.name());
                o.addProperty("userProfilePic", u.profilePicture);
                o.addProperty("userType", u.userTypeId);
                rows.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("commentList", rows);
            return o;
        });
        b.on("deleteComment", c -> {
            String id = c.need("commentId");
            for (Question q : b.questions.values()) {
                for (Answer a : q.answers) {
                    for (Comment m : a.comments) {
                        if (!m.id.equals(id)) continue;
                        if (!m.by.equals(c.user.id) && !a.by.equals(c.user.id)) throw new Refused("107", "You can't delete this comment.");
                        a.comments.remove(m);
                        return Backend.ok("Comment deleted.");
                    }
                }
            }
            throw new Refused("106", "Comment not found.");
        });

        // A notification's post (an answer, named by postId) as a feed row, and the question it answers.
        b.on("getPostDataFromNotification", c -> {
            JsonArray feeds = new JsonArray();
            feeds.add(feed(b, answer(b, c)));
            JsonObject o = new JsonObject();
            o.add("feedsList", feeds);
            return o;
        });
        // A profile's posts (the answers its user gave to questions the caller sees), newest first: the first page
        // and the ids of all; the next pages are asked for by their ids.
        b.on("getUserProfilePosts", c -> {
            JsonArray feeds = new JsonArray(), ids = new JsonArray();
            for (Answer a : posts(b, c)) {
                if (feeds.size() < Social.PAGE) feeds.add(feed(b, a));
                ids.add(a.id);
            }
            JsonObject o = new JsonObject();
            o.add("feedsList", feeds);
            o.add("postIds", ids);
            return o;
        });
        b.on("getNextUserProfilePosts", c -> {
            List<String> wanted = List.of(c.need("postIds").split(","));
            JsonArray feeds = new JsonArray();
            for (Answer a : posts(b, c)) if (wanted.contains(a.id) && feeds.size() < Social.PAGE) feeds.add(feed(b, a));
            JsonObject o = new JsonObject();
            o.add("feedsList", feeds);
            return o;
        });
        // A post's actions: its author or the asker of its question deletes it; any user who sees it reports it.
        b.on("deletePosts", c -> {
            Answer a = answer(b, c);
            Question q = questionOf(b, a);
            if (!a.by.equals(c.user.id) && !q.owner.equals(c.user.id)) throw new Refused("107", "You can't delete this post.");
            q.answers.remove(a);
            return Backend.ok("Post deleted.");
        });
        b.on("reportAbuse", c -> {
            Answer a = answer(b, c);
            JsonObject r = new JsonObject();
            r.addProperty("type", "post");
            r.addProperty("postId", a.id);
            r.addProperty("by", c.user.id);
            b.reports.add(r);
            return Backend.ok("Thank you, the post was reported.");
        });
        b.on("getActivityInfoForNotificataion", c -> {
            String id = c.str("activityId");
            Question q = id != null && !id.isEmpty() ? question(b, c, "activityId") : questionOf(b, answer(b, c));
            return list(b, c.user, List.of(q), null);
        });
    }

    /** An answer as a feed row (the app's FeedsList). */
    static JsonObject feed(Backend b, Answer a) {
        User u = b.user(a.by);
        JsonObject post = new JsonObject();
        post.addProperty("postId", a.id);
        post.addProperty("activityId", questionOf(b, a).id);
        post.addProperty("message", a.text);
        post.addProperty("videoURL", a.video);
        post.addProperty("postLargeImageURL", a.image);
        post.addProperty("commentCount", String.valueOf(a.comments.size()));
        post.addProperty("firstName", u.name());
        post.addProperty("profilePicture", u.profilePicture);
        post.add("receiverId", new JsonArray());
        post.add("receiverTypeId", new JsonArray());
        post.addProperty("isReceiverRequired", "N");
        post.addProperty("userTypeId", u.userTypeId);
        post.addProperty("categoryType", "");
        post.addProperty("postCreatedId", u.id);
        post.addProperty("postCreationDate", a.time);
        return post;
    }

    /** The answers of the user named by userId (blank: the caller) to questions the caller sees, newest first. */
    static List<Answer> posts(Backend b, Call c) {
        String id = c.str("userId");
        User u = id == null || id.isEmpty() ? c.user : b.user(id);
        if (u != c.user && !Social.visible(c.user, u)) throw new Refused("107", "This profile is not available.");
        List<Answer> posts = new ArrayList<>();
        for (Question q : b.questions.values()) {
            if (!sees(b, c.user, q)) continue;
            for (Answer a : q.answers) if (a.by.equals(u.id)) posts.add(a);
        }
        posts.sort((x, y) -> Integer.compare(Integer.parseInt(y.id), Integer.parseInt(x.id)));
        return posts;
    }

    static Question questionOf(Backend b, Answer a) {
        for (Question q : b.questions.values()) if (q.answers.contains(a)) return q;
        throw new Refused("106", "Activity does not found, it is either deleted or expired");
    }
}
