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

    /** The ids of the surveys the user has not answered, but for those named, comma-separated (remainingSurveyIds). */
    static String unanswered(Backend b, User me, List<String> named) {
        List<String> out = new ArrayList<>();
        int n = b.settings.get("surveys").split("\\|").length;
        for (int i = 1; i <= n; i++) {
            String id = String.valueOf(i);
            if (!b.surveyVotes.containsKey(id + "/" + me.id) && (named == null || !named.contains(id))) out.add(id);
        }
        return String.join(",", out);
    }

    /** The feed's first answer: the cards of the surveys not yet answered follow its questions while the page has room. */
    static JsonObject onPage(Backend b, User me, JsonObject feed) {
        JsonArray rows = feed.getAsJsonArray("loginDayActivityInfoList");
        if (rows.isEmpty()) return feed;
        List<String> listed = new ArrayList<>();
        for (String id : unanswered(b, me, null).split(",")) {
            if (id.isEmpty() || rows.size() >= Social.PAGE) continue;
            rows.add(card(b, me, id));
            listed.add(id);
        }
        feed.addProperty("remainingSurveyIds", unanswered(b, me, listed));
        return feed;
    }

    /** The survey's card in the feed (a LoginDayActivityInfoList); null when the id names no survey. */
    static JsonObject card(Backend b, User me, String id) {
        JsonObject survey;
        try {
            survey = row(b, id, me.id, false);
        } catch (Refused e) {
            return null;
        }
        boolean answered = survey.get("userAnserForSurvey").getAsString().equals("Y");
        JsonObject o = new JsonObject();
        o.addProperty("activityId", id.trim());
        o.addProperty("activityType", "Survey");
        o.addProperty("activityText", survey.get("surveyText").getAsString());
        o.addProperty("activityTag", answered ? "Answered" : "New");
        o.addProperty("userParticipationStatus", answered ? "Answered" : "None");
        o.addProperty("surveySeeStats", answered ? "answered" : "");
        o.add("surveyCO", survey);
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
        // The surveys' ids are card ids of the feed too: ids 1..n are kept for them, so no question takes one.
        for (String survey : b.settings.get("surveys").split("\\|")) b.newId();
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
        // open: a guest's survey statistics (GuestStatisticsSurveyFragment) ask for it too
        b.open("getSurveyGraphData", c -> {
            JsonObject o = new JsonObject();
            o.add("surveyCO", row(b, c.need("surveyId"), c.user == null ? null : c.user.id, true));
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
