/*
 * Part of the replacement of the app's server (see Backend): the mood check-in endpoints. The expression list
 * is app data (setting "expressions": name:moodType:energy:positivity, "|"-separated); each user's moods and
 * reasons are kept and given back as history.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Refused;

final class Moods {
    static final class Mood {
        String userId, expressionId, reason = "", activityId = "", time;
    }

    private Moods() {
    }

    static String[] expression(Backend b, String id) {
        String[] all = b.settings.get("expressions").split("\\|");
        try {
            return all[Integer.parseInt(id) - 1].split(":");
        } catch (RuntimeException e) {
            throw new Refused("101", "Unknown expressionId " + id + ".");
        }
    }

    static void register(Backend b) {
        b.settings.putIfAbsent("expressions",
                "Happy:pleasant:high:positive|Calm:pleasant:low:positive|Sad:unpleasant:low:negative|Angry:unpleasant:high:negative");
        b.settings.putIfAbsent("suggestAndInviteDescription", "Invite your friends|Play together");

        b.open("getExpressionAndAppData", c -> {
            JsonArray list = new JsonArray();
            String[] all = b.settings.get("expressions").split("\\|");
            for (int i = 0; i < all.length; i++) {
                String[] e = all[i].split(":");
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("expressionName", e[0]);
                o.addProperty("expressionResponseMsg", "You are feeling " + e[0].toLowerCase() + ".");
                list.add(o);
            }
            JsonArray invite = new JsonArray();
            for (String s : b.settings.get("suggestAndInviteDescription").split("\\|")) invite.add(s);
            JsonObject o = new JsonObject();
            o.add("userExpressionList", list);
            o.add("suggestAndInviteDescription", invite);
            JsonObject survey = new JsonObject(), common = new JsonObject(), colors = new JsonObject();
            survey.addProperty("titleForNoSelectionAlert", b.settings.get("surveyNoSelectionTitle"));
            survey.addProperty("textForNoSelectionAlert", b.settings.get("surveyNoSelectionText"));
            common.add("Survey", survey);
            colors.add("commonDataMap", common);
            o.add("appColorCO", colors);
            return o;
        });
        b.on("updateUserMood", c -> {
            String id = c.need("expressionId");
            expression(b, id);
            Mood m = new Mood();
            m.userId = c.user.id;
            m.expressionId = id;
            m.time = Backend.now();
            b.moods.add(m);
            return Backend.ok("Mood saved.");
        });
        b.on("updateUserMoodReason", c -> {
            Mood last = null;
            for (Mood m : b.moods) if (m.userId.equals(c.user.id)) last = m;
            if (last == null) throw new Refused("106", "Pick a mood first.");
            String reason = c.str("reason"), activity = c.str("activityId");
            if ((reason == null || reason.trim().isEmpty()) && (activity == null || activity.isEmpty())) {
                throw new Refused("101", "reason is required.");
            }
            if (reason != null) last.reason = reason.trim();
            if (activity != null) last.activityId = activity;
            return Backend.ok("Thank you for sharing.");
        });
        b.on("getUserMoodHistory", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Mood m : b.moods) {
                if (!m.userId.equals(c.user.id)) continue;
                String[] e = expression(b, m.expressionId);
                JsonObject o = new JsonObject();
                o.addProperty("expressionName", e[0]);
                o.addProperty("moodType", e[1]);
                o.addProperty("energy", e[2]);
                o.addProperty("positivity", e[3]);
                o.addProperty("quadrant", e[2] + "-" + e[1]);
                o.addProperty("createdDate", m.time);
                rows.add(0, o);
            }
            JsonObject o = new JsonObject();
            o.add("userMoodHistoryList", Backend.array(rows));
            return o;
        });
        b.open("getUserMoodResponseMsg", c -> {
            // The help-line button shows after three unpleasant moods in a row.
            int unpleasant = 0;
            for (Mood m : b.moods) {
                if (c.user == null || !m.userId.equals(c.user.id)) continue; // a guest has no moods
                unpleasant = "unpleasant".equals(expression(b, m.expressionId)[1]) ? unpleasant + 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("displayPhoneButton", unpleasant >= 3 ? "Y" : "N");
            o.addProperty("phoneInfoImageUrl", b.settings.getOrDefault("phoneInfoImageUrl", ""));
            return o;
        });
    }
}
