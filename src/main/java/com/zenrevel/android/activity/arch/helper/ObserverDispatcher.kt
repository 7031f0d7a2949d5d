/*
 * Routes LiveData emissions to per-screen handlers. Each ObserverDispatcher is built with a target
 * and an integer kind, and onChanged picks the handler by kind. The target is a fragment, or a
 * NetworkBoundResource for kind 0. Each handler casts target to the one screen type it serves and
 * casts the event to the shape that screen's LiveData emits, most often an ApiResponse carrying
 * loading, success, body, code and errorMessage. The ApiResponse handlers mostly follow one order:
 * show loading while loading, hide it on a final state, take the success path only when the body's
 * errorCode is "000", and otherwise show a message and, for connection failures, tell
 * DashboardActivity. Several handlers consume one-shot actions by resetting a view model value to
 * null, which their null checks then ignore.
 */
package com.zenrevel.android.activity.arch.helper

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.callbacks.ApiResponseObserver3
import app.ui.callbacks.DialogResultHandler
import app.ui.callbacks.FragmentCallback
import app.ui.callbacks.ResponseObserver
import app.ui.callbacks.TrendingVocalsResponseObserver
import app.ui.clicks.ClickListener
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ForgotPasswordResponse
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.GetVisibilityResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.SendMessageResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UserActivityResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.VisibilityGroupList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import audio.model.AudioListResponse
import audio.model.AudioResponse
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.dashboard.mood.MoodReasonSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.SelectPrivacyDialogFragment
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.ForgotPasswordFragment
import com.zenrevel.android.activity.ui.people.FriendOfFriendSearchFragment
import com.zenrevel.android.activity.ui.splash.SplashFragment
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import compression.CompressTaskRunner
import compression.CompressionUtils
import databinding.AudioCommentBinding
import app.databinding.ChatBaseBinding
import app.databinding.ButtonListBaseBinding
import app.databinding.SwipeListBindingBase
import questiondialog.TwoActionDialog
import navigation.NavGraphDirections
import files.FileUtils
import app.invite.InviteFriendsFragment
import mc.DynamicLinkService
import mappers.AudioMapper
import app.auth.OnboardingViewModel
import app.activity.observer.PlayGamesFragment3
import app.adapters.PrivacyGroupAdapter
import app.clicks.ApiResponseObserver
import results.ActivityResult2
import sharing.ShareLinkCompleteListener
import videoencode.VideoEncodeArgs
import app.viewmodel.AudioViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentThree
import meltedor.VocalsGameFragmentTwo

/**
 * Observer that forwards LiveData updates to the screen handler selected by [kind].
 */
class ObserverDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?> {

    /**
     * Runs on each emission of the LiveData this instance observes, on the main thread as LiveData
     * observers are. The target is cast only inside the chosen handler, so pairing a kind with a
     * target of another type fails with ClassCastException at the first emission, not when the
     * dispatcher is constructed.
     */
    override fun onChanged(event: Any?) {
        // Kinds 0 to 7 and 9 to 24 have their own branch. Kind 8, negative kinds and kinds above
        // 24 all fall to the else branch and run the splash intro handler, so a dispatcher built
        // with kind 8 behaves exactly like one built with kind 25.
        when (kind) {
            // Kind 0 passes the resource held in target, together with the event, to
            // NetworkBoundResource.forwardSetLoading.
            0 -> NetworkBoundResource.forwardSetLoading(target as NetworkBoundResource<*, *>, event)
            // The event for this kind must be a Pair whose second value is an Int code. The first
            // value is read as an Intent only for codes that use it, and any other event shape
            // throws.
            1 -> handleLauncherActivityResult(event)
            2 -> handleActivityInteractionResponse(event)
            3 -> handleActivityLoginResponse(event)
            // The event here is the list of chosen privacy groups, not an ApiResponse.
            4 -> handleGlobalVocalsSwitch(event)
            5 -> handleGlobalVocalsSearchAction(event)
            6 -> handleGuestLoginCompletedState(event)
            7 -> handleGuestOneToManyQuestionDetailsAction(event)
            9 -> handleVocalsGameInitialLoad(event)
            10 -> handleVocalsGameTwoInitialLoad(event)
            11 -> handleVocalsGameThreeInitialLoad(event)
            12 -> handlePlayGamesAdapterRefresh(event)
            // The mood submission result is handled with almost no UI work; see the handler for
            // which states change anything.
            13 -> handleSubmitMoodAction(event)
            14 -> handleShareActivityLink(event)
            15 -> handleDirectToOneAction(event)
            16 -> handlePrivacyOptions(event)
            17 -> handlePlayGamesActivitySuccess(event)
            18 -> handleActivityResultResponse(event)
            19 -> handleLaunchPlayGroup(event)
            20 -> handleGroupsResponse(event)
            21 -> handleUserLinkResponse(event)
            22 -> handleSendMessageResponse(event)
            23 -> handleForgotPasswordResponse(event)
            24 -> handleFriendAction(event)
            else -> handleIntroStatusResponse(event)
        }
    }

    /**
     * Handles a media pick result for AudioCommentDialogFragment. A null event is ignored, and
     * codes other than 111, 222, 333 and 444 do nothing. A result Intent without data also does
     * nothing for any code, because every branch works inside data?.let.
     */
    private fun handleLauncherActivityResult(event: Any?) {
        val fragment = target as AudioCommentDialogFragment
        val result = event as Pair<*, *>?
        if (result != null) {
            // result.second must be a non-null Int, or the cast throws before any branch runs.
            // result.first is cast to Intent only inside a matching branch.
            when (result.second as Int) {
                // For these codes the user is only asked whether to crop the picked image. The
                // answer is handled by DialogResultHandler.
                111, 222 -> {
                    (result.first as Intent).data?.let { data ->
                        TwoActionDialog.show(
                            fragment.requireActivity(),
                            fragment.getString(R.string.label_confirm),
                            "Would you like to crop the Image?",
                            "",
                            "No",
                            "Yes",
                            DialogResultHandler(fragment, data, 0)
                        )
                    }
                }
                // For these codes the picked file is resolved to a path and checked against the
                // maximum duration stored in preferences under KEY_VIDEO_DURATION. It is then
                // thumbnailed and compressed in the background, or rejected with a message when
                // the check fails.
                333, 444 -> {
                    (result.first as Intent).data?.let { data ->
                        fragment.filePath = FileUtils.getPath(fragment.requireActivity(), data)

                        // checkVideoDuration444 decides between the compress path and the too-long
                        // message. On the false branch nothing is compressed and no progress
                        // indicator is shown.
                        if (Utilities.checkVideoDuration444(fragment.requireActivity(), fragment.filePath, fragment.preferenceHelper.getString("KEY_VIDEO_DURATION"))) {
                            // The thumbnail is built from fragment.videoPath at full-screen size,
                            // stored on the fragment, and loaded into iconView with the fragment's
                            // requestOptions.
                            fragment.thumbnail =
                                ThumbnailUtils.createVideoThumbnail(fragment.videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
                            Glide.with(fragment.requireActivity()).load(fragment.thumbnail)
                                .apply(fragment.requestOptions).into((fragment.binding as AudioCommentBinding).iconView)

                            // An empty path from FileUtils.getPath skips compression and the
                            // progress text, while the thumbnail above has already been set.
                            if (!TextUtils.isEmpty(fragment.filePath)) {
                                fragment.showProgress("Compressing Video")

                                // The 0 values only give the variables a definite start. If
                                // setDataSource or a frame read throws, the finally block still
                                // runs and the exception leaves this method, so encoding never
                                // starts with a 0 by 0 size.
                                val mediaMetadataRetriever = MediaMetadataRetriever()
                                var width = 0
                                var height = 0
                                try {
                                    mediaMetadataRetriever.setDataSource(fragment.filePath)

                                    // Width and height each come from their own frameAtTime call.
                                    // A missing frame throws NullPointerException through the !!,
                                    // and that exception still passes through the finally release.
                                    width = Integer.parseInt(
                                        mediaMetadataRetriever.frameAtTime!!
                                            .width
                                            .toString()
                                    )
                                    height = Integer.parseInt(
                                        mediaMetadataRetriever.frameAtTime!!
                                            .height
                                            .toString()
                                    )
                                } finally {
                                    // Frees the retriever on both the normal path and the
                                    // exception path.
                                    mediaMetadataRetriever.release()
                                }

                                // outputPath goes both to the encoder arguments and to
                                // FragmentCallback, so the callback receives the path of the file
                                // this compression writes.
                                val outputPath = CompressionUtils.getOutputPath(
                                    fragment.hostContext,
                                    "mp4",
                                    "OPERATION_COMPRESS_VIDEO",
                                    CompressionUtils.currentTimeStamp()
                                )
                                // The encoder arguments combine the source path, the measured
                                // width and height, and the output path.
                                val args = VideoEncodeArgs()
                                    .buildArgs(
                                        fragment.filePath,
                                        width, height,
                                        outputPath
                                    )
                                // The host activity must be a BaseActivity for this cast.
                                // FragmentCallback gets the fragment and outputPath to handle the
                                // compression outcome.
                                CompressTaskRunner().run(
                                    fragment.requireActivity() as BaseActivity, args,
                                    FragmentCallback(fragment, outputPath)
                                )
                            }
                        } else {
                            // When the duration check fails, videoPath is cleared and the user
                            // sees the maximum-duration text built from the same preference value
                            // used by the check.
                            fragment.videoPath = ""
                            fragment.showMessage(
                                Utilities.getMaxVideoDurationText(fragment.preferenceHelper.getString("KEY_VIDEO_DURATION"))
                            )
                        }

                    }
                }
            }

        }
    }

    /**
     * Kind 2 on AudioGamesPreviousListFragment. A success whose errorCode is "000" only hides
     * loading and shows nothing, while any other code shows the body's errorMessage.
     */
    private fun handleActivityInteractionResponse(event: Any?) {
        val fragment = target as AudioGamesPreviousListFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as StandardResponse).errorCode != "000") {
                fragment.showMessage((response.body as StandardResponse).errorMessage)
            }
        } else {
            // Reached for a failed response and for a success with a null body. In both cases
            // response.errorMessage is shown as it is.
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 3 on RecorderSettingsFragment loads all privacy groups and renames the first group
     * called exactly "Receivers Only" to "Private". It fills fragment.groups with the full list
     * and fragment.selectedGroups with the selection, then pushes the selection to AudioViewModel.
     * If shouldNavigate is set, it then opens the audio privacy screen once.
     */
    private fun handleActivityLoginResponse(event: Any?) {
        val fragment = target as RecorderSettingsFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as GetAllGroupsResponse).errorCode == "000") {
                val privacyGroups: MutableList<PrivacyGroup> =
                    (response.body as GetAllGroupsResponse).privacyGroups
                // The name match is case-sensitive and stops at the first hit. Later groups with
                // that name keep it unless the default-selection branch below renames them; the
                // saved-selection branch leaves them unchanged.
                val iterator = privacyGroups.listIterator()
                while (iterator.hasNext()) {
                    val privacyGroup = iterator.next()
                    if ("Receivers Only" == privacyGroup.groupName) {
                        privacyGroup.groupName = "Private"
                        break
                    }
                }
                // With a saved selection, the previous choice is kept but each saved group is
                // replaced by the fresh object with the same groupId. The nested loops keep the
                // saved order. For example, saved ids [3, 1] against fresh ids [1, 2, 3] give
                // [group 3, group 1], and a saved id the server no longer returns is dropped.
                if (fragment.privacyGroupsViewModel!!.groupsLiveData.value != null && !fragment.privacyGroupsViewModel!!.groupsLiveData.value!!
                        .isEmpty()
                ) {

                    val list: MutableList<PrivacyGroup> = ArrayList()
                    // The LiveData value is cast to a mutable list and edited in place, so the
                    // view model holds the refreshed selection without a new emission being
                    // dispatched.
                    val savedPrivacyGroups =
                        fragment.privacyGroupsViewModel!!.groupsLiveData.value as MutableList<PrivacyGroup>
                    for (savedGroup in savedPrivacyGroups) {
                        for (group in privacyGroups) {
                            if (savedGroup.groupId == group.groupId) {
                                list.add(group)
                            }
                        }
                    }
                    // The saved list, selectedGroups and groups are each cleared before being
                    // refilled, so a repeated response replaces their contents instead of
                    // appending to them.
                    savedPrivacyGroups.clear()
                    savedPrivacyGroups.addAll(list)
                    fragment.selectedGroups.clear()
                    fragment.selectedGroups.addAll(list)

                    fragment.groups.clear()
                    fragment.groups.addAll(privacyGroups)
                    (fragment.viewModel as AudioViewModel).setPrivacyGroups(fragment.selectedGroups)

                } else {

                    // With no saved selection, the default selection is every group whose groupId
                    // is 1. Groups with other ids are only renamed, when they are still called
                    // "Receivers Only".
                    val list: MutableList<PrivacyGroup> = ArrayList()

                    for (i in privacyGroups.indices) {
                        val group = privacyGroups[i]
                        when (group.groupId) {
                            1 -> {
                                list.add(group)
                            }
                            else -> {
                                if ("Receivers Only" == group.groupName) {
                                    group.groupName = "Private"
                                }
                            }
                        }
                    }
                    fragment.selectedGroups.clear()
                    fragment.selectedGroups.addAll(list)

                    fragment.groups.clear()
                    fragment.groups.addAll(privacyGroups)
                    (fragment.viewModel as AudioViewModel).setPrivacyGroups(fragment.selectedGroups)

                }
                // shouldNavigate is a one-shot flag. It is cleared before navigating, so a later
                // emission of the same LiveData does not open the privacy screen a second time.
                if (fragment.shouldNavigate) {
                    fragment.shouldNavigate = false
                    // The Song passed to the privacy screen carries only the recorded
                    // audioDuration. groups and selectedGroups are copied into arrays for the
                    // navigation arguments.
                    val song = Song()
                    song.duration = fragment.audioDuration
                    fragment.navController.navigate(
                        NavGraphDirections.ActionGlobalNavAudioPrivacy(
                            fragment.groups.toTypedArray(),
                            fragment.selectedGroups.toTypedArray(), song
                        )
                    )
                }
            } else {
                // A non-"000" code leaves groups, selectedGroups and the view model untouched and
                // only shows the server message.
                fragment.showMessage((response.body as GetAllGroupsResponse).errorMessage)
            }
        } else if (!response.loading) {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            // A connection error is recognised by the message containing either of two string
            // resources. Only then is DashboardActivity told, with the request label and
            // response.code as text. A null hostContext skips the call, while a host of another
            // type throws ClassCastException.
            if (response.errorMessage != null) {
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    ))
                ) {
                    (fragment.hostContext as DashboardActivity?)?.handleConnectionError(
                        "getAllGroups", response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 4 on TrendingVocalsFragment receives the chosen privacy groups, and a null or empty
     * list is ignored. For a non-empty list the view model's privacy groups are reset to null
     * before the chosen list is used.
     */
    private fun handleGlobalVocalsSwitch(event: Any?) {
        val fragment = target as TrendingVocalsFragment
        val privacyGroups = event as List<PrivacyGroup>?
        if (privacyGroups != null && privacyGroups.size > 0) {
            (fragment.viewModel as AudioViewModel).setPrivacyGroups(null)

            // The group ids are collected in list order and joined with ",". For example, groups
            // with ids 2 and 5 give the id list [2, 5], and the joined text is also stored as
            // searchText.
            val groups = ArrayList<Int>()
            for (group: PrivacyGroup in privacyGroups) {
                groups.add(group.groupId)
            }

            val joined: String = Utilities.getTokenSeparatedString(groups, ",")
            fragment.searchText = joined
            // A pending action is consumed by setting fragment.action to null before the request,
            // so one selection triggers at most one visibility update.
            if (fragment.action != null) {
                val action: Action<*> = fragment.action!!
                fragment.action = null
                // The payload must be the Song being updated, and its id goes with the joined
                // group ids. The result goes to TrendingVocalsResponseObserver with code 1 on the
                // view lifecycle, so observation ends when the fragment's view is destroyed.
                val song = action.payload as Song

                (fragment.viewModel as AudioViewModel).updateAudioVisibility(
                    joined, song.id
                ).observe(fragment.viewLifecycleOwner,
                    TrendingVocalsResponseObserver(fragment, 1)
                )
            }
        }
    }

    /**
     * Kind 5 on VocalsFragment. A null action and a DISMISS action are both ignored.
     */
    private fun handleGlobalVocalsSearchAction(event: Any?) {
        val fragment = target as VocalsFragment
        val action = event as Action<*>?
        if (action != null) {
            if (action.actionType != ActionType.DISMISS) {

                // The action is consumed before navigating. If this observer watches vocalsAction,
                // LiveData delivers that null back to it, and the null check above returns at
                // once.
                fragment.userActionViewModel.vocalsAction.value = null
                // Title searches and vocalist searches pass different destination ids to b_2.g.
                // Any other action type is consumed and has no further effect.
                when (action.actionType) {
                    ActionType.SEARCH_VOCALS, ActionType.VOCALS_BY_TITLE -> {
                        androidx.recyclerview.widget.b_2.g(
                            fragment.navController,
                            R.id.action_global_nav_search_vocals_by_title, null, null
                        )
                    }
                    ActionType.SEARCH_VOCALIST, ActionType.VOCALS_BY_USER -> {
                        androidx.recyclerview.widget.b_2.g(
                            fragment.navController,
                            R.id.action_global_nav_search_vocal, null, null
                        )
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Kind 6 on PlayGamesFragment2, where the event must be a non-null Boolean. Only for userType
     * "solo", and only while the current destination is nav_home, does it reset the play group
     * view model, clear its action and click fabSecond in code, which runs that button's click
     * listener.
     */
    private fun handleGuestLoginCompletedState(event: Any?) {
        val fragment = target as app.games.dashboard.PlayGamesFragment2
        val isComplete = event as Boolean
        if (isComplete && fragment.userType == "solo") {
            // currentDestination!! throws if the NavController has no current destination yet.
            val currentDestination: NavDestination = fragment.navController.currentDestination!!
            if (currentDestination.id == R.id.nav_home) {
                fragment.playGroupActivityViewModel!!.reset()
                fragment.playGroupActivityViewModel!!.clearAction()
                (fragment.binding!! as SwipeListBindingBase).fabSecond.performClick()
            }
        }
    }

    /**
     * Kind 7 only clears the question view model's action for a non-null, non-DISMISS action. The
     * action's type and payload are not used otherwise.
     */
    private fun handleGuestOneToManyQuestionDetailsAction(event: Any?) {
        val fragment = target as GuestOneToManyQuestionDetailsFragment
        val action = event as Action<*>?

        if (action != null) {
            if (action.actionType != ActionType.DISMISS) {
                fragment.questionViewModel.clearAction()
            }
        }
    }

    /**
     * Kind 9 loads a page of songs into VocalsGameFragment. player may be null for the loading
     * calls, which use ?., but it must be set on the success path because of the !!.
     */
    private fun handleVocalsGameInitialLoad(event: Any?) {
        val fragment = target as VocalsGameFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.player?.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.player?.hideLoading()
            fragment.loading = false
            // Only errorCode "000" with a non-empty audioList adds songs. An empty or null list
            // calls stopPlayer, and any other code calls stopPlayer and shows the server message.
            if ((response.body as AudioListResponse).errorCode == "000") {
                if ((response.body as AudioListResponse).audioList != null && !(response.body as AudioListResponse).audioList.isEmpty()) {
                    // AudioMapper.map runs once for player.setItems and again for
                    // fragment.audioList, so each receives its own mapped list. fragment.audioList
                    // keeps earlier pages, while setItems gets only this page.
                    fragment.player!!.setItems(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))

                    fragment.audioList.addAll(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))
                    // Every accumulated item is cast to Song, so a non-Song element throws
                    // ClassCastException here.
                    val audioList: MutableList<Song> = ArrayList()
                    for (audio in fragment.audioList) {
                        audioList.add(audio as Song)
                    }
                    // audioList is copied, emptied, and refilled from the copy around the
                    // player.notifyDataSetChanged() call, so that call runs while audioList is empty.
                    fragment.audioList.clear()
                    fragment.player!!.notifyDataSetChanged()
                    fragment.audioList.addAll(audioList)
                    // setSongs and DashboardActivity.updatePlaylist both receive the full
                    // accumulated list, so the player and the host see every page loaded so far.
                    // hostContext must be a DashboardActivity for the cast.
                    fragment.player?.setSongs(fragment.audioList as List<Song>)

                    (fragment.hostContext as DashboardActivity).updatePlaylist(fragment.audioList)
                    // A page shorter than 10 is treated as the last one. For example, 7 songs call
                    // stopPlayer, while a page of exactly 10 sets endReached to false so another
                    // page may be requested.
                    if ((response.body as AudioListResponse).audioList.size < 10) {
                        fragment.stopPlayer()
                    } else {
                        fragment.endReached = false
                    }
                    // Logs this page's size from the server at error level under the tag "####".
                    Log.e("####", String.format("server: %d", (response.body as AudioListResponse).audioList.size))
                } else {
                    fragment.stopPlayer()
                }

            } else {
                fragment.stopPlayer()
                fragment.showMessage((response.body as AudioListResponse).errorMessage)
            }
        } else {
            // loading is reset here as well, so both final outcomes, success and failure, leave
            // the flag false.
            fragment.loading = false
            fragment.player?.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 10 repeats the kind 9 flow step for step on VocalsGameFragmentTwo, including the
     * 10-item page rule and the clear, notify, refill order.
     */
    private fun handleVocalsGameTwoInitialLoad(event: Any?) {
        val fragment = target as VocalsGameFragmentTwo
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.player?.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.player?.hideLoading()
            fragment.loading = false
            if ((response.body as AudioListResponse).errorCode == "000") {
                if ((response.body as AudioListResponse).audioList != null && !(response.body as AudioListResponse).audioList.isEmpty()) {
                    fragment.player!!.setItems(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))

                    fragment.audioList.addAll(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))
                    val audioList: MutableList<Song> = ArrayList()
                    for (audio in fragment.audioList) {
                        audioList.add(audio as Song)
                    }
                    // Same order as kind 9: notifyDataSetChanged runs while audioList is empty,
                    // and only then is the saved copy restored.
                    fragment.audioList.clear()
                    fragment.player!!.notifyDataSetChanged()
                    fragment.audioList.addAll(audioList)
                    fragment.player?.setSongs(fragment.audioList as List<Song>)

                    (fragment.hostContext as DashboardActivity).updatePlaylist(fragment.audioList)
                    // With a page of 10 or more, endReached is cleared so scrolling can request
                    // the next page.
                    if ((response.body as AudioListResponse).audioList.size < 10) {
                        fragment.stopPlayer()
                    } else {
                        fragment.endReached = false
                    }
                    Log.e("####", String.format("server: %d", (response.body as AudioListResponse).audioList.size))
                } else {
                    fragment.stopPlayer()
                }

            } else {
                fragment.stopPlayer()
                fragment.showMessage((response.body as AudioListResponse).errorMessage)
            }
        } else {
            fragment.loading = false
            fragment.player?.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 11 is the same flow again for VocalsGameFragmentThree. A change to the paging or error
     * handling of kind 9 has to be repeated here and in kind 10 to keep the three screens alike.
     */
    private fun handleVocalsGameThreeInitialLoad(event: Any?) {
        val fragment = target as VocalsGameFragmentThree
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.player?.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.player?.hideLoading()
            fragment.loading = false
            if ((response.body as AudioListResponse).errorCode == "000") {
                if ((response.body as AudioListResponse).audioList != null && !(response.body as AudioListResponse).audioList.isEmpty()) {
                    fragment.player!!.setItems(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))

                    fragment.audioList.addAll(AudioMapper.map((response.body as AudioListResponse).audioList as ArrayList<AudioResponse>))
                    val audioList: MutableList<Song> = ArrayList()
                    for (audio in fragment.audioList) {
                        audioList.add(audio as Song)
                    }
                    fragment.audioList.clear()
                    fragment.player!!.notifyDataSetChanged()
                    fragment.audioList.addAll(audioList)
                    fragment.player?.setSongs(fragment.audioList as List<Song>)

                    (fragment.hostContext as DashboardActivity).updatePlaylist(fragment.audioList)
                    // For example, a page of 12 songs sets endReached to false, and a page of 9
                    // calls stopPlayer.
                    if ((response.body as AudioListResponse).audioList.size < 10) {
                        fragment.stopPlayer()
                    } else {
                        fragment.endReached = false
                    }
                    Log.e("####", String.format("server: %d", (response.body as AudioListResponse).audioList.size))
                } else {
                    fragment.stopPlayer()
                }

            } else {
                fragment.stopPlayer()
                fragment.showMessage((response.body as AudioListResponse).errorMessage)
            }
        } else {
            fragment.loading = false
            fragment.player?.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 12 on PlayGamesFragment3. Any non-null update response resets the shared response to
     * null and redraws the whole adapter; the response content itself is not read.
     */
    private fun handlePlayGamesAdapterRefresh(event: Any?) {
        val fragment = target as PlayGamesFragment3
        val response = event as GameActivityUpdateResponse?
        if (response != null) {
            fragment.sharedViewModel!!.setResponse(null)
            fragment.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Kind 13 on MoodReasonSheetFragment ignores loading events. Only a failure or a success with
     * a null body hides the loading indicator here.
     */
    private fun handleSubmitMoodAction(event: Any?) {
        val fragment = target as MoodReasonSheetFragment
        val response = event as ApiResponse<*>
        if (!response.loading) {
            if (response.isSuccess() && response.body != null) {
                if ((response.body as StandardResponse).errorCode == "000") {
                } else {
                }
            } else {
                fragment.hideLoading()
            }
        }
    }

    /**
     * Kind 14 on AskFriendsBottomSheetFragment shares the short link and title returned by the
     * server, together with the question's media. errorCode is matched to "000" ignoring case.
     */
    private fun handleShareActivityLink(event: Any?) {
        val fragment = target as AskFriendsBottomSheetFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as GetUserLinkInfoResponse).errorCode.equals("000", ignoreCase = true)) {
                // Media is chosen in order: the question video URL with "2", else the large
                // activity image with "1", else an empty media string with "-1". For example, a
                // question with both a video and an image shares the video.
                if (!TextUtils.isEmpty(fragment.question.questionVideoUrl)) {
                    fragment.shareLink(
                        (response.body as GetUserLinkInfoResponse).title, (response.body as GetUserLinkInfoResponse).shortLink,
                        fragment.question.questionVideoUrl, "2"
                    )
                } else if (!TextUtils.isEmpty(fragment.question.activityImageLargeUrl)) {
                    fragment.shareLink(
                        (response.body as GetUserLinkInfoResponse).title, (response.body as GetUserLinkInfoResponse).shortLink,
                        fragment.question.activityImageLargeUrl, "1"
                    )
                } else {
                    fragment.shareLink(
                        (response.body as GetUserLinkInfoResponse).title, (response.body as GetUserLinkInfoResponse).shortLink, "", "-1"
                    )
                }
            } else {
                fragment.showMessage((response.body as GetUserLinkInfoResponse).errorMessage)
            }
        } else {
            // This branch also runs for a success with a null body. The connection-error label
            // passed on is "getUserLinkInfo".
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            if (response.errorMessage != null) {
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    ))
                ) {
                    (fragment.hostContext as DashboardActivity?)?.handleConnectionError(
                        "getUserLinkInfo", response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 15 on DToOneQuestionDetailsFragment. The Triple's first value must be a String and its
     * second a nullable Int, and its third is not used. Nothing happens while the adapter or the
     * event is null.
     */
    private fun handleDirectToOneAction(event: Any?) {
        val fragment = target as DToOneQuestionDetailsFragment
        val actionData = event as Triple<*, *, *>?
        if (fragment.adapter != null && actionData != null) {
            fragment.adapter?.updateItem(actionData.first as String, actionData.second as Int?)
            fragment.adapter.refresh()
        }
    }

    /**
     * Kind 16 on EditPrivacyDialogFragment builds the visibility list. Groups whose status is true
     * start selected. The first "Receivers Only" group, matched ignoring case, is renamed
     * "Private" and is removed from the shown list unless includeReceiversOnly is set.
     */
    private fun handlePrivacyOptions(event: Any?) {
        val fragment = target as EditPrivacyDialogFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as GetVisibilityResponse).errorCode.equals("000", ignoreCase = true)) {
                if ((response.body as GetVisibilityResponse).visibilityGroupList != null && !(response.body as GetVisibilityResponse).visibilityGroupList.isEmpty()) {
                    val groupList: MutableList<VisibilityGroupList> = (response.body as GetVisibilityResponse).visibilityGroupList
                    val selectedVisibilityGroups: MutableList<VisibilityGroupList> = ArrayList()
                    val iterator = groupList.listIterator()
                    // The loop stops at the first "Receivers Only" entry; the groups listed after
                    // it are checked for status by the loop that follows.
                    while (iterator.hasNext()) {
                        val group = iterator.next()
                        if (group.status) {
                            selectedVisibilityGroups.add(group)
                        }
                        if (group.groupName.equals("Receivers Only", ignoreCase = true)) {
                            if (!fragment.includeReceiversOnly) {
                                // iterator.remove edits the response's own list, which is then
                                // handed to PrivacyGroupAdapter, so a removed group is not
                                // displayed. The status check for that group has already run
                                // before the removal.
                                iterator.remove()
                            }
                            group.groupName = "Private"
                            break
                        }
                    }
                    while (iterator.hasNext()) {
                        val rest = iterator.next()
                        if (rest.status) {
                            selectedVisibilityGroups.add(rest)
                        }
                    }
                    (fragment.binding as ButtonListBaseBinding).itemList.layoutManager = LinearLayoutManager(fragment.requireActivity())
                    // A new LinearLayoutManager and a new PrivacyGroupAdapter are set on every
                    // successful response, replacing any earlier adapter and its selection state.
                    fragment.adapter = PrivacyGroupAdapter(groupList, selectedVisibilityGroups)
                    (fragment.binding as ButtonListBaseBinding).itemList.adapter = fragment.adapter
                } else {
                    // An empty or missing list shows a refresh hint whose click is handled by
                    // ClickListener with code 22.
                    fragment.showMessage(
                        "Looks like content is not available anymore, please try refreshing your screen.",
                        ClickListener(fragment, 22)
                    )
                }
            } else {
                fragment.showMessage((response.body as GetVisibilityResponse).errorMessage)
            }
        } else if (!response.loading) {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            if (response.errorMessage != null) {
                // This handler checks hostContext for null before its non-null cast, and reports
                // connection errors under the label "getGlobalSearchResult".
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    )) && fragment.hostContext != null
                ) {
                    (fragment.hostContext as DashboardActivity).handleConnectionError(
                        "getGlobalSearchResult",
                        response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 17 on PlayGamesFragment pages user activities into audioAdapter. isRefreshing and
     * isEndReached are read through the PlayGamesFragment class rather than the instance, so their
     * values are shared by every instance.
     */
    private fun handlePlayGamesActivitySuccess(event: Any?) {
        val fragment = target as PlayGamesFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.audioAdapter?.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.audioAdapter?.hideLoading()
            PlayGamesFragment.isRefreshing = false
            if ((response.body as UserActivityResponse).errorCode.equals("000", ignoreCase = true)) {
                if ((response.body as UserActivityResponse).loginDayActivityInfoList != null && !(response.body as UserActivityResponse).loginDayActivityInfoList.isEmpty()) {
                    // The page is both given to the adapter and appended to fragment.activities,
                    // which the kind 18 handler later searches for a result's activity.
                    fragment.audioAdapter.setItems((response.body as UserActivityResponse).loginDayActivityInfoList)
                    fragment.activities.addAll((response.body as UserActivityResponse).loginDayActivityInfoList)
                    // A page of fewer than 10 activities shows the empty state, for example a page
                    // of 4. A page of 10 or more clears isEndReached instead.
                    if ((response.body as UserActivityResponse).loginDayActivityInfoList.size < 10) {
                        fragment.showEmptyState()
                    } else {
                        PlayGamesFragment.isEndReached = false
                    }
                } else {
                    fragment.showEmptyState()
                }
            } else {
                fragment.showEmptyState()
                fragment.showMessage((response.body as UserActivityResponse).errorMessage)
            }
        } else {
            // isRefreshing is cleared on failure as well as on success, so neither outcome leaves
            // it set.
            PlayGamesFragment.isRefreshing = false
            fragment.audioAdapter?.hideLoading()
            fragment.showMessage(response.errorMessage)
            if (response.errorMessage != null) {
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    ))
                ) {
                    (fragment.hostContext as DashboardActivity?)?.handleConnectionError(
                        "getNextUserActivityGroup",
                        response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 18 on PlayGamesFragment reacts to a result from another screen. It consumes the
     * login-day info in the view model by setting it to null, then chooses between reloading
     * activities and redrawing the adapter.
     */
    private fun handleActivityResultResponse(event: Any?) {
        val fragment = target as PlayGamesFragment
        val result = event as ActivityResult2<*, *>?
        if (result != null) {
            (fragment.viewModel as PlayGroupActivityViewModel).setLoginDayInfo(null)
            // A reload happens only when the play group id is neither "AAA" nor "ZZZ" (in any
            // case) and equals the result's group id. Every other case just calls adapter.notifyDataSetChanged().
            if (!fragment.playGroup.playGroupId.equals("AAA", ignoreCase = true) && !fragment.playGroup.playGroupId
                    .equals("ZZZ", ignoreCase = true) && fragment.playGroup.playGroupId.equals(
                    result.groupId as String?,
                    ignoreCase = true
                )
            ) {
                // If no activities are loaded, or the result's activity is not among them, the
                // lists are cleared and activities reload. Otherwise adapter.notifyDataSetChanged() is enough.
                if (fragment.activities.isEmpty()) {
                    // With nothing loaded, only activityList needs clearing, since activities is
                    // already empty, and loadActivities then starts over.
                    fragment.activityList.clear()
                    fragment.loadActivities(false, true)
                } else if (!fragment.activities.contains(result.activityId as String?)) {
                    // The result names an activity that is not among those loaded, so both lists
                    // are emptied and the reload starts from empty lists.
                    fragment.activities.clear()
                    fragment.activityList.clear()
                    fragment.loadActivities(false, true)
                } else {
                    fragment.adapter?.notifyDataSetChanged()
                }
            } else {
                fragment.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Kind 19 on PlayGroupMemberFragment only toggles loading. A successful body is not read, and
     * a failure shows response.errorMessage.
     */
    private fun handleLaunchPlayGroup(event: Any?) {
        val fragment = target as PlayGroupMemberFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
        } else {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 20 on SelectPrivacyDialogFragment mirrors kind 3, with two differences. The "Receivers
     * Only" match ignores case, and that group is removed from the list unless pointsEnabled is
     * set. The result goes to fragment.setPrivacyGroups as all groups plus the selection.
     */
    private fun handleGroupsResponse(event: Any?) {
        val fragment = target as SelectPrivacyDialogFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as GetAllGroupsResponse).errorCode.equals("000", ignoreCase = true)) {
                val privacyGroups: MutableList<PrivacyGroup> =
                    (response.body as GetAllGroupsResponse).privacyGroups
                val iterator = privacyGroups.listIterator()
                while (iterator.hasNext()) {
                    val privacyGroup = iterator.next()
                    // The group is renamed "Private" even when it is removed, and the loop stops
                    // at the first match.
                    if ("Receivers Only".equals(privacyGroup.groupName, ignoreCase = true)) {
                        if (!fragment.pointsEnabled) {
                            iterator.remove()
                        }
                        privacyGroup.groupName = "Private"
                        break
                    }
                }
                if ((fragment.viewModel as PrivacyGroupsViewModel).groupsLiveData.value != null && !(fragment.viewModel as PrivacyGroupsViewModel).groupsLiveData.value!!
                        .isEmpty()
                ) {

                    val list: MutableList<PrivacyGroup> = ArrayList()
                    // The saved selection in PrivacyGroupsViewModel is edited in place to hold the
                    // fresh objects in saved order, then passed as the selection. A saved id that
                    // is no longer returned, or that was removed above, drops out.
                    val savedPrivacyGroups =
                        (fragment.viewModel as PrivacyGroupsViewModel).groupsLiveData.value
                    for (savedGroup in savedPrivacyGroups!!) {
                        for (group in privacyGroups) {
                            if (savedGroup.groupId == group.groupId) {
                                list.add(group)
                            }
                        }
                    }
                    savedPrivacyGroups.clear()
                    savedPrivacyGroups.addAll(list)
                    fragment.setPrivacyGroups(privacyGroups, savedPrivacyGroups)

                } else {

                    // Without a saved selection, groups with groupId 1 are selected by default. A
                    // removed "Receivers Only" group cannot be selected here, because it is no
                    // longer in privacyGroups.
                    val list: MutableList<PrivacyGroup> = ArrayList()

                    for (i in privacyGroups.indices) {
                        val group = privacyGroups[i]
                        when (group.groupId) {
                            1 -> {
                                list.add(group)
                            }
                            else -> {
                                if ("Receivers Only".equals(
                                        group.groupName,
                                        ignoreCase = true
                                    )
                                ) {
                                    group.groupName = "Private"
                                }
                            }
                        }
                    }
                    fragment.setPrivacyGroups(privacyGroups, list)

                }
            } else {
                fragment.showMessage((response.body as GetAllGroupsResponse).errorMessage)
            }
        } else if (!response.loading) {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            if (response.errorMessage != null) {
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    ))
                ) {
                    (fragment.hostContext as DashboardActivity?)?.handleConnectionError(
                        "getAllGroups", response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 21 on InviteFriendsFragment turns the returned link info into a short link built
     * through DynamicLinkService. ShareLinkCompleteListener handles the outcome.
     */
    private fun handleUserLinkResponse(event: Any?) {
        val fragment = target as InviteFriendsFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as GetUserLinkInfoResponse).errorCode == "000") {
                val title: String = (response.body as GetUserLinkInfoResponse).title
                val userId: String = (response.body as GetUserLinkInfoResponse).linkUserId
                val userLink: String = (response.body as GetUserLinkInfoResponse).userLink
                val linkType: String = (response.body as GetUserLinkInfoResponse).linkType
                val activityImageUrl: String = (response.body as GetUserLinkInfoResponse).activityImageUrl
                val activityText: String = (response.body as GetUserLinkInfoResponse).activityText

                // Loading is shown again right after being hidden, because building the short link
                // is a second asynchronous step whose completion goes to
                // ShareLinkCompleteListener.
                fragment.showLoading()
                // The description depends on linkType: "Card" and "1toM" each have their own text,
                // and any other value keeps the default.
                var desc = "A place for good friends"
                if ("Card" == linkType) {
                    desc = "Fun cards to share with friends"
                } else if ("1toM" == linkType) {
                    desc = "Fun questions to ask friends"
                }
                // An empty image URL stays the empty string, and it is still parsed into a Uri for
                // the "si" entry.
                var image = ""
                if (!TextUtils.isEmpty(activityImageUrl)) {
                    image = activityImageUrl
                }


                val socialMetaTagParameters = Bundle()
                socialMetaTagParameters.putString("st", activityText)
                socialMetaTagParameters.putParcelable("si", Uri.parse(image))
                socialMetaTagParameters.putString("sd", desc)

                val shortLinkTypeParameter = Bundle()
                shortLinkTypeParameter.putInt("efr", 1)

                // The deep link carries linkUserId and linkType as query parameters.
                // applyDomainUriPrefix is then called on the same builder.
                val dynamicLinkBuilder = DynamicLinkService.getInstance().createLink()
                dynamicLinkBuilder.setLink(Uri.parse("https://www.sharelinks.example/?linkUserId=$userId&linkType=$linkType"))
                dynamicLinkBuilder.applyDomainUriPrefix()

                // Each bundle is merged into the builder's parameters, which must really be a
                // Bundle for these casts. putAll overwrites equal keys, but the keys used here are
                // all distinct, so the order of the merges does not change the result.
                val androidParameters = Bundle()
                androidParameters.putString("apn", "com.zenrevel.android.activity")
                (dynamicLinkBuilder.parameters as Bundle).putAll(androidParameters)

                (dynamicLinkBuilder.parameters as Bundle).putAll(socialMetaTagParameters)

                val iosParameters = Bundle()
                iosParameters.putString("ibi", "YOUR_IOS_BUNDLE_ID")
                iosParameters.putString("isi", "YOUR_APP_STORE_ID")
                (dynamicLinkBuilder.parameters as Bundle).putAll(iosParameters)

                (dynamicLinkBuilder.parameters as Bundle).putAll(shortLinkTypeParameter)

                // The listener is registered with the fragment's activity and receives userId,
                // userLink and title for the share step.
                dynamicLinkBuilder.buildShortLink().addOnCompleteListener(
                    fragment.requireActivity(),
                    ShareLinkCompleteListener(fragment, userId, userLink, title)
                )
            } else {
                // On a non-"000" code no link is built, and loading was already hidden above.
                fragment.showMessage((response.body as GetUserLinkInfoResponse).errorMessage)
            }
        } else {
            // Failures and null bodies report connection errors under the same "getUserLinkInfo"
            // label as kind 14.
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
            if (response.errorMessage != null) {
                if ((response.errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage.contains(
                        fragment.getString(R.string.unable_to_connect_host_message3)
                    ))
                ) {
                    (fragment.hostContext as DashboardActivity?)?.handleConnectionError(
                        "getUserLinkInfo", response.code.toString()
                    )
                }
            }
        }
    }

    /**
     * Kind 22 on ConversationDetailsFragment handles the send result. A loading event without a
     * body matches neither branch and changes nothing.
     */
    private fun handleSendMessageResponse(event: Any?) {
        val fragment = target as ConversationDetailsFragment
        val response = event as ApiResponse<*>
        if (response.isSuccess() && response.body != null) {
            (fragment.binding!! as ChatBaseBinding).sendProgress.visibility = View.GONE
            fragment.isSending = false
            if ((response.body as SendMessageResponse).errorCode == "000") {
                // A non-empty conversationId from the server is stored on the conversation before
                // onMessageSent runs, so that callback already sees the id. conversation must be
                // non-null here.
                val id = (response.body as SendMessageResponse).message.conversationId.toString()
                if (!TextUtils.isEmpty(id)) {
                    fragment.conversation!!.id = id
                }
                fragment.onMessageSent((response.body as SendMessageResponse).message, "SendMessage")
            } else {
                (fragment.binding!! as ChatBaseBinding).sendButton.visibility = View.GONE
                (fragment.binding!! as ChatBaseBinding).errorLayout.visibility = View.VISIBLE
                // On a server error code the send button is hidden and the error layout shown
                // before the message appears and loading is dismissed.
                fragment.showMessage((response.body as SendMessageResponse).errorMessage)
                fragment.hideLoading()
            }
        } else if (!response.loading) {
            (fragment.binding!! as ChatBaseBinding).sendButton.visibility = View.GONE
            (fragment.binding!! as ChatBaseBinding).errorLayout.visibility = View.VISIBLE
            // A failed request gets the same hidden send button and error layout as a server error
            // code, but no message.
            fragment.hideLoading()
        }
    }

    /**
     * Kind 23 on ForgotPasswordFragment. On errorCode "000" the screen is popped first and the
     * body's errorMessage is shown after the pop; any other code only shows that message.
     */
    private fun handleForgotPasswordResponse(event: Any?) {
        val fragment = target as ForgotPasswordFragment
        val response = event as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            fragment.hideLoading()
            if ((response.body as ForgotPasswordResponse).errorCode == "000") {
                fragment.navController.popBackStack()
                fragment.showMessage((response.body as ForgotPasswordResponse).errorMessage)
            } else {
                fragment.showMessage((response.body as ForgotPasswordResponse).errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }

    /**
     * Kind 24 on FriendOfFriendSearchFragment. Only CANCEL_FRIEND_REQUEST and UN_FRIEND make a
     * request, both with a UserList payload and the literal "24" as second argument. Every other
     * non-DISMISS type is only cleared.
     */
    private fun handleFriendAction(event: Any?) {
        val fragment = target as FriendOfFriendSearchFragment
        val action = event as Action<*>?
        if (action != null) {
            if (action.actionType != ActionType.DISMISS) {
                fragment.searchViewModel.clearAction()
                if (action.actionType == ActionType.CANCEL_FRIEND_REQUEST) {
                    val friendInfo = action.payload as UserList
                    // The cancel result is observed on the view lifecycle by ApiResponseObserver3
                    // with code 13, which also receives the friend info for handling the response.
                    fragment.viewModel.api.cancelRequest(
                        friendInfo.userId, "24"
                    ).observe(
                        fragment.viewLifecycleOwner,
                        ApiResponseObserver3(fragment, friendInfo, 13)
                    )
                } else if (action.actionType == ActionType.UN_FRIEND) {
                    val friendInfo = action.payload as UserList
                    // Unfriend uses a different observer class, ApiResponseObserver, with code 17
                    // and the same friend info.
                    fragment.viewModel.api.unfriend(
                        friendInfo.userId, "24"
                    ).observe(
                        fragment.viewLifecycleOwner,
                        ApiResponseObserver(fragment, friendInfo, 17)
                    )
                }
            }
        }
    }

    /**
     * The else branch ignores the event value and starts a new intro() request on every emission.
     * Each emission adds another ResponseObserver with code 22.
     */
    private fun handleIntroStatusResponse(event: Any?) {
        val fragment = target as SplashFragment
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // request is skipped while the view does not exist.
        if (fragment.view != null) {
            (fragment.viewModel!! as OnboardingViewModel).intro().observe(
                fragment.viewLifecycleOwner,
                ResponseObserver(fragment, 22)
            )
        }
    }
}
