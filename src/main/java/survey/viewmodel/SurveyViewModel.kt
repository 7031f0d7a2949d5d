package survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AuthHeaderBuilder
import app.onboarding.repository.DeleteRequestHolder
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.AnonymousSurveyRequest
import com.zenrevel.android.activity.models.AnonymousSurveyResponse
import com.zenrevel.android.activity.models.SurveyCOList

/**
 * ViewModel giving access to survey data
 */
class SurveyViewModel(val surveyRepository: DeleteRequestHolder) : ViewModel() {
    val surveyList = MutableLiveData<SurveyCOList>()
    val pendingSurveyList = MutableLiveData<SurveyCOList>()

    /**
     * Reads the auth token from preferences on each call. surveyId may be null and is passed
     * through unchecked.
     */
    fun getAnonymousSurvey(surveyId: String?) : LiveData<ApiResponse<AnonymousSurveyResponse>> {
        val sendAnonymousRequest = AnonymousSurveyRequest().apply {
            this.surveyId = surveyId
            screenId = "9"
            serviceName = "getSurveyData"
        }
        return surveyRepository.api.getSurveyData(
            AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token")).headers,
            sendAnonymousRequest
        )
    }
}
