/*
 * Routes values from many LiveData sources to screen-specific handlers: each LiveDataObserver is
 * bound to one target and one kind, and onChanged switches on kind, casts target and value to the
 * types that branch expects, and then works on that screen's views, view models, preferences and
 * navigation. Most branches either consume a one-shot value (a chosen Action, selected privacy
 * groups, an updated Song, a survey) and often reset its source in the view model, or follow a
 * shared ApiResponse pattern of loading, success with errorCode "000", and failure. Several
 * branches start a follow-up request and attach another observer with its own mode number, so the
 * flow continues there. A kind paired with the wrong target type fails at the cast on the first
 * emission.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.games.ui.AnswerQuestionDialogFragment
import app.games.ui.FragmentValueCallback
import app.dispatch3.ResultCallback
import listeners.ClickListenerWrapper
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import app.ui.callbacks.FriendsVocalsObserver
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.GetInviteFriendImageInfoResponse
import com.zenrevel.android.activity.models.GetTermsConditionsResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.IntroResponse
import com.zenrevel.android.activity.models.InviteGroupItemInfo
import com.zenrevel.android.activity.models.LinkData
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.Message
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.PushSettingsItem
import com.zenrevel.android.activity.models.SignUpResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment
import com.zenrevel.android.activity.ui.audio.models.AudioCategory
import com.zenrevel.android.activity.ui.audio.models.BackgroundAudio
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.contactus.ContactUsFragment
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.FunCardsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import com.zenrevel.android.activity.ui.invite.InviteSheetFragment
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.SignUpFragment
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment
import com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment
import com.zenrevel.android.activity.ui.settings.fragments.WebContentFragment
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import androidx.appcompat.app.AppCompatActivity
import compression.CompressTaskRunner
import compression.CompressionUtils
import app.databinding.UpdateTitleDialogBinding
import questiondialog.TwoActionDialog
import app.ui.clicks.DispatchingClickListener
import files.FileUtils
import compression.CompressionCallback
import uploader.CallbackAdapter
import app.invite.InviteGroupAdapter
import java.util.Objects
import com.google.gson.Gson as JsonSerializer
import navigation.NavGraphDirections
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import androidx.navigation.NavOptions
import videoencode.VideoEncodeArgs

class LiveDataObserver(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread with each new value. Branches that cast to a nullable
     * type treat null as nothing pending and do nothing. Kinds 5, 6, 8, 9, 14, 16 to 19 and the
     * default cast to a non-null type or use !!, so a null value there throws.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Handles a bottom-sheet Action chosen on the audio search screen; a null action or
            // DISMISS is ignored.
            0 -> {
                val fragment = target as AudioSearchFragment
                val action = value as Action<*>?
                if (action != null && action.actionType != ActionType.DISMISS) {
                    // clearAction runs before the when, so it runs for every non-DISMISS action,
                    // including types that reach the empty else branch.
                    fragment.userActionViewModel.clearAction()
                    when (action.actionType) {
                        // The like, unlike, follow and unfollow branches only start the request.
                        // They attach a new observer built from the fragment, the song and a mode
                        // number, and the result is handled there. Observing with
                        // viewLifecycleOwner ties that observer to the fragment's view lifecycle.
                        ActionType.UNLIKE -> {
                            val song = action.payload as Song
                            fragment.viewModel.unlikeAudio(song.id)
                                .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, song, 1))
                        }
                        ActionType.LIKE -> {
                            val song = action.payload as Song
                            fragment.viewModel.likeAudio(song.id)
                                .observe(fragment.viewLifecycleOwner, AudioActionObserver(fragment, song, 0))
                        }
                        ActionType.VIEW_PROFILE -> {
                            val song = action.payload as Song
                            // popUpTo nav_vocals_main with inclusive false removes the
                            // destinations above it but keeps that screen. The creator's vocals
                            // screen then opens on top of it instead of piling onto whatever was
                            // open.
                            val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_vocals_main, false).build()
                            fragment.navController!!.navigate(
                                    NavGraphDirections.ActionGlobalNavVocalsMain(
                                            song.userId,
                                            song.userName),
                                    navOptions)
                        }
                        // All four filter branches follow one shape. Each sets filterValue and its
                        // title, clears both query strings, scrolls to the top, saves the value
                        // under KEY_SELECTED_FILTER_INT, retitles the toolbar and fetches with its
                        // own request name. The values are friends "1", trending "0", favourite
                        // "3" and mine "2". Kind 3 reads the same key and treats "0" differently.
                        ActionType.FILTER_FRIENDS -> {
                            fragment.filterValue = "1"
                            fragment.filterTitle = "Friends Vocals"
                            fragment.filterQuery = ""
                            fragment.searchQuery = ""
                            // Scrolls back to item 0 so the refetched list is shown from its start
                            // rather than at the old scroll position.
                            fragment.layoutManager.smoothScrollToPosition(fragment.binding.recyclerView, null, 0)
                            fragment.preferenceHelper.save("KEY_SELECTED_FILTER_INT", "1")
                            (fragment.hostContext as DashboardActivity).setToolbarTitle(fragment.filterTitle)
                            fragment.fetchAudios("getFriendAudioInfo")
                        }
                        ActionType.FILTER_TRENDING -> {
                            fragment.filterValue = "0"
                            fragment.filterTitle = "Trending Vocals"
                            fragment.filterQuery = ""
                            fragment.searchQuery = ""
                            fragment.layoutManager.smoothScrollToPosition(fragment.binding.recyclerView, null, 0)
                            fragment.preferenceHelper.save("KEY_SELECTED_FILTER_INT", "0")
                            (fragment.hostContext as DashboardActivity).setToolbarTitle(fragment.filterTitle)
                            fragment.fetchAudios("getAudioInfo")
                        }
                        ActionType.FILTER_FAVORITE -> {
                            fragment.filterValue = "3"
                            fragment.filterTitle = "Favorite Vocals"
                            fragment.filterQuery = ""
                            fragment.searchQuery = ""
                            fragment.layoutManager.smoothScrollToPosition(fragment.binding.recyclerView, null, 0)
                            fragment.preferenceHelper.save("KEY_SELECTED_FILTER_INT", "3")
                            (fragment.hostContext as DashboardActivity).setToolbarTitle(fragment.filterTitle)
                            fragment.fetchAudios("getAudioInfoLikedByLoginUser")
                        }
                        ActionType.FILTER_MINE -> {
                            fragment.filterValue = "2"
                            fragment.filterTitle = "My Vocals"
                            fragment.filterQuery = ""
                            fragment.searchQuery = ""
                            fragment.layoutManager.smoothScrollToPosition(fragment.binding.recyclerView, null, 0)
                            fragment.preferenceHelper.save("KEY_SELECTED_FILTER_INT", "2")
                            (fragment.hostContext as DashboardActivity).setToolbarTitle(fragment.filterTitle)
                            fragment.fetchAudios("getLoginUserAudioInfo")
                        }
                        ActionType.FOLLOW -> {
                            val song = action.payload as Song
                            fragment.viewModel.followAudioCreator(song.userId)
                                .observe(fragment.viewLifecycleOwner, AudioActionObserver(fragment, song, 1))
                        }
                        // Nothing is reported in this branch. It builds a confirm Action of type
                        // REPORT_INAPPROPRIATE_CONFIRM that carries the same song and the red
                        // colour resource. That action, the actions list, the key
                        // KEY_BOTTOM_SHEET_ACTIONS, the heading, the message and navController are
                        // passed to the helper calls below.
                        ActionType.REPORT_INAPPROPRIATE -> {
                            val song = action.payload as Song
                            val actions = ArrayList<Action<*>?>()
                            android.support.v4.media.a_2.j("Report Inappropriate?",
                                    android.support.v4.media.c_2.d(actions,
                                            Action(fragment.getString(R.string.label_confirm), R.color.color_red, ActionType.REPORT_INAPPROPRIATE_CONFIRM, song),
                                            "KEY_BOTTOM_SHEET_ACTIONS", actions),
                                    """
                                                This will inform team Kindloop to look into the content for appropriateness. If the content is found to be violating the Kindloop’s content policy, it will be removed from the platform. This may take a few hours. ${"\n\n"}Content will remain available till the process is completed.
                                                """.trimIndent(),
                                    fragment.navController)
                        }
                        ActionType.UNFOLLOW -> {
                            val song = action.payload as Song
                            fragment.viewModel.unfollowAudioCreator(song.userId)
                                .observe(fragment.viewLifecycleOwner, ApiResponseObserver(fragment, song, 1))
                        }
                        // The whole Song object travels as the navigation argument to the share
                        // destination.
                        ActionType.SHARE_SONG -> {
                            val song = action.payload as Song
                            val directions = NavGraphDirections.ShareSongDirection(song)
                            fragment.navController.navigate(directions)
                        }
                        // Builds a Conversation locally rather than loading one. Its id is the
                        // literal "EMPTY", and its two participants are the logged-in user and the
                        // song's creator, with the creator's name, picture and user type copied
                        // in.
                        ActionType.MESSAGE -> {
                            val song = action.payload as Song
                            val conversation = Conversation()
                            conversation.id = "EMPTY"
                            conversation.userName = song.userName
                            // This preference key is written by onLoginResponse and
                            // onSignUpResponse below when a response succeeds.
                            conversation.userOne = fragment.preferenceHelper.read("key_logged_in_user_id")
                            conversation.userTwo = song.userId
                            conversation.profilePicture = song.profilePicture
                            conversation.userTypeId = song.userTypeId
                            val audioFragmentDirections = NavGraphDirections.ActionGlobalNavConversations(conversation)
                            fragment.navController.navigate(audioFragmentDirections)
                        }
                        // Shows a rename dialog inflated from UpdateTitleDialogBinding. The
                        // current title is prefilled only when TextUtils.isEmpty is false, so a
                        // null or "" title leaves the field blank. Cancel only dismisses. OK is
                        // wrapped in ClickListenerWrapper around a TitleSaveClickListener2, which
                        // receives the song, the binding, the fragment and the dialog.
                        ActionType.RENAME_AUDIO -> {
                            val song = action.payload as Song
                            val context = fragment.binding.root.context
                            val dialogBuilder = AlertDialog.Builder(context)
                            val builder = UpdateTitleDialogBinding.inflate(LayoutInflater.from(fragment.requireActivity()))
                            dialogBuilder.setView(builder.root)
                            // With cancel disabled, back presses and outside taps do not close the
                            // dialog, so the user leaves through its buttons.
                            dialogBuilder.setCancelable(false)
                            val alertDialog = dialogBuilder.create()
                            builder.tvDialogTitle.text = "Rename Title"

                            if (!TextUtils.isEmpty(song.title)) {
                                builder.edtGroupName.setText(song.title)
                            }
                            builder.btnDialogCancel.setOnClickListener(ClickListenerWrapper { alertDialog.dismiss() })
                            builder.btnDialogOk.setOnClickListener(ClickListenerWrapper(TitleSaveClickListener2(song, builder, fragment, alertDialog, 0)))
                            val window = alertDialog.window
                            // Window size and the transparent background are applied after
                            // create() and before show(), so the inflated layout fills the screen
                            // instead of sitting in the default dialog frame.
                            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                            alertDialog.show()
                        }
                        // Requests a share link for this song with the fixed arguments "Audio",
                        // the song id, "53" and an empty string. The response goes to an
                        // OwnerObserver with mode 1.
                        ActionType.SHARE_LINK -> {
                            val song = action.payload as Song
                            fragment.dashboardViewModel.getUserLinkInfo("Audio", song.id, "53", "").observe(
                                    fragment.viewLifecycleOwner,
                                    OwnerObserver(fragment, 1))
                        }
                        // Keeps the action on the fragment. The song's current privacyId entries
                        // are posted as PrivacyGroup objects that carry only groupId, and then the
                        // group list is loaded with argument "18" and handled by ResponseObserver
                        // mode 1.
                        ActionType.PRIVACY_SELECT -> {
                            fragment.selectedAction = action
                            val song = action.payload as Song
                            // privacyId must be comma-separated integers with no spaces. "1,4"
                            // yields groups 1 and 4 and "" none, while "1, 4" makes toInt throw
                            // NumberFormatException.
                            val ids = song.privacyId.split(",").filter { it.isNotEmpty() }.toTypedArray()
                            val groups: MutableList<PrivacyGroup?> = ArrayList()
                            for (id in ids) {
                                val group = PrivacyGroup()
                                group.groupId = id.toInt()
                                groups.add(group)
                            }
                            fragment.selectPrivacyViewModel.postGroups(groups)
                            fragment.selectPrivacyViewModel.loadGroups("18").observe(
                                    fragment.viewLifecycleOwner, ResponseObserver(fragment, song, 1))
                        }
                        // Uses the same confirmation shape as the report branch: a black confirm
                        // action of type DELETE_AUDIO_CONFIRMATION carrying the song, with an
                        // empty message. Nothing is deleted in this branch.
                        ActionType.DELETE_AUDIO -> {
                            val song = action.payload as Song
                            val actions = ArrayList<Action<*>?>()
                            val confirmationHeading = "Do you want to delete this audio?"
                            val confirmationMessage = ""
                            android.support.v4.media.a_2.j(confirmationHeading,
                                    android.support.v4.media.c_2.d(actions,
                                            Action(fragment.getString(R.string.action_label_delete_confirm),
                                                    R.color.color_black, ActionType.DELETE_AUDIO_CONFIRMATION, song),
                                            "KEY_BOTTOM_SHEET_ACTIONS", actions),
                                    confirmationMessage, fragment.navController)
                        }
                        else -> {}
                    }
                }
            }
            // Applies a privacy-group selection on the previous audio games list. A null or empty
            // list is ignored.
            1 -> {
                val fragment = target as AudioGamesPreviousListFragment
                @Suppress("unchecked_cast")
                val selectedPrivacyGroups = value as List<PrivacyGroup>?
                if (selectedPrivacyGroups != null && selectedPrivacyGroups.size > 0) {
                    // The selection is reset before anything else, so it is consumed even when no
                    // action is pending. In that case the joined ids are computed and dropped.
                    fragment.viewModel.setPrivacyGroups(null)
                    val privacyIds: MutableList<Int> = ArrayList()
                    for (group in selectedPrivacyGroups) {
                        privacyIds.add(group.groupId)
                    }
                    // The group ids are joined in list order by getTokenSeparatedString with ","
                    // as the separator.
                    val selectedPrivacyIds = Utilities.getTokenSeparatedString(privacyIds, ",")
                    val action = fragment.selectedAction
                    if (action != null) {
                        // selectedAction is cleared before the request starts. A later non-empty
                        // selection with no new pending action therefore does not update the same
                        // song again.
                        fragment.selectedAction = null
                        val song = action.payload as Song
                        // The visibility result goes to ObserverDispatcher with mode 2.
                        fragment.viewModel.updateAudioVisibility(selectedPrivacyIds, song.id).observe(fragment.viewLifecycleOwner, ObserverDispatcher(fragment, 2))
                    }
                }
            }
            // Same flow as kind 1, with two differences. The joined ids are stored on the fragment
            // in selectedPrivacyIds, so they persist even with no pending action. The song comes
            // from pendingAction, and the result goes to Callback with mode 1.
            2 -> {
                val fragment = target as FriendsVocalsFragment
                @Suppress("unchecked_cast")
                val selectedPrivacyGroups = value as List<PrivacyGroup>?
                if (selectedPrivacyGroups != null && selectedPrivacyGroups.size > 0) {
                    fragment.viewModel.setPrivacyGroups(null)
                    val privacyIds: MutableList<Int> = ArrayList()
                    for (group in selectedPrivacyGroups) {
                        privacyIds.add(group.groupId)
                    }
                    fragment.selectedPrivacyIds = Utilities.getTokenSeparatedString(privacyIds, ",")
                    val action = fragment.pendingAction
                    if (action != null) {
                        fragment.pendingAction = null
                        val song = action.payload as Song
                        fragment.viewModel.updateAudioVisibility(fragment.selectedPrivacyIds, song.id).observe(fragment.viewLifecycleOwner, Callback(fragment, 1))
                    }
                }
            }
            // Applies an updated Song to the others-vocals list. With the saved filter at "0", a
            // song whose privacyId is exactly "1" is not passed to updateSong and any other
            // privacyId is; for example, "1,4" still updates. For every other filter value,
            // updateItem runs unconditionally.
            3 -> {
                val fragment = target as OthersVocalsFragment
                val song = value as Song?
                if (song != null) {
                    if (fragment.preferenceHelper.read("KEY_SELECTED_FILTER_INT") == "0") {
                        if (song.privacyId != "1") {
                            fragment.audioAdapter!!.updateSong(song)
                        }
                    } else {
                        fragment.audioAdapter!!.updateItem(song)
                    }
                    val title = song.title
                    // The follow-up call takes the title, so it is skipped when the title is null.
                    // setSong(null) still runs afterwards in both cases.
                    if (title != null) {
                        android.support.v4.media.c_2.q(title, "'s privacy has been updated.", fragment.hostContext, 1)
                    }
                    fragment.viewModel.setSong(null)
                }
            }
            // Accepts a category only when both the category and its id are non-null. The name is
            // shown, the category is kept on the fragment, and categoryId holds the id as text, so
            // id 7 gives "7".
            4 -> {
                val fragment = target as RecorderSettingsFragment
                val category = value as AudioCategory?
                if (category?.id != null) {
                    fragment.binding.categoryText.text = category.name
                    fragment.audioCategory = category
                    val value1 = BackgroundAudio(-1, -1)
                    // A BackgroundAudio(-1, -1) entry is appended each time this runs, so the same
                    // category object delivered twice gains two such entries.
                    category.backgroundAudioList.add(value1)
                    fragment.categoryId = category.id.toString()
                }
            }
            // The ApiResponse branches share three states. Loading shows progress. A success with
            // a body hides progress and checks the body's errorCode against "000", ignoring case.
            // Anything else hides progress and shows errorMessage. Here a "000" result shows a
            // sent message whose button goes through DispatchingClickListener mode 5.
            5 -> {
                val fragment = target as ContactUsFragment
                val responseResource = value as ApiResponse<*>
                if (responseResource.loading) {
                    fragment.showLoading()
                } else if (responseResource.isSuccess && responseResource.body != null) {
                    fragment.hideLoading()
                    if ((responseResource.body as StandardResponse).errorCode.equals("000", ignoreCase = true)) {
                        val message = "Your message has been sent successfully"
                        fragment.showMessage(message, DispatchingClickListener(fragment, 5))
                    } else {
                        fragment.showError((responseResource.body as StandardResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showError(responseResource.errorMessage)
                    // A failure is reported to DashboardActivity only when errorMessage contains
                    // one of the two unable_to_connect_host strings. The first argument names the
                    // request and the second is the response code as text. The hostContext null
                    // check guards only this report.
                    if (responseResource.errorMessage != null
                            && (responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).reportConnectionError("contactUs", responseResource.code.toString())
                        }
                    }
                }
            }
            // Only true calls onConfirmed on the CompressionCallback target. false does nothing,
            // and null throws at the non-null Boolean cast.
            6 -> {
                val fragment = target as CompressionCallback
                val isValid = value as Boolean
                if (isValid) fragment.onConfirmed()
            }
            // Marks an activity as answered when a finished survey arrives. pendingSurveyList is
            // nulled first, so it is cleared even when no activity matches.
            7 -> {
                val fragment = target as app.activity.observer.PlayGamesFragment2
                val surveyCO = value as SurveyCOList?
                if (surveyCO != null) {
                    fragment.surveyViewModel.pendingSurveyList.value = null
                    // Stops at the first activity whose activityId equals
                    // surveyIdFromQuestionListing. Only that item gets the flag, the "answered"
                    // state, the survey object and an adapter refresh.
                    for (info in fragment.activities!!) {
                        if (surveyCO.surveyIdFromQuestionListing == info.activityId) {
                            surveyCO.setUserAnserForSurvey("Y")
                            info.surveySeeStats = "answered"
                            info.surveyCO = surveyCO
                            fragment.playAdapter!!.updateItem(info)
                            break
                        }
                    }
                }
            }
            // Fills the ask-friends sheet from a friend-list response.
            8 -> {
                val fragment = target as AskFriendsBottomSheetFragment
                val responseResource = value as ApiResponse<*>
                if (responseResource.loading) {
                    fragment.showLoading()
                } else if (responseResource.isSuccess && responseResource.body != null) {
                    fragment.hideLoading()
                    // A non-empty userList is passed to applyFriendSelection and labels the
                    // select-all checkbox with its size, so 3 friends give "Select All Friends
                    // (3)". A null or empty list instead shows the empty-state text, removes the
                    // adapter, and hides the search input and the checkbox.
                    if ((responseResource.body as UserListResponse).errorCode.equals("000", ignoreCase = true)) {
                        if ((responseResource.body as UserListResponse).userList != null && !(responseResource.body as UserListResponse).userList.isEmpty()) {
                            val userList = (responseResource.body as UserListResponse).userList
                            // friendList is cleared before addAll, so a repeated response replaces
                            // the friends instead of duplicating them.
                            fragment.friendList.clear()
                            fragment.friendList.addAll((responseResource.body as UserListResponse).userList)
                            fragment.applyFriendSelection(userList)
                            fragment.binding.checkBox.text = String.format("Select All Friends (%d)", (responseResource.body as UserListResponse).userList.size)
                        } else {
                            fragment.binding.titleText.text = "You have not made any friends on Kindloop yet. Click on the search icon to start adding friends."
                            fragment.binding.titleText.visibility = View.VISIBLE
                            fragment.binding.listView.adapter = null
                            fragment.binding.inputLayout.visibility = View.GONE
                            fragment.binding.checkBox.visibility = View.GONE
                        }
                    } else {
                        fragment.showMessage((responseResource.body as UserListResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(responseResource.errorMessage)
                    if (responseResource.errorMessage != null
                            && (responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).reportConnectionError("getFriendList", responseResource.code.toString())
                        }
                    }
                }
            }
            // Shares a link for a fun card once the link info arrives.
            9 -> {
                val fragment = target as FunCardsFragment
                val responseResource = value as ApiResponse<*>
                if (responseResource.loading) {
                    fragment.showLoading()
                } else if (responseResource.isSuccess && responseResource.body != null) {
                    fragment.hideLoading()
                    if ((responseResource.body as GetUserLinkInfoResponse).errorCode.equals("000", ignoreCase = true)) {
                        val title = (responseResource.body as GetUserLinkInfoResponse).title
                        val link = (responseResource.body as GetUserLinkInfoResponse).shortLink
                        val imageUrl = (responseResource.body as GetUserLinkInfoResponse).activityImageUrl
                        // An activityImageUrl other than "" navigates to ShareLinkPayload with
                        // title, link, image and the extra argument "1". Otherwise a plain-text
                        // ACTION_SEND chooser is opened, with the short link as text and the title
                        // as the chooser title.
                        if (imageUrl != "") {
                            fragment.navController.navigate(NavGraphDirections.ShareLinkPayload(title, link, imageUrl, "1"))
                        } else {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kindloop")
                            shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                            val chooserIntent = Intent.createChooser(shareIntent, title)
                            // Request code 1212 is what the fragment's onActivityResult receives
                            // when the chooser returns.
                            fragment.startActivityForResult(chooserIntent, 1212)
                        }
                    } else {
                        fragment.showMessage((responseResource.body as GetUserLinkInfoResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(responseResource.errorMessage)
                    if (responseResource.errorMessage != null
                            && (responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).reportConnectionError("getUserLinkInfo", responseResource.code.toString())
                        }
                    }
                }
            }
            // Updates the comment count shown on one answer row. The Triple carries gameId, count
            // and response id, in that order.
            10 -> {
                val fragment = target as OneToManyQuestionDetailsFragment
                @Suppress("unchecked_cast")
                val payload = value as Triple<String?, Int, String?>?
                val adapter = fragment.answerAdapter
                if (adapter != null && payload != null) {
                    val gameId = payload.first
                    val count = payload.second
                    val responseId = payload.third
                    for (i in adapter.items.indices) {
                        val item = adapter.items[i]
                        // Both ids must be non-null and match ignoring case. Only the first match
                        // is changed, and only its row is redrawn through notifyItemChanged.
                        if (item.gameId != null && item.gameId.equals(gameId, ignoreCase = true) && item.activityGameResponseId != null && item.activityGameResponseId.equals(responseId, ignoreCase = true)) {
                            // Counts of zero or below are shown as "0", so -2 shows "0" and 5
                            // shows "5".
                            item.commentCount = if (count <= 0) "0" else count.toString()
                            adapter.gameId = gameId
                            adapter.responseId = responseId
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    // clearSelection runs whenever adapter and payload exist, even when no row
                    // matched.
                    fragment.answerViewModel.clearSelection()
                }
            }
            // Adds the chosen user to the current play group.
            11 -> {
                val fragment = target as PlayGroupMemberFragment
                val userList = value as UserList?
                if (userList != null) {
                    val viewModel = fragment.viewModel
                    // Passes the view model's playGroupId and the user's id. The result goes to
                    // the ApiResponseObserver in this package with mode 10, not the imported
                    // helper of the same simple name used in kind 0.
                    viewModel.addPlayGroupUser(
                            viewModel.playGroup.playGroupId, userList.userId).observe(
                            fragment.viewLifecycleOwner, app.ui.callbacks.ApiResponseObserver(fragment, userList, 10))
                    // action is reset as soon as the request starts, without waiting for its
                    // result.
                    fragment.viewModel.action.value = null
                }
            }
            // Null and NONE action types are ignored. Every other type except DISMISS first clears
            // questionAdapter. EXIT_PLAY_GROUP then asks for confirmation, and any other
            // non-DISMISS type reloads with observeQuestions(false). DISMISS reaches neither step.
            12 -> {
                val fragment = target as QuestionGamesFragment
                val action = value as Action<*>?
                if (action?.actionType != null && action.actionType != ActionType.NONE) {
                    if (action.actionType != ActionType.DISMISS) fragment.questionAdapter.clear()
                    if (action.actionType == ActionType.EXIT_PLAY_GROUP) {
                        // The payload must be an android.util.Pair whose first element is a
                        // PlayGroup; its name becomes the dialog title, and ResultCallback mode 6
                        // receives the answer. A null payload throws at the !!.
                        val actionPayload = action.payload as Pair<*, *>?
                        TwoActionDialog.show(fragment.requireActivity(), (actionPayload!!.first as PlayGroup).playGroupName, "Do you really want to exit this O-Club?",
                                action, fragment.getString(R.string.label_cancel), fragment.getString(R.string.label_yes),
                                ResultCallback(fragment, action, 6))
                    } else if (action.actionType != ActionType.DISMISS) {
                        fragment.observeQuestions(false)
                    }
                }
            }
            // Handles a media pick result delivered as a Pair of the result Intent and a request
            // code. Any code other than the four below, or an Intent with no data Uri, does
            // nothing.
            13 -> {
                val fragment = target as AnswerQuestionDialogFragment
                val data = value as Pair<*, *>?
                if (data != null) {
                    val data2 = data.second as Int
                    // Codes 111 and 222 take the image path. The user is asked whether to crop,
                    // and CallbackAdapter mode 7 receives the answer together with the Uri.
                    if (data2 == 111 || data2 == 222) {
                        val activityResult = data.first as Intent
                        val imageUri = activityResult.data
                        if (imageUri != null) {
                            TwoActionDialog.show(fragment.requireActivity(), fragment.getString(R.string.label_confirm), "Would you like to crop the Image?",
                                    "", "No", "Yes", CallbackAdapter(fragment, imageUri, 7))
                        }
                    } else if (data2 == 333 || data2 == 444) {
                        val activityResult = data.first as Intent
                        val videoUri = activityResult.data
                        if (videoUri != null) {
                            // The content Uri is turned into a file path first, because the
                            // duration check, the thumbnail and the encoder all read videoPath.
                            fragment.videoPath = FileUtils.getPath(fragment.requireActivity(), videoUri)
                            val maxSeconds = fragment.preferenceHelper.read("KEY_VIDEO_DURATION")
                            // The limit is read from KEY_VIDEO_DURATION. A video over the limit
                            // clears videoPath and shows the limit text instead.
                            if (Utilities.checkVideoDuration444(fragment.requireActivity(), fragment.videoPath, maxSeconds)) {
                                // For an accepted video the picker button becomes INVISIBLE,
                                // keeping its space, and the preview card, clear and filter
                                // buttons appear. The thumbnail bitmap is kept in bm and loaded
                                // into iconView with the fragment's requestOptions.
                                fragment.bm = ThumbnailUtils.createVideoThumbnail(fragment.videoPath,
                                        MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                                fragment.binding.root.findViewById<View>(R.id.clImageButton)!!.visibility = View.INVISIBLE
                                fragment.binding.cardView.visibility = View.VISIBLE
                                fragment.binding.clearButton.visibility = View.VISIBLE
                                fragment.binding.filterButton.visibility = View.VISIBLE

                                Glide.with(fragment.requireActivity()).load(fragment.bm).apply(fragment.requestOptions).into(fragment.binding.iconView)
                                if (!TextUtils.isEmpty(fragment.videoPath)) {
                                    fragment.showProgress("Compressing Video")
                                    // A representative frame is read only to learn the video's
                                    // width and height. The retriever is released in finally, so
                                    // it is freed even when setDataSource or frameAtTime throws. A
                                    // null frame throws here, and compression does not start.
                                    val retriever = MediaMetadataRetriever()
                                    val frame = try {
                                        retriever.setDataSource(fragment.videoPath)
                                        Objects.requireNonNull(retriever.frameAtTime!!)
                                    } finally {
                                        retriever.release()
                                    }
                                    val videoWidth = frame.width
                                    val videoHeight = frame.height
                                    // The output goes to a timestamped mp4 path from
                                    // CompressionUtils. FragmentValueCallback receives that same
                                    // filePath when the encode started by CompressTaskRunner
                                    // reports back.
                                    val filePath = CompressionUtils.getOutputPath(fragment.hostContext, "mp4", "OPERATION_COMPRESS_VIDEO",
                                            CompressionUtils.currentTimeStamp())
                                    val args = VideoEncodeArgs().buildArgs(fragment.videoPath, videoWidth, videoHeight, filePath)
                                    CompressTaskRunner().run(fragment.requireActivity() as AppCompatActivity, args, FragmentValueCallback(fragment, filePath))
                                }
                            } else {
                                fragment.videoPath = ""
                                val durationUnit = fragment.preferenceHelper.read("KEY_VIDEO_DURATION")
                                fragment.showMessage(Utilities.getMaxVideoDurationText(durationUnit))
                            }
                        }
                    }
                }
            }
            // Builds the invite sheet from the image info response.
            14 -> {
                val fragment = target as InviteSheetFragment
                val apiResponse = value as ApiResponse<*>?
                if (apiResponse!!.loading) {
                    fragment.showLoading()
                } else if (apiResponse.isSuccess && apiResponse.body != null) {
                    fragment.hideLoading()
                    if ((apiResponse.body as GetInviteFriendImageInfoResponse).errorCode.equals("000", ignoreCase = true)) {
                        val inviteFriendImageInfoList = (apiResponse.body as GetInviteFriendImageInfoResponse).inviteFriendImageInfoList
                        // inviteItems is replaced with a fresh list. groupBy keeps first-seen row
                        // order and each row's original item order, so images in rows 1, 1, 2 give
                        // two groups holding two and one images.
                        fragment.inviteItems = ArrayList()
                        val temp = inviteFriendImageInfoList.groupBy { it.imageRow }

                        // One group item per image row
                        temp.mapValues {
                            fragment.inviteItems!!.add(InviteGroupItemInfo(it.value))
                        }

                        // A new layout manager and adapter are set on each successful response.
                        // The description and first button become visible only after data arrives.
                        fragment.binding.rvGroup.layoutManager = LinearLayoutManager(fragment.hostContext)
                        fragment.binding.rvGroup.adapter = InviteGroupAdapter(fragment.inviteItems!!, fragment.hostContext)
                        fragment.binding.descriptionText.visibility = View.VISIBLE
                        fragment.binding.firstButton.visibility = View.VISIBLE
                    } else {
                        fragment.showMessage((apiResponse.body as GetInviteFriendImageInfoResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(apiResponse.errorMessage)
                    if (apiResponse.errorMessage != null
                            && (apiResponse.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || apiResponse.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                        if (fragment.hostContext != null) {
                            (fragment.hostContext as DashboardActivity).reportConnectionError("inviteFriendImageInfo", apiResponse.code.toString())
                        }
                    }
                }
            }
            // Handles an Action on a conversation message. Like kind 0, it ignores null and
            // DISMISS and clears userActionViewModel before acting.
            15 -> {
                val fragment = target as ConversationDetailsFragment
                val messageAction = value as Action<*>?
                if (messageAction != null && messageAction.actionType != ActionType.DISMISS) {
                    fragment.userActionViewModel!!.clearAction()
                    when (messageAction.actionType) {
                        ActionType.COPY, ActionType.MESSAGE_COPY -> {
                            val message = messageAction.payload as Message
                            val clipboard = fragment.requireActivity().getSystemService(
                                    Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clipboard gets Base64Utility.decode of messageText, labelled
                            // "Copied Text", rather than the raw stored text.
                            val clip = ClipData.newPlainText("Copied Text", Base64Utility.decode(message.messageText))
                            clipboard.setPrimaryClip(clip)
                        }
                        ActionType.DELETE, ActionType.MESSAGE_DELETE -> {
                            val message = messageAction.payload as Message
                            // The message id is sent as a string, and the result goes to
                            // app.clicks.ApiResponseObserver with mode 14.
                            fragment.viewModel!!.deleteMessage(message.id.toString())
                                    .observe(fragment.viewLifecycleOwner, app.clicks.ApiResponseObserver(fragment, message, 14))
                        }
                        else -> {}
                    }
                }
            }
            // Processes the intro response on the onboarding activity.
            16 -> {
                val fragment = target as OnboardingActivity
                val responseResource = value as ApiResponse<*>
                // Loading states are skipped silently here; no progress is shown.
                if (!responseResource.loading) {
                    if (responseResource.isSuccess && responseResource.body != null) {
                        if ((responseResource.body as IntroResponse).errorCode.equals("000", ignoreCase = true)) {
                            // linkVerified is saved as its string form so it can be read back as a
                            // string into isVerified a few lines below.
                            fragment.preferenceHelper!!.save("key_is_link_verified", (responseResource.body as IntroResponse).linkVerified.toString())
                            fragment.preferenceHelper!!.save("key_can_app_installed_directly",
                                    (responseResource.body as IntroResponse).canAppInstalledDirectly)
                            // LinkData is rebuilt by reading preferences back. linkUserId and
                            // linkType come from values already stored, and the two flags come
                            // from the saves just above.
                            val data = LinkData()
                            data.linkUserId = fragment.preferenceHelper!!.read("key_link_user_id")
                            data.linkType = fragment.preferenceHelper!!.read("key_link_type")
                            data.isVerified = fragment.preferenceHelper!!.read("key_is_link_verified")
                            data.canInstallDirectly = fragment.preferenceHelper!!.read("key_can_app_installed_directly")
                            fragment.preferenceHelper!!.save("KEY_INTRO_VIDEO_HINDI", (responseResource.body as IntroResponse).productTourVideo1)
                            fragment.preferenceHelper!!.save("KEY_INTRO_VIDEO_ENGLISH", (responseResource.body as IntroResponse).productTourVideo2)
                            fragment.viewModel!!.setLinkData(data)
                            // introReady is set last, after the preference writes and setLinkData,
                            // so anything reacting to it finds those values in place.
                            fragment.viewModel!!.introReady.value = true
                        } else {
                            fragment.showErrorDialog((responseResource.body as IntroResponse).errorMessage)
                        }
                    } else {
                        fragment.showErrorDialog(responseResource.errorMessage)
                    }
                }
            }
            // Kinds 17, 18 and 20 and the default case live in the private methods below, each of
            // which casts target itself.
            17 -> onLoginResponse(value)
            18 -> onSignUpResponse(value)
            19 -> {
                val fragment = target as PeopleSearchFragment
                val responseResource = value as ApiResponse<*>
                // The whole response and the request name go to the fragment's own handler; no
                // state logic runs here.
                fragment.handleSearchResponse(responseResource, "getNextGlobalSearchList")
            }
            20 -> onPushSummaryUpdate(value)
            else -> onTermsResponse(value)
        }
    }

    /**
     * On a "000" login the token, user id, logged-in flag and the whole body as Gson JSON are
     * saved before the follow-up call.
     */
    private fun onLoginResponse(value: Any?) {
        val fragment = target as LoginFragment
        val responseResource = value as ApiResponse<*>
        if (responseResource.loading) {
            fragment.showLoading()
        } else if (responseResource.isSuccess && responseResource.body != null) {
            fragment.hideLoading()
            if ((responseResource.body as LoginResponse).errorCode.equals("000", ignoreCase = true)) {
                fragment.preferenceHelper!!.save("key_auth_token", (responseResource.body as LoginResponse).token)
                fragment.preferenceHelper!!.save("key_logged_in_user_id", (responseResource.body as LoginResponse).userId)
                fragment.preferenceHelper!!.save("key_is_logged_in", true)
                fragment.preferenceHelper!!.save("key_user_object", JsonSerializer().toJson(responseResource.body))
                val loginResponse = responseResource.body as LoginResponse
                // The follow-up updates pendingLinkId with status "2" and sends the result, with
                // the LoginResponse, to ApiResponseObserver mode 16. pendingLinkId must be
                // non-null or the !! throws, and by then the session values are already saved.
                fragment.viewModel!!
                        .updateLinkStatus(fragment.pendingLinkId!!, "2")
                        .observe(fragment.viewLifecycleOwner, ApiResponseObserver(fragment, loginResponse, 16))
            } else {
                fragment.showErrorDialog((responseResource.body as LoginResponse).errorMessage)
            }
        } else {
            fragment.hideLoading()
            // Failures use showErrorDialog, and no connection-error report is made in this
            // handler.
            fragment.showErrorDialog(responseResource.errorMessage)
        }
    }

    /**
     * Saves the same four preference entries as onLoginResponse, then opens the verification
     * screen.
     */
    private fun onSignUpResponse(value: Any?) {
        val fragment = target as SignUpFragment
        val responseResource = value as ApiResponse<*>
        if (responseResource.loading) {
            fragment.showLoading()
        } else if (responseResource.isSuccess && responseResource.body != null) {
            fragment.hideLoading()
            if ((responseResource.body as SignUpResponse).errorCode.equals("000", ignoreCase = true)) {
                fragment.preferenceHelper!!.save("key_auth_token", (responseResource.body as SignUpResponse).token)
                fragment.preferenceHelper!!.save("key_logged_in_user_id", (responseResource.body as SignUpResponse).userId)
                fragment.preferenceHelper!!.save("key_is_logged_in", true)
                fragment.preferenceHelper!!.save("key_user_object", JsonSerializer().toJson(responseResource.body))
                val email = (responseResource.body as SignUpResponse).emailAddress
                // The map always holds "EmailId" because it was just put, so the Bundle always
                // gets the email string, which may itself be null.
                val arguments = HashMap<String, Any?>()
                arguments["EmailId"] = email
                val bundle = Bundle()
                if (arguments.containsKey("EmailId")) {
                    bundle.putString("EmailId", arguments["EmailId"] as String?)
                }
                // Navigates by action id with the Bundle and no navigation options or extras.
                fragment.navController.navigate(R.id.action_nav_sign_up_to_nav_verification,
                    bundle, null, null)
            } else {
                fragment.showError((responseResource.body as SignUpResponse).errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showError(responseResource.errorMessage)
        }
    }

    /**
     * Replaces the summary list (the push settings' second card) with a single summary item showing the chosen time.
     */
    private fun onPushSummaryUpdate(value: Any?) {
        val fragment = target as PushNotificationSettingsFragment
        val summary = value as String?
        if (summary != null) {
            // summaryTime is reset before the list is rebuilt, so each time is consumed once. When
            // summaryItems is null the reset still happens but nothing is redrawn.
            fragment.viewModel!!.summaryTime.value = null
            if (fragment.summaryItems != null) {
                fragment.summaryItems!!.clear()
                fragment.summaryItems!!.add(PushSettingsItem(
                        "For all the push notifications that you turn off in the above section, you will receive only one summary push notification at this time.",
                        "time", summary, false, false))
                // The whole adapter is refreshed because the list was cleared and refilled rather
                // than edited in place.
                fragment.summaryAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs for any kind not listed above. A "000" result passes the body to loadTermsContent.
     * Failures follow the kind 5 pattern and are reported under "getTermsConditions".
     */
    private fun onTermsResponse(value: Any?) {
        val fragment = target as WebContentFragment
        val responseResource = value as ApiResponse<*>
        if (responseResource.loading) {
            fragment.showLoading()
        } else if (responseResource.isSuccess && responseResource.body != null) {
            fragment.hideLoading()
            if ((responseResource.body as GetTermsConditionsResponse).errorCode.equals("000", ignoreCase = true)) {
                fragment.loadTermsContent(responseResource.body as GetTermsConditionsResponse)
            } else {
                fragment.showError((responseResource.body as GetTermsConditionsResponse).errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showError(responseResource.errorMessage)
            if (responseResource.errorMessage != null
                    && (responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                    || responseResource.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                if (fragment.hostContext != null) {
                    (fragment.hostContext as DashboardActivity).reportConnectionError("getTermsConditions", responseResource.code.toString())
                }
            }
        }
    }

}
