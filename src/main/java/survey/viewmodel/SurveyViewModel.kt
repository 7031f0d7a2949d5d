/*
 * Builds survey requests and hands the views the repository API's LiveData results. Each call
 * reads the auth token from the repository session for its headers and tags the request with a
 * screen id and service name. statisticsSurveyUpdate also filters the raw response down to option
 * lists.
 */
package survey.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AuthHeaderBuilder
import app.onboarding.repository.DeleteRequestHolder
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.AnonymousSurveyRequest
import com.zenrevel.android.activity.models.AnonymousSurveyResponse
import com.zenrevel.android.activity.models.StatisticSurveyRequest
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.SurveyOption
import com.zenrevel.android.activity.models.UserProfileSurveyRequest
import com.zenrevel.android.activity.models.UserProfileSurveyResponse

/**
 * ViewModel giving access to survey data
 */
class SurveyViewModel(val surveyRepository: DeleteRequestHolder) : ViewModel() {
    /**
     * Mutable holders for survey lists; nothing in this class posts to them, so observers see only
     * what callers set.
     */
    val surveyList = MutableLiveData<SurveyCOList>()
    val pendingSurveyList = MutableLiveData<SurveyCOList>()

    /**
     * Fetches one survey's data through getSurveyData; a null surveyId is placed into the request
     * as it is.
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

    /** The logged-in user's surveys, answered and not answered, with the ids of all of them. */
    fun getUserProfileSurveyAnsweredUnAnswered(): LiveData<ApiResponse<UserProfileSurveyResponse>> {
        val request = UserProfileSurveyRequest().apply {
            userId = surveyRepository.session.getString("key_logged_in_user_id")
            screenId = "47"
            serviceName = "getUserProfileSurveyAnsweredUnAnswered"
        }
        return surveyRepository.api.getUserProfileSurveyAnsweredUnAnswered(
            AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token")).headers,
            request
        )
    }

    /**
     * The survey's options with their answer counts, from getSurveyGraphData. Only a successful
     * reply with errorCode "000" is passed on; loading states and failures emit nothing.
     */
    fun statisticsSurveyUpdate(request: StatisticSurveyRequest): LiveData<List<SurveyOption>> {
        // MediatorLiveData lets the raw response be filtered, and it observes the source only
        // while the result itself has an active observer.
        val result = MediatorLiveData<List<SurveyOption>>()
        val source = surveyRepository.api.getSurveyGraphData(
            AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token")).headers,
            request
        )
        result.addSource(source) { response ->
            val body = response.body
            if (!response.loading && response.isSuccess() && body != null && body.errorCode == "000") {
                // A null surveyCO or option list emits an empty list rather than nothing, so
                // observers still receive a value.
                result.value = body.surveyCO?.surveyOption ?: emptyList()
            }
        }
        return result
    }
}
