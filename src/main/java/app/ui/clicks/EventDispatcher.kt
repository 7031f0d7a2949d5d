/*
 * Routes one callback result to the screen that asked for it. An EventDispatcher is built with a
 * target screen object and an integer type, and its single onResult call picks one of seventeen
 * private handlers by that type. Each handler casts target to its own screen class and value to
 * the payload that screen sends. It then reads that screen's fields to navigate, build an action
 * list, open a dialog, update preferences or view-model data, or start a server call observed by
 * an observer object given a number. The dispatcher holds no state beyond its two constructor
 * values, and a mismatch between type, target and payload fails with ClassCastException at the
 * first cast.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.activity.observer.DialogClickHandler
import app.activity.observer.ResultCallback
import app.auth.ActivityViewModel
import app.conversation.nav.ActionNavConversationsToNavConversationDetails
import app.games.ui.AnswerDialogFragment
import app.games.ui.AnswerQuestionDialogFragment
import app.games.ui.SelectPrivacyDialogFragment2
import app.mood.ui.MoodDialogFragment
import navigation.NavGraphDirections
import app.profile.CityItemClickListener
import app.profile.CountryItemClickListener
import app.profile.CountryListObserver
import app.profile.FirstNameWatcher
import app.profile.GenderItemClickListener
import app.profile.LastNameWatcher
import app.profile.LocationClearListener
import app.profile.NewPasswordWatcher
import app.profile.OldPasswordWatcher
import app.profile.ProfileViewModel
import app.profile.StateItemClickListener
import app.profile.UserReferenceClickListener
import app.survey.nav.NavAllSurveysToStatisticsSurveyAction
import listeners.Callback
import listeners.ClickListenerWrapper
import app.viewmodel.AudioViewModel
import meltedor.GuestAudioFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList
import com.zenrevel.android.activity.models.ActivityGroupList
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.PlayGroupUserInfoList
import com.zenrevel.android.activity.models.ProfileItem
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.ViewClickAction
import com.zenrevel.android.activity.ui.audio.fragments.AudioPickerFragment
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.bottomsheet.DialogClickListener
import com.zenrevel.android.activity.ui.dashboard.MoodMappingFragment
import com.zenrevel.android.activity.ui.games.fragments.AddGroupMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.message.ConversationFragment
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment
import com.zenrevel.android.activity.ui.survey.fragments.AllSurveysFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import app.databinding.AutoCompleteBaseBinding
import app.databinding.SpinnerDialogBaseBinding
import app.databinding.ProfileDialogBinding
import app.databinding.DialogInputBinding
import app.databinding.PasswordDialogBaseBinding
import app.databinding.SearchEditBaseBinding
import androidx.activity.result.ActivityResult as ActivityResult2
import app.games.dashboard.ActivityCallback
import app.games.dashboard.GameClickListener
import listeners.AnswerCallback
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import app.ui.callbacks.DialogDismissClickListener
import app.ui.callbacks.DialogDismissListener
import listeners.FriendRequestObserver
import app.ui.callbacks.FriendsVocalsUnfollowObserver
import app.ui.callbacks.MyVocalsObserver2
import app.ui.callbacks.MyVocalsObserver3
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import app.ui.callbacks.ApiResponseObserver3
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * target is the screen or activity whose handler runs, and type picks that handler. Values 0 to 15
 * map to the handlers listed in onResult, and every other value, including negatives, reaches
 * handleSurveyEvent. Both are fixed at construction, so one dispatcher serves one screen and one
 * kind of event for its whole life. A type that does not match target's class throws
 * ClassCastException on the handler's first line.
 */
class EventDispatcher(val target: Any, val type: Int) :
    Callback<Any?> {

    /**
     * Called once per event with the payload from the screen's adapter, dialog or result launcher.
     * The runtime class of value must be what the chosen handler casts it to: a kotlin.Pair<Int,
     * Song> for types 1, 2, 3 and 6, or an android.util.Pair for types 9, 11, 13 and 14. Only type
     * 8 accepts null, because its cast is to a nullable type and every other handler casts to a
     * non-null type.
     */
    override fun onResult(value: Any?) {
        // The type selects which screen the target belongs to.
        when (type) {
            0 -> handleDashboardRecorderResult(value)
            1 -> handleAudioPickerSongDismiss(value)
            2 -> handleFriendsVocalsEvent(value)
            3 -> handleMyVocalsEvent(value)
            4 -> handleMoodMappingCallback(value)
            5 -> handleMoodExpressionCallback(value)
            6 -> handleGuestAudioEvent(value)
            7 -> handleUserListSelection(value)
            8 -> handleCommentListReload(value)
            9 -> handleOneToManyQuestionEvent(value)
            10 -> handleOneToOneQuestionEvent(value)
            11 -> handlePlayGroupMemberEvent(value)
            12 -> handlePrivacySelection(value)
            13 -> handleConversationEvent(value)
            14 -> handleFriendOfFriendEvent(value)
            15 -> handleProfileSettingsEvent(value)
            else -> handleSurveyEvent(value)
        }
    }

    // region Fragment 0 - DashboardActivity - recorder result
    private fun handleDashboardRecorderResult(value: Any?) {
        // Handles the result of the launched activity. Only a result code of 1 has any effect; any
        // other code, for example 0, leaves navigation untouched. When the recorder screen is
        // current, the app moves to the vocals main screen; from any other destination only the
        // top back-stack entry is popped.
        val activity = target as DashboardActivity
        val event = value as ActivityResult2
        val code = event.resultCode as Int?

        if (code != null && 1 == code) {

            // The currentDestination null check runs first, so the id comparison with
            // R.id.nav_recorder is reached only when a destination exists. navController!! throws
            // NullPointerException if the activity holds no controller.
            val isRecorderDestination = activity.navController!!.currentDestination != null &&
                    R.id.nav_recorder == androidx.recyclerview.widget.b_2.d(activity.navController).id

            if (isRecorderDestination) {
                // popUpTo with inclusive false removes every entry above nav_vocals_main and
                // leaves that entry in place, before the vocals main action is pushed with two
                // empty string arguments. When nav_vocals_main is not on the back stack, nothing
                // is popped first.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_vocals_main, false)
                    .build()

                activity.navController!!.navigate(
                    NavGraphDirections.ActionGlobalNavVocalsMain("",""),
                    navOptions
                )
            } else {activity.navController!!.popBackStack()}
        }
    }
    // endregion

    // region Fragment 1 - AudioPickerFragment - song dismiss
    private fun handleAudioPickerSongDismiss(value: Any?) {
        // The picker reports a chosen song as a kotlin.Pair<Int, Song>, and the Int is not read
        // here. The song is written to the AudioViewModel's playSong before
        // pickerCallback.onSongPicked runs, so active observers of playSong already hold the new
        // song when the callback is made. LiveData.setValue must be called on the main thread.
        val fragment = target as AudioPickerFragment
        val result = value as kotlin.Pair<Int, Song>
        val viewModel = fragment.audioViewModel
        viewModel.playSong.setValue(result.second)
        fragment.pickerCallback.onSongPicked()
    }
    // endregion

    // region Fragment 2 - FriendsVocalsFragment - event dispatching
    private fun handleFriendsVocalsEvent(value: Any?) {
        // FriendsVocalsFragment sends a kotlin.Pair whose first value is an event code and whose
        // second is the song row it concerns. Codes handled: 1 plays the song, 2 toggles the like,
        // 3 builds the options list, 4 opens the uploader's profile, 5 opens the comment screen
        // and 6 opens the comment list. Any other code does nothing.
        val fragment = target as FriendsVocalsFragment
        val eventData = value as kotlin.Pair<Int, Song>

        // Going through Number reads the code whatever boxed numeric type was stored, since the
        // generic Int type argument is not checked at runtime.
        val eventType = (eventData.first as Number).toInt()
        when (eventType) {
            1 -> {
                val activity = fragment.hostContext as DashboardActivity
                activity.showAudioPlayer(true)
                // The filter selected on the list is copied into a second key at the moment
                // playback starts. The filter that was active when playing began is therefore kept
                // even if KEY_SELECTED_FILTER_INT changes later.
                fragment.preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    fragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                // The adapter marks the row as playing before the activity starts playback.
                // playSong gets the row's position, the song and the adapter's whole item list.
                // The cast of items to ArrayList<Song> throws ClassCastException if the adapter
                // holds another list type, and audioAdapter!! throws if no adapter is set.
                val adapter1 = fragment.audioAdapter!!
                adapter1.setPlayingSong(eventData.second)
                val activity1 = fragment.hostContext as DashboardActivity
                val adapter2 = fragment.audioAdapter!!
                activity1.playSong(
                    adapter2.getSongPosition(eventData.second),
                    eventData.second,
                    (fragment.audioAdapter!!).items as ArrayList<Song>
                )
            }
            2 -> {
                // Only the exact, case-sensitive string "Y" counts as liked; "", "N" or "y" all
                // take the like branch. The song object is changed locally before the request is
                // sent. For example, a song with isAudioLiked "Y" becomes "N", and unlikeAudio(id)
                // is observed with the same song and code 1.
                if (eventData.second.isAudioLiked.isNotEmpty() && eventData.second.isAudioLiked == "Y") {
                    val song3 = eventData.second
                    song3.isAudioLiked = "N"
                    val viewModel3 = fragment.viewModel as AudioViewModel
                    viewModel3.unlikeAudio(song3.id).observe(
                        fragment.viewLifecycleOwner, ApiResponseObserver3(fragment, song3, 1)
                    )
                } else {
                    val song4 = eventData.second
                    song4.isAudioLiked = "Y"
                    val viewModel4 = fragment.viewModel as AudioViewModel
                    // Any value other than "Y" becomes "Y" and likeAudio(id) is observed on the
                    // view lifecycle owner, so the observer is removed once the fragment's view is
                    // destroyed.
                    viewModel4.likeAudio(song4.id).observe(
                        fragment.viewLifecycleOwner, FriendsVocalsUnfollowObserver(
                            fragment, song4, 1
                        )
                    )
                }
            }
            3 -> {
                // Builds the options for a song. The owner, found by comparing userId with the
                // stored logged-in id, gets Update Title, Edit Privacy, Delete and Stats, in that
                // order. The else-if tests the exact opposite condition, so every other song takes
                // the second branch. That branch adds Send Private Message once per matching
                // userList entry, then Report Inappropriate and Show Audios.
                val actions = ArrayList<Action<*>>()
                if (eventData.second.userId == fragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_update_title),
                            R.color.color_black,
                            ActionType.AUDIO_UPDATE_TITLE,
                            eventData.second
                        )
                    )
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_edit_privacy),
                            R.color.color_black,
                            ActionType.EDIT_PRIVACY,
                            eventData.second
                        )
                    )
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_delete),
                            R.color.color_black,
                            ActionType.DELETE_AUDIO,
                            eventData.second
                        )
                    )
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_stats),
                            R.color.color_black,
                            ActionType.STATS,
                            eventData.second
                        )
                    )
                } else if (eventData.second.userId != fragment.preferenceHelper.getString(
                        "key_logged_in_user_id"
                    )
                ) {
                    // The loop has no break, so a userId that appears twice in userList adds Send
                    // Private Message twice. A null or empty userList adds none.
                    if (fragment.userList != null && !fragment.userList!!.isEmpty()) {
                        for (userList in fragment.userList!!) {
                            if (eventData.second.userId == userList.getUserId()) {
                                actions.add(
                                    Action(
                                        fragment.getString(R.string.action_label_send_private_message),
                                        R.color.color_black,
                                        ActionType.SEND_PRIVATE_MESSAGE,
                                        eventData.second
                                    )
                                )
                            }
                        }
                    }
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_report_inappropriate),
                            R.color.color_black,
                            ActionType.REPORT_INAPPROPRIATE,
                            eventData.second
                        )
                    )
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_show_audios),
                            R.color.color_black,
                            ActionType.SHOW_AUDIOS_OF_THIS_USERS,
                            eventData.second
                        )
                    )
                }

                // followStatus decides the last toggle: "Y" adds Unfollow, "N" adds Follow, and
                // any other value, such as "" or null, adds neither. Owner songs get this toggle
                // too when their followStatus is set.
                if (eventData.second.followStatus == "Y") {
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_un_follow),
                            R.color.color_black,
                            ActionType.AUDIO_UNFOLLOW,
                            eventData.second
                        )
                    )
                } else if (eventData.second.followStatus == "N") {
                    actions.add(
                        Action(
                            fragment.getString(R.string.action_label_follow),
                            R.color.color_black,
                            ActionType.AUDIO_FOLLOW,
                            eventData.second
                        )
                    )
                }

                // The share action, the list built above and the key KEY_BOTTOM_SHEET_ACTIONS go
                // to c_2.d. Its result goes to a_2.j together with the title "Select Option", an
                // empty string and the fragment's navController. MyVocals passes the result of the
                // same c_2.d call to NavGraphDirections.userActionBottomSheet.
                android.support.v4.media.a_2.j(
                    "Select Option",
                    android.support.v4.media.c_2.d(
                        actions,
                        Action(
                            fragment.getString(R.string.action_label_share_audios),
                            R.color.color_black,
                            ActionType.SHARE_AUDIO_LINK,
                            eventData.second
                        ),
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        actions
                    ),
                    "",
                    fragment.navController
                )
            }
            4 -> {
                // Profiles open for every uploader except userId "4264", compared ignoring case,
                // which gets the message below instead. Each key is copied into the Bundle only if
                // the map contains it, and activityId is supplied as null while profileId is the
                // uploader's id.
                if (!eventData.second.userId.equals("4264", ignoreCase = true)) {
                    val navController2 = fragment.navController
                    val map = androidx.recyclerview.widget.b_2.f(
                        "activityId", null, "profileId",
                        eventData.second.userId
                    )
                    val bundle = Bundle()
                    if (map.containsKey("activityId")) {
                        bundle.putString("activityId", map["activityId"] as String?)
                    }
                    if (map.containsKey("profileId")) {
                        bundle.putString("profileId", map["profileId"] as String?)
                    }
                    navController2.navigate(R.id.action_global_nav_profile, bundle, null, null)
                } else {
                    fragment.showMessage("You can't access profile of this admin user")
                }
            }
            // A song with a null id throws IllegalArgumentException before any navigation, so the
            // comment destination is never reached without an audioId. The commentsViewModel
            // selection is cleared only after the navigate call returns.
            5 -> {
                val navController = fragment.navController
                val songId = eventData.second.id
                val map = HashMap<Any?, Any?>()
                if (songId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                // The audioId entry is copied into the navigation Bundle only when the map holds
                // that key.
                val bundle = androidx.databinding.d_2.c(map, "audioId", songId)
                if (map.containsKey("audioId")) {
                    bundle.putString("audioId", map["audioId"] as String?)
                }
                navController.navigate(R.id.action_global_nav_audio_comment, bundle, null, null)
                fragment.commentsViewModel.clearSelection()
            }
            // Follows the same steps as code 5 but goes to the comments list destination. Unlike
            // MyVocals code 6, no NavOptions are passed, so the back stack is not trimmed first.
            6 -> {
                val navController4 = fragment.navController
                val audioId = eventData.second.id
                val map = HashMap<Any?, Any?>()
                if (audioId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                val bundle3 = androidx.databinding.d_2.c(map, "audioId", audioId)
                if (map.containsKey("audioId")) {
                    bundle3.putString("audioId", map["audioId"] as String?)
                }
                navController4.navigate(R.id.action_global_nav_audio_comments_list, bundle3, null, null)
                fragment.commentsViewModel.clearSelection()
            }
        }
    }
    // endregion

    // region Fragment 3 - MyVocalsFragment - event dispatching
    private fun handleMyVocalsEvent(value: Any?) {
        // Mirrors the FriendsVocals handler with the same event codes 1 to 6 and the same option
        // rules. The differences are these: like responses go to MyVocalsObserver2 and
        // MyVocalsObserver3, code 3 navigates to userActionBottomSheet directly, and code 6 pops
        // the back stack to nav_vocals_main before opening the comment list.
        val fragment = target as MyVocalsFragment
        val eventData = value as kotlin.Pair<Int, Song>

        when ((eventData.first as Number).toInt()) {
            1 -> {
                val activity = fragment.hostContext as DashboardActivity
                activity.showAudioPlayer(true)
                fragment.preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    fragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                val adapter1 = fragment.audioAdapter!!
                adapter1.setPlayingSong(eventData.second)
                val activity2 = fragment.hostContext as DashboardActivity
                val adapter2 = fragment.audioAdapter!!
                activity2.playSong(
                    adapter2.getSongPosition(eventData.second),
                    eventData.second,
                    (fragment.audioAdapter!!).items as ArrayList<Song>
                )
            }
            2 -> {
                // A case-sensitive "Y" means liked. It is set to "N" and unlikeAudio runs; any
                // other value is set to "Y" and likeAudio runs. Each call is observed with the
                // song and code 1.
                if (eventData.second.isAudioLiked.isNotEmpty() && eventData.second.isAudioLiked == "Y") {
                    val song3 = eventData.second
                    song3.isAudioLiked = "N"
                    val viewModel3 = fragment.viewModel as AudioViewModel
                    viewModel3.unlikeAudio(song3.id).observe(
                        fragment.viewLifecycleOwner, MyVocalsObserver2(fragment, song3, 1)
                    )
                } else {
                    val song4 = eventData.second
                    song4.isAudioLiked = "Y"
                    val viewModel4 = fragment.viewModel as AudioViewModel
                    viewModel4.likeAudio(song4.id).observe(
                        fragment.viewLifecycleOwner, MyVocalsObserver3(fragment, song4, 1)
                    )
                }
            }
            3 -> {
                val actions = ArrayList<Action<*>>()
                // Owner songs get the four management actions. The else-if is the exact negation,
                // so all other songs get Send Private Message for each matching userLists entry,
                // then Report and Show Audios.
                if (eventData.second.userId == fragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    actions.add(Action(
                        fragment.getString(R.string.action_label_update_title),
                        R.color.color_black,
                        ActionType.AUDIO_UPDATE_TITLE,
                        eventData.second
                    ))
                    actions.add(Action(
                        fragment.getString(R.string.action_label_edit_privacy),
                        R.color.color_black,
                        ActionType.EDIT_PRIVACY,
                        eventData.second
                    ))
                    actions.add(Action(
                        fragment.getString(R.string.action_label_delete),
                        R.color.color_black,
                        ActionType.DELETE_AUDIO,
                        eventData.second
                    ))
                    actions.add(Action(
                        fragment.getString(R.string.action_label_stats),
                        R.color.color_black,
                        ActionType.STATS,
                        eventData.second
                    ))
                } else if (eventData.second.userId != fragment.preferenceHelper.getString(
                        "key_logged_in_user_id"
                    )
                ) {
                    val userLists = fragment.userLists
                    if (userLists != null && !userLists.isEmpty()) {
                        // There is no break here either, so duplicate entries for the same userId
                        // give duplicate Send Private Message actions.
                        for (userList in fragment.userLists!!) {
                            if (eventData.second.userId == userList.getUserId()) {
                                actions.add(Action(
                                    fragment.getString(R.string.action_label_send_private_message),
                                    R.color.color_black,
                                    ActionType.SEND_PRIVATE_MESSAGE,
                                    eventData.second
                                ))
                            }
                        }
                    }
                    actions.add(Action(
                        fragment.getString(R.string.action_label_report_inappropriate),
                        R.color.color_black,
                        ActionType.REPORT_INAPPROPRIATE,
                        eventData.second
                    ))
                    actions.add(Action(
                        fragment.getString(R.string.action_label_show_audios),
                        R.color.color_black,
                        ActionType.SHOW_AUDIOS_OF_THIS_USERS,
                        eventData.second
                    ))
                }

                // Same follow rule as FriendsVocals: "Y" adds Unfollow, "N" adds Follow, and any
                // other value adds neither.
                if (eventData.second.followStatus == "Y") {
                    actions.add(Action(
                        fragment.getString(R.string.action_label_un_follow),
                        R.color.color_black,
                        ActionType.AUDIO_UNFOLLOW,
                        eventData.second
                    ))
                } else if (eventData.second.followStatus == "N") {
                    actions.add(Action(
                        fragment.getString(R.string.action_label_follow),
                        R.color.color_black,
                        ActionType.AUDIO_FOLLOW,
                        eventData.second
                    ))
                }

                // The share action and the list are passed under KEY_BOTTOM_SHEET_ACTIONS to
                // c_2.d. Its Bundle is sent with the title "Select Option" and an empty third
                // argument.
                val bundle1 = android.support.v4.media.c_2.d(
                    actions,
                    Action(
                        fragment.getString(R.string.action_label_share_audios),
                        R.color.color_black,
                        ActionType.SHARE_AUDIO_LINK,
                        eventData.second
                    ),
                    "KEY_BOTTOM_SHEET_ACTIONS",
                    actions
                )
                fragment.navController.navigate(NavGraphDirections.userActionBottomSheet(
                    "Select Option", bundle1, ""
                ))
            }
            4 -> {
                // Same rule as the FriendsVocals profile event. userId "4264", ignoring case, gets
                // a message; any other uploader opens the profile with activityId supplied as
                // null.
                if (!eventData.second.userId.equals("4264", ignoreCase = true)) {
                    val navController3 = fragment.navController
                    val map = androidx.recyclerview.widget.b_2.f(
                        "activityId", null, "profileId",
                        eventData.second.userId
                    )
                    val bundle = Bundle()
                    if (map.containsKey("activityId")) {
                        bundle.putString("activityId", map["activityId"] as String?)
                    }
                    if (map.containsKey("profileId")) {
                        bundle.putString("profileId", map["profileId"] as String?)
                    }
                    navController3.navigate(R.id.action_global_nav_profile, bundle, null, null)
                } else {
                    fragment.showMessage("You can't access profile of this admin user")
                }
            }
            // A null song id throws IllegalArgumentException before navigating. The selection in
            // commentsViewModel is cleared after the navigate call.
            5 -> {
                val navController2 = fragment.navController
                val songId = eventData.second.id
                val map = HashMap<Any?, Any?>()
                if (songId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                val bundle = androidx.databinding.d_2.c(map, "audioId", songId)
                if (map.containsKey("audioId")) {
                    bundle.putString("audioId", map["audioId"] as String?)
                }
                navController2.navigate(R.id.action_global_nav_audio_comment, bundle, null, null)
                fragment.commentsViewModel.clearSelection()
            }
            6 -> {
                // Before the comments list is pushed, the back stack is popped down to
                // nav_vocals_main, which is kept, whenever that entry is on the stack. Back from
                // the list then returns to vocals main instead of to the screens opened in
                // between.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_vocals_main, false)
                    .build()
                val navController4 = fragment.navController
                val audioId = eventData.second.id
                val map = HashMap<Any?, Any?>()
                if (audioId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                val bundle3 = androidx.databinding.d_2.c(map, "audioId", audioId)
                if (map.containsKey("audioId")) {
                    bundle3.putString("audioId", map["audioId"] as String?)
                }
                navController4.navigate(R.id.action_global_nav_audio_comments_list, bundle3, navOptions, null)
                fragment.commentsViewModel.clearSelection()
            }
        }
    }
    // endregion

    // region Fragment 4 - MoodMappingFragment - click
    private fun handleMoodMappingCallback(value: Any?) {
        // Shows the tapped mood history entry's expression name as a short Toast. No navigation or
        // data change follows.
        val fragment = target as MoodMappingFragment
        val item = value as UserMoodHistory
        Toast.makeText(fragment.hostContext, item.getExpressionName(), Toast.LENGTH_SHORT).show()
    }
    // endregion

    // region Fragment 5 - MoodDialogFragment - expression selection
    private fun handleMoodExpressionCallback(value: Any?) {
        // Saves the mood the user picked, in this order: moodSaved is set to true, then the full
        // expression is stored as JSON along with its response message and the current time. Next,
        // the view model's expressionList receives the item, updateUserMood(id) starts and the
        // dialog closes. viewModel!! and preferenceHelper!! throw NullPointerException if either
        // one is unset.
        val fragment = target as MoodDialogFragment
        val itemClick = value as UserExpressionList
        val vm = fragment.viewModel!! as ActivityViewModel
        vm.moodSaved.setValue(true)
        fragment.preferenceHelper!!.putString("key_selected_expression", Gson().toJson(itemClick))
        fragment.preferenceHelper!!.putString(
            "key_selected_expression_message",
            itemClick.getExpressionResponseMsg()
        )
        fragment.preferenceHelper!!.putLong(
            "key_time_stamp",
            Calendar.getInstance(Locale.getDefault()).timeInMillis
        )
        val vm2 = fragment.viewModel!! as ActivityViewModel
        vm2.expressionList.setValue(itemClick)
        val vm3 = fragment.viewModel!! as ActivityViewModel
        // The response is observed with the dialog fragment itself as lifecycle owner and code 5.
        // dismiss is called straight after, without waiting for the server.
        vm3.updateUserMood(itemClick.getId()).observe(
            fragment, app.ui.callbacks.ResponseObserver(fragment, 5)
        )
        fragment.dismiss()
    }
    // endregion

    // region Fragment 6 - GuestAudioFragment - event dispatching
    private fun handleGuestAudioEvent(value: Any?) {
        // On the guest screen, code 1 plays the song the same way the signed-in lists do, but
        // through selectSong and indexOfSong on this fragment's adapter. Codes 2, 5 and 6 like a
        // song, write a comment and read comments in the other lists; here they only show a login
        // dialog with a title and a message. Codes 3, 4 and any other code do nothing.
        val fragment = target as GuestAudioFragment
        val eventData = value as kotlin.Pair<Int, Song>

        when ((eventData.first as Number).toInt()) {
            1 -> {
                val activity = fragment.hostContext as DashboardActivity
                activity.showAudioPlayer(true)
                fragment.preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    fragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                val adapter1 = fragment.adapter!!
                adapter1.selectSong(eventData.second)
                val activity1 = fragment.hostContext as DashboardActivity
                val adapter2 = fragment.adapter!!
                activity1.playSong(
                    adapter2.indexOfSong(eventData.second),
                    eventData.second,
                    (fragment.adapter!!).items as ArrayList<Song>
                )
            }
            // A guest cannot like a vocal: the login dialog is shown and the song object is left
            // unchanged.
            2 -> {
                (fragment.hostContext as DashboardActivity).showLoginDialog(
                    "Like Vocal", "You can mark Vocals as favorite after login."
                )
            }
            5 -> {
                (fragment.hostContext as DashboardActivity).showLoginDialog(
                    "Write Comment", "You can write comments only after login."
                )
            }
            6 -> {
                (fragment.hostContext as DashboardActivity).showLoginDialog(
                    "Comments", "You can read comments only after login."
                )
            }
        }
    }
    // endregion

    // region Fragment 7 - AddGroupMemberFragment - event dispatching
    private fun handleUserListSelection(value: Any?) {
        // The payload is the user being removed from the pending selection. The first
        // selectedUsers entry whose userId matches, ignoring case, is reset to not a member and
        // not selected. The item is removed from addedUsers, and both adapters redraw. The send
        // button stays visible only while addedUsers has entries; for example, removing the only
        // added user hides it. When nothing matches, nothing changes.
        val fragment = target as AddGroupMemberFragment
        val item = value as UserList
        for (userList in fragment.selectedUsers as ArrayList<UserList>) {
            if (item.getUserId().equals(userList.getUserId(), ignoreCase = true)) {
                userList.setAlreadyGroupMember(false)
                userList.setSelected(false)
                fragment.userAdapter.notifyDataSetChanged()
                // remove is given the passed item, not the matched entry, so it removes only an
                // element equal to item under UserList's equals.
                fragment.addedUsers.remove(item)
                fragment.addedUserAdapter.notifyDataSetChanged()
                if (fragment.addedUsers.size > 0) {
                    (fragment.binding as SearchEditBaseBinding).sendButton.setVisibility(View.VISIBLE)
                } else {
                    (fragment.binding as SearchEditBaseBinding).sendButton.setVisibility(View.GONE)
                }
                break
            }
        }
    }
    // endregion

    // region Fragment 8 - CommentListFragment - reload
    private fun handleCommentListReload(value: Any?) {
        val fragment = target as CommentListFragment
        // Only null passes the cast to Void?, because Void has no instances. The event carries no
        // data and the comments are reloaded with false.
        val item = value as Void?
        fragment.loadComments(false)
    }
    // endregion

    // region Fragment 9 - OneToManyQuestionDetailsFragment - event dispatching
    private fun handleOneToManyQuestionEvent(value: Any?) {
        val fragment = target as OneToManyQuestionDetailsFragment
        // The payload is an android.util.Pair of an event code and the response row. Code 0
        // reloads responses, 1 builds the response's action list, 2 opens the answer dialog, 3
        // opens the participant's profile, 4 shows the response media and 5 opens its comment
        // list. Other codes do nothing.
        val pair = value as Pair<Int, ActivityGameOneToManyResList>
        when (pair.first as Int) {
            0 -> {
                fragment.loadResponses(false)
            }
            1 -> {
                // The first chain adds at most one action, checked in order. The user's own
                // answered response (status "Y", ids equal ignoring case) gets Delete My Answer.
                // Someone else's answered response with showEditOrDelete "N" gets nothing from it.
                // An unanswered response ("N") on a game that has not expired ("N") gets Ignore,
                // whoever gave it.
                val loggedInUserId = fragment.preferenceHelper.getString("key_logged_in_user_id")
                val actions = ArrayList<Action<*>>()
                val item = pair.second
                if (item.getParticipantResponseStatus()
                        .equals("Y", ignoreCase = true) && item.getParticipantId()
                        .equals(loggedInUserId, ignoreCase = true)
                ) {
                    actions.add(Action("Delete My Answer", R.color.color_black, ActionType.DELETE_MY_ANSWER, item))
                } else if (item.getParticipantResponseStatus()
                        .equals("Y", ignoreCase = true) && item.getShowEditOrDelete()
                        .equals("N", ignoreCase = true)
                ) {
                    // An answered response that may no longer be edited gets no action here.
                } else if (item.getParticipantResponseStatus()
                        .equals("N", ignoreCase = true) && item.getIsGameExpired()
                        .equals("N", ignoreCase = true)
                ) {
                    actions.add(Action("Ignore", R.color.color_black, ActionType.IGNORE, item))
                }

                if (item.getParticipantResponseStatus()
                        .equals("Y", ignoreCase = true) && item.getParticipantId()
                        .equals(loggedInUserId, ignoreCase = true)
                ) {
                    // Edit Privacy is offered on the user's own answered response only in two
                    // cases: the screen's play group id is "AAA", or the response's play group id
                    // is empty, null or "0". TextUtils.isEmpty treats null as empty, and because
                    // of the || order, equals("0") is reached only for a non-empty id.
                    if (fragment.playGroup.getPlayGroupId().equals("AAA") ||
                        TextUtils.isEmpty(item.getPlayGroupId()) || item.getPlayGroupId()
                            .equals("0")
                    ) {
                        actions.add(Action("Edit Privacy", R.color.color_black, ActionType.EDIT_GAME_VISIBILITY, item))
                    }
                }

                // any stops at the first participant match, so at most one Send Private Message is
                // added here, unlike the loops in the vocals lists.
                if (fragment.userList != null && fragment.userList.size > 0) {
                    if (fragment.userList.any {
                            item.getParticipantId().equals(it.getUserId(), ignoreCase = true)
                        }) {
                        actions.add(Action(
                            fragment.getString(R.string.action_label_send_private_message),
                            R.color.color_black,
                            ActionType.SEND_PRIVATE_MESSAGE,
                            item
                        ))
                    }
                }


                // Every response that is not the user's own gets Report Inappropriate. Irrelevant
                // Response also requires the response to be answered, so another user's answered
                // response ends with Report Inappropriate and then Irrelevant Response.
                if (!item.getParticipantId()
                        .equals(loggedInUserId, ignoreCase = true)
                ) {
                    actions.add(Action("Report Inappropriate", R.color.color_black, ActionType.REPORT_INAPPROPRIATE, item))
                }

                if (item.getParticipantResponseStatus()
                        .equals("Y", ignoreCase = true) && !item.getParticipantId()
                        .equals(loggedInUserId, ignoreCase = true)
                ) {
                    actions.add(Action("Irrelevant Response", R.color.color_black, ActionType.IRRELEVANT_RESPONSE, item))
                }

                // The sheet is skipped when no action applies. For example, the user's own
                // response with status "N" on an expired game gets no Delete, Ignore, Privacy,
                // Report or Irrelevant action. Only Send Message can still appear, when the
                // participant is in `userList`.
                if (actions.isEmpty()) {
                    fragment.showMessage("You can delete your response after 48 hrs from answering")
                } else {
                    // The list goes into a Bundle under KEY_BOTTOM_SHEET_ACTIONS, which requires
                    // Action to be Parcelable, with the title "What would you like to do?".
                    val bundle1 = Bundle()
                    bundle1.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                    fragment.navController.navigate(NavGraphDirections.userActionBottomSheet(
                        "What would you like to do?", bundle1, ""
                    ))
                }
            }
            2 -> {
                val item2 = pair.second
                // The answer dialog gets this response's game id, participant id, response id and
                // play group id, with an empty fourth argument. Its result comes back through
                // ActivityCallback with code 3 and the same pair. It is shown on the activity's
                // fragment manager under the tag "Comment".
                AnswerQuestionDialogFragment.newInstance(item2.getGameId(), item2.getParticipantId(),
                    item2.getActivityGameResponseId(), "",
                    item2.getPlayGroupId(),
                    ActivityCallback(fragment, pair, 3)).show(
                    fragment.requireActivity().supportFragmentManager, "Comment"
                )
            }
            3 -> {
                val navController2 = fragment.navController
                // Unlike the vocals profile events, activityId is taken from activityInfo here, so
                // the profile gets both activityId and the participant's profileId. Each one is
                // copied only if the map contains it.
                val map = androidx.databinding.d_2.i(
                    "activityId", fragment.activityInfo.getActivityId(), "profileId",
                    pair.second.getParticipantId()
                )
                val userBundle = Bundle()
                if (map.containsKey("activityId")) {
                    userBundle.putString("activityId", map["activityId"] as String?)
                }
                if (map.containsKey("profileId")) {
                    userBundle.putString("profileId", map["profileId"] as String?)
                }
                navController2.navigate(R.id.action_global_nav_profile, userBundle, null, null)
            }
            4 -> {
                val response = pair.second
                val url: String
                var i1: Int
                // A video link is preferred over an image. A non-empty video link opens
                // mediaView(2, videoLink); otherwise mediaView(1, largeImageLink) is used, even
                // when that link is empty as well.
                if (!TextUtils.isEmpty(response.getParticipantResponseVideoLink())) {
                    url = response.getParticipantResponseVideoLink()
                    i1 = 2
                } else {
                    url = response.getParticipantResponseImageLargeLink()
                    i1 = 1
                }
                fragment.navController.navigate(NavGraphDirections.mediaView(i1, url))
            }
            5 -> {
                val item2 = pair.second
                // The response is marked as having no new comment and its row redrawn
                // before navigating. Every empty or null id is sent as "".
                item2.setIsNewComment("N")
                fragment.answerAdapter.updateItem(item2)
                // The arguments are, in order: the screen's response id, the game id, an empty
                // string, the participant id, the play group id and the activity id.
                fragment.navController.navigate(NavGraphDirections.postCommentList(
                    if (TextUtils.isEmpty(fragment.activityInfo.getActivityGameResponseId())) "" else fragment.activityInfo.getActivityGameResponseId(),
                    if (TextUtils.isEmpty(item2.getGameId())) "" else item2.getGameId(),
                    "",
                    if (TextUtils.isEmpty(item2.getParticipantId())) "" else item2.getParticipantId(),
                    if (TextUtils.isEmpty(item2.getPlayGroupId())) "" else item2.getPlayGroupId(),
                    if (!TextUtils.isEmpty(fragment.activityInfo.getActivityId())) fragment.activityInfo.getActivityId() else ""
                ))
            }
        }
    }
    // endregion

    // region Fragment 10 - OneToOneQuestionDetailsFragment - event dispatching
    private fun handleOneToOneQuestionEvent(value: Any?) {
        // The payload is the project's Triple of an event code, the one-to-one game row and a
        // participant index. Participant data is read by index 0 and 1. Code 3 builds the action
        // list, 2 opens the answer dialog, 0 and 1 open that participant's profile, 6 opens the
        // comment list, 4 opens the comment dialog and 5 shows media. Other codes do nothing.
        val fragment = target as OneToOneQuestionDetailsFragment
        val event = value as Triple<Int, Any, Int>
        when (event.first as Int) {
            3 -> {
                val loggedInUserId = fragment.preferenceHelper.getString("key_logged_in_user_id")
                val actions = ArrayList<Action<*>>()
                val item = event.second as ActivityGameOneToOneResList
                // Delete This Game is added for the first participant only if that entry is
                // answered, not deleted, belongs to the logged-in user and has showEditOrDelete
                // "Y". All four checks ignore case.
                if (item.getParticipantResponseStatus()[0].equals("Y", ignoreCase = true)
                    && item.getIsResponseDeleted()[0].equals("N", ignoreCase = true) &&
                    item.getParticipantId()[0].equals(loggedInUserId, ignoreCase = true) &&
                    item.getShowEditOrDelete()[0].equals("Y", ignoreCase = true)
                ) {
                    actions.add(Action("Delete This Game", R.color.color_black, ActionType.DELETE_GAME, item))
                }

                // When the first participant has not answered, the action depends on whether that
                // participant started the game. A starter gets Cancel This Game when the second
                // status is "N", and Delete This Game when it is "Y". A non-starter gets Ignore
                // This Game when the second status is "Y" or "N". Index 1 must exist here, or the
                // lookup throws.
                if (item.getParticipantResponseStatus()[0].equals("N", ignoreCase = true)) {
                    if (item.getParticipantId()[0].equals(item.getGameStartedByUserID(), ignoreCase = true)) {
                        if (item.getParticipantResponseStatus()[1].equals("N", ignoreCase = true)) {
                            actions.add(Action("Cancel This Game", R.color.color_black, ActionType.CANCEL_GAME, item))
                        } else  {
                            if (item.getParticipantResponseStatus()[1].equals("Y", ignoreCase = true)) {
                                actions.add(Action("Delete This Game", R.color.color_black, ActionType.DELETE_GAME, item))
                            }
                        }
                    } else {
                        if (item.getParticipantResponseStatus()[1].equals("N", ignoreCase = true)
                            || item.getParticipantResponseStatus()[1].equals("Y", ignoreCase = true)) {
                            actions.add(Action("Ignore This Game", R.color.color_black, ActionType.IGNORE, item))
                        }
                    }
                }

                // When no action applies, for example an answered first entry with
                // showEditOrDelete "N", a message is shown instead of an empty action list.
                if (actions.isEmpty()) {
                    fragment.showMessage("You can delete your response after 48 hrs from answering")
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                    android.support.v4.media.a_2.j("What would you like to do?", bundle, "", fragment.navController)
                }
            }
            2 -> {
                // The game id is stored on the fragment before the answer dialog opens. The dialog
                // itself gets the screen's activity and play group, and its result returns through
                // AnswerCallback with code 8.
                fragment.gameId = (event.second as ActivityGameOneToOneResList).getGameId()
                AnswerDialogFragment.newInstance(fragment.activityInfo,
                    fragment.playGroup,
                    AnswerCallback(fragment, 8)).show(
                    fragment.requireActivity().supportFragmentManager, "Answer"
                )
            }
            0, 1 -> {
                // Codes 0 and 1 also serve as the participant index: 0 opens the first
                // participant's profile and 1 the second, both with the screen's activity id.
                val userIndex = if (event.first == 0) 0 else 1
                val participantId = (event.second as ActivityGameOneToOneResList).getParticipantId()[userIndex]
                val map = androidx.databinding.d_2.i(
                    "activityId", fragment.activityInfo.getActivityId(), "profileId", participantId
                )
                val userBundle = Bundle()
                if (map.containsKey("activityId")) {
                    userBundle.putString("activityId", map["activityId"] as String?)
                }
                if (map.containsKey("profileId")) {
                    userBundle.putString("profileId", map["profileId"] as String?)
                }
                fragment.navController.navigate(R.id.action_global_nav_profile, userBundle, null, null)
            }
            // The comment list gets all participant ids passed through
            // Utilities.getTokenSeparatedString with "," as separator, and empty strings as its
            // third and fifth arguments. A missing response id becomes "".
            6 -> {
                fragment.navController.navigate(
                    NavGraphDirections.postCommentList(
                        if (!TextUtils.isEmpty(fragment.activityInfo.getActivityGameResponseId())) fragment.activityInfo.getActivityGameResponseId() else "",
                        (event.second as ActivityGameOneToOneResList).getGameId(),
                        "",
                        Utilities.getTokenSeparatedString((event.second as ActivityGameOneToOneResList).getParticipantId(), ","),
                        "",
                        fragment.activityInfo.getActivityId()
                    )
                )
            }
            4 -> {
                val eventData = event.second as ActivityGameOneToOneResList
                // The comment dialog targets only the first participant, with empty response,
                // fourth and play group arguments. Its result returns through ResultCallback with
                // code 5 and the whole event.
                AnswerQuestionDialogFragment.newInstance(eventData.getGameId(), eventData.getParticipantId()[0],
                    "", "",
                    "",
                    ResultCallback(fragment, event, 5)
                ).show(fragment.requireActivity().supportFragmentManager, "Comment")
            }
            5 -> {
                val postValue: Int
                val response = event.second as ActivityGameOneToOneResList
                val responseLink: String
                // third picks the participant whose media is shown. For each one, a non-empty
                // video link gives mediaView(2, video), otherwise mediaView(1, large image). Any
                // index other than 0 or 1 navigates with 0 and an empty link. For example, third 1
                // with no video link opens entry 1's large image with 1.
                if (event.third == 0) {
                    if (TextUtils.isEmpty(response.getParticipantResponseVideoLink()[0])) {
                        responseLink = response.getParticipantResponseImageLargeLink()[0]
                        postValue = 1
                    } else {
                        responseLink = response.getParticipantResponseVideoLink()[0]
                        postValue = 2
                    }
                } else if (event.third == 1) {
                    if (TextUtils.isEmpty(response.getParticipantResponseVideoLink()[1])) {
                        responseLink = response.getParticipantResponseImageLargeLink()[1]
                        postValue = 1
                    } else {
                        responseLink = response.getParticipantResponseVideoLink()[1]
                        postValue = 2
                    }
                } else {
                    responseLink = ""
                    postValue = 0
                }
                fragment.navController.navigate(NavGraphDirections.mediaView(postValue, responseLink))
            }
        }
    }
    // endregion

    // region Fragment 11 - PlayGroupMemberFragment - event dispatching
    private fun handlePlayGroupMemberEvent(value: Any?) {
        // The payload is an android.util.Pair keyed by a string. "ROW" opens the member's profile,
        // "MORE" builds the member action list, "ACTION_IS_FRIEND" acts on the relation and
        // "ACTION_IGNORE_FRIEND" cancels a pending request. Unknown keys do nothing.
        val fragment = target as PlayGroupMemberFragment
        val pair = value as Pair<String, Any>
        val viewModel = fragment.viewModel
        when ((pair.first as String)) {
            "ROW" -> {
                val selectedItem = pair.second as PlayGroupUserInfoList
                val navController2 = fragment.navController
                // The profile opens with activityId supplied as null and profileId set to the
                // member's id. Each one is copied only if the map contains it.
                val map = androidx.recyclerview.widget.b_2.f("activityId", null, "profileId", selectedItem.getUserId())
                val userBundle = Bundle()
                if (map.containsKey("activityId")) {
                    userBundle.putString("activityId", map["activityId"] as String?)
                }
                if (map.containsKey("profileId")) {
                    userBundle.putString("profileId", map["profileId"] as String?)
                }
                navController2.navigate(R.id.action_global_nav_profile, userBundle, null, null)
            }
            "MORE" -> {
                val selectedItem = pair.second as PlayGroupUserInfoList
                val userName = selectedItem.getUserName()
                val actions = ArrayList<Action<*>>()
                val playGroup = fragment.viewModel.getPlayGroup()
                // A viewer looking at their own row, matched by id ignoring case, gets only Exit
                // Group, which carries the play group and the viewer's id. For any other member,
                // every action requires the viewer's group admin flag to be "Y" or "C". For
                // example, viewer "C" and member "N" give Make Group Admin and then Remove From
                // Group. Member "Y" gives Remove As Admin and then Remove From Group.
                if (selectedItem.getUserId().equals(fragment.preferenceHelper.getString("key_logged_in_user_id"), ignoreCase = true)) {
                    actions.add(Action(fragment.getString(R.string.action_label_exit_group), R.color.color_red, ActionType.EXIT_PLAY_GROUP, Pair(playGroup, fragment.preferenceHelper.getString("key_logged_in_user_id"))))
                } else {
                    if (selectedItem.getIsUserAdmin().equals("Y", ignoreCase = true) && (playGroup.getIsUserAdmin().equals("Y", ignoreCase = true) || playGroup.getIsUserAdmin()
                            .equals("C", ignoreCase = true))
                    ) {
                        actions.add(Action(fragment.getString(R.string.action_label_remove_as_play_group_admin), R.color.color_red, ActionType.REMOVE_AS_PLAY_GROUP_ADMIN, Pair(playGroup, selectedItem)))
                    } else if (selectedItem.getIsUserAdmin()
                            .equals("N", ignoreCase = true) && (playGroup.getIsUserAdmin()
                            .equals("Y", ignoreCase = true) || playGroup.getIsUserAdmin().equals("C", ignoreCase = true))
                    ) {
                        actions.add(Action(fragment.getString(R.string.action_label_make_group_admin), R.color.color_black, ActionType.MAKE_PLAY_GROUP_ADMIN, Pair(playGroup, selectedItem)))
                    }

                    if (playGroup.getIsUserAdmin().equals("Y", ignoreCase = true) || playGroup.getIsUserAdmin()
                            .equals("C", ignoreCase = true)
                    ) {
                        actions.add(Action(fragment.getString(R.string.action_label_remove_from_play_group), R.color.color_red, ActionType.REMOVE_FROM_PLAY_GROUP, Pair(playGroup, selectedItem)))
                    }
                }
                // The sheet opens even when `actions` is empty, as it is for a viewer who is not
                // an admin looking at another member.
                // The action sheet sends make admin / remove to the server, then hands the action back to the screen.
                fragment.navController.navigate(R.id.nav_bootom_sheet, bundleOf("title" to userName, "actions" to Bundle().also { it.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions) }))
            }
            "ACTION_IS_FRIEND" -> {
                val selectedItem = pair.second as PlayGroupUserInfoList
                // The relation value is passed to b_2.b, and its result picks the branch; results
                // other than 0 to 3 do nothing. 0 lists a single Un-Friend action, 1 sends a
                // friend request observed with code 13, 2 accepts one with code 14, and 3 lists a
                // single Cancel Friend Request action.
                when (androidx.recyclerview.widget.b_2.b(selectedItem.getUserRelation())) {
                    0 -> {
                        val actions = ArrayList<Action<*>>()
                        val bundle = android.support.v4.media.c_2.d(actions, Action(fragment.getString(R.string.action_label_un_friend), R.color.color_black, ActionType.UN_FRIEND, pair.second as PlayGroupUserInfoList), "KEY_BOTTOM_SHEET_ACTIONS", actions)
                        fragment.navController.navigate(NavGraphDirections.ActionGlobalNavUserActionBottomSheet("What would you like to do?", bundle, ""))
                    }
                    1 -> {
                        viewModel.playGroupRepository.sendFriendRequest(selectedItem.getUserId(),
                            "24")
                            .observe(fragment.viewLifecycleOwner,
                                ApiResponseObserver(fragment, pair, 13))
                    }
                    2 -> {
                        viewModel.playGroupRepository.acceptFriendRequest(selectedItem.getUserId(),
                            "24")
                            .observe(fragment.viewLifecycleOwner,
                                FriendRequestObserver(fragment, pair, 14))
                    }
                    3 -> {
                        val actions = ArrayList<Action<*>>()
                        android.support.v4.media.a_2.j(
                            "What would you like to do?",
                            android.support.v4.media.c_2.d(actions, Action(fragment.getString(R.string.action_cancel_friend_request), R.color.color_black, ActionType.CANCEL_FRIEND_REQUEST, pair.second as PlayGroupUserInfoList), "KEY_BOTTOM_SHEET_ACTIONS", actions),
                            "",
                            fragment.navController
                        )
                    }
                }
            }
            "ACTION_IGNORE_FRIEND" -> {
                // Cancelling a pending request hands only the member object to the observer, with
                // code 16. The send and accept calls hand over the whole pair instead.
                viewModel.playGroupRepository.cancelPendingRequest((pair.second as PlayGroupUserInfoList).getUserId(),
                    "24")
                    .observe(fragment.viewLifecycleOwner,
                        ResponseObserver(fragment, pair.second, 16))
            }
        }
    }
    // endregion

    // region Fragment 12 - SelectPrivacyDialogFragment2 - event dispatching
    private fun handlePrivacySelection(value: Any?) {
        // The chosen group goes to the caller's onSelect callback before dismiss, so the callback
        // runs while the dialog is still showing.
        val fragment = target as SelectPrivacyDialogFragment2
        val item = value as ActivityGroupList
        fragment.onSelect.onResult(item)
        fragment.dismiss()
    }
    // endregion

    // region Fragment 13 - ConversationFragment - event dispatching
    private fun handleConversationEvent(value: Any?) {
        // Only event.second, the Conversation, is read. A readStatus of "1", ignoring case, opens
        // it through openConversation with the source label "Adapter". Any other status navigates
        // to the details destination with the Conversation as argument. A null readStatus throws
        // NullPointerException.
        val fragment = target as ConversationFragment
        val event = value as Pair<*, *>
        val readStatus = (event.second as Conversation).getReadStatus()!!
        if (readStatus.equals("1", ignoreCase = true)) {
            fragment.openConversation(event.second as Conversation, "Adapter")
        } else {
            fragment.navController.navigate(ActionNavConversationsToNavConversationDetails(event.second as Conversation))
        }
    }
    // endregion

    // region Fragment 14 - FriendOfFriendSearchFragment - event dispatching
    private fun handleFriendOfFriendEvent(value: Any?) {
        // Mirrors the play group member handler for search results. "ROW" opens the profile,
        // "ACTION_IS_FRIEND" branches on the value b_2.b gives for the user's status, and
        // "ACTION_IGNORE_FRIEND" cancels a pending request. Calls go through the view model's api
        // instead of a repository, and the observer codes differ: 17 for send, 13 for accept and
        // 16 for cancel.
        val fragment = target as FriendOfFriendSearchFragment
        val pair = value as Pair<String, Any>
        when ((pair.first as String)) {
            "ROW" -> {
                val selectedItem = pair.second as UserList
                // NavGraphDirections.profile gets null for the activity id together with the
                // user's id, the same pair the other screens put into a Bundle by hand.
                fragment.navController.navigate(NavGraphDirections.profile(null, selectedItem.getUserId()))
            }
            "ACTION_IS_FRIEND" -> {
                val selectedItem = pair.second as UserList
                when (androidx.recyclerview.widget.b_2.b(selectedItem.getStatus())) {
                    0 -> {
                        val actions = ArrayList<Action<*>>()
                        val bundle = android.support.v4.media.c_2.d(actions, Action(fragment.getString(R.string.action_label_un_friend), R.color.color_black, ActionType.UN_FRIEND, pair.second as UserList), "KEY_BOTTOM_SHEET_ACTIONS", actions)
                        fragment.navController.navigate(NavGraphDirections.userActionBottomSheet("What would you like to do?", bundle, ""))
                    }
                    1 -> {
                        fragment.viewModel.api.sendFriendRequest(selectedItem.getUserId(), "24")
                            .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, pair, 17))
                    }
                    2 -> {
                        fragment.viewModel.api.acceptFriendRequest(selectedItem.getUserId(), "24")
                            .observe(fragment.viewLifecycleOwner, FriendRequestObserver(fragment, pair, 13))
                    }
                    3 -> {
                        val actions = ArrayList<Action<*>>()
                        val bundle = android.support.v4.media.c_2.d(actions, Action(fragment.getString(R.string.action_cancel_friend_request), R.color.color_black, ActionType.CANCEL_FRIEND_REQUEST, pair.second as UserList), "KEY_BOTTOM_SHEET_ACTIONS", actions)
                        fragment.navController.navigate(NavGraphDirections.userActionBottomSheet("What would you like to do?", bundle, ""))
                    }
                }
            }
            "ACTION_IGNORE_FRIEND" -> {
                // Cancelling here uses FriendRequestObserver and passes the whole pair, while the
                // play group screen uses ResponseObserver with only the member.
                fragment.viewModel.api.cancelPendingRequest((pair.second as UserList).getUserId(), "24")
                    .observe(fragment.viewLifecycleOwner, FriendRequestObserver(fragment, pair, 16))
            }
        }
    }
    // endregion

    // region Fragment 15 - ProfileSettingsFragment - setting dialogs
    private fun handleProfileSettingsEvent(value: Any?) {
        // Opens the editor for the tapped row. The title is compared, ignoring case, with the
        // name, email, gender, password, location and about strings in that order, and the first
        // match wins; a title that matches none does nothing. Each editor is a cancelable
        // AlertDialog built on the fragment's activity, with a transparent window background.
        val fragment = target as ProfileSettingsFragment
        val item = value as ProfileItem
        if (item.getTitle().equals(fragment.getString(R.string.label_name), ignoreCase = true)) {
            val anchorView = fragment.binding!!.root
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val dialogBinding = DialogInputBinding.inflate(LayoutInflater.from(anchorView.context))
            builder.setView(dialogBinding.root)
            builder.setCancelable(true)
            val dialog = builder.create()
            // Both fields start with the stored first and last names, and loginResponse!! throws
            // if no login data is held. Emojis are blocked on both fields before the watchers are
            // attached, and the confirm button reaches DialogClickListener with code 2 through
            // ClickListenerWrapper.
            dialogBinding.firstNameLayout.editText!!.setText(fragment.loginResponse!!.getFirstName())
            dialogBinding.lastNameLayout.editText!!.setText(fragment.loginResponse!!.getLastName())
            AppUtilities.disableEmojis(dialogBinding.firstNameLayout.editText)
            AppUtilities.disableEmojis(dialogBinding.lastNameLayout.editText)
            dialogBinding.firstNameLayout.editText!!.addTextChangedListener(FirstNameWatcher(dialogBinding))
            dialogBinding.lastNameLayout.editText!!.addTextChangedListener(LastNameWatcher(dialogBinding))
            dialogBinding.confirmButton.setOnClickListener(ClickListenerWrapper(DialogClickListener(dialogBinding, fragment, dialog, 2)))
            dialog.window!!.setLayout(-1, -1)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        } else if (item.getTitle().equals(fragment.getString(R.string.label_email), ignoreCase = true)) {
            // The email cannot be edited, so a Snackbar on the fragment root says so and no dialog
            // opens.
            val snackbar = Snackbar.make(fragment.binding!!.root, "You can not change email-id.", 0)
            snackbar.show()
        } else if (item.getTitle().equals(fragment.getString(R.string.label_gender), ignoreCase = true)) {
            val anchorView = fragment.binding!!.root
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val dialogBinding = SpinnerDialogBaseBinding.inflate(LayoutInflater.from(anchorView.context))
            builder.setView(dialogBinding.root)
            builder.setCancelable(true)
            val dialog = builder.create()
            // The field starts with the stored gender, and its dropdown lists the entries of
            // R.array.gender. A pick is handled by GenderItemClickListener with the fragment,
            // binding and dialog. The button only reaches DialogDismissClickListener with code 2.
            dialogBinding.autoCompleteText.setText(fragment.loginResponse!!.getGender())
            val stringArray = fragment.resources.getStringArray(R.array.gender)
            val adapter = ArrayAdapter(fragment.requireActivity(), R.layout.dropdown_menu_popup_item, stringArray)
            dialogBinding.autoCompleteText.setAdapter(adapter)
            dialogBinding.autoCompleteText.setOnItemClickListener(GenderItemClickListener(fragment, dialogBinding, dialog))
            dialogBinding.button.setOnClickListener(ClickListenerWrapper(DialogDismissClickListener(dialog, 2)))
            dialog.window!!.setLayout(-1, -1)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        } else if (item.getTitle().equals(fragment.getString(R.string.label_password), ignoreCase = true)) {
            // An account with a non-empty social id gets a message instead of the password dialog.
            // TextUtils.isEmpty treats null as empty, so a null social id still opens the dialog.
            if (!TextUtils.isEmpty(fragment.loginResponse!!.getSocialId())) {
                fragment.showMessage("You are logged in through Facebook. Log in through your email to reset your password.")
            } else {
                val anchorView = fragment.binding!!.root
                val builder = AlertDialog.Builder(fragment.requireActivity())
                val dialogBinding = PasswordDialogBaseBinding.inflate(LayoutInflater.from(anchorView.context))
                builder.setView(dialogBinding.root)
                builder.setCancelable(true)
                val dialog = builder.create()
                // Watchers are attached to the old and new password fields before the OK button is
                // wired to DialogClickHandler with code 5.
                dialogBinding.oldPasswordLayout.editText!!.addTextChangedListener(OldPasswordWatcher(dialogBinding))
                dialogBinding.passwordLayout.editText!!.addTextChangedListener(NewPasswordWatcher(dialogBinding))
                dialogBinding.okButton.setOnClickListener(ClickListenerWrapper(DialogClickHandler(fragment, dialogBinding, dialog, 5)))
                dialog.window!!.setLayout(-1, -1)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } else if (item.getTitle().equals(fragment.getString(R.string.label_location), ignoreCase = true)) {
            val anchorView = fragment.binding!!.root
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val dialogBinding = ProfileDialogBinding.inflate(LayoutInflater.from(anchorView.context))
            builder.setView(dialogBinding.root)
            builder.setCancelable(true)
            val dialog = builder.create()
            // The countries, states and cities lists are shared. The geo list observer receives
            // countries, the country listener receives states and cities, the state listener
            // receives cities, and the buttons get the lists they work on. State and city input
            // start disabled. Save goes to DialogClickHandler with code 4.
            val countries = ArrayList<String>()
            val states = ArrayList<String>()
            val cities = ArrayList<String>()
            dialogBinding.stateLayout.setEnabled(false)
            dialogBinding.cityLayout.setEnabled(false)
            (fragment.viewModel!! as ProfileViewModel).getGeoList().observe(fragment.viewLifecycleOwner, CountryListObserver(countries, 0))
            // The country adapter is built over the same countries list instance that is handed to
            // CountryListObserver.
            val adapter = ArrayAdapter(fragment.requireActivity(), R.layout.dropdown_menu_popup_item, countries)
            dialogBinding.countryInput.setAdapter(adapter)
            dialogBinding.countryInput.setOnItemClickListener(CountryItemClickListener(states, cities, dialogBinding, fragment))
            dialogBinding.stateInput.setOnItemClickListener(StateItemClickListener(cities, dialogBinding, fragment))
            dialogBinding.cityInput.setOnItemClickListener(CityItemClickListener(fragment, dialogBinding))
            dialogBinding.saveButton.setOnClickListener(ClickListenerWrapper(DialogClickHandler(fragment, dialogBinding, dialog, 4)))
            // The three buttons each get only the lists they need. Country uses states and cities
            // through GameClickListener code 3, city uses countries and cities through
            // LocationClearListener, and state uses states through ViewClickAction code 17.
            dialogBinding.countryButton.setOnClickListener(ClickListenerWrapper(GameClickListener(dialogBinding, states, cities, 3)))
            dialogBinding.cityButton.setOnClickListener(ClickListenerWrapper(LocationClearListener(dialogBinding, countries, cities)))
            dialogBinding.stateButton.setOnClickListener(ClickListenerWrapper(ViewClickAction(dialogBinding, states, 17)))
            dialog.window!!.setLayout(-1, -1)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        } else if (item.getTitle().equals(fragment.getString(R.string.label_about_zenrevel), ignoreCase = true)) {
            val anchorView = fragment.binding!!.root
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val dialogBinding = AutoCompleteBaseBinding.inflate(LayoutInflater.from(anchorView.context))
            builder.setView(dialogBinding.root)
            builder.setCancelable(true)
            val dialog = builder.create()
            // The field starts with the stored reference name, and its adapter wraps the
            // fragment's userReferenceList. The list is fetched only when it is empty, with the
            // adapter handed to the observer under code 18, so a list already filled is used again
            // without a new request. userReferenceList!! throws if the list is null.
            dialogBinding.autoCompleteText.setText(fragment.loginResponse!!.getRefName())
            val adapter = ArrayAdapter(fragment.requireActivity(), R.layout.dropdown_menu_popup_item, fragment.userReferenceList!!)
            if (fragment.userReferenceList!!.size == 0) {
                (fragment.viewModel!! as ProfileViewModel).getUserReferenceList().observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, adapter, 18))
            }
            dialogBinding.autoCompleteText.setAdapter(adapter)
            dialogBinding.autoCompleteText.setOnItemClickListener(UserReferenceClickListener(fragment, dialog))
            dialogBinding.button.setOnClickListener(ClickListenerWrapper(DialogDismissListener(dialog, 2)))
            dialog.window!!.setLayout(-1, -1)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
    // endregion

    // region Fragment 16 - AllSurveysFragment - survey click
    private fun handleSurveyEvent(value: Any?) {
        val fragment = target as AllSurveysFragment
        val item = value as SurveyCOList
        // A survey the user has not answered opens the anonymous survey with its id; that means an
        // answer flag that is empty, null or "N", ignoring case. Any other flag, for example "Y",
        // opens the statistics screen with the whole survey item.
        if (TextUtils.isEmpty(item.getUserAnserForSurvey()) || item.getUserAnserForSurvey().equals(
                "N",
                ignoreCase = true
            )
        ) {
            val navController = fragment.navController
            val surveyId = item.getId()
            val map = HashMap<Any?, Any?>()
            // A null survey id throws IllegalArgumentException before navigating. The id is copied
            // into the Bundle only if the map contains surveyId.
            if (surveyId == null) {
                throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
            }
            val bundle = androidx.databinding.d_2.c(map, "surveyId", surveyId)
            if (map.containsKey("surveyId")) {
                bundle.putString("surveyId", map["surveyId"] as String?)
            }
            navController.navigate(R.id.action_nav_all_surveys_to_nav_anonymous_survey, bundle, null, null)
        } else {
            // The statistics destination receives the SurveyCOList itself as its navigation
            // argument.
            fragment.navController.navigate(NavAllSurveysToStatisticsSurveyAction(item))
        }
    }
    // endregion
}
