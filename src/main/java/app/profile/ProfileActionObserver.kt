/*
 * Observes three LiveData streams for a profile screen, and kind picks which one. Kind 0 handles
 * bottom-sheet actions, kind 1 handles paged feed responses, and any other kind handles the
 * response to cancelling a friend request. Kind 0 turns each action into a navigation, a
 * confirmation dialog, or a network call. The LiveData from that call is observed for the view
 * lifecycle by a FriendRequestObserver whose kind depends on the action. The other kinds read an
 * ApiResponse in its loading, success or error state and update loading flags, the adapter's
 * loading row, progress UI and alerts. Host-connection failures are also reported to
 * DashboardActivity.
 */
package app.profile

import androidx.lifecycle.Observer
import app.activity.observer.ActionCallback
import app.dispatch3.ResultCallback
import questiondialog.TwoActionDialog
import navigation.NavGraphDirections
import app.network.AuthHeaderBuilder
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.TaskAndMessageGameActivityResResponse
import com.zenrevel.android.activity.models.UserActionStandardResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.profile.ProfileFragment

class ProfileActionObserver(val fragment: ProfileFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The value type must match the kind: an Action for 0 and an ApiResponse for every other
        // kind. A mismatch throws a ClassCastException.
        when (this.kind) {
            0 -> {
                val profileFragment = this.fragment
                // A null action or DISMISS is ignored. Every other action is first cleared from
                // the shared model (the sheet has closed itself), so it is not handled twice.
                // Types not listed below get only that clearing.
                val action = value as Action<*>?
                if (action != null && action.actionType != ActionType.DISMISS) {
                    profileFragment.bottomSheetViewModel.clearAction()
                    when (action.actionType) {
                        // The payload must be a FeedsList. Its activityId and postId become the
                        // arguments of the global privacy-edit dialog destination.
                        ActionType.EDIT_GAME_VISIBILITY -> {
                            val feedsList = action.payload as FeedsList
                            val activityId = feedsList.activityId
                            val postId = feedsList.postId
                            profileFragment.navController.navigate(NavGraphDirections.ActionGlobalNavEditPrivacyDialog(activityId, postId))
                        }
                        ActionType.DELETE_GAME -> {
                            val feedsList: FeedsList = action.payload as FeedsList
                            // Nothing is deleted here. The dialog receives the post and a
                            // ResultCallback of kind 9 that handles the answer.
                            TwoActionDialog.show(
                                profileFragment.requireActivity(),
                                profileFragment.getString(R.string.label_confirm),
                                profileFragment.getString(R.string.message_delete_post),
                                feedsList,
                                "Cancel",
                                "Yes",
                                ResultCallback(profileFragment, feedsList, 9)
                            )
                        }
                        // This works like DELETE_GAME but with the abuse-report message. The
                        // answer goes to an ActionCallback of kind 6, so nothing is reported until
                        // the dialog's callback runs.
                        ActionType.REPORT_ABUSE -> {
                            val feedsList: FeedsList = action.payload as FeedsList
                            TwoActionDialog.show(
                                profileFragment.requireActivity(),
                                profileFragment.getString(R.string.label_confirm),
                                profileFragment.getString(R.string.message_report_post_abuse),
                                feedsList,
                                "Cancel",
                                "Yes",
                                ActionCallback(profileFragment, feedsList, 6)
                            )
                        }
                        // The payload is cast to String, so any other payload type throws here.
                        // The call's LiveData is observed by a FriendRequestObserver of kind 1.
                        ActionType.UN_FRIEND -> {
                            val str: String = action.payload as String
                            val profileViewModel = profileFragment.viewModel!! as ProfileViewModel
                            profileViewModel.helper.removeFriend(str, "22").observe(
                                profileFragment.viewLifecycleOwner, FriendRequestObserver(profileFragment, 1)
                            )
                        }
                        // Unlike UN_FRIEND, the payload is turned into a string with toString
                        // instead of being cast. The result goes to a FriendRequestObserver of
                        // kind 0.
                        ActionType.CANCEL_FRIEND_REQUEST -> {
                            val str: String = action.payload.toString()
                            val profileViewModel = profileFragment.viewModel!! as ProfileViewModel
                            profileViewModel.helper.cancelFriendRequest(str, "22").observe(
                                profileFragment.viewLifecycleOwner, FriendRequestObserver(profileFragment, 0)
                            )
                        }
                        // userProfileResponse must already be loaded, because each of its reads
                        // uses !! and throws if it is null. The payload must be a String user id.
                        ActionType.BLOCK -> {
                            val userId = action.payload as String
                            val userItem = UserList()
                            userItem.userId = userId
                            userItem.status = "Y"
                            userItem.firstName = profileFragment.userProfileResponse!!.userProfileData.userName
                            userItem.lastName = ""
                            userItem.profilePicture = profileFragment.userProfileResponse!!.userProfileData.userProfilePicture
                            userItem.followerStatus = profileFragment.userProfileResponse!!.userProfileData.followStatus
                            val profileViewModel = profileFragment.viewModel!! as ProfileViewModel
                            val repository = profileViewModel.converter
                            // The header is built from the session's key_auth_token, and its field
                            // a is what gets passed to the API call.
                            val authHeader = AuthHeaderBuilder(
                                repository.session.getString("key_auth_token")
                            )
                            val params = hashMapOf<String, Any?>("screenId" to "20", "serviceName" to "blockUser")
                            params["userId"] = userItem.userId
                            // The block result goes to a FriendRequestObserver of kind 3, for the
                            // view lifecycle.
                            repository.api.blockUser(authHeader.a, params)
                                .observe(profileFragment.viewLifecycleOwner, FriendRequestObserver(profileFragment, 3))
                        }
                        ActionType.BLOCK_REPORT -> {
                            val userId = action.payload as String
                            val userItem = UserList()
                            userItem.userId = userId
                            userItem.status = "Y"
                            userItem.firstName = profileFragment.userProfileResponse!!.userProfileData.userName
                            userItem.lastName = ""
                            userItem.profilePicture = profileFragment.userProfileResponse!!.userProfileData.userProfilePicture
                            userItem.followerStatus = profileFragment.userProfileResponse!!.userProfileData.followStatus
                            val profileViewModel = profileFragment.viewModel!! as ProfileViewModel
                            val repository = profileViewModel.converter
                            val authHeader = AuthHeaderBuilder(
                                repository.session.getString("key_auth_token")
                            )
                            // This matches BLOCK except that serviceName is "blockAndReportUser"
                            // and the observer kind is 4.
                            val params = hashMapOf<String, Any?>("screenId" to "20", "serviceName" to "blockAndReportUser")
                            params["userId"] = userItem.userId
                            repository.api.blockAndReportUser(authHeader.a, params)
                                .observe(profileFragment.viewLifecycleOwner, FriendRequestObserver(profileFragment, 4))
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                val profileFragment = this.fragment
                // While loading, a loading row is added to the feed list, but only if the adapter
                // has been created.
                val data = value as ApiResponse<*>
                if (data.loading) {
                    val feedsAdapter = profileFragment.feedsAdapter
                    if (feedsAdapter != null) {
                        feedsAdapter.addLoading()
                    }
                } else {
                    when {
                        // This branch needs both a success flag and a non-null body. A successful
                        // response with no body falls to the error branch.
                        data.isSuccess() && data.body != null -> {
                            val feedsAdapter = profileFragment.feedsAdapter
                            if (feedsAdapter != null) {
                                feedsAdapter.removeLoading()
                            }
                            profileFragment.isLoading = false
                            // Only errorCode "000" counts as success. Any other code ends paging
                            // and shows the body's errorMessage.
                            if ((data.body as TaskAndMessageGameActivityResResponse).errorCode == "000") {
                                val feedsList = (data.body as TaskAndMessageGameActivityResResponse).feedsList
                                // A null or empty list marks the last page, so no further page is
                                // requested.
                                if (feedsList == null || feedsList.isEmpty()) {
                                    profileFragment.isLastPage = true
                                    profileFragment.onLastPageLoaded()
                                } else {
                                    val feedsList2: List<FeedsList> = (data.body as TaskAndMessageGameActivityResResponse).feedsList
                                    profileFragment.feedsAdapter!!.addItems(feedsList2)
                                    // Paging stops once one response holds at least as many items
                                    // as postIds has entries. For example, with 10 post ids, a
                                    // page of 10 ends paging, while a page of 6 leaves it open.
                                    // postIds must be non-null.
                                    if (feedsList2.size >= profileFragment.postIds!!.size) {
                                        profileFragment.isLastPage = true
                                        profileFragment.onLastPageLoaded()
                                    }
                                }
                            } else {
                                profileFragment.isLastPage = true
                                profileFragment.onLastPageLoaded()
                                profileFragment.showAlert((data.body as TaskAndMessageGameActivityResResponse).errorMessage)
                            }
                        }
                        else -> {
                            // isLoading is cleared and the loading row removed before the alert is
                            // shown, so a later scroll can retry.
                            profileFragment.isLoading = false
                            val feedsAdapter = profileFragment.feedsAdapter
                            if (feedsAdapter != null) {
                                feedsAdapter.removeLoading()
                            }
                            profileFragment.showAlert(data.errorMessage)
                            // The service error is logged only when the message contains either
                            // host-connection string. Other failures only show the alert.
                            if (data.errorMessage != null && (data.errorMessage!!.contains(
                                    profileFragment.getString(R.string.unable_to_connect_host_message1)
                                ) || data.errorMessage!!.contains(
                                    profileFragment.getString(R.string.unable_to_connect_host_message3)
                                ))
                            ) {
                                // When hostContext is set, it must be a DashboardActivity.
                                if (profileFragment.hostContext != null) {
                                    (profileFragment.hostContext as DashboardActivity).logServiceError("getNextUserProfilePosts", data.code.toString())
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val profileFragment = this.fragment
                val data = value as ApiResponse<*>
                // While loading, progress is shown and the method returns, so no alert can appear
                // for that emission.
                if (data.loading) {
                    profileFragment.showProgress()
                    return
                }
                when {
                    data.isSuccess() && data.body != null -> {
                        profileFragment.hideProgress()
                        val userActionStandardResponse = data.body as UserActionStandardResponse
                        // On "000" the relation text is set to "Add as Friend" and the UI is
                        // redrawn. The early return skips the error alert.
                        if (userActionStandardResponse.errorCode == "000") {
                            profileFragment.userProfileResponse!!.userProfileData.loginUserProfileRelation = "Add as Friend"
                            profileFragment.updateProfileUi()
                            return
                        }
                        profileFragment.showAlertWithTitle(profileFragment.getString(R.string.label_network_error), userActionStandardResponse.errorMessage)
                    }
                    else -> {
                        profileFragment.hideProgress()
                        profileFragment.showAlertWithTitle(profileFragment.getString(R.string.label_network_error), data.errorMessage)
                        // Returns early unless the message contains one of the two host-connection
                        // strings. A null message also returns here.
                        if (data.errorMessage == null || !(data.errorMessage!!.contains(profileFragment.getString(R.string.unable_to_connect_host_message1)) || data.errorMessage!!
                                    .contains(profileFragment.getString(R.string.unable_to_connect_host_message3)))
                        ) {
                            return
                        }
                        // When hostContext is set it must be a DashboardActivity. The failure is
                        // logged under "cancelPendingRequest" with the response code.
                        if (profileFragment.hostContext != null) {
                            (profileFragment.hostContext as DashboardActivity).logServiceError("cancelPendingRequest", data.code.toString())
                        }
                    }
                }
            }
        }
    }
}
