/*
 * Handles API list responses for two screens, chosen by the constructor used: the one taking an
 * ActivityFragment sets kind 0, and the one taking a Boolean and a BlockListFragment sets kind 1.
 * Each branch moves through loading, success and failure states, switching the loading indicator,
 * the pull-to-refresh spinner and the empty-state views, and on success writes the results back
 * into the fragment's fields. The activity branch also replaces the fragment's activity list and
 * stores a DashboardData snapshot on the hosting DashboardActivity. Both branches report
 * connection failures to that activity when the error message matches certain string resources.
 */
package app.activity.observer

import android.view.View
import androidx.lifecycle.Observer
import app.clicks.ItemActionObserver
import app.adapters.BlockedUserAdapter
import app.databinding.AbstractRefreshListBinding
import app.databinding.RefreshListBinding
import util.StringUtils
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.BlockListResponse
import com.zenrevel.android.activity.models.UserActivityInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment
import dashboard.DashboardData

/**
 * onChanged receives Any?, so each branch casts both the stored fragment and the response to the
 * types its kind expects; the kind and the constructor used must match the stream being observed.
 */
class ResponseObserver: Observer<Any?> {

    // 0: activity list response for ActivityFragment, 1: blocked users response for BlockListFragment
    val kind: Int
    /**
     * Stored as Any so that one field can hold either fragment type; onChanged casts it back
     * according to kind.
     */
    val t: Any
    /**
     * Only read to decide whether showLoading is called while a request is loading.
     */
    val b: Boolean
    /**
     * This constructor fixes the flag to false, so kind 0 never calls showLoading while loading.
     */
    constructor(
        t: ActivityFragment

    ) {
        kind = 0
        this.t = t
        b = false
    }
    constructor(
        b: Boolean,
        t: BlockListFragment

    ) {
        kind = 1
        this.b = b
        this.t = t
    }
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                val t: ActivityFragment = t as ActivityFragment
                val b: Boolean = b
                val response: ApiResponse<UserActivityInfoResponse?> = response as ApiResponse<UserActivityInfoResponse?>
                if (response.loading) {
                    // isPaused is true while a request is loading and set back to false on every
                    // finished response.
                    t.isPaused = true
                    if (b) t.showLoading()
                    // During a pull-to-refresh the text view shows a waiting message; otherwise it
                    // is emptied and hidden.
                    if ((t.binding as RefreshListBinding).swipeRefresh.isRefreshing()) {
                        (t.binding as RefreshListBinding).textView.setText("Loading Data, Please Wait...!")
                        (t.binding as RefreshListBinding).textView.setVisibility(View.VISIBLE)
                    } else {
                        (t.binding as RefreshListBinding).textView.setText("")
                        (t.binding as RefreshListBinding).textView.setVisibility(View.GONE)
                    }
                } else if (response.isSuccess && response.body != null) {
                    t.isPaused = false
                    t.hideLoading()
                    // The spinner is stopped before the error code is checked, so it stops even
                    // when the server returns an error code.
                    if ((t.binding as RefreshListBinding).swipeRefresh.isRefreshing()) (t.binding as RefreshListBinding).swipeRefresh.setRefreshing(
                        false
                    )
                    if (StringUtils.isEqual(
                            (response.body as UserActivityInfoResponse).errorCode,
                            "000"
                        )
                    ) {
                        // The count and the filter panel are updated before checking the list, so
                        // they change even when the list is null.
                        t.displayNumberOfActivity =
                            (response.body as UserActivityInfoResponse).displayNumberOfActivity
                        t.showFilterPanel()
                        // Any non-null list, even an empty one, takes this path; only a null list
                        // leads to the empty-state message.
                        if ((response.body as UserActivityInfoResponse).loginDayActivityInfoList != null) {
                            (t.binding as RefreshListBinding).textView.setVisibility(View.GONE)
                            // Game ids are replaced only when the response carries a non-empty
                            // list; otherwise the previous ids are kept.
                            if ((response.body as UserActivityInfoResponse).gameResIdList != null && !(response.body as UserActivityInfoResponse).gameResIdList
                                    .isEmpty()
                            ) {
                                t.gameIds!!.clear()
                                t.gameIds!!.addAll((response.body as UserActivityInfoResponse).gameResIdList)
                            }
                            // The adapter is notified after the list is cleared and again after
                            // the new items are added.
                            t.activities!!.clear()
                            if (t.adapter != null) t.adapter!!.notifyDataSetChanged()
                            t.activities!!.addAll((response.body as UserActivityInfoResponse).loginDayActivityInfoList)
                            if (t.adapter != null) t.adapter!!.notifyDataSetChanged()
                            // The snapshot uses displayNumberOfActivity in the slot where
                            // QuestionListObserver passes pageSize, and is stored as
                            // activityDashboardData.
                            val activityData: DashboardData = DashboardData(
                                t.cardIds,
                                t.gameIds!!,
                                t.activities,
                                t.playGroup,
                                t.filterIndex,
                                t.displayNumberOfActivity,
                                0,
                                0
                            )
                            (t.hostContext!!
                                    as DashboardActivity).activityDashboardData = activityData
                            t.updateList()
                        } else {
                            // The message depends on playGroupId: "FFF" and "AAA" share one text,
                            // "ZZZ" and "YYY" each have their own, and any other group gets the
                            // last text; the list itself is hidden.
                            val message: String?
                            if (StringUtils.isEqual(t.playGroup!!.playGroupId, "FFF")) message =
                                "Looks like you do not have any questions for today. Please check back tomorrow." else if (StringUtils.isEqual(
                                    t.playGroup!!.playGroupId,
                                    "AAA"
                                )
                            ) message =
                                "Looks like you do not have any questions for today. Please check back tomorrow." else if (StringUtils.isEqual(
                                    t.playGroup!!.playGroupId,
                                    "ZZZ"
                                )
                            ) message = "You have not answered any question so far" else if (StringUtils.isEqual(
                                    t.playGroup!!.playGroupId,
                                    "YYY"
                                )
                            ) message =
                                "You have not created any question so far" else message =
                                "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                            (t.binding as RefreshListBinding).textView.setText(message)
                            (t.binding as RefreshListBinding).textView.setVisibility(View.VISIBLE)
                            (t.binding as RefreshListBinding).recyclerView.setVisibility(View.GONE)
                        }
                    } else {
                        // A non-"000" error code only shows the server message and leaves the list
                        // untouched.
                        t.showMessage((response.body as UserActivityInfoResponse).errorMessage)
                    }
                } else {
                    // Failures and successful responses with a null body both arrive here.
                    t.isPaused = false
                    if ((t.binding as RefreshListBinding).swipeRefresh.isRefreshing()) (t.binding as RefreshListBinding).swipeRefresh.setRefreshing(
                        false
                    )
                    t.hideLoading()
                    // The error dialog is shown for every failure, whether or not it is reported
                    // below.
                    t.showTitledMessage(
                        t.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // A failure is reported only when errorMessage is non-null and contains one of
                    // three host-connection string resources; any other message is only shown.
                    if (response.errorMessage != null && (response.errorMessage!!.contains(
                            t.getString(
                                R.string.unable_to_connect_host_message
                            )
                        ) || response.errorMessage!!.contains(
                            t.getString(
                                R.string.unable_to_connect_host_message1
                            )
                        ) || response.errorMessage!!.contains(
                            t.getString(
                                R.string.unable_to_connect_host_message3
                            )
                        ))
                    ) {
                        // The report is skipped when no host context is attached, and the response
                        // code is sent as text.
                        if (t.hostContext != null) (t.hostContext!!
                                    as DashboardActivity).reportError(
                            "getLoginUserCreatedActivityInfo",
                            response.code.toString()
                        )
                    }
                }
            }

            else -> {
                val t: BlockListFragment = t as BlockListFragment
                val b: Boolean = b
                val response: ApiResponse<BlockListResponse?> = response as ApiResponse<BlockListResponse?>
                // When the flag is false, nothing visible changes while loading.
                if (response.loading) {
                    if (b) t.showLoading()
                } else if (response.isSuccess() && response.body != null && StringUtils.isEqual(
                        response.body!!.errorCode,
                        "000"
                    )
                ) {
                    // Success here needs the error code "000" as well; any other code falls to the
                    // failure branch below.
                    t.hideLoading()
                    if ((t.binding as AbstractRefreshListBinding).refreshLayout.isRefreshing()) {
                        (t.binding as AbstractRefreshListBinding)
                            .refreshLayout
                            .setRefreshing(false)
                    }
                    // blockedUsers is replaced even when the new list is null, so earlier entries
                    // are not kept.
                    t.blockedUsers = response.body!!.blockUserList
                    // Both null and empty lists hide the list and show the empty text.
                    if (t.blockedUsers != null && t.blockedUsers!!.size > 0) {
                        (t.binding as AbstractRefreshListBinding).recyclerList.setVisibility(
                            View.VISIBLE
                        )
                        (t.binding as AbstractRefreshListBinding).emptyText.setVisibility(
                            View.GONE
                        )
                        // A new adapter is built on each successful response, with kind 13 of
                        // ItemActionObserver handling item actions.
                        t.adapter = BlockedUserAdapter(
                            t.blockedUsers,
                            ItemActionObserver(
                                t, 13
                            )
                        )
                        (t.binding as AbstractRefreshListBinding).recyclerList.setAdapter(t.adapter)
                    } else {
                        (t.binding as AbstractRefreshListBinding).recyclerList.setVisibility(
                            View.GONE
                        )
                        (t.binding as AbstractRefreshListBinding).emptyText.setVisibility(
                            View.VISIBLE
                        )
                    }
                } else {
                    // Covers failed requests, null bodies and error codes other than "000".
                    if ((t.binding as AbstractRefreshListBinding).refreshLayout.isRefreshing()) {
                        (t.binding as AbstractRefreshListBinding)
                            .refreshLayout
                            .setRefreshing(false)
                    }
                    t.hideLoading()
                    // Only two of the host-connection strings are checked here, against three in
                    // the activity branch.
                    if (response.errorMessage != null && (response.errorMessage!!.contains(
                            t.getString(
                                R.string.unable_to_connect_host_message1
                            )
                        ) || response.errorMessage!!.contains(
                            t.getString(
                                R.string.unable_to_connect_host_message3
                            )
                        ))
                    ) {
                        if (t.hostContext != null) (t.hostContext!! as DashboardActivity).reportError(
                            "getBlockedUserListFromServer",
                            response.code.toString()
                        )
                    }
                }
            }
        }
    }
}
