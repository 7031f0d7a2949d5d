/*
 * Routes each LiveData value to one of several screens. onChanged switches on kind, and each
 * handler casts target to its screen and the value to the type that screen expects, usually an
 * ApiResponse. The ApiResponse handlers share one pattern: loading shows a spinner, a successful
 * reply with a body is then checked by its errorCode, and any other reply shows its errorMessage.
 * Kind 21 takes bottom-sheet actions instead, and the invite-link handler goes on to build a short
 * share link asynchronously.
 */
package com.zenrevel.android.activity.arch.helper

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ActionClickListener
import app.invite.InviteFriendsFragment
import app.invite.InviteGroupAdapter
import app.invite.ShareLinkCompleteListener
import app.mood.ui.FragmentResultObserver
import app.ui.callbacks.ApiResponseObserver3
import app.viewmodel.ActivityViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetInviteFriendImageInfoResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.InviteGroupItemInfo
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment
import com.zenrevel.android.activity.ui.invite.InviteSheetFragment
import listeners.Callback
import mc.DynamicLinkService
import navigation.NavGraphDirections
import questiondialog.TwoActionDialog

/**
 * Shared observer that forwards each emitted value to the screen selected by [kind]. target must
 * be the class that kind casts to. Kinds 7 and 20 live in ObserverDispatcher2.
 */
class SearchResultsObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Kinds 0, 5, 9, 16, 21 and 22 have their own branch, and every other kind falls to the
        // else branch and is treated as invite-link info, so target must then be an
        // InviteSheetFragment. A target or value of the wrong class throws ClassCastException.
        when (this.kind) {
            0 -> {
                // Kind 0 passes the database value to NetworkBoundResource as a plain success.
                NetworkBoundResource.forwardSetSuccess(this.target as NetworkBoundResource<*, *>?, it)
                return
            }

            5 -> {
                // The renamed or changed song replaces its row; a null song is ignored.
                val friendsVocalsFragment = this.target as FriendsVocalsFragment
                // A value that is neither null nor a Song throws here. The adapter may itself be
                // null, and then nothing changes.
                val song = it as Song? ?: return
                friendsVocalsFragment.audioAdapter?.updateSong(song)
                return
            }

            9 -> {
                onPlayGroupDetails(it)
                return
            }

            16 -> {
                onAskFriendsResponse(it)
                return
            }

            21 -> {
                onTaskMessageAction(it)
                return
            }

            22 -> {
                onInviteImages(it)
                return
            }

            else -> {
                onInviteLinkInfo(it)
                return
            }
        }
    }

    private fun onPlayGroupDetails(it: Any?) {
        val fragment = this.target as GuestOneToManyQuestionDetailsFragment
        val response = it as ApiResponse<*>
        // Loading returns early here, and every finished reply hides the spinner before anything
        // else is checked.
        if (response.loading) {
            fragment.showLoading()
            return
        }
        fragment.hideLoading()
        if (response.isSuccess() && response.body != null) {
            if ((response.body as StandardResponse).errorCode.equals("000", ignoreCase = true)) {
                // The group was found: back to home the same way the local groups go, with
                // refresh switched off first.
                fragment.oneToManyViewModel.setRefreshing(false)
                val destination: NavDestination? = fragment.navController.currentDestination
                // navigate with an action id throws IllegalArgumentException when the action is
                // not defined from the current destination. The move home therefore happens only
                // while the details screen is current, and a repeated success after leaving that
                // screen does nothing.
                if (destination != null && destination.id == R.id.nav_one_to_many_question_details) {
                    fragment.navController.navigate(R.id.action_nav_one_to_many_question_details_to_nav_home)
                }
            } else {
                fragment.showMessage((response.body as StandardResponse).errorMessage)
            }
        } else {
            fragment.showMessage(response.errorMessage)
        }
    }

    private fun onAskFriendsResponse(it: Any?) {
        val fragment = this.target as AskFriendsBottomSheetFragment
        val response = it as ApiResponse<*>
        // Unlike the play-group handler, hideLoading is called in each finished branch. An
        // errorCode other than "000", or a failed reply, shows an alert rather than a message.
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            val body = response.body as GameActivityUpdateResponse
            if (body.errorCode.equals("000", ignoreCase = true)) {
                // The question went out: the server's message is shown, and its button hands the
                // new status on and closes the sheet (ActionClickListener kind 6).
                fragment.showMessage(body.message, ActionClickListener(fragment, response, 6))
            } else {
                fragment.showAlert(body.errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showAlert(response.errorMessage)
        }
    }

    private fun onTaskMessageAction(it: Any?) {
        val fragment = this.target as TaskMessageQuestionDetailsFragment
        val action = it as Action<*>?
        if (action == null || action.actionType === ActionType.DISMISS) {
            return
        }
        fragment.bottomSheetViewModel.clearAction()
        // Every handled action must carry a FeedsList payload. It supplies the activity and post
        // ids for the privacy dialog and the post id for the delete.
        val feedsList = action.payload as FeedsList
        // Only the three listed types act; any other type is cleared and then ignored. In the
        // delete dialog, a null result or any code other than 1 leaves the post in place.
        when (action.actionType) {
            ActionType.EDIT_GAME_VISIBILITY -> fragment.navController.navigate(
                NavGraphDirections.editPrivacyDialog(feedsList.activityId, feedsList.postId)
            )
            // Delete asks first; "Yes" (code 1) deletes the post and the result goes to
            // ApiResponseObserver3 kind 12.
            ActionType.DELETE_GAME -> TwoActionDialog.show(
                fragment.requireActivity(),
                fragment.getString(R.string.label_confirm),
                fragment.getString(R.string.message_delete_post),
                feedsList,
                "Cancel",
                "Yes",
                Callback<androidx.core.util.Pair<Int, FeedsList>> { result ->
                    if (result != null && result.first == 1) {
                        (fragment.viewModel as ActivityViewModel).loadPostsAction(feedsList.postId)
                            .observe(fragment.viewLifecycleOwner, ApiResponseObserver3(fragment, feedsList, 12))
                    }
                }
            )
            // Report abuse asks first; the answer goes to FragmentResultObserver kind 4.
            ActionType.REPORT_ABUSE -> TwoActionDialog.show(
                fragment.requireActivity(),
                fragment.getString(R.string.label_confirm),
                fragment.getString(R.string.message_report_post_abuse),
                feedsList,
                "Cancel",
                "Yes",
                FragmentResultObserver(fragment, feedsList, 4)
            )
            else -> {}
        }
    }

    private fun onInviteImages(it: Any?) {
        val fragment = this.target as InviteFriendsFragment
        val response = it as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            val body = response.body as GetInviteFriendImageInfoResponse
            if (body.errorCode.equals("000", ignoreCase = true)) {
                // One group item per image row, in the order the rows first appear.
                val groups = ArrayList<InviteGroupItemInfo>()
                body.inviteFriendImageInfoList.groupBy { it.imageRow }.values.forEach {
                    groups.add(InviteGroupItemInfo(it))
                }
                // The layout manager and a new adapter are set on every successful reply, so a
                // later reply replaces the whole list instead of adding to it.
                fragment.binding.groupList.layoutManager = LinearLayoutManager(fragment.hostContext)
                fragment.binding.groupList.adapter = InviteGroupAdapter(groups, fragment.requireContext())
            } else {
                fragment.showMessage(body.errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            val errorMessage = response.errorMessage
            // Besides showing the message, a failure whose text contains either unable-to-connect
            // string is reported to the dashboard with this request's name and the response code.
            // A null host skips the report.
            if (errorMessage != null && (errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                        || errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))
            ) {
                (fragment.hostContext as DashboardActivity?)?.reportConnectionError("inviteFriendImageInfo", response.code.toString())
            }
        }
    }

    private fun onInviteLinkInfo(it: Any?) {
        val fragment = this.target as InviteSheetFragment
        val response = it as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
            return
        }
        fragment.hideLoading()
        // Each early return from here on comes after hideLoading, so a failed reply or an
        // errorCode other than "000" leaves the spinner off.
        if (!response.isSuccess() || response.body == null) {
            fragment.showMessage(response.errorMessage)
            return
        }
        val body = response.body as GetUserLinkInfoResponse
        if (!body.errorCode.equals("000", ignoreCase = true)) {
            fragment.showMessage(body.errorMessage)
            return
        }
        val linkUserId = body.linkUserId
        val linkType = body.linkType
        // Loading stays up while the short link is built; the share step hides it.
        fragment.showLoading()
        // The description is picked by linkType, ignoring case. For example, "card" gives the card
        // text and "1TOM" gives the questions text. Any other value, null included, gets the
        // default.
        val description = if (linkType.equals("Card", ignoreCase = true)) {
            "Fun cards to share with friends"
        } else if (linkType.equals("1toM", ignoreCase = true)) {
            "Fun questions to ask friends"
        } else {
            "A place for good friends"
        }
        val bundle = Bundle()
        bundle.putString("st", body.activityText)
        // TextUtils.isEmpty is also true for null, so Uri.parse is never handed null.
        bundle.putParcelable("si", Uri.parse(if (TextUtils.isEmpty(body.activityImageUrl)) "" else body.activityImageUrl))
        bundle.putString("sd", description)
        val navigationBundle = Bundle()
        navigationBundle.putInt("efr", 1)
        // The builder's link carries linkUserId and linkType as query parameters. The three
        // bundles are then copied into its parameters, and because their keys differ, the order of
        // the putAll calls does not change the result.
        val linkBuilder = DynamicLinkService.getInstance().createLink()
        linkBuilder.setLink(Uri.parse("https://www.app.example/?linkUserId=$linkUserId&linkType=$linkType"))
        linkBuilder.applyDomainUriPrefix()
        val androidBundle = Bundle()
        androidBundle.putString("apn", "com.example.android.activity")
        (linkBuilder.parameters as Bundle).putAll(androidBundle)
        (linkBuilder.parameters as Bundle).putAll(bundle)
        (linkBuilder.parameters as Bundle).putAll(navigationBundle)
        // buildShortLink completes later. The listener is registered with the activity and gets
        // linkUserId, userLink and title from this reply for the share step.
        linkBuilder.buildShortLink().addOnCompleteListener(
            fragment.requireActivity(),
            ShareLinkCompleteListener(fragment, linkUserId, body.userLink, body.title)
        )
    }
}
