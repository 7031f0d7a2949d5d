/*
 * Routes one callback result to one of many screen-specific handlers, chosen by the integer kind
 * fixed at construction. onResult casts the stored fragment and the incoming data to the types
 * that kind expects. The chosen handler then reads or updates that fragment's state and moves on
 * through navigation, a bottom-sheet action list, a dialog or a view model call. No state is kept
 * between calls beyond the fragment and kind passed to the constructor, so a dispatcher must be
 * built with the kind that matches both its fragment and the data its caller delivers.
 */
package app.ui.callbacks

import callbacks.LikeStateObserver2

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.DataItem
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.models.SettingsItem
import com.zenrevel.android.activity.models.UploadPostResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.WebContent
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioLanguageFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.models.Language
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment
import com.zenrevel.android.activity.ui.message.FriendPickerFragment
import com.zenrevel.android.activity.ui.settings.fragments.SettingsFragment
import app.games.dashboard.ActivityCallback
import app.games.ui.ActionNavQuestionGamesToBottomSheetArgs
import app.conversation.nav.ActionNavFriendPickerToNavConversationDetails
import app.settings.nav.SettingsToWebContentAction
import app.activity.observer.ActionCallback
import app.activity.observer.ActivityFragment
import app.activity.observer.PlayGamesFragment2
import app.activity.observer.PlayGamesFragment3
import app.viewmodel.AudioViewModel
import listeners.Callback

/**
 * Holds the target fragment and a kind selector, so one instance serves one screen. Kind values 0
 * to 12 each name a specific fragment type and payload type. Any other value, negative ones
 * included, falls through to the settings handler.
 */
class ActionDispatcher(val fragment: Fragment, val kind: Int) : Callback<Any?> {

    /**
     * Every branch casts without checking first, so a fragment or data value whose outer type is
     * wrong for the kind throws ClassCastException here, before the handler runs. Kinds 3 and 5
     * choose different overloads by the fragment's cast type. Example: kind 1 with a Language sets
     * the language and pops back; kind 99 with a SettingsItem goes to the settings handler.
     */
    override fun onResult(data: Any?) {
        when (kind) {
            // Kinds 0 and 2 share the Pair<Int, Song> payload, whose first value is the action
            // code that handleAudioAction switches on.
            0 -> handleAudioAction(fragment as AudioSearchFragment, data as Pair<Int, Song>)
            1 -> handleLanguageSelected(fragment as AudioLanguageFragment, data as Language)
            2 -> handleAudioAction(fragment as TrendingVocalsFragment, data as Pair<Int, Song>)
            // This uses android.util.Pair, unlike the androidx.core.util.Pair of kinds 4 and 8,
            // and passing the other Pair class fails the cast.
            3 -> handlePlayGameClicked(fragment as PlayGamesFragment2, data as android.util.Pair<LoginDayActivityInfoList, Int>)
            4 -> handleDayItemClicked(fragment as ActivityFragment, data as androidx.core.util.Pair<*, *>)
            5 -> handlePlayGameClicked(fragment as PlayGamesFragment3, data as android.util.Pair<LoginDayActivityInfoList, Int>)
            6 -> handleStartPlayClicked(fragment as TaskAndMessageComposeDialogFragment, data as UserList)
            7 -> handleAnswerSubmitted(fragment as DToOneQuestionDetailsFragment, data as UploadPostResponse)
            8 -> handlePlayButtonClicked(fragment as PlayGamesFragment, data as androidx.core.util.Pair<*, *>)
            9 -> handleFilterSelected(fragment as QuestionGamesFragment, data as DataItem<*>)
            10 -> handleUserSelectionChanged(fragment as TaskAndMessageComposeDialogFragment, data as UserList)
            11 -> handleConversationAction(fragment as ConversationDetailsFragment, data as android.util.Pair<*, *>)
            12 -> handleUserSelected(fragment as FriendPickerFragment, data as UserList)
            else -> handleSettingsOption(fragment as SettingsFragment, data as SettingsItem)
        }
    }

    /**
     * Compares the tapped row's title with localized label strings, so a row matches only when its
     * title equals the resource text in the current locale. A title that matches none does
     * nothing. Rows 1, 7, 2 and 6 only record a navigation action id for the shared step at the
     * end. Rows 3, 4 and 5 navigate at once with a WebContent argument and leave fragmentId at -1.
     */
    private fun handleSettingsOption(callingFragment: SettingsFragment, settingsItem: SettingsItem) {
        // -1 means no deferred navigation is needed, and it stays -1 for the web content rows and
        // for unmatched titles.
        var fragmentId = -1

        // The first matching branch wins, so the order of this chain decides which row is taken if
        // two labels resolve to the same text.
        if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_1)) {
            fragmentId = R.id.action_nav_settings_to_nav_profile_settings
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_7)) {
            fragmentId = R.id.action_nav_settings_to_nav_push_notifications_settings
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_2)) {
            fragmentId = R.id.action_nav_settings_to_nav_block_users_list
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_3)) {
            // Each web content branch builds a fresh WebContent with its own fixed screenId, tnc
            // flag and property, and uses the row label as its title. Rows 3 and 4 differ only in
            // screenId and tnc, and row 5 also sets property.
            val webContent = WebContent()
            webContent.property = ""
            webContent.screenId = "38"
            webContent.tnc = "Y"
            webContent.title = callingFragment.getString(R.string.label_settings_row_3)
            // Navigates immediately, so the deferred step at the end is skipped for this row.
            callingFragment.navController.navigate(SettingsToWebContentAction(webContent))
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_4)) {
            val webContent = WebContent()
            webContent.property = ""
            webContent.screenId = "40"
            webContent.tnc = "N"
            webContent.title = callingFragment.getString(R.string.label_settings_row_4)
            callingFragment.navController.navigate(SettingsToWebContentAction(webContent))
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_5)) {
            val webContent = WebContent()
            webContent.property = "communityGuidelines"
            webContent.screenId = "40"
            webContent.tnc = ""
            webContent.title = callingFragment.getString(R.string.label_settings_row_5)
            callingFragment.navController.navigate(SettingsToWebContentAction(webContent))
        } else if (settingsItem.title == callingFragment.getString(R.string.label_settings_row_6)) {
            fragmentId = R.id.action_nav_settings_to_nav_delete_account
        }

        // Example: a title equal to label_settings_row_6 sets the delete account action id, so
        // this check passes and that id goes to b_2.g with the nav controller and two nulls.
        if (fragmentId != -1) {
            androidx.recyclerview.widget.b_2.g(callingFragment.navController, fragmentId, null, null)
        }
    }

    /**
     * Builds a Conversation for the picked friend and opens conversation details with it. The id
     * is the literal "EMPTY", and the user name joins first and last name with one space, so first
     * A and last B give "A B". The other user's id, picture and user type are copied from the
     * UserList.
     */
    private fun handleUserSelected(friendPickerFragment: FriendPickerFragment, userList: UserList) {
        val conversation = Conversation()
        conversation.setId("EMPTY")
        conversation.setUserName("${userList.getFirstName()} ${userList.getLastName()}")
        conversation.setUserTwo(userList.getUserId())
        conversation.setProfilePicture(userList.getProfilePicture())
        conversation.setUserTypeId(userList.getUserType())

        // The Conversation travels as the argument of the generated navigation action, not through
        // a Bundle built here.
        friendPickerFragment.navController.navigate(
            ActionNavFriendPickerToNavConversationDetails(conversation)
        )
    }

    /**
     * Toggles the user's membership in the fragment's selectedUsers, then re-renders so the view
     * matches the collection. contains and remove rely on UserList equality, so two equal
     * instances count as the same user. Example: with A selected, tapping A empties the selection,
     * and tapping B then selects B.
     */
    private fun handleUserSelectionChanged(
        taskAndMessageComposeDialogFragment: TaskAndMessageComposeDialogFragment,
        userList: UserList
    ) {
        if (taskAndMessageComposeDialogFragment.selectedUsers.contains(userList)) {
            taskAndMessageComposeDialogFragment.selectedUsers.remove(userList)
        } else {
            taskAndMessageComposeDialogFragment.selectedUsers.add(userList)
        }
        // Rendering runs after both branches, so every tap updates the view whether it added or
        // removed a user.
        taskAndMessageComposeDialogFragment.renderSelectedUsers()
    }

    /**
     * Builds the message options from data.first: 1 gives copy only, 11 gives copy then delete,
     * and any other value leaves the list empty but still passes it on. data.second is attached
     * unchanged as the payload of each action.
     */
    private fun handleConversationAction(conversationDetailsFragment: ConversationDetailsFragment, data: android.util.Pair<*, *>) {
        val bottomSheetActions = ArrayList<Action<*>>()

        if(data.first == 1){
            bottomSheetActions.add(
                Action(
                    conversationDetailsFragment.getString(R.string.action_label_copy),
                    R.color.color_black,
                    ActionType.MESSAGE_COPY,
                    data.second
                )
            )
        }else if(data.first == 11){
            bottomSheetActions.add(
                Action(
                    conversationDetailsFragment.getString(R.string.action_label_copy),
                    R.color.color_black,
                    ActionType.MESSAGE_COPY,
                    data.second
                )
            )
            bottomSheetActions.add(
                Action(
                    conversationDetailsFragment.getString(R.string.action_label_delete),
                    R.color.color_black,
                    ActionType.MESSAGE_DELETE,
                    data.second
                )
            )
        }

        // The list travels under KEY_BOTTOM_SHEET_ACTIONS, the key the other handlers also use,
        // and then goes to a_2.j with the title, an empty string and the fragment's nav
        // controller.
        val bundle = Bundle()
        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", bottomSheetActions)

        android.support.v4.media.a_2.j("Choose Option", bundle, "", conversationDetailsFragment.navController)
    }

    /**
     * Builds the play group options. An isUserAdmin value of C or Y, compared ignoring case, gets
     * add/remove members and invite link, and any other value gets see members. Exit is added last
     * in every case, so the list has three entries for C or Y and two otherwise.
     */
    private fun handleFilterSelected(
        questionGamesFragment: QuestionGamesFragment,
        dataItem: DataItem<*>
    ) {
        // dataItem.data must be a PlayGroup, because any other value throws ClassCastException
        // before any action is built.
        val data = dataItem.data as PlayGroup

        val currentItemText = data.playGroupName
        val totalActions = ArrayList<Action<*>>()

        // isUserAdmin!! throws NullPointerException when the flag is null. Example: "c" matches
        // the first test, because case is ignored.
        if(data.isUserAdmin!!.equals("C",true)||data.isUserAdmin.equals("Y",true)){
            totalActions.add(
                Action(
                    questionGamesFragment.getString(R.string.action_label_add_remove_members),
                    R.color.color_black,
                    ActionType.ADD_REMOVE_PLAY_GROUP_MEMBERS,
                    data
                )
            )

            totalActions.add(
                Action(
                    questionGamesFragment.getString(R.string.action_label_get_invite_link),
                    R.color.color_black,
                    ActionType.PLAY_GROUP_INVITE_LINK,
                    data
                )
            )
        }else{
            totalActions.add(
                Action(
                    questionGamesFragment.getString(R.string.action_label_see_members),
                    R.color.color_black,
                    ActionType.SEE_PLAY_GROUP_MEMBERS,
                    data
                )
            )
        }

        // Exit carries both the group and the logged-in user id read from preferences, as an
        // android.util.Pair, while the other actions carry the group alone. Its label uses
        // color_red, the only action here not in color_black.
        totalActions.add(Action(
            questionGamesFragment.getString(R.string.action_label_exit_group),
            R.color.color_red,
            ActionType.EXIT_PLAY_GROUP,
            android.util.Pair.create(data, questionGamesFragment.preferenceHelper.getString("key_logged_in_user_id"))
        ))

        val bottomSheetActions = Bundle()
        bottomSheetActions.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", totalActions)

        // The group name becomes the sheet title, passed with the action bundle through the
        // generated navigation action.
        questionGamesFragment.navController.navigate(
            ActionNavQuestionGamesToBottomSheetArgs(currentItemText, bottomSheetActions)
        )
    }

    /**
     * Runs the same toggle-and-render as handleUserSelectionChanged, but is reached through kind 6
     * instead of 10. The effect on selectedUsers and on the view is identical.
     */
    private fun handleStartPlayClicked(compose: TaskAndMessageComposeDialogFragment, userList: UserList) {
        if (compose.selectedUsers.contains(userList)) {
            compose.selectedUsers.remove(userList)
        } else {
            compose.selectedUsers.add(userList)
        }
        compose.renderSelectedUsers()
    }

    /**
     * Copies the new participation and activity tag statuses from the upload response onto the
     * fragment's question, then reloads it. TextUtils.isEmpty is true for both null and empty
     * strings, so a blank field keeps the question's current value instead of clearing it.
     */
    private fun handleAnswerSubmitted(questionDetailsFragment: DToOneQuestionDetailsFragment, data: UploadPostResponse) {
        if (!TextUtils.isEmpty(data.participationStatus)) {
            questionDetailsFragment.question.setUserParticipationStatus(data.participationStatus)
        }

        if (!TextUtils.isEmpty(data.activityTagStatus)) {
            questionDetailsFragment.question.setActivityTag(data.activityTagStatus)
        }

        // Runs in every case, after both optional updates.
        questionDetailsFragment.loadQuestion(false)
    }


    /**
     * Passes the activity info from result.first to c_2.p, together with the fragment's play group
     * and nav controller; result.second is never read.
     */
    private fun handlePlayButtonClicked(playGroupOClubFragment: PlayGamesFragment, result: androidx.core.util.Pair<*, *>) {

        // Nullable cast: a null result.first is passed on as null here. handleDayItemClicked
        // instead throws on null.
        val data = result.first as LoginDayActivityInfoList?
        android.support.v4.media.c_2.p(data, playGroupOClubFragment.playGroup, playGroupOClubFragment.navController)
    }

    /**
     * Acts only when result.second equals 1. Any other value, or a null read through the nullable
     * cast, does nothing. For 1 it opens the compose dialog for result.first and gives it an
     * ActivityCallback built from this fragment, the whole result pair and the constant 1.
     */
    private fun handlePlayGameClicked(fragment: PlayGamesFragment2, result: android.util.Pair<LoginDayActivityInfoList, Int>) {
        when (result.second as Int?) {
            1 -> {
                val activityInfo = result.first
                val dialogFragment =
                    TaskAndMessageComposeDialogFragment.newInstance(
                        activityInfo,
                        ActivityCallback(
                            fragment,
                            result,
                            1
                        )
                    )
                // Shown through the activity's supportFragmentManager under the tag
                // TaskMessageCompose. requireActivity throws IllegalStateException if the fragment
                // is not attached.
                dialogFragment.show(fragment.requireActivity().supportFragmentManager, "TaskMessageCompose")
            }
        }
    }

    /**
     * Makes the same c_2.p call as handlePlayButtonClicked, but uses the ActivityFragment's play
     * group and nav controller.
     */
    private fun handleDayItemClicked(fragment: ActivityFragment, result: androidx.core.util.Pair<*, *>) {
        // result.first!! throws NullPointerException if first is null. A
        // non-LoginDayActivityInfoList value throws ClassCastException.
        android.support.v4.media.c_2.p(result.first!! as LoginDayActivityInfoList, fragment.playGroup, fragment.navController)
    }

    /**
     * Matches the PlayGamesFragment2 overload, except that the dialog callback is an
     * ActionCallback that takes only the fragment and the result, with no constant.
     */
    private fun handlePlayGameClicked(fragment: PlayGamesFragment3, result: android.util.Pair<LoginDayActivityInfoList, Int>) {
        when (result.second as Int?) {
            1 -> {
                val activityInfo = result.first
                val dialogFragment = TaskAndMessageComposeDialogFragment.newInstance(activityInfo, ActionCallback(fragment, result))
                dialogFragment.show(fragment.requireActivity().supportFragmentManager, "TaskMessageCompose")
            }
        }
    }

    /**
     * Handles a song action by its code in action.first: 1 shows the player, 2 toggles the like, 3
     * builds the options list, 4 opens the uploader's profile, and any other code does nothing.
     * The host context must be a DashboardActivity for code 1, or the cast throws.
     */
    private fun handleAudioAction(audioFragment: AudioSearchFragment, action: Pair<Int, Song>) {
        when (action.first) {
            1 -> {
                (audioFragment.hostContext as DashboardActivity).setPlayerVisible(true)
                // The filter in use is copied to KEY_SELECTED_FILTER_INT_WHILE_PLAYING when
                // playback starts, so later filter changes leave that copy unchanged.
                audioFragment.preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    audioFragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                // The adapter marks the current song before showPlayer runs. showPlayer then gets
                // that song's position and the whole list cast to ArrayList<Song>. A null
                // audioAdapter throws NullPointerException at the first !!, and a songs list that
                // is not an ArrayList fails the cast.
                audioFragment.audioAdapter!!.setCurrentSong(action.second)
                (audioFragment.hostContext as DashboardActivity).showPlayer(
                    audioFragment.audioAdapter!!.getSongPosition(action.second),
                    action.second,
                    audioFragment.audioAdapter!!.songs as ArrayList<Song>
                )
            }
            // The local like flag is flipped before the request is made, so the Song shows its new
            // state at once while the observer handles the response. Observing with
            // viewLifecycleOwner ends the subscription when the fragment's view is destroyed.
            2 ->
                if (action.second.isAudioLiked.isNotEmpty() && action.second.isAudioLiked == "Y") {
                    // Only exactly "Y" counts as liked: it becomes "N" and unlikeAudio is called.
                    // "N", an empty string or any other value falls to the else branch, becomes
                    // "Y" and calls likeAudio.
                    action.second.isAudioLiked = "N"
                    (audioFragment.viewModel as AudioViewModel).unlikeAudio(action.second.audioId).observe(
                        audioFragment.viewLifecycleOwner,
                        LikeStateObserver(audioFragment, action.second, 0)
                    )
                } else {
                    action.second.isAudioLiked = "Y"
                    (audioFragment.viewModel as AudioViewModel).likeAudio(action.second.audioId).observe(
                        audioFragment.viewLifecycleOwner,
                        LikeStateObserver(audioFragment, action.second, 2)
                    )
                }
            // Assembles the options in a fixed order: owner actions or other-user actions, then
            // follow or unfollow, then share. Example: an own song with followStatus "Y" gives
            // update title, edit privacy, delete, stats, unfollow and share, six entries. Another
            // user's song that is not in userLists, with followStatus "N" and an empty searchText,
            // gives report, show audios, follow and share.
            3 -> {
                val bottomSheetActions = ArrayList<Action<*>>()
                // Ownership is decided by comparing the song's userId with the logged-in user id
                // stored in preferences; the else-if below tests the opposite comparison.
                if (action.second.userId == audioFragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_update_title),
                            R.color.color_black,
                            ActionType.AUDIO_UPDATE_TITLE,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_edit_privacy),
                            R.color.color_black,
                            ActionType.EDIT_PRIVACY,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_delete),
                            R.color.color_black,
                            ActionType.DELETE_AUDIO,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_stats),
                            R.color.color_black,
                            ActionType.STATS,
                            action.second
                        )
                    )
                } else if (action.second.userId != audioFragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    // Private message is offered only when the uploader appears in the fragment's
                    // userLists. The loop adds one entry for each matching element, and a null or
                    // empty list skips it entirely.
                    if (audioFragment.userLists != null && audioFragment.userLists!!.isNotEmpty()) {
                        for (userList in audioFragment.userLists!!) {
                            if (action.second.userId == userList.userId) {
                                bottomSheetActions.add(
                                    Action(
                                        audioFragment.getString(R.string.action_label_send_private_message),
                                        R.color.color_black,
                                        ActionType.SEND_PRIVATE_MESSAGE,
                                        action.second
                                    )
                                )
                            }
                        }
                    }
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_report_inappropriate),
                            R.color.color_black,
                            ActionType.REPORT_INAPPROPRIATE,
                            action.second
                        )
                    )
                    // Show audios of this user is offered here only when searchText is empty; the
                    // TrendingVocalsFragment handler adds it with no such condition.
                    if (audioFragment.searchText == "")
                        bottomSheetActions.add(
                            Action(
                                audioFragment.getString(R.string.action_label_show_audios),
                                R.color.color_black,
                                ActionType.SHOW_AUDIOS_OF_THIS_USERS,
                                action.second
                            )
                        )

                }

                // A followStatus other than Y or N, null included, adds neither follow nor
                // unfollow.
                if (action.second.followStatus == "Y") {
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_un_follow),
                            R.color.color_black,
                            ActionType.AUDIO_UNFOLLOW,
                            action.second
                        )
                    )
                } else if (action.second.followStatus == "N") {
                    bottomSheetActions.add(
                        Action(
                            audioFragment.getString(R.string.action_label_follow),
                            R.color.color_black,
                            ActionType.AUDIO_FOLLOW,
                            action.second
                        )
                    )
                }

                bottomSheetActions.add(
                    Action(
                        audioFragment.getString(R.string.action_label_share_audios),
                        R.color.color_black,
                        ActionType.SHARE_AUDIO_LINK,
                        action.second
                    )
                )

                val bundle = Bundle()
                bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", bottomSheetActions)
                // The title "Select Option" and the bundle go to a_2.j with the nav controller, in
                // the same way as in handleConversationAction.
                android.support.v4.media.a_2.j("Select Option", bundle, "", audioFragment.navController)
            }
            // Builds the profile arguments through a map. activityId is stored as null, so it goes
            // into the Bundle as a null string, and profileId is the song's userId. Both
            // containsKey checks pass, because both keys were just set.
            4 -> {
                val map = HashMap<String, Any?>()
                map["activityId"] = null
                map["profileId"] = action.second.userId
                val arguments = Bundle()
                if (map.containsKey("activityId")) arguments.putString("activityId", map["activityId"] as String?)
                if (map.containsKey("profileId")) arguments.putString("profileId", map["profileId"] as String?)

                // One fixed user id is refused with a message instead of navigation. Every other
                // id opens the global profile destination with no NavOptions.
                if (action.second.userId != "4264") {
                    audioFragment.navController.navigate(
                        R.id.action_global_nav_profile,
                        arguments,
                        null,
                        null
                    )
                } else {
                    audioFragment.showMessage("You can't access profile of this admin user")
                }
            }
        }
    }

    /**
     * Trending version of the song handler, with the same codes 1 to 4 plus codes 5 and 6, which
     * open comments. It differs from the search version in three ways: it reads adapter instead of
     * audioAdapter, always offers show audios to other users, and observes with LikeStateObserver2
     * or ApiResponseObserver.
     */
    private fun handleAudioAction(trendingVocalsFragment: TrendingVocalsFragment, action: Pair<Int, Song>) {
        when (action.first) {
            1 -> {
                (trendingVocalsFragment.hostContext as DashboardActivity).setPlayerVisible(true)
                trendingVocalsFragment.preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    trendingVocalsFragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                // A null adapter throws NullPointerException here, before showPlayer is reached.
                trendingVocalsFragment.adapter!!.setCurrentSong(
                    action.second
                )
                (trendingVocalsFragment.hostContext as DashboardActivity).showPlayer(
                    trendingVocalsFragment.adapter!!.getSongPosition(
                        action.second
                    ),
                    action.second,
                    trendingVocalsFragment.adapter!!.songs as ArrayList<Song>
                )
            }
            // Uses the same flip-then-request toggle as the search handler: only an exact "Y"
            // leads to unlikeAudio.
            2 ->
                if (action.second.isAudioLiked.isNotEmpty() && action.second.isAudioLiked == "Y") {
                    action.second.isAudioLiked = "N"
                    (trendingVocalsFragment.viewModel as AudioViewModel).unlikeAudio(action.second.audioId).observe(
                        trendingVocalsFragment.viewLifecycleOwner,
                        LikeStateObserver2(trendingVocalsFragment, action.second, 2)
                    )
                } else {
                    action.second.isAudioLiked = "Y"
                    (trendingVocalsFragment.viewModel as AudioViewModel).likeAudio(action.second.audioId).observe(
                        trendingVocalsFragment.viewLifecycleOwner,
                        ApiResponseObserver(trendingVocalsFragment, action.second, 2)
                    )
                }
            3 -> {
                val bottomSheetActions = ArrayList<Action<*>>()
                if (action.second.userId == trendingVocalsFragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_update_title),
                            R.color.color_black,
                            ActionType.AUDIO_UPDATE_TITLE,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_edit_privacy),
                            R.color.color_black,
                            ActionType.EDIT_PRIVACY,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_delete),
                            R.color.color_black,
                            ActionType.DELETE_AUDIO,
                            action.second
                        )
                    )
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_stats),
                            R.color.color_black,
                            ActionType.STATS,
                            action.second
                        )
                    )
                } else if (action.second.userId != trendingVocalsFragment.preferenceHelper.getString("key_logged_in_user_id")) {
                    // The private message rule is the same as in the search handler: one entry for
                    // each matching element in userLists.
                    if (trendingVocalsFragment.userLists != null && trendingVocalsFragment.userLists!!.isNotEmpty()) {
                        for (userList in trendingVocalsFragment.userLists!!) {
                            if (action.second.userId == userList.userId) {
                                bottomSheetActions.add(
                                    Action(
                                        trendingVocalsFragment.getString(R.string.action_label_send_private_message),
                                        R.color.color_black,
                                        ActionType.SEND_PRIVATE_MESSAGE,
                                        action.second
                                    )
                                )
                            }
                        }
                    }
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_report_inappropriate),
                            R.color.color_black,
                            ActionType.REPORT_INAPPROPRIATE,
                            action.second
                        )
                    )
                    // Added for every song of another user, with no searchText check.
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_show_audios),
                            R.color.color_black,
                            ActionType.SHOW_AUDIOS_OF_THIS_USERS,
                            action.second
                        )
                    )
                }
                // Values other than Y or N add no follow entry, so share follows the user-specific
                // actions directly.
                if (action.second.followStatus == "Y") {
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_un_follow),
                            R.color.color_black,
                            ActionType.AUDIO_UNFOLLOW,
                            action.second
                        )
                    )
                } else if (action.second.followStatus == "N") {
                    bottomSheetActions.add(
                        Action(
                            trendingVocalsFragment.getString(R.string.action_label_follow),
                            R.color.color_black,
                            ActionType.AUDIO_FOLLOW,
                            action.second
                        )
                    )
                }
                bottomSheetActions.add(
                    Action(
                        trendingVocalsFragment.getString(R.string.action_label_share_audios),
                        R.color.color_black,
                        ActionType.SHARE_AUDIO_LINK,
                        action.second
                    )
                )
                val bundle = Bundle()
                bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", bottomSheetActions)
                android.support.v4.media.a_2.j("Select Option", bundle, "", trendingVocalsFragment.navController)
            }
            4 -> {
                val map = HashMap<String, Any?>()
                // The map feeds the Bundle exactly as in code 4 of the search handler, so
                // activityId is passed as a null string.
                map["activityId"] = null
                map["profileId"] = action.second.userId
                val arguments = Bundle()
                if (map.containsKey("activityId")) arguments.putString("activityId", map["activityId"] as String?)
                if (map.containsKey("profileId")) arguments.putString("profileId", map["profileId"] as String?)

                // The same fixed id as in the search handler gets the admin message instead of the
                // profile.
                if (action.second.userId != "4264") {
                    trendingVocalsFragment.navController.navigate(
                        R.id.action_global_nav_profile,
                        arguments,
                        null,
                        null
                    )
                } else {
                    trendingVocalsFragment.showMessage("You can't access profile of this admin user")
                }
            }

            // Opens the comments list after popping the back stack to nav_vocals_main, which stays
            // on the stack because inclusive is false. A null audioId throws
            // IllegalArgumentException before any navigation, so in that case the stack is left as
            // it was.
            6 -> {
                val navOpts =
                    NavOptions.Builder().setPopUpTo(R.id.nav_vocals_main, false).build()

                val audioId = action.second.audioId
                val map = HashMap<String, Any?>()
                if (audioId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                map["audioId"] = audioId
                val arguments = Bundle()
                // containsKey is always true here, because audioId was stored just above.
                if (map.containsKey("audioId")) arguments.putString("audioId", map["audioId"] as String?)

                trendingVocalsFragment.navController.navigate(
                    R.id.action_global_nav_audio_comments_list,
                    arguments,
                    navOpts,
                    null
                )

                // The comments view model text is set to null after the navigate call returns, as
                // it also is in code 5.
                trendingVocalsFragment.commentsViewModel.setText(null)
            }

            // Builds the same arguments with the same null check as code 6, but navigates to the
            // single comment destination with no NavOptions, so nothing is popped first.
            5 -> {
                val audioId = action.second.audioId
                val map = HashMap<String, Any?>()
                if (audioId == null) {
                    throw IllegalArgumentException("Argument \"audioId\" is marked as non-null but was passed a null value.")
                }
                map["audioId"] = audioId
                val arguments = Bundle()
                if (map.containsKey("audioId")) arguments.putString("audioId", map["audioId"] as String?)

                trendingVocalsFragment.navController.navigate(
                    R.id.action_global_nav_audio_comment,
                    arguments,
                    null,
                    null
                )

                trendingVocalsFragment.commentsViewModel.setText(null)
            }
        }
    }

    /**
     * Stores the chosen language in the view model's language value and then leaves the screen,
     * setting the value before popBackStack.
     */
    private fun handleLanguageSelected(audioLanguageFragment: AudioLanguageFragment, language: Language) {
        (audioLanguageFragment.viewModel as AudioViewModel).language.setValue(language)
        audioLanguageFragment.navController.popBackStack()
    }
}
