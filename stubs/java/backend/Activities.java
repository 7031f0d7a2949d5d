/*
 * Part of the replacement of the app's server (see Backend): the server's own activities of the other kinds
 * (LoginDayActivityInfoList.activityType): one-to-one questions ("1to1"), know-someone questions ("Dto1"), tasks
 * ("Task"), messages to send ("Message"), fun cards ("Card") and external pages ("External"). They are kept with the
 * questions (Questions.Question with no owner) and shown to users who have friends, in whose feed they are played.
 * Pictures, fun cards and external pages are the replacement's own, served at GET /files/<id>.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;
import backend.Questions.Answer;
import backend.Questions.Question;

final class Activities {
    /**
     * A game on one of the server's activities: a one-to-one or know-someone game that a user started with a friend
     * (players: the starter, then the friend; each player's answer in it), or a user's commitment to a task or message.
     */
    static final class Game {
        String id, activityId, by;
        final List<String> players = new ArrayList<>();
        final Map<String, Answer> answers = new HashMap<>();
    }

    /** The server's type strings, their activityTypeId and the hint the ⓘ of their cards shows. */
    static final String[][] KINDS = {
            {"1to1", "2", "Answer, then start a game with a friend: each of you sees the other's answer."},
            {"Dto1", "3", "Answer, then ask friends what they know about you."},
            {"Task", "4", "Commit to the task, do it within 15 days and share your experience."},
            {"Message", "5", "Commit to sending the message, then send it to friends within 15 days."},
            {"Card", "6", "Send a fun card to friends."},
            {"External", "7", "Something worth reading today."},
    };

    private Activities() {
    }

    static String[] kind(String type) {
        for (String[] k : KINDS) if (k[0].equals(type)) return k;
        return new String[]{type, "1", ""};
    }

    /** A file of the replacement's own, served at /files/<id>; gives the id. */
    static String file(Backend b, byte[] bytes) {
        String id = b.newId();
        b.files.put(id, bytes);
        return id;
    }

    /** A small PNG of one colour (the replacement's placeholder art). */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Question add(Backend b, String type, String text, String image, String page) {
        Question q = new Question();
        q.id = b.newId();
        q.owner = "";
        q.type = type;
        q.text = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        q.image = image;
        q.video = page;
        q.time = Backend.now();
        b.questions.put(q.id, q);
        return q;
    }

    static String url(Backend b, String fileId) {
        return fileId.isEmpty() ? "" : b.base() + "files/" + fileId;
    }

    /** A feed row of one of the server's activities (see Questions.row). */
    static JsonObject row(Backend b, User me, Question q) {
        String[] kind = kind(q.type);
        JsonObject o = new JsonObject();
        o.addProperty("activityId", q.id);
        o.addProperty("activityType", q.type);
        o.addProperty("activityTypeId", kind[1]);
        o.addProperty("activityTypeHint", kind[2]);
        o.addProperty("activityText", Social.decode(q.text));
        o.addProperty("activityImageLargeUrl", url(b, q.image));
        o.addProperty("questionVideoUrl", url(b, q.video)); // an external activity's page
        o.addProperty("youTubeLink", "N");
        // a game awaiting my answer comes first, then the others I play in
        List<Game> mine = games(b, me, q);
        Game pending = null;
        for (Game g : mine) if (pending == null && !g.answers.containsKey(me.id) && !g.by.equals(me.id)) pending = g;
        Answer answer = answerOf(b, me, q);
        String status = pending != null ? "Pending" : answer != null ? "Answered" : mine.isEmpty() ? "None" : "Pending";
        o.addProperty("activityGameResponseId", answer == null ? "" : answer.id);
        o.addProperty("activityTag", pending != null ? "Friend Asked" : answer != null ? "Answered" : "New");
        o.addProperty("userParticipationStatus", status);
        o.addProperty("friendCount", mine.size());
        o.addProperty("loginDay", q.time.substring(0, 10));
        o.addProperty("gameId", pending != null ? pending.id : mine.isEmpty() ? "" : mine.get(0).id);
        o.addProperty("isQuestionEditable", false);
        // the compose dialog's category: a task's experience is shared as a moment, a message is sent to friends
        o.addProperty("postCategory", q.type.equals("Task") ? "Moments" : q.type.equals("Message") ? "Messages" : "");
        return o;
    }

    /** The games on the activity that the user plays in, newest first. */
    static List<Game> games(Backend b, User me, Question q) {
        List<Game> out = new ArrayList<>();
        for (Game g : b.games.values()) if (g.activityId.equals(q.id) && g.players.contains(me.id)) out.add(0, g);
        return out;
    }

    /** The user's answer on the activity: their own (given before any game), else their latest in a game. */
    static Answer answerOf(Backend b, User me, Question q) {
        Answer a = Questions.answerOf(q, me.id);
        for (Game g : games(b, me, q)) if (a == null) a = g.answers.get(me.id);
        return a;
    }

    static Game game(Backend b, Call c) {
        Game g = b.games.get(c.need("gameId"));
        if (g == null || !g.players.contains(c.user.id)) throw new Refused("106", "Game not found.");
        return g;
    }

    /** The GameActivityUpdateResponse after a change: the user's status and tag on the activity. */
    static JsonObject update(Backend b, User me, Question q, String message) {
        JsonObject row = row(b, me, q), o = Backend.ok(message);
        o.addProperty("participationStatus", row.get("userParticipationStatus").getAsString());
        o.addProperty("activityTagStatus", row.get("activityTag").getAsString());
        return o;
    }

    /** One player's part of a game row: [name, value] lists by player, in the order given. */
    static JsonArray each(List<String> players, java.util.function.Function<String, String> value) {
        JsonArray a = new JsonArray();
        for (String p : players) a.add(value.apply(p));
        return a;
    }

    /** An ActivityGameOneToOneResList row: me first, then the other player; their answer once I have answered. */
    static JsonObject oneToOne(Backend b, User me, Game g) {
        List<String> players = new ArrayList<>(g.players);
        players.remove(me.id);
        players.add(0, me.id);
        boolean answered = g.answers.containsKey(me.id);
        JsonObject o = new JsonObject();
        o.addProperty("gameId", g.id);
        o.addProperty("activityGameResponseId", answered ? g.answers.get(me.id).id : "");
        o.addProperty("gameStartedByUserID", g.by);
        o.addProperty("commentCount", "0");
        o.addProperty("isGameExpired", "N");
        o.addProperty("playGroupId", "0");
        o.addProperty("postId", "");
        o.add("participantId", each(players, p -> p));
        o.add("participantName", each(players, p -> b.users.get(p).name()));
        o.add("participantImageUrl", each(players, p -> b.users.get(p).profilePicture));
        o.add("participantResponseStatus", each(players, p -> g.answers.containsKey(p) ? "Y" : "N"));
        o.add("participantResponse", each(players, p -> g.answers.containsKey(p) && (answered || p.equals(me.id)) ? g.answers.get(p).text : ""));
        o.add("participantResponseImageLargeLink", each(players, p -> g.answers.containsKey(p) && answered ? g.answers.get(p).image : ""));
        o.add("participantResponseVideoLink", each(players, p -> g.answers.containsKey(p) && answered ? g.answers.get(p).video : ""));
        o.add("isResponseDeleted", each(players, p -> "N"));
        o.add("showEditOrDelete", each(players, p -> p.equals(me.id) ? "Y" : "N"));
        return o;
    }

    /** An ActivityGameDirectToOneResList row: the friend asked in the game and what they answered. */
    static JsonObject directToOne(Backend b, User me, Game g) {
        String p = g.players.get(1);
        Answer a = g.answers.get(p);
        User u = b.users.get(p);
        JsonObject o = new JsonObject();
        o.addProperty("activityGameResponseId", a == null ? "" : a.id);
        o.addProperty("gameId", g.id);
        o.addProperty("participantId", p);
        o.addProperty("participantName", u.name());
        o.addProperty("participantImageUrl", u.profilePicture);
        o.addProperty("participantResponse", a == null ? "" : a.text);
        o.addProperty("participantResponseStatus", a == null ? "N" : "Y");
        o.addProperty("participantResponseImageLargeLink", a == null ? "" : a.image);
        o.addProperty("participantResponseVideoLink", a == null ? "" : a.video);
        o.addProperty("commentCount", "0");
        o.addProperty("isNewComment", "N");
        o.addProperty("isNewResponse", "N");
        o.addProperty("isGameExpired", "N");
        o.addProperty("lastSeenTimeStamp", a == null ? "" : a.time);
        o.addProperty("playGroupId", "0");
        o.addProperty("userType", u.userTypeId);
        o.addProperty("showEditOrDelete", p.equals(me.id) ? "Y" : "N");
        o.addProperty("isResponseDeleted", "N");
        return o;
    }

    /** The server's activity the call names by activityId, of one of the types given. */
    static Question activity(Backend b, Call c, String... types) {
        Question q = Questions.question(b, c, "activityId");
        if (!List.of(types).contains(q.type)) throw new Refused("106", "Activity does not found, it is either deleted or expired");
        return q;
    }

    /** Ignore (a friend leaves a game they were asked in), cancel (the starter, before the friend answered), delete. */
    static Backend.Handler end(Backend b, String how) {
        return c -> {
            Game g = game(b, c);
            boolean starter = g.by.equals(c.user.id);
            if (how.equals("ignore") && starter) throw new Refused("107", "You can't ignore a game you started.");
            if (how.equals("cancel") && (!starter || g.answers.size() > 1)) throw new Refused("107", "This game can't be cancelled.");
            b.games.remove(g.id);
            return update(b, c.user, b.questions.get(g.activityId), "Game " + how + (how.endsWith("e") ? "d." : "ed."));
        };
    }

    static void register(Backend b) {
        for (int rgb : new int[]{0xF4B400, 0x0F9D58, 0xDB4437}) b.funCards.add(file(b, png(rgb)));
        add(b, "Card", "Make a friend smile today with a fun card.", b.funCards.get(0), "");
        String page = file(b, ("<html><body><h1>Small kindnesses</h1><p>A kind word costs nothing and can change a day."
                + " Tell a friend today what you like about them.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        add(b, "External", "Small kindnesses: why a kind word can change a day", file(b, png(0x4285F4)), page);

        add(b, "Task", "Cook a meal for someone who would not expect it.", "", "");
        add(b, "Message", "Thank a friend who helped you this year.", "", "");
        add(b, "1to1", "What is the best trip you have ever taken?", "", "");
        add(b, "Dto1", "What would I never leave home without?", "", "");

        // The games of a one-to-one question that the user plays in (gameIdFromOtherFlow only picks the one to show).
        b.on("getOneToOneGameActivityRes", c -> {
            Question q = activity(b, c, "1to1");
            JsonArray rows = new JsonArray(), ids = new JsonArray();
            for (Game g : games(b, c.user, q)) {
                rows.add(oneToOne(b, c.user, g));
                ids.add(g.id);
            }
            JsonObject o = Backend.ok("");
            o.add("activityGameOneToOneResList", rows);
            o.add("activityGameResponseIdList", ids);
            o.add("privacyGroups", new JsonArray());
            return o;
        });
        // A know-someone question: the friends I asked with their answers, and the games I was asked in.
        b.on("getDirectToOneGameActivityRes", c -> {
            Question q = activity(b, c, "Dto1");
            JsonArray rows = new JsonArray();
            for (Game g : games(b, c.user, q)) rows.add(directToOne(b, c.user, g));
            JsonObject o = Backend.ok("");
            o.add("ActivityGameDirectToOneResList", rows);
            return o;
        });
        for (String kind : new String[]{"OneToOne", "DirectToOne"}) {
            b.on("ignore" + kind + "GameActivity", end(b, "ignore"));
            b.on("cancel" + kind + "GameActivity", end(b, "cancel"));
            b.on("delete" + kind + "GameActivity", end(b, "delete"));
        }

        // Starting games with friends (1to1, Dto1) or committing to a task or message; other activities go on as before.
        Backend.Handler start = b.endpoints.get("createGameActivity");
        b.on("createGameActivity", c -> {
            Question q = b.questions.get(c.need("activityId"));
            if (q == null || q.type.equals("1toM")) {
                if (start == null) throw new Refused("106", "Activity does not found, it is either deleted or expired");
                return start.handle(c);
            }
            q = activity(b, c, "1to1", "Dto1", "Task", "Message");
            List<String> with = q.type.equals("Task") || q.type.equals("Message") ? List.of("") : c.ids("userIds");
            if (with.isEmpty()) throw new Refused("101", "userIds is required.");
            Answer mine = Questions.answerOf(q, c.user.id);
            for (String id : with) {
                if (!id.isEmpty() && !c.user.friends.contains(b.user(id).id)) throw new Refused("107", "You can only play with friends.");
                Game g = new Game();
                g.id = b.newId();
                g.activityId = q.id;
                g.by = c.user.id;
                g.players.add(c.user.id);
                if (!id.isEmpty()) g.players.add(id);
                if (mine != null) g.answers.put(c.user.id, mine);
                b.games.put(g.id, g);
            }
            return update(b, c.user, q, q.type.equals("Task") ? "Thank you! You have 15 days to do the task and share your experience."
                    : q.type.equals("Message") ? "Thank you! You have 15 days to send the message." : "Game started.");
        });

        // An answer to a one-to-one or know-someone question: in the game named (gameId), else the user's own; the
        // post of a task's experience or of a message (from the compose dialog) is the user's own too.
        for (String name : new String[]{"uploadJsonPost", "uploadVideoPost"}) {
            Backend.Handler post = b.endpoints.get(name);
            b.on(name, c -> {
                String action = c.str("userAction");
                Question task = c.str("activityId") == null ? null : b.questions.get(c.str("activityId"));
                boolean shared = task != null && (task.type.equals("Task") || task.type.equals("Message"));
                if (!shared && !"GameResponseFor1to1".equals(action) && !"GameResponseForDto1".equals(action)) return post.handle(c);
                Question q = activity(b, c, "1to1", "Dto1", "Task", "Message");
                String text = c.str("text");
                if ((text == null || Social.decode(text).trim().isEmpty()) && c.str("image") == null) throw new Refused("101", "text is required.");
                Game g = shared || c.str("gameId") == null || c.str("gameId").isEmpty() ? null : game(b, c);
                Answer a = new Answer();
                a.id = b.newId();
                a.by = c.user.id;
                a.text = text == null ? "" : text;
                a.image = Settings.picture(b, c.str("image"), "");
                if (c.str("videoDataSize") != null) a.video = c.str("videoData");
                a.time = Backend.now();
                if (g != null) {
                    g.answers.put(c.user.id, a);
                } else {
                    q.answers.remove(Questions.answerOf(q, c.user.id));
                    q.answers.add(a);
                }
                JsonObject o = update(b, c.user, q, "Your answer is posted.");
                o.addProperty("activityText", q.text);
                o.addProperty("linkUserId", c.user.id);
                return o;
            });
        }

        b.on("getFunCards", c -> {
            JsonArray list = new JsonArray();
            for (String id : b.funCards) list.add(url(b, id));
            JsonObject o = Backend.ok("");
            o.add("funCardList", list);
            return o;
        });
    }
}
