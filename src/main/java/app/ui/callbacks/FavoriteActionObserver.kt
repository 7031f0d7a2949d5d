/*
 * Reacts to values observed by the favorites fragment in one of two modes picked by kind. With
 * kind 0 the value is a bottom-sheet Action. It is cleared from the user-action view model and
 * then dispatched on its type. The types open a rename dialog, load privacy groups, ask for or
 * send delete and report requests, follow or unfollow the creator, or navigate to the profile,
 * share, linked activity or chat screens. Each request is observed with the fragment's view
 * lifecycle owner and handed to a further observer with its own kind code. Any other kind reads
 * the value as a user-list response and appends its users to the fragment's friends list.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.clicks.ApiResponseObserver
import app.databinding.UpdateTitleDialogBinding
import navigation.NavGraphDirections
import app.viewmodel.AudioViewModel
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import util.StringUtils

/**
 * kind picks the branch in onChanged: 0 for actions, anything else for user-list responses. The
 * cast at the top of each branch throws ClassCastException if the observed value has the other
 * type.
 */
class FavoriteActionObserver(private val fragment: FavoriteVocalsFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as Action<*>?
                if (action == null || action.actionType == ActionType.DISMISS || !fragment.isResumed) {
                    return
                }
                // Runs for every action that passes the checks above, including types that fall
                // into the empty else branch.
                fragment.userActionViewModel.clearAction()
                when (action.actionType) {
                    ActionType.RENAME_TITLE -> {
                        // Every branch casts payload to Song, so an action built with another
                        // payload type throws ClassCastException.
                        val song = action.payload as Song
                        val builder =
                            AlertDialog.Builder(fragment.binding.root.context)
                        val dialogBinding =
                            UpdateTitleDialogBinding.inflate(
                                LayoutInflater.from(
                                    fragment.requireActivity()
                                )
                            )
                        builder.setView(dialogBinding.getRoot())
                        // Back presses and outside touches do not dismiss the dialog, so closing
                        // is left to the two button listeners set below.
                        builder.setCancelable(false)
                        val customDialog = builder.create()
                        dialogBinding.tvDialogTitle.setText("Rename Title")
                        // TextUtils.isEmpty covers both null and "", and in either case the edit
                        // text keeps its inflated content.
                        if (!TextUtils.isEmpty(song.title)) {
                            dialogBinding.edtGroupName.setText(song.title)
                        }
                        // Both listeners get customDialog, so they act on this exact dialog
                        // instance, which exists before show() is called.
                        dialogBinding.btnDialogCancel.setOnClickListener(
                            ClickListenerWrapper(
                                DialogDismissClickListener(
                                    customDialog,
                                    1
                                )
                            )
                        )
                        dialogBinding.btnDialogOk.setOnClickListener(
                            ClickListenerWrapper(
                                TitleSaveClickListener2(
                                    song,
                                    dialogBinding,
                                    fragment,
                                    customDialog,
                                    1
                                )
                            )
                        )
                        // create() has already built the window, so the !! holds here. Size and
                        // background are set before show(): the dialog fills the screen and only
                        // the inflated layout draws.
                        customDialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        customDialog.window!!
                            .setBackgroundDrawableResource(android.R.color.transparent)
                        customDialog.show()
                    }
                    ActionType.UPDATE_PRIVACY_GROUPS -> {
                        // The action is kept on the fragment before the groups request starts.
                        fragment.action = action
                        val song = action.payload as Song
                        // privacyId is a comma-separated id list, e.g. "1,4" becomes groups 1 and
                        // 4. Empty parts are skipped, so an empty string yields no groups. toInt()
                        // throws NumberFormatException for any other non-integer part.
                        val selectedDefaultPrivacyGroups =
                            song.privacyId.split(",").filter { it.isNotEmpty() }.toTypedArray()
                        // Each id becomes a PrivacyGroup that carries only its id.
                        // FavoriteResponseObserver later replaces these placeholders with the full
                        // loaded groups that have the same id.
                        val temp: MutableList<PrivacyGroup> = ArrayList()
                        for (s in selectedDefaultPrivacyGroups) {
                            val privacyGroup = PrivacyGroup()
                            privacyGroup.setGroupId(s.toInt())
                            temp.add(privacyGroup)
                        }
                        // Kind 0 of FavoriteResponseObserver reads groupsLiveData to choose the
                        // preselected groups, so these ids are what it matches against. An empty
                        // list there makes it fall back to its default selection.
                        fragment.selectPrivacyViewModel.postGroups(temp)
                        // The reply goes to FavoriteResponseObserver in kind 0, which shows
                        // loading and then navigates to the privacy screen with all groups and the
                        // selected groups. "18" is passed to loadGroups unchanged.
                        fragment.selectPrivacyViewModel.loadGroups("18").observe(
                            fragment.viewLifecycleOwner,
                            FavoriteResponseObserver(
                                fragment,
                                song,
                                0
                            )
                        )
                    }
                    // Only builds a confirmation entry carrying DELETE_AUDIO_CONFIRMATION and the
                    // same song. The delete request itself is sent only in the
                    // DELETE_AUDIO_CONFIRMATION branch below.
                    ActionType.DELETE_AUDIO -> {
                        val audio = action.payload as Song
                        val actions = ArrayList<Action<*>>()
                        // opens the bottom sheet asking to confirm the deletion
                        android.support.v4.media.a_2.j(
                            "Do you want to delete this audio?",
                            android.support.v4.media.c_2.d(
                                actions,
                                Action(
                                    fragment.getString(R.string.action_label_delete_confirm),
                                    R.color.color_black, ActionType.DELETE_AUDIO_CONFIRMATION, audio
                                ),
                                "KEY_BOTTOM_SHEET_ACTIONS",
                                actions
                            ),
                            "",
                            fragment.navController
                        )
                    }
                    ActionType.SHARE_AUDIO_CONFIRMATION -> {
                        val song = action.payload as Song
                        fragment.navController.navigate(
                            NavGraphDirections.ShareSongDirection(song)
                        )
                    }
                    // Deletes by the song's audioId, and the result goes to
                    // FavoriteVocalsLikeObserver in kind 0.
                    ActionType.DELETE_AUDIO_CONFIRMATION -> {
                        val song2 = action.payload as Song
                        (fragment.viewModel as AudioViewModel)
                            .deleteAudio(song2.audioId).observe(
                                fragment.viewLifecycleOwner,
                                FavoriteVocalsLikeObserver(
                                    fragment,
                                    song2,
                                    0
                                )
                            )
                    }
                    // Like the delete flow, this only offers a REPORT_INAPPROPRIATE_CONFIRM entry
                    // with the song. The report request is sent from that branch below.
                    ActionType.REPORT_INAPPROPRIATE -> {
                        val song = action.payload as Song
                        val actions2 = ArrayList<Action<*>>()
                        // opens the bottom sheet asking to confirm the report
                        android.support.v4.media.a_2.j(
                            "Report Inappropriate?",
                            android.support.v4.media.c_2.d(
                                actions2,
                                Action(
                                    fragment.getString(R.string.label_confirm),
                                    R.color.color_red,
                                    ActionType.REPORT_INAPPROPRIATE_CONFIRM,
                                    song
                                ),
                                "KEY_BOTTOM_SHEET_ACTIONS",
                                actions2
                            ),
                            "This will inform team Brightvale to look into the content for appropriateness. If the content is found to be violating the Brightvale’s content policy, it will be removed from the platform. This may take a few hours. \n\nContent will remain available till the process is completed.",
                            fragment.navController
                        )
                    }
                    // Reports by audioId, and ApiResponseObserver handles the result in mode 2.
                    ActionType.REPORT_INAPPROPRIATE_CONFIRM -> {
                        val song = action.payload as Song
                        (fragment.viewModel as AudioViewModel)
                            .reportInappropriateAudio(song.audioId).observe(
                                fragment.viewLifecycleOwner,
                                ApiResponseObserver(
                                    fragment,
                                    song,
                                    2
                                )
                            )
                    }
                    // Opens the profile screen for the song's creator id and user name, with the
                    // last two arguments passed as empty strings.
                    ActionType.GOTO_PROFILE -> {
                        val song = action.payload as Song
                        fragment.navController.navigate(
                            NavGraphDirections.ProfileEditAction(
                                song.creatorId,
                                song.userName, "", ""
                            )
                        )
                    }
                    // Asks for link info for this audio with the type "Audio" and the code "53" as
                    // given. FavoriteVocalsObserver in kind 1 handles the reply.
                    ActionType.TAKE_ME_TO_ACTIVITY -> {
                        val song = action.payload as Song
                        fragment.dashboardViewModel.getUserLinkInfo("Audio", song.audioId, "53", "")
                            .observe(
                                fragment.viewLifecycleOwner,
                                FavoriteVocalsObserver(
                                    fragment,
                                    1
                                )
                            )
                    }
                    // Unfollow and follow share FollowStateObserver and differ only in its kind: 0
                    // here, 1 in FOLLOW.
                    ActionType.UNFOLLOW -> {
                        val song = action.payload as Song
                        (fragment.viewModel as AudioViewModel)
                            .unfollowAudioCreator(song.creatorId).observe(
                                fragment.viewLifecycleOwner,
                                FollowStateObserver(
                                    fragment,
                                    song,
                                    0
                                )
                            )
                    }
                    ActionType.FOLLOW -> {
                        val song = action.payload as Song
                        (fragment.viewModel as AudioViewModel)
                            .followAudioCreator(song.creatorId).observe(
                                fragment.viewLifecycleOwner,
                                FollowStateObserver(
                                    fragment,
                                    song,
                                    1
                                )
                            )
                    }
                    // Builds a Conversation with the id "EMPTY" between the logged-in user, read
                    // from preferences, and the song's creator. Name, picture and user type are
                    // copied from the song before the conversations screen is opened with it.
                    ActionType.TAKE_ME_TO_CHAT -> {
                        val audio = action.payload as Song
                        val conversation = Conversation()
                        conversation.setId("EMPTY")
                        conversation.setUserName(audio.userName)
                        conversation.setUserOne(
                            fragment.preferenceHelper
                                .getString("key_logged_in_user_id")
                        )
                        conversation.setUserTwo(audio.creatorId)
                        conversation.setProfilePicture(audio.profilePicture)
                        conversation.setUserTypeId(audio.userTypeId)
                        fragment.navController.navigate(
                            NavGraphDirections.ActionGlobalNavConversations(
                                conversation
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Users are appended only when the response succeeded, has a body and its error
                // code equals "000"; other codes change nothing. addAll appends, so each such
                // emission adds its users again, and a null friendsList throws at the !!.
                val response = value as ApiResponse<UserListResponse>
                if (response.isSuccess() && response.body != null) {
                    if (StringUtils.isSame(response.body.getErrorCode(), "000")) {
                        fragment.friendsList!!.addAll(response.body.getUserList() as ArrayList<UserList?>)
                    }
                } else if (!response.loading) {
                    // Reached only when the response neither succeeded with a body nor is still
                    // loading. A loading response leaves the screen unchanged.
                    fragment.hideLoading()
                }
            }
        }
    }
}
