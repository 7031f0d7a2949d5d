/*
 * Handles the submit tap on the anonymous survey screen. It first checks that at least one option
 * is chosen, then sends the chosen option ids to the server; with nothing chosen it shows an alert
 * whose texts come from cached JSON. In single-choice mode the choice comes from the fragment's
 * adapter, and in multi-choice mode every option held by the fragment's helper is scanned for
 * isSelected. The server reply arrives as LiveData, observed against the fragment's view lifecycle
 * and handled by ApiResponseObserver.
 */
package app.survey.nav;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.DeleteRequestHolder;
import app.ui.callbacks.ApiResponseObserver;

import com.zenrevel.android.activity.models.AnonymousSurveyUpdateRequest;
import com.zenrevel.android.activity.models.ExpressionDataResponse;
import com.zenrevel.android.activity.models.Survey;
import com.zenrevel.android.activity.models.SurveyOption;
import com.zenrevel.android.activity.ui.survey.fragments.AnonymousSurveyFragment;

import com.google.gson.Gson;
import survey.viewmodel.SurveyViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AnonymousSurveySubmitListener implements View.OnClickListener {
    public final AnonymousSurveyFragment fragment;
    public final String surveyId;

    public AnonymousSurveySubmitListener(boolean singleChoice, AnonymousSurveyFragment fragment, String surveyId) {
        this.fragment = fragment;
        this.surveyId = surveyId;
         this.singleChoice = singleChoice;
    }

    public final boolean singleChoice;

    @Override
    public void onClick(final View view) {
        boolean optionSelected;
        if(singleChoice)
            optionSelected=fragment.surveyAdapter.getSelectedOption()!=null;
        else{
            final List<SurveyOption> list= new ArrayList<>();
            for (SurveyOption surveyOption : fragment.surveyHelper.getAll()) {
                if (surveyOption.isSelected()) {
                    list.add(surveyOption);
                }
            }
            optionSelected=!list.isEmpty();
        }
        if (optionSelected) {
            AnonymousSurveyUpdateRequest request = new AnonymousSurveyUpdateRequest();
            StringBuilder sb=new StringBuilder();
            if(singleChoice){
                for(SurveyOption option: fragment.surveyOptions){
                    option.getId();
                }
                // The single id still gets a trailing comma, matching the shape of the
                // multi-choice string built below.
                request.setOptionId(fragment.surveyAdapter.getSelectedOption().getId() + ",");
                request.setOtherText(fragment.surveyAdapter.getSelectedOption().getName());
            }
            else{
                List<SurveyOption> selectedOptions=fragment.surveyHelper.getAll();
                // Each selected id is followed by a comma, so ids 3 and 7 yield "3,7,"; unselected
                // options add nothing.
                for (SurveyOption surveyOption : selectedOptions) {
                    if (surveyOption.isSelected()) {
                        sb.append(surveyOption.getId());
                        sb.append(",");
                    }
                    surveyOption.getId();
                }
                request.setOptionId(sb.toString());
            }
            request.setSurveyId(surveyId);
            request.setScreenId("9");
            request.setServiceName("updateSurveyResult");
            // The fragment's view model must be a SurveyViewModel or this cast throws
            // ClassCastException; its repository supplies both the session store holding the auth
            // token and the API client.
            DeleteRequestHolder repository = ((SurveyViewModel) fragment.viewModel).getSurveyRepository();
            AuthHeaderBuilder headerBuilder = new AuthHeaderBuilder(repository.session.getString("key_auth_token"));
            LiveData data = repository.api.updateSurveyResult(headerBuilder.headers, request);
            // Observing with the view lifecycle owner ties the observer to the fragment's view, so
            // LiveData stops delivering once that view is destroyed.
            data.observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, view, 17));
        } else {
            // The alert texts come from the JSON stored under "key_expressions_response"; the
            // parse and each of getAppColorCO, getCommonDataMap and getSurvey must return
            // non-null, or this branch throws NullPointerException.
            String expResponse = fragment.viewModelFactory4.getString("key_expressions_response");
            ExpressionDataResponse expressionDataResponse = new Gson().fromJson(expResponse, ExpressionDataResponse.class);
            Survey dict = expressionDataResponse.getAppColorCO().getCommonDataMap().getSurvey();
            fragment.showTitledMessage(dict.getTitleForNoSelectionAlert(), dict.getTextForNoSelectionAlert());
        }
    }
}
