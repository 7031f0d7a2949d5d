/*
 * Feeds results into the ActivityFragment's list, and kind decides how the value is read. Kind 0
 * refreshes a single item in the adapter. Any other kind handles one page of user activity info:
 * it shows a loading row while the request runs, appends the returned items to the adapter and to
 * fragment.activities, and saves a DashboardData snapshot on the DashboardActivity. The static
 * ActivityFragment.isFetchStarted and isEndReached flags are updated along the way.
 */
package app.activity.observer

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.UserActivityInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import dashboard.DashboardData
import util.StringUtils

class UserActivityInfoObserver(val fragment: ActivityFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val loginDayActivityInfoList = o as LoginDayActivityInfoList?
                if (loginDayActivityInfoList != null) {
                    // The adapter may be null; with and this?. make the update do nothing in that
                    // case.
                    with(fragment.adapter) {
                        this?.updateItem(loginDayActivityInfoList)
                    }
                }
            }
            else -> {
                val userActivityInfoResponseApiResponse = o as ApiResponse<UserActivityInfoResponse>
                if (userActivityInfoResponseApiResponse.loading) {
                    with(fragment.adapter) {
                        this?.showLoadingItem()
                    }
                } else if (userActivityInfoResponseApiResponse.isSuccess() && userActivityInfoResponseApiResponse.body != null) {
                    with(fragment.adapter) {
                        this?.hideLoadingItem()
                    }
                    ActivityFragment.isFetchStarted = false
                    val userActivityInfoResponse = userActivityInfoResponseApiResponse.body
                    if (StringUtils.isEqual(userActivityInfoResponse!!.getErrorCode(), "000")) {
                        if (userActivityInfoResponse.getLoginDayActivityInfoList() != null &&
                            !userActivityInfoResponse.getLoginDayActivityInfoList().isEmpty()
                        ) {
                            with(fragment.adapter) {
                                // With no adapter, the items are neither shown nor added to
                                // fragment.activities, and no snapshot is saved. The snapshot
                                // passes 0 for its last two arguments.
                                if (this != null) {
                                    this.addItems(
                                        userActivityInfoResponse.getLoginDayActivityInfoList()
                                    )

                                    fragment.activities!!.addAll(userActivityInfoResponse.getLoginDayActivityInfoList())
                                    val dashboardData =
                                        DashboardData(
                                            fragment.cardIds,
                                            fragment.gameIds!!,
                                            fragment.activities,
                                            fragment.playGroup,
                                            fragment.filterIndex,
                                            fragment.displayNumberOfActivity,
                                            0,
                                            0
                                        )
                                    (fragment.hostContext as DashboardActivity).activityDashboardData = dashboardData
                                }
                            }
                            // A page of fewer than 10 items is treated as the last. For example, 7
                            // items shows the empty message, while 10 or more clears isEndReached;
                            // isEndReached is never set true here.
                            if (userActivityInfoResponse.getLoginDayActivityInfoList().size < 10) {
                                fragment.showEmptyMessage()
                            } else {
                                ActivityFragment.isEndReached = false
                            }
                        } else {
                            fragment.showEmptyMessage()
                        }
                    } else {
                        // A reply code other than "000" shows both the empty message and the
                        // server's error text.
                        fragment.showEmptyMessage()
                        fragment.showMessage(userActivityInfoResponse.getErrorMessage())
                    }
                } else {
                    // Failure resets the fetch flag and removes the loading row, leaving the items
                    // already listed in place.
                    ActivityFragment.isFetchStarted = false
                    with(fragment.adapter) {
                        this?.hideLoadingItem()
                    }
                    fragment.showMessage(userActivityInfoResponseApiResponse.errorMessage)
                }
            }
        }

    }
}
