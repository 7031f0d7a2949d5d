package app.profile

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.UserProfileSurveyResponse
import com.zenrevel.android.activity.ui.survey.fragments.AllSurveysFragment

/**
 * Observes the next page of surveys on AllSurveysFragment: a "000" reply appends the page's surveys
 * to the list and refreshes the adapter. Every finished reply clears isLoading, so scrolling
 * can ask for the following page.
 */
class SurveyListObserver(val fragment: AllSurveysFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as ApiResponse<*>
        if (response.loading) {
            return
        }
        fragment.isLoading = false
        if (response.isSuccess && response.body != null) {
            val body = response.body as UserProfileSurveyResponse
            if (body.errorCode.equals("000", ignoreCase = true)) {
                fragment.surveyList!!.addAll(body.surveyData)
                fragment.surveyAdapter?.refresh()
            } else {
                fragment.showMessage(body.errorMessage)
            }
        } else {
            fragment.showMessage(response.errorMessage)
        }
    }
}
