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
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend.User;
import backend.Questions.Question;

final class Activities {
    /** A game on a one-to-one or know-someone question: who started it, the players and their answers. */
    static final class Game {
        String id, activityId, by, time;
        final List<String> players = new ArrayList<>();
        final java.util.Map<String, String> answers = new java.util.HashMap<>();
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
        o.addProperty("activityGameResponseId", "");
        o.addProperty("activityTag", "New");
        o.addProperty("userParticipationStatus", "None");
        o.addProperty("friendCount", 0);
        o.addProperty("loginDay", q.time.substring(0, 10));
        o.addProperty("gameId", "");
        o.addProperty("isQuestionEditable", false);
        return o;
    }

    static void register(Backend b) {
        for (int rgb : new int[]{0xF4B400, 0x0F9D58, 0xDB4437}) b.funCards.add(file(b, png(rgb)));
        add(b, "Card", "Make a friend smile today with a fun card.", b.funCards.get(0), "");
        String page = file(b, ("<html><body><h1>Small kindnesses</h1><p>A kind word costs nothing and can change a day."
                + " Tell a friend today what you like about them.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        add(b, "External", "Small kindnesses: why a kind word can change a day", file(b, png(0x4285F4)), page);

        b.on("getFunCards", c -> {
            JsonArray list = new JsonArray();
            for (String id : b.funCards) list.add(url(b, id));
            JsonObject o = Backend.ok("");
            o.add("funCardList", list);
            return o;
        });
    }
}
