/*
 * Reacts to LiveData emissions on the notifications screen, with kind choosing the behaviour: 0
 * treats each value as a bottom-sheet Action and starts the matching reject request, and any other
 * kind treats it as an ApiResponse and refreshes the list on a success code. Each request started
 * here is observed with the fragment's view lifecycle, so its observer is removed once the view is
 * destroyed. Because it reads the fragment's view models, adapter, view lifecycle owner and host
 * activity, it must only receive values while the fragment is added and its view exists.
 */
package app.notifications

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.NotificationInfoList
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import util.StringUtils

class NotificationActionObserver(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : Observer<Any?> {

    /**
     * data arrives as Any?, so each branch casts it, and a value of the wrong type for the chosen
     * kind throws ClassCastException.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // Rejects a friend or watchlist request chosen from the bottom sheet
                val action = data as Action<*>?
                if (action != null && action.actionType !== ActionType.DISMISS) {
                    // This runs for every action other than DISMISS, including types that neither
                    // check below handles.
                    fragment.notificationViewModel!!.clearAction()

                    // The two checks are separate ifs, but an action has only one type, so at most
                    // one request starts per emission.
                    if (action.actionType === ActionType.REJECT_FRIEND_REQUEST) {
                        val item = action.payload as NotificationInfoList
                        val viewModel = fragment.viewModel!! as FriendsRepository
                        viewModel.friendsRepository
                            .cancelPendingRequest(item.actionByUserID, "21")
                            .observe(fragment.viewLifecycleOwner, NotificationItemActionObserver(fragment, item))
                    }
                    if (action.actionType === ActionType.REJECT_WATCHLIST_FRIEND_REQUEST) {
                        val item = action.payload as NotificationInfoList
                        // The provider is scoped to the activity, so this is the ActivityViewModel
                        // that the activity's other screens share; requireActivity throws if the
                        // fragment is detached.
                        val viewModel = ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[ActivityViewModel::class.java]
                        viewModel.cancelPendingWatchRequest(item.actionByUserID)
                            .observe(
                                fragment.viewLifecycleOwner,
                                NotificationItemObserver(fragment, item, 0)
                            )
                    }
                }
            }
            else -> {
                val loadMoreResource = data as ApiResponse<*>?
                if (loadMoreResource!!.loading) {
                    // nothing to do while loading
                } else if (loadMoreResource.isSuccess() && loadMoreResource.body != null) {
                    val response = loadMoreResource.body as StandardResponse
                    // Only errorCode 000 counts as success; a response with any other code leaves
                    // the fragment and adapter untouched.
                    if (StringUtils.equals(response.errorCode, "000")) {
                        fragment.isFirstPageLoaded = true
                        // The isAdded check keeps the adapter from being refreshed once the
                        // fragment has left its activity.
                        if (fragment.notificationsAdapter != null && fragment.isAdded) {
                            fragment.notificationsAdapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Only failures whose message contains one of the two connection-error strings
                    // are logged as a deleteNotification event with the response code; every other
                    // failure is dropped without a trace.
                    if (loadMoreResource.errorMessage != null && (loadMoreResource.errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                                || loadMoreResource.errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        (fragment.hostContext as DashboardActivity?)?.trackEvent(
                            "deleteNotification",
                            loadMoreResource.code.toString()
                        )
                    }
                }
            }
        }
    }
}
