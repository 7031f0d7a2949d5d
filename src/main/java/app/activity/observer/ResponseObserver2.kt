/*
 * Routes API responses to one of three game screens, picking the screen by the integer passed to
 * the constructor: 0 and 1 hold activity lists and 2 or higher holds play groups. Each branch
 * reads the same response in three states: loading, success with a body, and failure. On success
 * it either fills the fragment's lists and refreshes its adapter, or shows a fixed empty-state
 * text. The observer keeps no state of its own and changes only the fragment's fields and views,
 * so it must be attached while the fragment's binding exists.
 */
package app.activity.observer

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.QuestionGamesAdapter
import app.ui.callbacks.ActionDispatcher
import app.ui.callbacks.ConfirmDialogListener
import app.ui.clicks.ApiResponseObserver
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.DataItem
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.models.PlayGroupsResponse
import com.zenrevel.android.activity.models.UserActivityInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import dashboard.DashboardData
import java.util.LinkedList

/**
 * Handles API responses for the game fragments; [type] selects which fragment
 * (0: PlayGamesFragment3, 1: PlayGamesFragment, otherwise QuestionGamesFragment).
 */
class ResponseObserver2(
    private val fragment: Fragment,
    // Show Loading Indicator
    private val showLoading: Boolean, private val type: Int
) : Observer<Any> {

    /**
     * Each call handles one emission. The cast chosen by type throws ClassCastException if the
     * fragment does not match it, and every branch requires the value to be an ApiResponse.
     */
    override fun onChanged(o: Any) {
        // Any type other than 0 or 1, including negative values, falls to the play-groups branch.
        when (type) {
            0 -> {
                // binding is read through !! throughout this branch, so a response that arrives
                // after the view is destroyed throws NullPointerException.
                val fragmentRef = fragment as PlayGamesFragment3
                val response = o as ApiResponse<*>
                // While loading, isPaused is set so the fragment can tell that a request is in
                // flight; the success and failure branches both clear it.
                if (response.loading) {
                    fragmentRef.isPaused = true
                    if (showLoading) fragmentRef.showLoading()
                    // The loading text appears only during a pull-to-refresh. A plain load clears
                    // and hides it and relies on the loading indicator when showLoading is true.
                    if (fragmentRef.binding!!.swipeRefresh.isRefreshing) {
                        fragmentRef.binding!!.textView.text = "Loading Data, Please Wait...!"
                        fragmentRef.binding!!.textView.visibility = View.VISIBLE
                    } else {
                        fragmentRef.binding!!.textView.text = ""
                        fragmentRef.binding!!.textView.visibility = View.GONE
                    }
                } else if (response.isSuccess && response.body != null) {
                    // A success with a null body is routed to the failure branch below, not this
                    // one.
                    fragmentRef.isPaused = false
                    fragmentRef.hideLoading()
                    // The refresh spinner is stopped before errorCode is checked, so it also stops
                    // when the server returns a non-"000" code.
                    if (fragmentRef.binding!!.swipeRefresh.isRefreshing) fragmentRef.binding!!.swipeRefresh.isRefreshing =
                        false
                    // errorCode is compared without case, so "000" is the only value that takes
                    // the data path; any other value shows the body's errorMessage.
                    if ((response.body as UserActivityInfoResponse).errorCode
                            .equals("000", ignoreCase = true)
                    ) {
                        // pageSize is taken from the response before the filter panel is shown, so
                        // the panel sees the server-provided page size.
                        fragmentRef.pageSize =
                            (response.body as UserActivityInfoResponse).displayNumberOfActivity
                        fragmentRef.showFilterPanel()
                        // A null activity list, rather than an empty one, selects the empty-state
                        // message; an empty but non-null list goes through the normal refresh with
                        // nothing added.
                        if ((response.body as UserActivityInfoResponse).loginDayActivityInfoList != null) {
                            fragmentRef.binding!!.textView.visibility = View.GONE
                            if ((response.body as UserActivityInfoResponse).gameResIdList != null
                            ) {
                                // Stored game ids are replaced only when the new list is
                                // non-empty. For example, if the fragment holds [a, b] and the
                                // response carries [], the ids stay [a, b].
                                if(!(response.body as UserActivityInfoResponse).gameResIdList.isEmpty()
                                ) {
                                    fragmentRef.gameIds!!.clear()
                                    fragmentRef.gameIds!!.addAll(
                                        (response.body as UserActivityInfoResponse).gameResIdList
                                    )
                                }
                            }
                            // Notifying after the clear and again after the refill gives the
                            // adapter an empty state before the new rows arrive; adapter may be
                            // null, in which case both notifications are skipped.
                            fragmentRef.activities!!.clear()
                            fragmentRef.adapter?.notifyDataSetChanged()
                            fragmentRef.activities!!.addAll(
                                (response.body as UserActivityInfoResponse).loginDayActivityInfoList
                            )
                            fragmentRef.adapter?.notifyDataSetChanged()
                            // The snapshot bundles the fragment's current ids, activities, group,
                            // filter and page size and hands them to the host. It requires
                            // hostContext to be a DashboardActivity, or the cast throws.
                            val dashboardData = DashboardData(
                                fragmentRef.cardIds,
                                fragmentRef.gameIds!!,
                                fragmentRef.activities,
                                fragmentRef.playGroup,
                                fragmentRef.filterIndex,
                                fragmentRef.pageSize,
                                0,
                                0
                            )
                            (fragmentRef.hostContext as DashboardActivity).setPendingDashboardData(
                                dashboardData
                            )
                            // updateList runs after the host has received the snapshot, so both
                            // see the same refreshed activities.
                            fragmentRef.updateList()
                        } else {
                            // The default message stays when the group id matches "YYY". For
                            // example, playGroupId "yyy" skips every branch below and keeps "You
                            // have not created any question so far".
                            var message =
                                "You have not created any question so far"
                            // Comparisons ignore case, and "FFF" and "AAA" produce the same text.
                            // Any id not listed below gets the club message.
                            if (fragmentRef.playGroup.playGroupId.equals(
                                    "FFF",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "Looks like you do not have any questions for today. Please check back tomorrow."
                            } else if (fragmentRef.playGroup.playGroupId.equals(
                                    "AAA",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "Looks like you do not have any questions for today. Please check back tomorrow."
                            } else if (fragmentRef.playGroup.playGroupId.equals(
                                    "ZZZ",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "You have not answered any question so far"
                            } else if (!fragmentRef.playGroup.playGroupId.equals(
                                    "YYY",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                            }
                            fragmentRef.binding!!.textView.text = message
                            fragmentRef.binding!!.textView.visibility = View.VISIBLE
                            // The empty-state text replaces the list. This branch only
                            // hides it.
                            fragmentRef.binding!!.recyclerView.visibility = View.GONE
                        }
                    } else {
                        // A non-"000" code only shows the server's message; the list, text view
                        // and loading flags keep the state set above.
                        fragmentRef.showMessage(
                            (response.body as UserActivityInfoResponse).errorMessage
                        )
                    }
                } else {
                    // The failure branch also covers a success flag with a null body, and it shows
                    // the body-less errorMessage under the network-error title.
                    fragmentRef.isPaused = false
                    if (fragmentRef.binding!!.swipeRefresh.isRefreshing) fragmentRef.binding!!.swipeRefresh.isRefreshing =
                        false
                    fragmentRef.hideLoading()
                    fragmentRef.showTitledMessage(
                        fragmentRef.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // The host error screen is triggered only when the message contains one of
                    // three configured connection-failure strings; a null message skips the checks
                    // entirely.
                    if (response.errorMessage != null) if (response.errorMessage.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message)
                        )
                        || (response.errorMessage.contains(fragmentRef.getString(R.string.unable_to_connect_host_message1))) || (response.errorMessage!!.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        // The operation name passed to showError identifies which call failed,
                        // together with the response code as text.
                        if (fragmentRef.hostContext != null) {
                            (fragmentRef.hostContext as DashboardActivity).showError(
                                "getUserAnsweredActivityInfo",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
            // This branch mirrors type 0 but tracks isLoading instead of isPaused, uses fixed
            // views (rootLayout, tvMessage, rvPlayGames), and builds no dashboard snapshot.
            1 -> {
                val fragmentRef = fragment as PlayGamesFragment
                val response = o as ApiResponse<*>
                // The loading branch here leaves the message view untouched, unlike type 0.
                if (response.loading) {
                    fragmentRef.isLoading = true
                    if (showLoading) {
                        fragmentRef.showLoading()
                    }
                } else if (response.isSuccess && response.body != null) {
                    fragmentRef.isLoading = false
                    fragmentRef.hideLoading()
                    // rootLayout is the SwipeRefreshLayout itself, so the spinner is stopped
                    // directly on it.
                    val refreshLayout: SwipeRefreshLayout = fragmentRef.binding.rootLayout
                    if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
                    val errorCode: String = (response.body as UserActivityInfoResponse).errorCode

                    if (errorCode.equals("000", ignoreCase = true)) {
                        if ((response.body as UserActivityInfoResponse).loginDayActivityInfoList != null) {
                            // Each successful response with a list starts a member-number update
                            // for the current group, observed by playGamesChecker under the view's
                            // lifecycle owner, so the observation is bound to the fragment's view
                            // and not to the fragment.
                            fragmentRef.viewModel.updateActivityMemberNumber(
                                fragmentRef.playGroup.playGroupId
                            ).observe(
                                fragmentRef.viewLifecycleOwner,
                                ApiResponseObserver.playGamesChecker
                            )
                            // Status and game-id lists follow the same rule as the game ids in
                            // type 0: a null or empty list keeps the previous contents.
                            if ((response.body as UserActivityInfoResponse).activityStatusList != null) {
                                if (!(response.body as UserActivityInfoResponse).activityStatusList.isEmpty()) {
                                    fragmentRef.activityStatusList.clear()
                                    fragmentRef.activityStatusList.addAll((response.body as UserActivityInfoResponse).activityStatusList)
                                }
                            }
                            if((response.body as UserActivityInfoResponse).gameResIdList != null
                            ) {
                                if (!(response.body as UserActivityInfoResponse).gameResIdList.isEmpty()
                                ) {
                                    fragmentRef.gameResIdList.clear()
                                    fragmentRef.gameResIdList.addAll(
                                        (response.body as UserActivityInfoResponse).gameResIdList
                                    )
                                }
                            }
                            // The adapter is checked for null before each notification, so a
                            // response that arrives before the adapter exists only fills the
                            // backing list.
                            fragmentRef.loginDayActivityInfoList.clear()
                            if (fragmentRef.adapter != null) fragmentRef.adapter.notifyDataSetChanged()
                            fragmentRef.loginDayActivityInfoList.addAll(
                                (response.body as UserActivityInfoResponse).loginDayActivityInfoList
                            )
                            if (fragmentRef.adapter != null) fragmentRef.adapter.notifyDataSetChanged()
                            fragmentRef.updateList()
                        } else {
                            var message =
                                "You have not created any question so far"
                            // "FFF" and "AAA" are merged into one condition here, giving the same
                            // result as the separate checks in type 0.
                            if (fragmentRef.playGroup.playGroupId.equals(
                                    "FFF",
                                    ignoreCase = true
                                ) || fragmentRef.playGroup.playGroupId.equals(
                                    "AAA",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "Looks like you do not have any questions for today. Please check back tomorrow."
                            } else if (fragmentRef.playGroup.playGroupId.equals(
                                    "ZZZ",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "You have not answered any question so far"
                            } else if (!fragmentRef.playGroup.playGroupId.equals(
                                    "YYY",
                                    ignoreCase = true
                                )
                            ) {
                                message =
                                    "No one has asked any question in this O-Club so far. Ask a question to start having fun."
                            }
                            // This fragment shows its empty state in tvMessage rather than
                            // textView.
                            fragmentRef.binding.tvMessage.text = message
                            fragmentRef.binding.tvMessage.visibility = View.VISIBLE
                            fragmentRef.binding.rvPlayGames.visibility = View.GONE
                        }
                    } else {
                        // As in type 0, a non-"000" code only shows the body's message and leaves
                        // the list views as they were.
                        fragmentRef.showMessage(
                            (response.body as UserActivityInfoResponse).errorMessage
                        )
                    }
                } else {
                    // The refresh spinner is stopped before the error dialog so that the pull
                    // gesture does not stay active behind it.
                    fragmentRef.isLoading = false
                    val refreshLayout: SwipeRefreshLayout = fragmentRef.binding.rootLayout
                    if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
                    fragmentRef.hideLoading()
                    fragmentRef.showTitledMessage(
                        fragmentRef.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // Only two of the three connection-failure strings are checked here; type 0
                    // also matches unable_to_connect_host_message.
                    if (response.errorMessage != null) if (response.errorMessage.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message1)
                        ) || (response.errorMessage.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (fragmentRef.hostContext != null) {
                            (fragmentRef.hostContext as DashboardActivity).showError(
                                "getUserActivityGroupInfo",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
            else -> {
                // The play-groups branch sets no loading flag, so the loading state is visible
                // only through showLoading and hideLoading.
                val fragmentRef = fragment as QuestionGamesFragment
                val response = o as ApiResponse<*>
                if (response.loading) {
                    if (showLoading) {
                        fragmentRef.showLoading()
                    }
                } else if (response.isSuccess && response.body != null) {
                    fragmentRef.hideLoading()

                    // The body is cast to PlayGroupsResponse here, so types 0 and 1 must never be
                    // given this observer's play-groups responses.
                    if ((response.body as PlayGroupsResponse).errorCode
                            .equals("000", ignoreCase = true)
                    ) {
                        val playGroupsResponse: PlayGroupsResponse =
                            response.body as PlayGroupsResponse
                        // Rows are collected into a fresh list first, so an existing adapter is
                        // changed only once, after every row is built.
                        val items: MutableList<DataItem<*>> = LinkedList()
                        if (playGroupsResponse.playGroup != null) {
                            if (playGroupsResponse.playGroup.isNotEmpty()) {
                                fragmentRef.binding.messageText.visibility = View.GONE
                                // Each group is marked as not a dummy and wrapped as a group row
                                // with the groups icon. With three groups the list gets three
                                // group rows plus the trailing row added next, four in all.
                                for (group in playGroupsResponse.playGroup) {
                                    group.isDummyGroup = false
                                    val item = DataItem<PlayGroup>(group, false, R.drawable.ic_groups)
                                    item.isGroup=true
                                    items.add(item)
                                }
                                // The trailing row holds a label string instead of a PlayGroup and
                                // passes true as its flag, so it always comes after the groups.
                                items.add(
                                    DataItem<Any>(
                                        fragmentRef.getString(R.string.label_what_is_o_club),
                                        true
                                    )
                                )
                                var adapter =
                                    fragmentRef.questionAdapter
                                // The adapter is built only on the first non-empty response, and
                                // it stores the fragment's clubId at that moment. Later responses
                                // reuse it, so a changed clubId is not passed in again.
                                if (adapter == null) {
                                    adapter = QuestionGamesAdapter(
                                        items,
                                        ConfirmDialogListener(
                                            fragmentRef,
                                            5
                                        ),
                                        ActionDispatcher(fragmentRef, 9),
                                        fragmentRef.clubId
                                    )
                                    fragmentRef.questionAdapter = adapter
                                    fragmentRef.recyclerView.setAdapter(adapter)
                                } else {
                                    // The adapter's own item list is replaced in place and then
                                    // redrawn, which keeps the same adapter attached to the view.
                                    adapter.items.clear()
                                    adapter.items.addAll(items)
                                    adapter.notifyDataSetChanged()
                                }
                            } else {
                                // For an empty list the description replaces the list and the
                                // adapter is detached and dropped, so the next non-empty response
                                // builds a new adapter.
                                fragmentRef.binding.messageText.text = fragmentRef.description
                                fragmentRef.binding.messageText.visibility = View.VISIBLE
                                fragmentRef.binding.questionsList.setAdapter(null)
                                fragmentRef.questionAdapter = null
                            }
                        } else {
                            // A null group list shows the same description and detaches the
                            // adapter from the view, but leaves questionAdapter set.
                            fragmentRef.binding.messageText.text = fragmentRef.description
                            fragmentRef.binding.messageText.visibility = View.VISIBLE
                            fragmentRef.binding.questionsList.setAdapter(null)
                        }
                    } else {
                        // Unlike types 0 and 1, a non-"000" code here is shown under the
                        // network-error title.
                        fragmentRef.showTitledMessage(
                            fragmentRef.getString(R.string.label_network_error),
                            (response.body as PlayGroupsResponse).errorMessage
                        )
                    }
                } else {
                    // The failure branch also handles a success with a null body, hiding the
                    // indicator before the error dialog.
                    fragmentRef.hideLoading()
                    fragmentRef.showTitledMessage(
                        fragmentRef.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // This branch checks the same two connection-failure strings as type 1 before
                    // reporting getUserPlayGroups to the host; a null message skips the report.
                    if (response.errorMessage != null) if (response.errorMessage.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message1)
                        ) || (response.errorMessage.contains(
                            fragmentRef.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (fragmentRef.hostContext != null) {
                            (fragmentRef.hostContext as DashboardActivity).showError(
                                "getUserPlayGroups",
                                response.code.toString()
                            )
                        }
                    }
                }
            }
        }
    }


}
