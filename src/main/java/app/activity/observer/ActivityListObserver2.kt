/*
 * Handles the emissions of two LiveData streams for a PlayGamesFragment2, using the kind given at
 * construction to decide how each value is cast. Kind 0 takes a Boolean and, on the home
 * destination, replays a tap on the secondary fab. Every other kind takes an ApiResponse carrying
 * a NewActivityInfoResponse. That branch merges the returned lists and remaining-id strings into
 * the fragment's fields, publishes a DashboardData snapshot on the hosting DashboardActivity, and
 * may start a follow-up request. Both branches assume the fragment's binding is a
 * RefreshListBinding and its context is a DashboardActivity.
 */
package app.activity.observer

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.NewActivityInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import dashboard.DashboardData

/**
 * The kind must match the LiveData this observer is attached to, because each branch casts t
 * without checking and a mismatch throws ClassCastException.
 */
class ActivityListObserver2(val fragment: PlayGamesFragment2,val kind : Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0->{
                // This is a non-null cast, so a null emission throws here.
                val sort = t as Boolean
                // The branch acts only for true while pendingCardId equals "solo"; true with any
                // other pendingCardId, or false, does nothing.
                if (sort && fragment.pendingCardId == "solo") {
                    // The !! throws if the NavController has no current destination.
                    val currentDestination= fragment.navController.currentDestination!!
                    // The tap is replayed only while nav_home is current, so an emission that
                    // arrives after navigating elsewhere is dropped.
                    if(currentDestination.id ==R.id.nav_home) {
                        // The view model's dialog and busy state are cleared first, and then the
                        // fab's click listener runs as if the user had pressed it.
                        fragment.playViewModel!!.hideDialog()
                        fragment.playViewModel!!.clearBusy()
                        (fragment.binding!! as RefreshListBinding).secondaryFab.performClick()
                    }
                }
            }
            else->{
                // Any kind other than 0 lands here and requires an ApiResponse.
                val response=t as ApiResponse<*>
                // A loading emission only sets fetchStarted; the progress and refresh indicators
                // stay as they are until a final response arrives.
                if (response.loading) {
                    fragment.fetchStarted = true
                } else {
                    // Success needs both isSuccess and a non-null body; a successful response with
                    // a null body goes to the error branch below.
                    if (response.isSuccess && response.body != null) {
                        fragment.fetchStarted = false
                        fragment.hideProgress()
                        if ((fragment.binding!! as RefreshListBinding).swipeRefresh.isRefreshing) (fragment.binding!! as RefreshListBinding).swipeRefresh.setRefreshing(
                            false
                        )
                        // Only errorCode "000" is processed; any other code passes the body's
                        // errorMessage to showError and leaves the list untouched.
                        if ((response.body as NewActivityInfoResponse).errorCode == "000") {
                            // A null loginDayActivityInfoList goes to the else branch, which shows
                            // a text message in place of the list.
                            if ((response.body as NewActivityInfoResponse).loginDayActivityInfoList != null) {

                                if ((response.body as NewActivityInfoResponse).activityStatusList != null && (response.body as NewActivityInfoResponse).activityStatusList.isNotEmpty()) {

                                    // Entries are appended, never replaced, so repeated responses
                                    // pile up in questionIds.
                                    fragment.questionIds!!.addAll((response.body as NewActivityInfoResponse).activityStatusList)
                                }

                                // Each of the three remaining-id strings overwrites its fragment
                                // field only when non-empty; a null or empty string keeps the
                                // earlier value, and that earlier value still counts in the
                                // follow-up check below.
                                if ((response.body as NewActivityInfoResponse).remainingSurveyIds != null && (response.body as NewActivityInfoResponse).remainingSurveyIds.length > 0) {
                                    fragment.defaultSubtitle = (response.body as NewActivityInfoResponse).remainingSurveyIds
                                }
                                if ((response.body as NewActivityInfoResponse).remainingExternalActIds != null && (response.body as NewActivityInfoResponse).remainingExternalActIds.length > 0) {
                                    fragment.defaultTitle = (response.body as NewActivityInfoResponse).remainingExternalActIds
                                }
                                if ((response.body as NewActivityInfoResponse).remainingCardIds != null && (response.body as NewActivityInfoResponse).remainingCardIds.length > 0) {
                                    fragment.defaultHint = (response.body as NewActivityInfoResponse).remainingCardIds
                                }


                                // The activities are appended to the fragment's existing list, in
                                // the same way as questionIds.
                                fragment.activities!!.addAll((response.body as NewActivityInfoResponse).loginDayActivityInfoList)

                                // The snapshot holds the fragment's current collections and paging
                                // state and is stored on the activity; the cast throws if the
                                // fragment's context is not a DashboardActivity, including null
                                // once detached.
                                val dashboardData = DashboardData(
                                    fragment.questionIds,
                                    fragment.shareIds!!,
                                    fragment.activities,
                                    fragment.playGroup,
                                    fragment.filterIndex,
                                    fragment.pageSize,
                                    fragment.counterFriendsPlaying,
                                    fragment.recyclerViewPosition
                                )
                                (fragment.context as DashboardActivity).dashboardData = dashboardData
                                fragment.showContent()

                                // Fetch the remaining activities when any ids are still pending
                                if(fragment.defaultHint!!.isNotEmpty() || fragment.defaultSubtitle!!.isNotEmpty() || fragment.defaultTitle!!.isNotEmpty()){
                                    // The request uses the three strings as they stand after the
                                    // updates above. Its LiveData is observed with
                                    // viewLifecycleOwner, so the observer is removed when the
                                    // fragment's view is destroyed, and the result goes to
                                    // DashboardActivityInfoObserver with kind 3.
                                    fragment.playViewModel!!.getRemainingTopPriorityActivityIds(fragment.defaultHint,fragment.defaultSubtitle,fragment.defaultTitle).observe(
                                        fragment.viewLifecycleOwner,
                                        DashboardActivityInfoObserver(fragment,3)
                                    )
                                }

                            } else {

                                // The playGroupId picks the message: "FFF" or "AAA" give the
                                // no-questions-for-today text, "ZZZ" the not-answered text, "YYY"
                                // the not-created text, and any other id the prompt to ask a
                                // question.
                                val errorText = if (fragment.playGroup.playGroupId == "FFF" || fragment.playGroup.playGroupId == "AAA") "Looks like you do not have any questions for today. Please check back tomorrow." else if (fragment.playGroup.playGroupId == "ZZZ") "You have not answered any question so far" else if (fragment.playGroup.playGroupId == "YYY") "You have not created any question so far" else "No one has asked any question in this O-Club so far. Ask a question to start having fun."

                                (fragment.binding!! as RefreshListBinding).textView.text = errorText
                                (fragment.binding!! as RefreshListBinding).textView.visibility = View.VISIBLE
                                (fragment.binding!! as RefreshListBinding).recyclerView.visibility = View.GONE
                            }
                        } else
                            fragment.showError((response.body as NewActivityInfoResponse).errorMessage)
                    }
                    else {
                        // The same cleanup as the success path runs: fetchStarted is cleared, the
                        // refresh spinner is stopped and progress is hidden.
                        fragment.fetchStarted = false
                        if ((fragment.binding!! as RefreshListBinding).swipeRefresh.isRefreshing) (fragment.binding!! as RefreshListBinding).swipeRefresh.setRefreshing(
                            false
                        )
                        fragment.hideProgress()
                        // The dialog is shown even when errorMessage is null.
                        fragment.showTitledMessage(
                            fragment.getString(R.string.label_network_error),
                            response.errorMessage
                        )

                        // Report failures caused by the host being unreachable
                        if (response.errorMessage != null && (response.errorMessage!!.contains(fragment.getString(
                                R.string.unable_to_connect_host_message
                            )) || response
                                .errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                                    || response.errorMessage!!.contains(
                                fragment.getString(
                                    R.string.unable_to_connect_host_message3
                                )
                            ))
                        ) {
                            // A report is sent only if errorMessage contains one of the three
                            // string resources and the context is not null; it is tagged
                            // "getTopPriorityActivityList" with the response code as text.
                            if (fragment.context != null) (fragment.context as DashboardActivity).reportConnectionError(
                                "getTopPriorityActivityList",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
        }
    }
}
