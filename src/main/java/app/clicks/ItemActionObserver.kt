/*
 * Routes one item event to a handler picked by the integer kind given at construction, acting on
 * the single fragment passed in with it. Each listed kind casts that fragment to one fragment
 * class and casts data to the shape that branch expects: a model object, a list, or a pair whose
 * first or second element picks a sub-action. Kind 5 and every value without its own branch fall
 * through to the push-notification settings branch. Most handlers end by navigating through the
 * fragment's navController, opening a bottom sheet of Action entries, showing a dialog, or
 * attaching an observer or callback that reports back with its own numeric code. The observer
 * keeps no state besides fragment and kind, so each call is independent.
 */
package app.clicks

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions

import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.CategoryList
import com.zenrevel.android.activity.models.CommentList
import com.zenrevel.android.activity.models.GroupMember
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.PushSettingsItem
import com.zenrevel.android.activity.models.UploadPostResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.appreciation.fragments.AppreciateDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioPrivacyFragment
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.MoodMappingFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment
import com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment
import com.zenrevel.android.activity.ui.utils.Utilities

import app.databinding.ListScreenBinding
import app.viewmodel.AudioViewModel
import app.games.ui.AnswerDialogFragment
import app.games.ui.AnswerQuestionDialogFragment
import app.games.ui.PrivacyGroupBottomSheetAction
import app.activity.observer.ActionCallback
import app.activity.observer.PlayGamesFragment2
import app.ui.callbacks.ActionDispatcher
import app.ui.callbacks.FragmentEventDispatcher
import app.ui.callbacks.OthersVocalsFollowObserver
import app.ui.callbacks.ResponseHandler
import navigation.NavGraphDirections.ActionGlobalNavUserActionBottomSheet as BottomSheetAction
import navigation.NavGraphDirections
import navigation.NavGraphDirections.ActionGlobalNavMediaView as MediaViewAction
import results.ActivityResult2
import listeners.Callback
import util.StringUtils
import uploader.CallbackAdapter
import category.viewmodel.CategoryViewModel
import questiondialog.TwoActionDialog

/**
 * Handles item events for several fragments; [kind] tells which fragment type [fragment] is
 * and how the received item is to be treated.
 */
class ItemActionObserver(private val fragment: Fragment, private val kind: Int) : Callback<Any?> {
    
    /**
     * Runs once per delivered event. A kind paired with the wrong fragment class, or data of the
     * wrong shape, fails at the first cast of that branch.
     */
    override fun onResult(data: Any?) {
        when (kind) {
            // Kind 0: the CategoryList is handed to an ApiResponseObserver with code 0, which
            // watches the view model's categories through the fragment's view lifecycle owner
            // rather than the fragment itself.
            0 -> {
                val fragment = fragment as AppreciateDialogFragment
                (data as CategoryList)
                val viewModel = fragment.viewModel as CategoryViewModel
                viewModel.categories.observe(fragment.viewLifecycleOwner, ApiResponseObserver(fragment, data, 0))
            }
            1 -> {
                // Kind 1: data is a list of privacy groups. The card is toggled by comparing the
                // chosen group ids with the loaded song's privacyId.
                val fragment = fragment as AudioPrivacyFragment
                val groupIds = ArrayList<Int>()
                for (privacyGroupInfo in data as List<PrivacyGroup?>) {
                    // Every entry must be non-null or the !! throws. An empty list yields an empty
                    // id list, which is still compared below.
                    groupIds.add(privacyGroupInfo!!.groupId)
                }
                // Nothing changes when no song is loaded. Otherwise the card is shown when the
                // ","-separated string from Utilities.getTokenSeparatedString differs from
                // song.privacyId, and hidden when they are equal.
                if (fragment.song != null) {
                    if (Utilities.getTokenSeparatedString(groupIds, ",") != fragment.song!!.privacyId) {
                        (fragment.binding as ListScreenBinding).card.visibility = View.VISIBLE
                    } else (fragment.binding as ListScreenBinding).card.visibility = View.GONE
                }
            }
            2 -> {
                // Kind 2: the pair holds a numeric action code and the Song it applies to. toInt
                // lets any Number type select the case. Codes outside 1 to 6 do nothing.
                val fragment = fragment as OthersVocalsFragment
                val triple = data as Pair<Number, Song>
                when (triple.first.toInt()) {
                    // Code 1 (play): the dashboard is told audio is playing, and the current
                    // KEY_SELECTED_FILTER_INT value is copied into
                    // KEY_SELECTED_FILTER_INT_WHILE_PLAYING, so the filter in effect when playback
                    // began is kept separately.
                    1 -> {
                        (fragment.hostContext as DashboardActivity).setAudioPlaying(true)
                        fragment.preferenceHelper
                            .putString("KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                                fragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT"))
                        // audioAdapter must be non-null. The song is marked as playing before its
                        // position is looked up for playSong.
                        fragment.audioAdapter!!
                            .setPlayingSong(data.second)
                        (fragment.hostContext as DashboardActivity)
                            .playSong(
                                fragment.audioAdapter!!.getSongPosition(data.second),
                                data.second,
                                fragment.audioAdapter!!.songs as ArrayList<Song>
                            )
                    }
                    // Code 2 toggles the like. Only the exact value "Y" counts as liked, so "N",
                    // "" or a lower-case "y" all take the like path. The local flag is flipped
                    // before the request is sent, not after its response. The unlike result goes
                    // to OthersVocalsFollowObserver with code 2, and the like result to
                    // ResponseHandler with code 4.
                    2 -> {
                        if (data.second.isAudioLiked.length > 0 && data.second.isAudioLiked == "Y") {
                            data.second.isAudioLiked = "N"
                            (fragment.viewModel as AudioViewModel)
                                .unlikeAudio(data.second.audioId)
                                .observe(fragment.viewLifecycleOwner, OthersVocalsFollowObserver(fragment, data.second, 2))
                        } else {
                            data.second.isAudioLiked = "Y"
                            (fragment.viewModel as AudioViewModel)
                                .likeAudio(data.second.audioId)
                                .observe(fragment.viewLifecycleOwner, ResponseHandler(fragment, data.second, 4))
                        }
                    }
                    // Code 3 builds the options sheet for this song. Owner entries, non-owner
                    // entries and follow entries are added in a fixed order, and share always
                    // comes last.
                    3 -> {
                        val options = ArrayList<Action<*>>()
                        // When the creator is the logged-in user, the four owner actions are
                        // added: update title, edit privacy, delete and stats.
                        if (data.second.creatorId == fragment.preferenceHelper.getString("key_logged_in_user_id")) {
                            options.add(
                                Action(
                                    fragment.getString(R.string.action_label_update_title),
                                    R.color.color_black,
                                    ActionType.AUDIO_UPDATE_TITLE,
                                    data.second
                                )
                            )
                            options.add(
                                Action(
                                    fragment.getString(R.string.action_label_edit_privacy),
                                    R.color.color_black,
                                    ActionType.EDIT_PRIVACY,
                                    data.second
                                )
                            )
                            options.add(
                                Action(
                                    fragment.getString(R.string.action_label_delete),
                                    R.color.color_black,
                                    ActionType.DELETE_AUDIO,
                                    data.second
                                )
                            )
                            options.add(
                                Action(
                                    fragment.getString(R.string.action_label_stats),
                                    R.color.color_black,
                                    ActionType.STATS,
                                    data.second
                                )
                            )
                        } else if (data.second.creatorId != fragment.preferenceHelper.getString("key_logged_in_user_id")) {
                            // For other creators, a private-message entry is added once for each
                            // fragment.userList entry whose userId equals the creator, so a user
                            // listed twice gets two entries. A null or empty list adds none.
                            if (fragment.userList != null && !fragment.userList!!.isEmpty()) {
                                for (userList in fragment.userList!!) {
                                    if (data.second.creatorId == userList.userId) {
                                        options.add(
                                            Action(
                                                fragment.getString(R.string.action_label_send_private_message),
                                                R.color.color_black,
                                                ActionType.SEND_PRIVATE_MESSAGE,
                                                data.second
                                            )
                                        )
                                    }
                                }
                            }
                            // Every song from another creator gets the report entry.
                            options.add(
                                Action(
                                    fragment.getString(R.string.action_label_report_inappropriate),
                                    R.color.color_black,
                                    ActionType.REPORT_INAPPROPRIATE,
                                    data.second
                                )
                            )
                            // The show-audios entry is offered only while fragment.vocalUserId is
                            // empty.
                            if (fragment.vocalUserId == "") {
                                options.add(
                                    Action(
                                        fragment.getString(R.string.action_label_show_audios),
                                        R.color.color_black,
                                        ActionType.SHOW_AUDIOS_OF_THIS_USERS,
                                        data.second
                                    )
                                )
                            }
                        }

                        // Follow or unfollow depends only on followStatus and applies to owners
                        // too. A value other than "Y" or "N" adds neither. For example, an owner's
                        // song with "Y" yields six entries: four owner actions, unfollow and
                        // share.
                        if (data.second.followStatus == "Y") {
                            options.add(Action(fragment.getString(R.string.action_label_un_follow), R.color.color_black, ActionType.AUDIO_UNFOLLOW, data.second))
                        }else if (data.second.followStatus == "N"){
                            options.add(Action(fragment.getString(R.string.action_label_follow), R.color.color_black, ActionType.AUDIO_FOLLOW, data.second))
                        }
                        options.add(
                            Action(
                                fragment.getString(R.string.action_label_share_audios),
                                R.color.color_black,
                                ActionType.SHARE_AUDIO_LINK,
                                data.second
                            )
                        )
                        // The actions travel as a parcelable list under KEY_BOTTOM_SHEET_ACTIONS,
                        // and the global bottom-sheet destination is opened with the title "Select
                        // Option".
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", options)
                        fragment.navController.navigate(
                            BottomSheetAction(
                                "Select Option",
                                bundle,
                                ""
                            )
                        )
                    }
                    // Code 4 opens the creator's profile with a null activityId. When
                    // StringUtils.matches reports the creatorId as matching the fixed id given
                    // here, a message is shown instead.
                    4 -> {
                        if (!StringUtils.matches(
                                data.second.creatorId,
                                "4264"
                            )
                        ) {
                            fragment.navController.navigate(R.id.action_global_nav_profile,
                                bundleOf("activityId" to null
                                    , "profileId" to data.second.creatorId),
                                null,
                                null
                            )
                        } else {
                            fragment.showMessage("You can't access profile of this admin user")
                        }
                    }
                    // Code 5 opens the comment screen for this audio. A null audioId throws
                    // IllegalArgumentException before any navigation. The comments view model's
                    // text is cleared after navigating.
                    5 -> {
                        val audioId = data.second.audioId
                            ?: throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                        fragment.navController.navigate(R.id.action_global_nav_audio_comment,
                            bundleOf("audioId" to audioId),
                            null,
                            null
                        )
                        fragment.commentsViewModel.text = null
                    }
                    6 -> {
                        // Code 6 pops the back stack to nav_vocals_main before opening the
                        // comments list. Inclusive is false, so nav_vocals_main itself stays on
                        // the stack. The null check on audioId and the clearing of text match code
                        // 5.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.nav_vocals_main, false)
                            .build()
                        val audioId = data.second.audioId
                            ?: throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                        fragment.navController
                            .navigate(R.id.action_global_nav_audio_comments_list,
                                bundleOf("audioId" to audioId),
                                navOptions,
                                null
                            )
                        fragment.commentsViewModel.text = null
                    }
                }
            }
            3 -> {
                // Kind 3: a mood-history item only shows its expressionName in a short toast on
                // the fragment's host context.
                val fragment = fragment as MoodMappingFragment
                data as UserMoodHistory
                Toast.makeText(
                    fragment.hostContext,
                    data.expressionName,
                    Toast.LENGTH_SHORT
                ).show()
            }
            4 -> {
                // Kind 4: data is an android.util.Pair whose first element is an Int sub-action
                // and whose second is the response row. All status and id comparisons in this
                // branch ignore case.
                val fragment = fragment as GuestOneToManyQuestionDetailsFragment
                data as android.util.Pair<Any, Any?>
                if (data.first as Int == 1) {
                    // Sub-action 1 builds a menu from the response's status, its owner and the
                    // group it belongs to, compared against the logged-in user id.
                    val loggedInUserId = fragment.answerStore.getString("key_logged_in_user_id")
                    val options = ArrayList<Action<*>>()
                    // Delete My Answer is offered only for a response the logged-in user has
                    // already given (status "Y").
                    if ((data.second as ActivityGameOneToManyResList).participantResponseStatus
                            .equals("Y", ignoreCase = true)
                        && (data.second as ActivityGameOneToManyResList).participantId
                            .equals(loggedInUserId, ignoreCase = true)
                    ) {
                        options.add(
                            Action("Delete My Answer",
                                R.color.color_black,
                                ActionType.DELETE_MY_ANSWER,
                                data.second as ActivityGameOneToManyResList
                            )
                        )
                    } else if ((!(data.second as ActivityGameOneToManyResList).participantResponseStatus
                            .equals("Y", ignoreCase = true)
                                || !(data.second as ActivityGameOneToManyResList).showEditOrDelete
                            .equals("N", ignoreCase = true)
                                )
                        && (data.second as ActivityGameOneToManyResList).participantResponseStatus.equals("N", ignoreCase = true)
                        && (data.second as ActivityGameOneToManyResList).isGameExpired.equals("N", ignoreCase = true)
                    ) {
                        // Ignore needs status "N" and isGameExpired "N". With status "N" the first
                        // grouped clause already holds, so in effect any unanswered, unexpired
                        // response qualifies.
                        options.add(
                            Action(
                                "Ignore",
                                R.color.color_black,
                                ActionType.IGNORE,
                                data.second as ActivityGameOneToManyResList
                            )
                        )
                    }
                    // Edit Privacy needs the user's own answered response plus one of three cases:
                    // the fragment's playGroup id is "AAA", or the row's playGroupId is empty or
                    // "0". playGroup!! is evaluated only after the first two checks pass.
                    if ((data.second as ActivityGameOneToManyResList).participantResponseStatus.equals("Y", ignoreCase = true)
                        && (data.second as ActivityGameOneToManyResList).participantId.equals(loggedInUserId, ignoreCase = true)
                        && (fragment.playGroup!!.playGroupId.equals("AAA")
                                ||
                                TextUtils.isEmpty((data.second as ActivityGameOneToManyResList).playGroupId)
                                ||
                                (data.second as ActivityGameOneToManyResList).playGroupId.equals("0"))
                    ) {
                        options.add(
                            Action(
                                "Edit Privacy",
                                R.color.color_black,
                                ActionType.EDIT_GAME_VISIBILITY,
                                data.second as ActivityGameOneToManyResList
                            )
                        )
                    }
                    // Report Inappropriate is added for every response of another participant,
                    // whatever its status.
                    if (!(data.second as ActivityGameOneToManyResList).participantId
                            .equals(loggedInUserId, ignoreCase = true))
                        options.add(
                            Action(
                                "Report Inappropriate",
                                R.color.color_black,
                                ActionType.REPORT_INAPPROPRIATE,
                                data.second as ActivityGameOneToManyResList
                            )
                        )
                    // Irrelevant Response is added only for another participant's answered
                    // response. Such a row ends with Report and Irrelevant Response, two entries.
                    if ((data.second as ActivityGameOneToManyResList).participantResponseStatus.equals("Y",
                            ignoreCase = true
                        )
                        && !(data.second as ActivityGameOneToManyResList).participantId.equals(loggedInUserId, ignoreCase = true)
                    )
                        options.add(
                            Action(
                                "Irrelevant Response",
                                R.color.color_black,
                                ActionType.IRRELEVANT_RESPONSE,
                                data.second as ActivityGameOneToManyResList
                            )
                        )
                    // An empty menu shows a message instead of the sheet. For example, the user's
                    // own unanswered row in an expired game matches none of the checks above.
                    if (options.isEmpty())
                        fragment.showMessage("You can delete your response after 48 hrs from answering")
                    else {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", options)
                        fragment.navController.navigate(
                            BottomSheetAction(
                                "What would you like to do?",
                                bundle,
                                ""
                            )
                        )
                    }
                } else if (data.first as Int == 0) { // this part is for guest users
                    (fragment.hostContext as DashboardActivity).showLoginRequiredDialog(
                        "Ask Question",
                        "After you login, you can ask questions to friends from this icon."
                    )
                } else if (data.first as Int == 3) { // this part is for guest users
                    // Sub-action 3 opens the participant's profile with the fragment's current
                    // activityId, unlike the null activityId used elsewhere.
                    fragment.navController.navigate(R.id.action_global_nav_profile,
                        bundleOf("activityId" to fragment.activityInfo.activityId,
                            "profileId" to (data.second
                                    as ActivityGameOneToManyResList).participantId),
                        null,
                        null
                    )
                } else if (data.first as Int == 5) { // this part is for guest users
                    (fragment.hostContext as DashboardActivity).showLoginRequiredDialog(
                        "Comments",
                        "You can read comments only after login."
                    )
                } else if (data.first as Int == 2) { // this part is for guest users
                    (fragment.hostContext as DashboardActivity).showLoginRequiredDialog(
                        "Comments",
                        "You can write comments only after login."
                    )
                } else if (data.first as Int == 4) { // this part is for guest users
                    // Sub-action 4 opens the media viewer. A non-empty video link wins with type
                    // 2. Otherwise the large image link is shown with type 1.
                    val url: String
                    var type = 1
                    if (!TextUtils.isEmpty((data.second as ActivityGameOneToManyResList).participantResponseVideoLink)) {
                        type = 2
                        url = (data.second as ActivityGameOneToManyResList).participantResponseVideoLink
                    } else {
                        url = (data.second as ActivityGameOneToManyResList).participantResponseImageLargeLink
                    }
                    fragment.navController.navigate(MediaViewAction(type, url))
                }
            }
            6 -> {
                // Kind 6: only the first element of the ActivityResult2 is used. Its second
                // element is ignored.
                val fragment = fragment as PlayGamesFragment2

                data as ActivityResult2<*, *>

                // The clicked LoginDayActivityInfoList comes from data.first, and the details screen uses
                // the fragment's current playGroup.
                fragment.navigateTo(
                    data.first as LoginDayActivityInfoList,
                    fragment.playGroup,
                    fragment.navController
                )
            }
            7 -> {
                // Kind 7: data.first picks the sub-action and data.second must be a CommentList
                // row. A null on either side skips both checks.
                val fragment = fragment as CommentListFragment
                data as ActivityResult2<*, *>
                if (data.first != null
                    &&
                    data.first == 4
                    &&
                    data.second != null
                ) {
                    // Code 4 opens the media viewer. It shows postLargeImageUrl as type 1, unless
                    // videoImageUrl is non-empty, in which case that URL is shown as type 2.
                    var type = 1
                    var url = (data.second as CommentList).postLargeImageUrl
                    if (!TextUtils.isEmpty((data.second as CommentList).videoImageUrl)) {
                        url = (data.second as CommentList).videoImageUrl
                        type = 2
                    }
                    fragment.navController.navigate(MediaViewAction(type, url))
                }
                // Code 3 opens the commenter's profile with a null activityId. The two checks are
                // independent, but one value of data.first can satisfy only one of them.
                if (data.first != null
                    &&
                    data.first == 3
                    &&
                    data.second != null
                ) {
                    fragment.navController.navigate(R.id.action_global_nav_profile,
                        bundleOf("activityId" to null
                            , "profileId" to (data.second
                                    as CommentList).commentedBy),
                        null,
                        null
                    )
                }
            }
            8 -> {
                // Kind 8: same pair layout as kind 4, for direct-to-one responses. The Int in
                // first picks the sub-action and the comparisons ignore case.
                val fragment = fragment as DToOneQuestionDetailsFragment
                data as android.util.Pair<Any, Any?>
                if (data.first as Int == 1) {
                    val loggedInUserId =
                        fragment.preferenceHelper.getString("key_logged_in_user_id")
                    val options = java.util.ArrayList<Action<*>>()
                    // For an answered, not-deleted response, Delete This Game is added either for
                    // the user's own row when showEditOrDelete is "Y", or for any other
                    // participant's row. The two tests exclude each other, so at most one delete
                    // entry is added.
                    if ((data.second as ActivityGameDirectToOneResList).participantResponseStatus
                            .equals("Y", ignoreCase = true)
                        &&
                        (data.second as ActivityGameDirectToOneResList).isResponseDeleted
                            .equals("N", ignoreCase = true)
                    ) {
                        if ((data.second as ActivityGameDirectToOneResList).participantId
                                .equals(loggedInUserId, ignoreCase = true)
                            && (data.second as ActivityGameDirectToOneResList).showEditOrDelete
                                .equals("Y", ignoreCase = true)
                        ) {
                            options.add(
                                Action(
                                    "Delete This Game",
                                    R.color.color_black,
                                    ActionType.DELETE_GAME,
                                    data.second as ActivityGameDirectToOneResList
                                )
                            )
                        }
                        if (!(data.second as ActivityGameDirectToOneResList).participantId
                                .equals(loggedInUserId, ignoreCase = true)
                        ) {
                            options.add(
                                Action(
                                    "Delete This Game",
                                    R.color.color_black,
                                    ActionType.DELETE_GAME,
                                    data.second as ActivityGameDirectToOneResList
                                )
                            )
                        }
                    }
                    // For an unanswered response, the participant gets Ignore This Game and anyone
                    // else gets Cancel This Game. Because status "Y" and "N" exclude each other,
                    // the whole menu has at most one entry.
                    if ((data.second as ActivityGameDirectToOneResList).participantResponseStatus
                            .equals("N", ignoreCase = true)
                    ) {
                        if ((data.second as ActivityGameDirectToOneResList).participantId
                                .equals(loggedInUserId, ignoreCase = true)
                        ) {
                            options.add(
                                Action(
                                    "Ignore This Game",
                                    R.color.color_black,
                                    ActionType.IGNORE,
                                    data.second as ActivityGameDirectToOneResList
                                )
                            )
                        } else {
                            options.add(
                                Action(
                                    "Cancel This Game",
                                    R.color.color_black,
                                    ActionType.CANCEL_GAME,
                                    data.second as ActivityGameDirectToOneResList
                                )
                            )
                        }
                    }
                    // An empty menu shows the 48-hour message. This happens, for example, for an
                    // answered but deleted response, or for the user's own answer when
                    // showEditOrDelete is not "Y".
                    if (options.isEmpty()) {
                        fragment.showMessage("You can delete your response after 48 hrs from answering")
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList(
                            "KEY_BOTTOM_SHEET_ACTIONS",
                            options
                        )
                        fragment.navController.navigate(
                            BottomSheetAction(
                                "What would you like to do?",
                                bundle,
                                ""
                            )
                        )
                    }
                } else if (data.first as Int == 0) {
                    // Sub-action 0 writes the row's gameId into the fragment's shared activityInfo
                    // before the answer dialog is created, so the dialog receives that gameId. Its
                    // result returns through ActionDispatcher with code 7.
                    fragment.activityInfo.gameId =
                        (data.second as ActivityGameDirectToOneResList).gameId
                    AnswerDialogFragment.newInstance(fragment.activityInfo, fragment.playGroup, ActionDispatcher(fragment, 7))
                        .show(fragment.requireActivity().supportFragmentManager, "Answer")
                } else if (data.first as Int == 3) {
                    // Sub-action 3 opens the participant's profile under the current activityId.
                    fragment.navController.navigate(R.id.action_global_nav_profile, bundleOf(
                        "activityId" to fragment.activityInfo.activityId,
                        "profileId" to (data.second
                                as ActivityGameDirectToOneResList).participantId),
                        null,
                        null
                    )
                } else if (data.first as Int == 5) {
                    // Sub-action 5 opens the post comment list. The fragment's
                    // activityGameResponseId is passed on, or "" when it is null or empty,
                    // together with the row's gameId and participantId and the activityId.
                    fragment.navController.navigate(
                        NavGraphDirections.postCommentList(
                            if (TextUtils.isEmpty(fragment.activityInfo.activityGameResponseId))
                                ""
                            else
                                fragment.activityInfo.activityGameResponseId,
                            (data.second as ActivityGameDirectToOneResList).gameId, "",
                            (data.second as ActivityGameDirectToOneResList).participantId,
                            "", fragment.activityInfo.activityId
                        )
                    )
                } else if (data.first as Int == 2) {
                    // Sub-action 2 opens the comment dialog for this game and participant. The
                    // whole pair goes to ActionCallback with code 3, so the callback sees both the
                    // sub-action and the row.
                    AnswerQuestionDialogFragment.newInstance(
                        (data.second as ActivityGameDirectToOneResList).gameId,
                        (data.second as ActivityGameDirectToOneResList).participantId,
                        "",
                        "",
                        "",
                        ActionCallback(fragment, data, 3)
                    ).show(fragment.requireActivity().supportFragmentManager, "Comment")
                } else if (data.first as Int == 4) {
                    // Sub-action 4 picks media the same way as kind 4: the video link as type 2
                    // when present, else the large image as type 1.
                    val url: String
                    var type = 1
                    if (!TextUtils.isEmpty((data.second as ActivityGameDirectToOneResList).participantResponseVideoLink)) {
                        type = 2
                        url = (data.second as ActivityGameDirectToOneResList).participantResponseVideoLink
                    } else {
                        url = (data.second as ActivityGameDirectToOneResList).participantResponseImageLargeLink
                    }
                    fragment.navController.navigate(MediaViewAction(type, url))
                }
            }
            9 -> {
                // Kind 9 refreshes the details screen after an upload response.
                val fragment = fragment as OneToManyQuestionDetailsFragment
                data as UploadPostResponse
                // Status and tag are copied only when non-empty, so an empty field keeps the value
                // already held in activityInfo.
                if (!TextUtils.isEmpty(data.participationStatus))
                    fragment.activityInfo.userParticipationStatus = data.participationStatus
                if (!TextUtils.isEmpty(data.activityTagStatus))
                    fragment.activityInfo.activityTag = data.activityTagStatus
                // Collected participant ids are cleared, and both paging flags are reset before
                // loadResponses(false) runs, so that call starts with a cleared state.
                if (fragment.participantIds != null && !fragment.participantIds!!.isEmpty())
                    fragment.participantIds!!.clear()
                fragment.isLastPage = false
                fragment.isLoadingMore = false
                fragment.loadResponses(false)
            }
            10 -> {
                // Kind 10: the pair order is reversed here. first is the LoginDayActivityInfoList
                // and second the Int flag. Only flag 1 opens the composer, whose result returns
                // through CallbackAdapter with code 3.
                val fragment = fragment as PlayGamesFragment
                data as android.util.Pair<Any, Any?>
                if (data.second as Int == 1)
                    TaskAndMessageComposeDialogFragment.newInstance(
                        data.first as LoginDayActivityInfoList,
                        CallbackAdapter(fragment, data, 3)
                    ).show(fragment.requireActivity().supportFragmentManager, "TaskMessageCompose")
            }
            11 -> {
                // Kind 11 is the same as kind 10 except that the CallbackAdapter code is 5, which
                // lets the receiver tell the two origins apart.
                val fragment = fragment as PlayGamesFragment
                data as android.util.Pair<Any, Any?>
                if (data.second as Int == 1) {
                    TaskAndMessageComposeDialogFragment.newInstance(
                        data.first as LoginDayActivityInfoList,
                        CallbackAdapter(fragment, data, 5)
                    ).show(fragment.requireActivity().supportFragmentManager, "TaskMessageCompose")
                }
            }
            12 -> {
                // Kind 12: first names the clicked view. "ROW" opens the member's profile, "MORE"
                // opens the member menu, and any other string does nothing.
                val fragment = fragment as PrivacyGroupsMemberFragment
                data as android.util.Pair<Any, Any?>
                val viewToClicked = data.first as String
                if (viewToClicked == "ROW") {
                    fragment.navController.navigate(R.id.action_global_nav_profile,
                        bundleOf("activityId" to null
                            , "profileId" to (data.second as GroupMember).userId),
                        null,
                        null
                    )
                } else if (viewToClicked == "MORE") {
                    val groupMember = data.second as GroupMember
                    // The sheet title is the member's first and last name joined by one space.
                    val userName = groupMember.firstName .plus(" ").plus(groupMember.lastName)
                    val options = ArrayList<Action<*>>()
                    val bundle = Bundle()
                    // The only entry is a red remove action. It carries the current privacy group
                    // and the member as an android.util.Pair, so the handler knows which group to
                    // remove the member from.
                    options.add(
                        Action(
                            fragment.getString(R.string.action_label_remove_from_group),
                            R.color.color_red,
                            ActionType.REMOVE_FROM_PRIVACY_GROUP,
                            android.util.Pair(fragment.viewModel.getPrivacyGroup(), groupMember)
                        )
                    )
                    bundle.putParcelableArrayList(
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        options
                    )
                    fragment.navController.navigate(PrivacyGroupBottomSheetAction(userName, bundle))
                }
            }
            13 -> {
                // Kind 13 asks for confirmation before unblocking, naming the user by first and
                // last name. The UserList row is passed to the dialog, and the answer returns
                // through FragmentEventDispatcher with code 13.
                val fragment = fragment as BlockListFragment
                data as UserList
                TwoActionDialog.show(
                    fragment.requireActivity(),
                    null,
                    String.format(
                        "Are you sure you want to un-block %s %s",
                        data.firstName,
                        data.lastName
                    ), data,
                    fragment.getString(R.string.label_cancel), fragment.getString(R.string.label_yes),
                    FragmentEventDispatcher(
                        fragment,
                        13
                    )
                )
            }
            else -> {
                // Reached for kind 5 and for any kind without its own branch. Only alerts whose
                // typeOfAlert is exactly "time" open the time picker. The comparison is written as
                // "time" == value, so a null typeOfAlert does nothing.
                val fragment = fragment as PushNotificationSettingsFragment
                data as PushSettingsItem
                if ("time" == data.typeOfAlert) fragment.navController.navigate(R.id.action_nav_push_notifications_settings_to_nav_time_picker)
            }
        }
    }
}
