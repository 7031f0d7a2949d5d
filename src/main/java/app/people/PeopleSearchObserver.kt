/*
 * Observes LiveData for a PeopleSearchFragment in one of two modes fixed by type at construction.
 * With type 0 the value is a bottom sheet Action, and cancel-friend-request or unfriend actions
 * start an api call whose result is observed on the fragment's view lifecycle. With any other type
 * the value is handed to the fragment's handleSearchResponse.
 */
package app.people

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment
import app.ui.callbacks.ApiResponseObserver3
import app.clicks.ApiResponseObserver

/** Handles bottom sheet actions (type 0) or global search responses of [PeopleSearchFragment]. */
class PeopleSearchObserver(
    val fragment: PeopleSearchFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // A null action or a DISMISS action is ignored, so no progress is shown for it.
                val action = data as Action<*>?
                if (action != null && action.actionType != ActionType.DISMISS) {
                    // Progress is shown before the request is sent, and the result observers
                    // receive the fragment and the affected UserList.
                    fragment.progressHelper!!.showProgress()
                    val actionType = action.actionType
                    if (actionType == ActionType.CANCEL_FRIEND_REQUEST) {
                        // The payload must be a UserList, and its userId is sent together with the
                        // fixed string argument.
                        val list = action.payload as UserList
                        val viewModel = fragment.viewModel!! as PeopleSearchViewModel
                        viewModel.api.cancelFriendRequest(list.userId, "24")
                            .observe(fragment.viewLifecycleOwner, ApiResponseObserver3(fragment, list, 14))
                    } else if (actionType == ActionType.UN_FRIEND) {
                        val list = action.payload as UserList
                        val viewModel = fragment.viewModel!! as PeopleSearchViewModel
                        viewModel.api.unfriend(list.userId, "24")
                            .observe(fragment.viewLifecycleOwner, ApiResponseObserver(fragment, list, 18))
                    }
                }
            }
            else -> {
                // Any type other than 0 expects an ApiResponse and forwards it with the service
                // name label.
                fragment.handleSearchResponse(
                    data as ApiResponse<*>,
                    "getGlobalSearchResult"
                )
            }
        }
    }

}
