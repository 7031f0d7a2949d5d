/*
 * Loads the next batch of at most ten surveys when the list is scrolled near its end. loadNextPage
 * picks ids from the fragment's surveyIdList, starting at the adapter's loadedCount, sets the
 * fragment's isLoading flag and sends the ids. The reply goes to a SurveyListObserver tied to the
 * fragment's view lifecycle. With no ids left, it clears the flag and refreshes the fragment
 * instead.
 */
package app.survey.nav

import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AuthHeaderBuilder
import listeners.EndlessScrollListener
import app.profile.SurveyListObserver
import com.zenrevel.android.activity.models.UserProfileSurveyRequest
import com.zenrevel.android.activity.ui.survey.fragments.AllSurveysFragment
import survey.viewmodel.SurveyViewModel

/**
 * Survey pagination listener for loading more surveys in all surveys list
 */
class SurveyPaginationListener(val fragment: AllSurveysFragment, manager: LinearLayoutManager?) :
    EndlessScrollListener(manager) {

    override fun isLoading(): Boolean = fragment.isLoading

    // Whether to load is decided in loadNextPage, which stops once every id is loaded.
    override fun hasMore(): Boolean = true

    override fun loadNextPage() {
        if (fragment.layoutManager != null) {
            val totalItemCount = fragment.layoutManager!!.itemCount
            // Near the end means the last visible position is within two of the item count: with
            // 20 items, position 18 qualifies because 18 + 2 >= 20.
            val loadNextPage =
                (fragment.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 2 >= totalItemCount
            if (totalItemCount > 0 && loadNextPage) {
                fragment.isLoading = true

                if (fragment.surveyIdList != null && !fragment.surveyIdList!!.isEmpty()) {
                    var startNum = fragment.surveyAdapter!!.loadedCount()
                    // Takes at most ten ids starting at startNum: with 25 ids and 20 loaded, 25 -
                    // 20 = 5 is not over ten, so end is 25 and ids 20 to 24 are sent.
                    val end = if (fragment.surveyIdList!!.size - startNum > 10) {
                        startNum + 10
                    } else {
                        fragment.surveyIdList!!.size
                    }
                    // Reached when every id is already loaded, or when the adapter reports more
                    // items than the id list holds, since end then falls back to the list size.
                    if (startNum >= end) {
                        fragment.isLoading = false
                        fragment.refreshSurveys()
                        return
                    }

                    // Each id is followed by a comma, the last one included, giving for example
                    // "a,b,".
                    val surveyIds = StringBuilder()
                    while (startNum < end) {
                        surveyIds.append(fragment.surveyIdList!![startNum])
                        surveyIds.append(",")
                        startNum++
                    }
                    val request = UserProfileSurveyRequest().apply {
                        screenId = "47"
                        this.surveyIds = surveyIds.toString()
                        serviceName = "getNextUserSurveyInfo"
                    }
                    val surveyRepository = (fragment.viewModel as SurveyViewModel).surveyRepository
                    surveyRepository.api.getNextUserProfileSurey(
                        AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token")).headers,
                        request
                    )
                        .observe(
                            fragment.viewLifecycleOwner,
                            SurveyListObserver(fragment, 2)
                        )
                } else {
                    fragment.isLoading = false
                    fragment.refreshSurveys()
                }
            }
        }
    }
}
