/*
 * Turns values from a LiveData into work on a TrendingVocalsFragment, and `kind` picks how each
 * value is read. With kind 0 each value is an Action from the fragment's action stream, and its
 * ActionType picks one response. It may open a rename dialog, parse privacy groups, navigate, or
 * start a view-model request whose result goes to another observer bound to the same fragment and
 * song. With any other kind the value is an ApiResponse holding a UserListResponse, and a good
 * list is appended to the fragment's userLists. All state read or written belongs to the fragment,
 * never to this observer.
 */
package app.ui.callbacks

import callbacks.LikeStateObserver2

import android.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.databinding.ListRefreshBinding
import app.databinding.UpdateTitleDialogBinding
import navigation.NavGraphDirections
import app.ui.clicks.ClickDispatcher2
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import util.StringUtils

/**
 * Implements Observer<Any?> so one class can serve both streams; a value of the wrong type for the
 * given kind fails its cast with ClassCastException.
 */
class TrendingVocalsObserver2(
        val fragment: TrendingVocalsFragment,
        val kind: Int
) : Observer<Any?> {

    companion object {
        /**
         * Passed with the confirmation Action list in the delete and report branches, so both use
         * the same key.
         */
        private const val KEY_BOTTOM_SHEET_ACTIONS = "KEY_BOTTOM_SHEET_ACTIONS"
    }


    /*
    * kind 0-action observer
    * */

    override fun onChanged(t: Any?) {
        // Only 0 is checked; every other kind, e.g. 1 or 5, falls to the user-list branch.
        when (kind) {
            0 -> {
                // Inside apply, unqualified names such as navController, binding and
                // userActionViewModel are the fragment's own, and `this` is the fragment passed to
                // the follow-up observers.
                fragment.apply {
                    (t as Action<Any>?)?.let { action ->
                        if (action.actionType != ActionType.DISMISS && isResumed) {
                            // Runs for every action except DISMISS, before the branch for its
                            // type, while this vocals tab is the one on screen (the pager keeps
                            // the others started).
                            userActionViewModel.clearAction()
                            // The else branch ignores any type not listed, so DISMISS and unknown
                            // actions are cleared or skipped with no other effect.
                            when (action.actionType) {

                                ActionType.EDIT_TITLE_MUSIC, ActionType.AUDIO_UPDATE_TITLE -> {

                                    val songItem = action.payload as Song
                                    // The builder takes its context from the fragment's binding,
                                    // which must be a ListRefreshBinding or the cast throws.
                                    val alertDialog: AlertDialog.Builder = AlertDialog.Builder((binding as ListRefreshBinding).root.context)
                                    val updateTitleDialogBinding: UpdateTitleDialogBinding = UpdateTitleDialogBinding.inflate(LayoutInflater.from(requireActivity()))
                                    alertDialog.setView(updateTitleDialogBinding.root)
                                    // Back press and outside touches can't close the dialog, so
                                    // only the cancel and OK listeners end it.
                                    alertDialog.setCancelable(false)
                                    val updateTitleDialog = alertDialog.create()
                                    updateTitleDialogBinding.tvDialogTitle.text = "Rename Title"
                                    // A null or empty title leaves the field blank rather than
                                    // showing "null".
                                    if (!TextUtils.isEmpty(songItem.title)) {
                                        updateTitleDialogBinding.edtGroupName.setText(songItem.title)
                                    }
                                    updateTitleDialogBinding.btnDialogCancel.setOnClickListener(
                                            ClickListenerWrapper(ClickDispatcher2(updateTitleDialog, 4)))
                                    // OK gets the song, the dialog binding, the fragment and the
                                    // dialog, so the listener can read the typed text and close
                                    // the dialog.
                                    updateTitleDialogBinding.btnDialogOk.setOnClickListener(
                                            ClickListenerWrapper(SongTitleEditClickListener(songItem, updateTitleDialogBinding, this, updateTitleDialog)))
                                    // create() has already built the dialog's window, so these !!
                                    // calls find it non-null.
                                    updateTitleDialog.window!!.setLayout(
                                            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
                                    )
                                    updateTitleDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                                    updateTitleDialog.show()
                                }

                                ActionType.UPDATE_AUDIO_PRIVACY, ActionType.EDIT_PRIVACY -> {
                                    // The action is kept on the fragment while the groups load,
                                    // since the result comes back later through
                                    // LikeStateObserver2.
                                    fragment.action = action
                                    val songItem = action.payload as Song

                                    val groupsList = ArrayList<PrivacyGroup>()
                                    // privacyId is a comma-separated list of numeric ids, e.g.
                                    // "3,7" gives two PrivacyGroups with groupId 3 and 7. Each
                                    // non-empty part goes through toInt(), so a non-numeric part throws
                                    // NumberFormatException.
                                    for (groupId in songItem.privacyId.split(",").filter { it.isNotEmpty() }) {
                                        // A new PrivacyGroup per id, with only groupId set.
                                        val group = PrivacyGroup()
                                        group.groupId = groupId.toInt()
                                        groupsList.add(group)
                                    }
                                    // Posting the parsed groups comes before loadGroups, so the
                                    // saved selection is in place when the group list arrives.
                                    selectPrivacyViewModel.postGroups(groupsList)

                                    // LikeStateObserver2 runs here with kind 1 and the song; the
                                    // follow branch below uses the same class with kind 0.
                                    selectPrivacyViewModel.loadGroups("18").observe(viewLifecycleOwner, LikeStateObserver2(this,
                                            songItem, 1))

                                }

                                ActionType.DELETE_AUDIO_DIALOG, ActionType.DELETE_AUDIO -> {
                                    val songItem = action.payload as Song

                                    // Starts empty and is handed to the call along with the single
                                    // confirm Action.
                                    val actions = ArrayList<Action<*>>()
                                    // The Action built here has type DELETE_AUDIO_CONFIRMATION and
                                    // the same Song as payload, the type the branch below turns
                                    // into the delete request.
                                    android.support.v4.media.a_2.j("Do you want to delete this audio?",
                                            android.support.v4.media.c_2.d(actions,
                                                    Action(getString(R.string.action_label_delete_confirm),
                                                            R.color.color_black, ActionType.DELETE_AUDIO_CONFIRMATION, songItem),
                                                    KEY_BOTTOM_SHEET_ACTIONS, actions),
                                            "", navController)

                                }

                                ActionType.ACTION_SHARE, ActionType.SHARE_AUDIO_LINK -> {
                                    val songItem = action.payload as Song
                                    // Only the Song is passed on; this branch builds no link
                                    // itself.
                                    navController.navigate(NavGraphDirections.ShareSongDirection(songItem))
                                }
                                ActionType.STATS -> {
                                    // The payload is cast inline, so a non-Song payload throws
                                    // here.
                                    navController.navigate(NavGraphDirections.ActionGlobalNavAudioStats(action.payload as Song))
                                }
                                ActionType.DELETE_AUDIO_CONFIRMATION -> {
                                    // ResponseObserver gets kind 6 and the song to act on the
                                    // delete result.
                                    val songItem = action.payload as Song
                                    (viewModel as AudioViewModel).deleteAudio(songItem.audioId)
                                            .observe(viewLifecycleOwner,
                                                    ResponseObserver(this, songItem, 6))
                                }
                                // Follows the delete pattern, but the confirm Action is red, its
                                // type is REPORT_INAPPROPRIATE_CONFIRM, and an explanatory message
                                // replaces the empty string.
                                ActionType.REPORT_INAPPROPRIATE_DIALOG, ActionType.REPORT_INAPPROPRIATE -> {
                                    val songItem = action.payload as Song
                                    val actions = ArrayList<Action<*>>()
                                    android.support.v4.media.a_2.j("Report Inappropriate?",
                                            android.support.v4.media.c_2.d(actions,
                                                    Action(getString(R.string.label_confirm),
                                                            R.color.color_red, ActionType.REPORT_INAPPROPRIATE_CONFIRM, songItem),
                                                    KEY_BOTTOM_SHEET_ACTIONS, actions),
                                            "This will inform team Echotune to look into the content for appropriateness. If the content is found to be violating the Echotune’s content policy," +
                                                    " it will be removed from the platform. This may take a few hours. \n\n" +
                                                    "Content will remain available till the process is completed." +
                                                    "",
                                            navController)
                                }
                                ActionType.REPORT_INAPPROPRIATE_CONFIRM -> {
                                    // The report result goes to FragmentSongResultObserver with
                                    // kind 6, not to ResponseObserver as the delete result does.
                                    val songItem = action.payload as Song
                                    (viewModel as AudioViewModel).reportInappropriateAudio(songItem.audioId)
                                            .observe(viewLifecycleOwner, FragmentSongResultObserver(this, songItem, 6))
                                }
                                // Both types open the creator's profile from the song's creatorId
                                // and creatorName, with two empty strings for the last arguments.
                                ActionType.BUY_SELL, ActionType.SHOW_AUDIOS_OF_THIS_USERS -> {
                                    val songItem = action.payload as Song
                                    navController.navigate(NavGraphDirections.ProfileEditAction(songItem.creatorId, songItem.creatorName, "", ""))
                                }
                                ActionType.LIKE_MUSIC -> {
                                    val songItem = action.payload as Song
                                    // Searches by the song's audioId; VocalsUpdateObserver2 with kind
                                    // 1 handles the result.
                                    dashboardViewModel.getUserLinkInfo("Audio", songItem.audioId, "53", "")
                                            .observe(viewLifecycleOwner, VocalsUpdateObserver2(this, 1))
                                }
                                ActionType.UNFOLLOW_USER, ActionType.AUDIO_UNFOLLOW -> {
                                    // The unfollow result is handled by ApiResponseObserver3 with
                                    // kind 3, while follow uses LikeStateObserver2 with kind 0.
                                    val songItem = action.payload as Song
                                    (viewModel as AudioViewModel).unfollowAudioCreator(songItem.creatorId).observe(viewLifecycleOwner,
                                            ApiResponseObserver3(this, songItem, 3))
                                }
                                ActionType.FOLLOW_USER, ActionType.AUDIO_FOLLOW -> {
                                    val songItem = action.payload as Song
                                    (viewModel as AudioViewModel).followAudioCreator(songItem.creatorId).observe(viewLifecycleOwner,
                                            LikeStateObserver2(this, songItem, 0))
                                }

                                ActionType.ADD_FRIEND -> {
                                    val songItem = action.payload as Song
                                    // Builds a Conversation locally, with no request, for the
                                    // conversations screen.
                                    val conversation = Conversation()
                                    // The literal "EMPTY" fills the id, as no conversation id
                                    // exists yet.
                                    conversation.id = "EMPTY"
                                    conversation.userName = songItem.creatorName
                                    // userOne is the signed-in user's id from preferences and
                                    // userTwo is the song's creator, so the pair links the viewer
                                    // and the creator.
                                    conversation.userOne = preferenceHelper.getString("key_logged_in_user_id")
                                    conversation.userTwo = songItem.creatorId
                                    conversation.profilePicture = songItem.profilePicture
                                    conversation.userTypeId = songItem.userTypeId

                                    navController.navigate(NavGraphDirections.ActionGlobalNavConversations(conversation))

                                }

                                else -> {
                                }

                            }
                        }
                    }

                }
            }
            else -> {
                // observer for the friends list response
                fragment.apply {
                    // Any value that is not an ApiResponse throws here, including a null value.
                    val response = t as ApiResponse<*>
                    // hideLoading runs only when the body is null or the call failed, and then
                    // only once response.loading is false; a successful body does not call it
                    // here.
                    if (response.isSuccess) {
                        if (response.body != null) {
                            // Rows are kept only when errorCode equals "000"; any other code drops
                            // the body with no other effect.
                            if (StringUtils.isEqual((response.body as UserListResponse).errorCode, "000")) {
                                // addAll appends with no check for duplicates, so each qualifying
                                // response adds its rows again. userLists must be non-null, and a
                                // null userList fails the cast.
                                userLists!!.addAll((response.body as UserListResponse).userList as ArrayList<UserList>)
                            }
                        } else if (!response.loading) {
                            hideLoading()
                        }
                    } else if (!response.loading) {
                        hideLoading()
                    }
                }
            }

        }
    }

}
