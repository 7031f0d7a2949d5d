/*
 * Robolectric tests of the dashboard's survey screens against the test backend. Before each test,
 * a stored session is written and the dashboard is opened. Setup waits for the home destination
 * and for the app data that holds the no-selection alert text. Each test navigates as the feed
 * card would, either with a surveyId to AnonymousSurveyFragment or with a SurveyCOList to
 * StatisticsSurveyFragment. It taps rows, then checks the dialogs shown or backend.surveyVotes,
 * whose keys are "surveyId/userId" and whose values are the chosen option ids.
 */
package com.zenrevel.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.models.SurveyCOList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.survey.fragments.AnonymousSurveyFragment;
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest extends ServerTest {

    private PreferenceHelper preferences;
    private DashboardActivity dashboard;
    /**
     * The dashboard's controller, shared by openDashboard and every test for navigating and
     * reading the destination.
     */
    private NavController nav;

    /** Ada's stored session and the dashboard home, once it has kept the app data (key_expressions_response). */
    @Before
    public void openDashboard() throws Exception {
        JsonObject session = signIn("ada@example.com", "Ada");
        preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.save("key_auth_token", session.get("token").getAsString());
        preferences.save("key_is_logged_in", true);
        preferences.save("key_user_object", session.toString());
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_home);
        // Before the value is stored getString gives null, and String.valueOf turns it into
        // "null", so the check stays false instead of throwing. The nothing-selected test reads
        // its alert title from this stored data.
        await(() -> String.valueOf(preferences.getString("key_expressions_response")).contains("titleForNoSelectionAlert"));
    }

    /** The survey screen for the id, as the feed's survey card opens it, once its options show. */
    private AnonymousSurveyFragment openSurvey(String surveyId) throws Exception {
        Bundle args = new Bundle();
        args.putString("surveyId", surveyId);
        nav.navigate(R.id.action_nav_home_to_nav_anonymous_survey, args);
        AnonymousSurveyFragment survey = shown(AnonymousSurveyFragment.class);
        // The adapter is set only once the survey's options have arrived, which is why the
        // unknown-survey test can expect it to stay null.
        await(() -> survey.binding.surveyList.getAdapter() != null);
        return survey;
    }

    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        return shown(dashboard, type);
    }

    private static void tapRow(RecyclerView list, int position) {
        // Under Robolectric the list has not been laid out, so it has no view holders. Measuring
        // and laying it out at a fixed 1080x1920 binds the rows that fit. A position outside them
        // gives a null holder and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text of the view with the id in the last showing dialog that holds one. */
    private static String inDialogs(int id) {
        View found = null;
        // Every dialog shown so far is listed, dismissed ones too, so only dialogs still showing
        // count. A later match replaces an earlier one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) found = view;
        }
        // Null when no showing dialog has the id; the cast throws if the view found is not a
        // TextView.
        return found == null ? null : ((TextView) found).getText().toString();
    }

    private String ada() {
        // The backend's id for the signed-in account, the second half of each surveyVotes key.
        return backend.userByEmail("ada@example.com").id;
    }

    @Test
    public void answeringASurveyRecordsTheChoiceAndOpensItsStatistics() throws Exception {
        AnonymousSurveyFragment survey = openSurvey("1");
        assertEquals("How do you start your day?", survey.binding.questionText.getText().toString());
        tapRow(survey.binding.surveyList, 1); // "Tea"
        survey.binding.actionButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_statistics_survey);
        // Row position 1 is sent as option id "2"; this survey's ids run one above their list
        // positions.
        assertEquals(Arrays.asList("2"), backend.surveyVotes.get("1/" + ada()));
    }

    @Test
    public void submittingWithNothingSelectedShowsTheStoredAlertAndSendsNothing() throws Exception {
        AnonymousSurveyFragment survey = openSurvey("1");
        survey.binding.actionButton.performClick();
        await(() -> "Nothing selected".equals(inDialogs(R.id.tvDialogTitle)));
        assertEquals("Please select an option to submit the survey.", inDialogs(R.id.tvDialogMessage));
        assertEquals(R.id.nav_anonymous_survey, nav.getCurrentDestination().getId());
        // The map staying empty shows the alert stopped the submit before any request was sent.
        assertTrue(backend.surveyVotes.isEmpty());
    }

    @Test
    public void aMultipleChoiceSurveySendsEveryCheckedOption() throws Exception {
        AnonymousSurveyFragment survey = openSurvey("2");
        tapRow(survey.binding.surveyList, 0); // "Games"
        tapRow(survey.binding.surveyList, 1); // "Movies", then unchecked again
        tapRow(survey.binding.surveyList, 1);
        tapRow(survey.binding.surveyList, 2); // "Sports"
        survey.binding.actionButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.nav_statistics_survey);
        // Tapping position 1 twice checks and then unchecks it, so only positions 0 and 2 are
        // sent, as ids "1" and "3".
        assertEquals(Arrays.asList("1", "3"), backend.surveyVotes.get("2/" + ada()));
    }

    @Test
    public void aSurveyTheServerDoesNotKnowShowsItsMessage() throws Exception {
        Bundle args = new Bundle();
        args.putString("surveyId", "99");
        nav.navigate(R.id.action_nav_home_to_nav_anonymous_survey, args);
        AnonymousSurveyFragment survey = shown(AnonymousSurveyFragment.class);
        await(() -> "Survey not found.".equals(inDialogs(R.id.tvDialogMessage)));
        // The fragment still opens, but since no options arrived its list never gets an adapter.
        assertTrue(survey.binding.surveyList.getAdapter() == null);
    }

    @Test
    public void statisticsShowTheServersCountPerOption() throws Exception {
        // This second account votes through the backend directly, with its token sent under the
        // "authtoken" header.
        Map<String, String> bob = Map.of("authtoken", signIn("bob@example.com", "Bob").get("token").getAsString());
        JsonObject vote = new JsonObject();
        vote.addProperty("surveyId", "1");
        // The option ids go as a comma-ended list, here just option 3.
        vote.addProperty("optionId", "3,");
        backend.answer("updateSurveyResult", bob, vote);
        SurveyCOList card = new SurveyCOList();
        card.setId("1");
        Bundle args = new Bundle();
        // The card carries only its id; the statistics screen loads the rest itself.
        args.putSerializable("survey", card);
        nav.navigate(R.id.action_nav_home_to_nav_statistics_survey, args);
        StatisticsSurveyFragment stats = shown(StatisticsSurveyFragment.class);
        await(() -> stats.getSurveyState().size() == 4);
        // One float count per option, in option order. Only the other account has voted in this
        // test, so option 3 (index 2) counts 1 and the rest 0.
        assertEquals(Arrays.asList(0f, 0f, 1f, 0f), stats.getSurveyState());
        assertEquals("How do you start your day?", stats.binding.tvSurveyText.getText().toString());
    }
}
