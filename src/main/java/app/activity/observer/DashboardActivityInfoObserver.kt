/*
 * Applies LiveData results to a PlayGamesFragment2, and kind decides the branch. Kind 1 updates
 * one adapter item, kind 2 drives a full reload of the top-priority feed, and any other kind
 * appends remaining activity ids; kind 0 only casts its value. A successful reload replaces the
 * fragment's question ids, share ids and activities. It then stores a DashboardData snapshot of
 * them on the DashboardActivity, which the remaining-ids branch rebuilds whenever it adds ids.
 */
package app.activity.observer

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.NewActivityInfoResponse
import com.zenrevel.android.activity.models.RemainingActivityIdsResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.utils.Utilities
import dashboard.DashboardData
import util.StringUtils

class DashboardActivityInfoObserver(val fragment: PlayGamesFragment2, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // The value itself is not used; only its type is checked.
                o as Boolean
            }
            1 -> {
                // A null item is skipped, and so is the update when the fragment has no adapter
                // yet.
                val loginDayActivityInfoList = o as LoginDayActivityInfoList?
                if (loginDayActivityInfoList != null) {
                    fragment.playAdapter?.updateItem(loginDayActivityInfoList)
                }
            }
            2 -> {
                // Kind 2 needs every value to be an ApiResponse whose body on success is a
                // NewActivityInfoResponse; the body cast below throws otherwise.
                val addTopPriorityActivityInfoApiResponse = o as ApiResponse<Any?>
                if (addTopPriorityActivityInfoApiResponse.loading) {
                    // fetchStarted stays true from the loading emission until a success or failure
                    // arrives. The loading text is shown only during a pull-to-refresh; a load
                    // started any other way clears and hides it.
                    fragment.fetchStarted = true
                    if ((fragment.binding as RefreshListBinding).swipeRefresh.isRefreshing) {
                        (fragment.binding as RefreshListBinding).textView.text = "Loading Data, Please Wait...!"
                        (fragment.binding as RefreshListBinding).textView.visibility = View.VISIBLE
                    } else {
                        (fragment.binding as RefreshListBinding).textView.text = ""
                        (fragment.binding as RefreshListBinding).textView.visibility = View.GONE
                    }
                } else if (addTopPriorityActivityInfoApiResponse.isSuccess() &&
                    addTopPriorityActivityInfoApiResponse.body != null
                ) {
                    // The refresh spinner is stopped before the error code is read, so it ends
                    // whatever the outcome.
                    fragment.fetchStarted = false
                    if ((fragment.binding as RefreshListBinding).swipeRefresh.isRefreshing) {
                        (fragment.binding as RefreshListBinding).swipeRefresh.isRefreshing = false
                    }
                    // run lets each outcome leave early with return@run, so the three cases below
                    // (list present, list missing, other error code) never overlap.
                    run {
                        val newActivityInfoResponse =
                            addTopPriorityActivityInfoApiResponse.body as NewActivityInfoResponse
                        if (StringUtils.isEqual(newActivityInfoResponse.getErrorCode(), "000")) {
                            // On the "000" code, the link type and link user id are cleared and
                            // the page size is taken from the response's display count. This
                            // happens before any check on whether a list came back.
                            fragment.linkType = ""
                            fragment.linkUserId = ""
                            fragment.pageSize = newActivityInfoResponse.getDisplayNumberOfActivity()
                            if (newActivityInfoResponse.getLoginDayActivityInfoList() != null) {
                                (fragment.binding as RefreshListBinding).textView.visibility = View.GONE
                                // Ids are replaced only when the response has a non-empty list. A
                                // null or empty list leaves the previous questionIds, and the same
                                // holds for shareIds below.
                                if (newActivityInfoResponse.getActivityStatusList() != null &&
                                    !newActivityInfoResponse.getActivityStatusList().isEmpty()
                                ) {
                                    fragment.questionIds!!.clear()
                                    fragment.questionIds!!.addAll(newActivityInfoResponse.getActivityStatusList())
                                }
                                if (newActivityInfoResponse.getGameResIdList() != null &&
                                    !newActivityInfoResponse.getGameResIdList().isEmpty()
                                ) {
                                    fragment.shareIds!!.clear()
                                    fragment.shareIds!!.addAll(newActivityInfoResponse.getGameResIdList())
                                }
                                // Both the activity list and the adapter are emptied. This method
                                // then puts the new activities only into fragment.activities, not
                                // into the adapter.
                                fragment.activities!!.clear()

                                fragment.playAdapter?.clearItems()
                                // After filling the list, a snapshot of ids, activities, play
                                // group, filter, page size, friend counter and scroll position is
                                // stored on the host. The plain as cast throws unless the host is
                                // a DashboardActivity.
                                fragment.activities!!.addAll(newActivityInfoResponse.getLoginDayActivityInfoList())
                                (fragment.hostContext as DashboardActivity).playGamesDashboardData = DashboardData(
                                    fragment.questionIds,
                                    fragment.shareIds!!,
                                    fragment.activities,
                                    fragment.playGroup,
                                    fragment.filterIndex,
                                    fragment.pageSize,
                                    fragment.counterFriendsPlaying,
                                    fragment.recyclerViewPosition
                                )
                                fragment.showContent()
                                // When question ids exist, their activities are fetched and
                                // ActivityListObserver2 kind 1 continues, and the paging flags
                                // are left alone. Otherwise paging is marked finished.
                                if (fragment.questionIds != null && !fragment.questionIds!!.isEmpty()) {
                                    // Utilities.getTokenSeparatedString joins the ids with ","
                                    // into the single string that the view model request takes.
                                    val sb = Utilities.getTokenSeparatedString(fragment.questionIds!!, ",")
                                    fragment.playViewModel!!.getTopPriorityActivityList(sb)
                                        .observe(fragment.viewLifecycleOwner, ActivityListObserver2(fragment, 1))
                                    return@run
                                }
                                // These flags belong to PlayGamesFragment2 itself rather than to
                                // the instance, so every feed page sees the finished state.
                                PlayGamesFragment2.isEndReached = true
                                PlayGamesFragment2.isLoading = false
                                return@run
                            }
                            // A "000" reply with no activity list gets an empty-state text chosen
                            // by play group id. "FFF" or "AAA" get the check-back-tomorrow text,
                            // "ZZZ" and "YYY" each get their own text, and any other id gets the
                            // O-Club text; the list view is then hidden.
                            val message = if (StringUtils.isEqual(fragment.playGroup.getPlayGroupId(), "FFF") ||
                                StringUtils.isEqual(fragment.playGroup.getPlayGroupId(), "AAA")
                            ) {
                                "Looks like you do not have any questions for today. Please check back tomorrow."
                            } else if (StringUtils.isEqual(fragment.playGroup.getPlayGroupId(), "ZZZ")) {
                                "You have not answered any question so far"
                            } else if (StringUtils.isEqual(fragment.playGroup.getPlayGroupId(), "YYY")) {
                                "You have not created any question so far"
                            } else {
                                "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                            }
                            (fragment.binding as RefreshListBinding).textView.text = message
                            (fragment.binding as RefreshListBinding).textView.visibility = View.VISIBLE
                            (fragment.binding as RefreshListBinding).recyclerView.visibility = View.GONE
                            return@run
                        }
                        // Any other error code only shows the server's error message; the list and
                        // the empty-state text are left as they were.
                        fragment.showMessage(newActivityInfoResponse.getErrorMessage())
                        return@run
                    }
                } else {
                    // Failure clears the same fetch and refresh state as success. It then hides
                    // the loading view and shows a titled network-error message with the
                    // response's text.
                    fragment.fetchStarted = false
                    if ((fragment.binding as RefreshListBinding).swipeRefresh.isRefreshing) {
                        (fragment.binding as RefreshListBinding).swipeRefresh.isRefreshing = false
                    }
                    fragment.hideLoading()
                    fragment.showTitledMessage(
                        fragment.getString(R.string.label_network_error),
                        addTopPriorityActivityInfoApiResponse.errorMessage
                    )
                    // A connection failure is recognised by the message containing one of three
                    // resource strings. Only then, and only with a host set, is it reported as
                    // getTopPriorityActivityInfo with the response code as text.
                    if (addTopPriorityActivityInfoApiResponse.errorMessage != null) {
                        if (addTopPriorityActivityInfoApiResponse.errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message)
                            ) ||
                            addTopPriorityActivityInfoApiResponse.errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message1)
                            ) ||
                            addTopPriorityActivityInfoApiResponse.errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message3)
                            )
                        ) {
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).handleConnectionError(
                                    "getTopPriorityActivityInfo",
                                    addTopPriorityActivityInfoApiResponse.code.toString()
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Remaining ids have no loading or failure handling: a null body or any code other
                // than "000" is dropped without a message.
                val remainingActivityIdsResponseApiResponse = o as ApiResponse<RemainingActivityIdsResponse>
                if (remainingActivityIdsResponseApiResponse.body != null &&
                    StringUtils.isEqual(
                        remainingActivityIdsResponseApiResponse.body!!.getErrorCode(),
                        "000"
                    )
                ) {
                    // The id list is read without a null check, so a "000" body must carry one. A
                    // non-empty list is appended to questionIds, and the host snapshot is rebuilt
                    // to include it.
                    if (!remainingActivityIdsResponseApiResponse.body!!.getActivityIdList().isEmpty()) {
                        fragment.questionIds!!.addAll(remainingActivityIdsResponseApiResponse.body!!.getActivityIdList())
                        (fragment.hostContext as DashboardActivity).playGamesDashboardData = DashboardData(
                            fragment.questionIds,
                            fragment.shareIds!!,
                            fragment.activities,
                            fragment.playGroup,
                            fragment.filterIndex,
                            fragment.pageSize,
                            fragment.counterFriendsPlaying,
                            fragment.recyclerViewPosition
                        )
                    }
                }
            }
        }
    }
}
