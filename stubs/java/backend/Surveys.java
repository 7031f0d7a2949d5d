/*
 * Part of the replacement of the app's server (see Backend): anonymous surveys, their answers and the counts
 * per option, and the sample questions a guest browses. The surveys are app data (setting "surveys":
 * text;type;option,option,.. entries, "|"-separated, ids 1..n; type SingleOption or MultipleOption); each
 * user's chosen option ids are kept in surveyVotes under "surveyId/userId".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Call;
import backend.Backend.Refused;
import backend.Backend.User;

final class Surveys {
    private Surveys() {
    }

    /** The survey's text, type and option names; refused with 106 when the id names none. */
    static String[] survey(Backend b, String id) {
        String[] all = b.settings.get("surveys").split("\\|");
        try {
            return all[Integer.parseInt(id.trim()) - 1].split(";");
        } catch (RuntimeException e) {
            throw new Refused("106", "Survey not found.");
        }
    }

    /** A SurveyCOList: options with ids 1..n, and each option's count of answers when counted. */
    static JsonObject row(Backend b, String id, String userId, boolean counted) {
        String[] s = survey(b, id);
        String[] names = s[2].split(",");
        JsonArray options = new JsonArray(), ids = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            String optionId = String.valueOf(i + 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", optionId);
            o.addProperty("name", names[i]);
            if (counted) {
                int count = 0;
                for (String key : b.surveyVotes.keySet()) {
                    if (key.startsWith(id.trim() + "/") && b.surveyVotes.get(key).contains(optionId)) count++;
                }
                o.addProperty("count", String.valueOf(count));
            }
            options.add(o);
            ids.add(optionId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id.trim());
        o.addProperty("surveyText", s[0]);
        o.addProperty("surveytype", s[1]);
        o.add("surveyOption", options);
        o.add("surveyOptionIds", ids);
        o.addProperty("userAnserForSurvey", userId != null && b.surveyVotes.containsKey(id.trim() + "/" + userId) ? "Y" : "N");
        return o;
    }

    static JsonObject surveyData(Backend b, Call c) {
        JsonArray list = new JsonArray();
        list.add(row(b, c.need("surveyId"), c.user == null ? null : c.user.id, false));
        JsonObject o = new JsonObject();
        o.add("surveyCOList", list);
        return o;
    }

    static void register(Backend b) {
        b.settings.putIfAbsent("surveys", "How do you start your day?;SingleOption;Coffee,Tea,A walk,Music"
                + "|What do you do with friends?;MultipleOption;Games,Movies,Sports,Cooking");
        b.settings.putIfAbsent("surveyNoSelectionTitle", "Nothing selected");
        b.settings.putIfAbsent("surveyNoSelectionText", "Please select an option to submit the survey.");

        b.on("getSurveyData", c -> surveyData(b, c));
        b.open("getSurveyDataForGuestUser", c -> surveyData(b, c));
        b.on("updateSurveyResult", c -> {
            String id = c.need("surveyId");
            String[] s = survey(b, id);
            List<String> chosen = c.ids("optionId");
            if (chosen.isEmpty()) throw new Refused("101", "optionId is required.");
            int options = s[2].split(",").length;
            for (String o : chosen) {
                int n;
                try {
                    n = Integer.parseInt(o);
                } catch (NumberFormatException e) {
                    n = 0;
                }
                if (n < 1 || n > options) throw new Refused("101", "Unknown optionId " + o + ".");
            }
            if ("SingleOption".equalsIgnoreCase(s[1]) && chosen.size() > 1) throw new Refused("101", "Pick one option only.");
            b.surveyVotes.put(id + "/" + c.user.id, new ArrayList<>(chosen));
            return Backend.ok("Thank you for your answer.");
        });
        b.on("getSurveyGraphData", c -> {
            JsonObject o = new JsonObject();
            o.add("surveyCO", row(b, c.need("surveyId"), c.user.id, true));
            o.add("graphDataList", new JsonArray());
            return o;
        });
        // Sample questions for a guest: every question of a present user, newest first, as nobody's feed.
        b.open("getQuestionsForGuestUser", c -> {
            User guest = new User("");
            List<Questions.Question> all = new ArrayList<>();
            for (Questions.Question q : b.questions.values()) {
                User owner = b.users.get(q.owner);
                if (owner != null && !owner.deleted) all.add(0, q);
            }
            JsonObject o = Questions.list(b, guest, all, null);
            // then the surveys, a "Survey" card each (a guest sees their statistics)
            String[] surveys = b.settings.get("surveys").split("\\|");
            for (int i = 1; i <= surveys.length; i++) {
                JsonObject card = new JsonObject();
                card.addProperty("activityId", String.valueOf(i));
                card.addProperty("activityType", "Survey");
                card.addProperty("activityText", survey(b, String.valueOf(i))[0]);
                card.addProperty("userParticipationStatus", "None");
                o.getAsJsonArray("loginDayActivityInfoList").add(card);
            }
            return o;
        });
        // A guest's view of a sample question's answers (their texts show only to those who answered).
        b.open("getQuestionResponseForGuestUser", c -> {
            Questions.Question q = b.questions.get(c.need("activityId"));
            User owner = q == null ? null : b.users.get(q.owner);
            if (owner == null || owner.deleted) throw new Refused("106", "Activity does not found, it is either deleted or expired");
            return Questions.answers(b, new User(""), q);
        });
    }
}
