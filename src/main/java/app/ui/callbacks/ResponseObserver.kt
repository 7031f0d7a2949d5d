/*
 * Routes LiveData emissions by the switchId given at construction: onChanged picks one branch,
 * casts the stored fragment to that branch's screen type and casts the emitted value to its
 * payload type. Most branches handle an ApiResponse as loading, success with a body, or failure.
 * They take a body errorCode of "000" as success and otherwise show the body's errorMessage.
 * Failures whose message contains an unable-to-connect string are recorded on the host activity
 * with a request tag and the response code. Some branches clear their source value after reading
 * it or start follow-up requests observed elsewhere; ids outside 0 to 23 go to the statistics
 * survey screen.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentLoginBinding
import app.databinding.ImageListBinding
import app.databinding.UpdateTitleDialogBinding
import app.databinding.ViewPagerBaseBinding
import app.viewmodel.AudioViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.survey.SingleChoiceAdapter
import app.survey.QuestionOptionAdapter
import app.survey.nav.AnonymousSurveySubmitListener
import listeners.ClickListenerWrapper
import navigation.NavGraphDirections
import app.onboarding.OnboardingPagerAdapter
import app.ui.callbacks2.OnboardingRadioListener
import app.conversation.nav.ConversationViewModel
import app.auth.ActivityViewModel
import app.auth.OnboardingViewModel
import app.tasks.ActionRunnable
import app.mood.ui.MoodDialogFragment
import app.mood.ui.FragmentResultObserver
import meltedor.GuestAudioFragment
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentThree
import meltedor.VocalsGameFragmentTwo
import app.questions.ResponseObserver3
import questiondialog.TwoActionDialog
import directions.LoginDirections
import com.google.gson.Gson
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.arch.helper.LikeStateObserver1
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment
import com.zenrevel.android.activity.ui.message.ConversationFragment
import com.zenrevel.android.activity.ui.message.FriendPickerFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.OnboardingFragment
import com.zenrevel.android.activity.ui.people.PeopleSearchFragment
import com.zenrevel.android.activity.ui.splash.SplashFragment
import com.zenrevel.android.activity.ui.survey.fragments.AnonymousSurveyFragment
import com.zenrevel.android.activity.ui.survey.fragments.StatisticsSurveyFragment
import com.zenrevel.android.activity.ui.utils.AppValidate
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList
import com.zenrevel.android.activity.models.AnonymousSurveyResponse
import com.zenrevel.android.activity.models.Conversation
import com.zenrevel.android.activity.models.IntroResponse
import com.zenrevel.android.activity.models.LinkData
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.OnboardingPage
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.StatisticSurveyResponse
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.SurveyOption
import com.zenrevel.android.activity.models.UpdateMoodResponse
import com.zenrevel.android.activity.models.UpdateVisibilityResponse
import com.zenrevel.android.activity.models.UserActivityResponse
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.R
import java.util.ArrayList

/**
 * Each instance serves one fragment and one branch for its whole life. The fragment passed in must
 * be the exact type that the branch for switchId casts to, or the first cast in onChanged throws
 * ClassCastException.
 */
class ResponseObserver(private val fragment: Fragment, private val switchId: Int) :
    Observer<Any?> {
    /**
     * Branches 1, 2, 3, 6, 7, 10, 11, 14, 16, 17 and 19 cast to a nullable type and then test for
     * null, so they ignore a null emission. The others either cast to a non-null type or
     * dereference with !!, so they expect every emission to be non-null.
     */
    override fun onChanged(o: Any?) {
        when (switchId) {
            0 -> {

                /**
                 * Public Comments Dialog
                 *
                 */

                val b = fragment as AudioCommentDialogFragment

                // The response has three states. While loading, only the progress indicator shows.
                // A success with a body is judged by its errorCode. Any other emission, including
                // a success whose body is null, is treated as a failure.
                val writeAudioResponse = o as ApiResponse<StandardResponse?>?
                if (writeAudioResponse!!.loading) {
                    b.showProgress()
                } else if (writeAudioResponse.isSuccess && writeAudioResponse.body != null) {
                    b.hideProgress()
                    if (writeAudioResponse.body!!.errorCode
                            .equals("000", ignoreCase = true)
                    ) {
                        // On "000", the comment-count listener is told of the change and the
                        // comments view model is given this audioId with the value 1, both before
                        // the dialog dismisses itself. Other error codes keep the dialog open and
                        // show the server's message.
                        b.commentCountListener.notifyChange(null)
                        b.commentsViewModel.setSelection(b.audioId, null, 1, null)
                        b.dismiss()
                    } else {
                        b.showAlert(writeAudioResponse.body!!.errorMessage)
                    }
                } else {
                    b.hideProgress()
                    b.showAlert(writeAudioResponse.errorMessage)
                    // The failure is recorded only when errorMessage contains either of two
                    // unable-to-connect strings, and the entry is tagged "writeAudioComments" with
                    // the response code as text. With a null hostContext nothing is recorded, and
                    // the host must be a DashboardActivity for the cast to succeed.
                    if (writeAudioResponse.errorMessage != null && (writeAudioResponse.errorMessage
                            .contains(b.getString(R.string.unable_to_connect_host_message1)) ||
                                writeAudioResponse.errorMessage
                                    .contains(b.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        if (b.hostContext != null) (b.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                            "writeAudioComments",
                            writeAudioResponse.code.toString()
                        )
                    }
                }
            }

            1 -> {

                /**
                 * Audio Comment List Fragment
                 *
                 */

                val f = fragment as AudioCommentListFragment

                // Only the exact string "reload" reloads the comments, passing false to
                // loadComments. Null and any other string are ignored.
                val refreshList = o as String?
                if (refreshList != null && refreshList == "reload") {
                    f.loadComments(false)
                }
            }

            2 -> {

                /**
                 * My Vocal Previous Games Fragment
                 *
                 */

                val c = fragment as AudioGamesPreviousListFragment

                // When a song is emitted, the list scrolls to that song's adapter position, the
                // adapter marks it as playing and the adapter's selected song is cleared. A null
                // song leaves the list untouched. binding and audioAdapter are dereferenced with
                // !!, so this needs the fragment's view and adapter to exist.
                val song = o as Song?
                if (song != null) {
                    c.binding!!.rvAudioGames.scrollToPosition(c.audioAdapter!!.getSongPosition(song))
                    c.audioAdapter!!.setPlayingSong(song)
                    c.audioAdapter!!.setSelectedSong(null)
                }
            }

            3 -> {

                /**
                 * My Vocal Fragment
                 *
                 */

                val d = fragment as MyVocalsFragment

                // A null action, DISMISS and any action while this tab is off screen (the pager
                // keeps it started) return before actionConsumed, so they are never marked
                // consumed. Every other type is marked consumed before it is handled, including
                // types that fall to the empty else.
                val action = o as Action<Song?>?
                if (action == null || action.actionType === ActionType.DISMISS || !d.isResumed) {
                    return
                }
                d.userActionViewModel.clearAction()
                when (action.actionType) {
                    // Rename shows a dialog built from UpdateTitleDialogBinding and prefilled with
                    // the current title. Cancel only dismisses it, while Ok hands the song, the
                    // dialog binding, the fragment and the dialog to TitleUpdateClickListener.
                    ActionType.RENAME -> {
                        // RE-NAME
                        val song = action.payload!!
                        val ctx = d.binding!!.root.context
                        val dialog = AlertDialog.Builder(ctx)
                        val renameBinding = UpdateTitleDialogBinding.inflate(
                            LayoutInflater.from(d.requireActivity())
                        )
                        dialog.setView(renameBinding.root)
                        // With setCancelable(false), back presses and touches outside the dialog
                        // do not close it.
                        dialog.setCancelable(false)
                        val alertDialog = dialog.create()
                        renameBinding.tvDialogTitle.text = "Rename Title"
                        // TextUtils.isEmpty treats null and an empty title alike, so a song
                        // without a title leaves the edit field blank.
                        if (!TextUtils.isEmpty(song.title)) {
                            renameBinding.edtGroupName.setText(song.title)
                        }
                        renameBinding.btnDialogCancel.setOnClickListener(
                            ClickListenerWrapper(View.OnClickListener {
                                alertDialog.dismiss()
                            })
                        )
                        renameBinding.btnDialogOk.setOnClickListener(
                            ClickListenerWrapper(
                                TitleUpdateClickListener(
                                    song, renameBinding, d,
                                    alertDialog
                                )
                            )
                        )

                        // The window is sized to match the parent in both directions and given a
                        // transparent background before show(), so only the inflated layout's own
                        // drawing is visible.
                        alertDialog.window!!.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        alertDialog.show()
                    }

                    ActionType.PRIVACY -> {
                        // The privacy action is kept on the fragment before any request starts.
                        // The song's current group ids are then posted to selectPrivacyViewModel
                        // before the group list is requested with "18", and MyVocalsObserver3
                        // handles that result in mode 0 for the same song.
                        d.selectedAction = action
                        val song = (action.payload)!!
                        // privacyId is split on commas and each piece is trimmed and parsed, so
                        // "3,7" and "3, 7" both give groups 3 and 7. Empty or non-numeric pieces
                        // are skipped.
                        val listString = song.privacyId.split(",").toTypedArray()
                        val strings = listOf(*listString)
                        val list =
                            ArrayList<PrivacyGroup>()
                        for (s in strings) {
                            val groupId = s.trim().toIntOrNull() ?: continue
                            val group = PrivacyGroup()
                            group.setGroupId(groupId)
                            list.add(group)
                        }
                        d.selectPrivacyViewModel.postGroups(list)
                        // The observer is tied to viewLifecycleOwner, so it is removed when the
                        // fragment's view is destroyed. Each privacy action attaches a new
                        // observer to whatever LiveData loadGroups returns.
                        d.selectPrivacyViewModel.loadGroups("18").observe(
                            d.viewLifecycleOwner,
                            MyVocalsObserver3(d, song, 0)
                        )
                    }

                    ActionType.DELETE_AUDIO -> {
                        val song = action.payload!!
                        // Delete removes nothing here. It opens the user-action bottom sheet with
                        // a single black confirm action of type DELETE_AUDIO_CONFIRMATION carrying
                        // the song, and that type has no case of its own in this when.
                        val deleteActionList = ArrayList<Action<*>>()
                        deleteActionList.add(
                            Action(
                                d.getString(R.string.action_label_delete_confirm),
                                R.color.color_black,
                                ActionType.DELETE_AUDIO_CONFIRMATION,
                                song
                            )
                        ) // pass the song in message's data object
                        // The actions travel in a Bundle as a parcelable list under
                        // "KEY_BOTTOM_SHEET_ACTIONS"; the report branch below uses the same key.
                        val bottomSheetParams2 = Bundle()
                        bottomSheetParams2.putParcelableArrayList(
                            "KEY_BOTTOM_SHEET_ACTIONS",
                            deleteActionList
                        )
                        // The sheet gets the question as its title and an empty string as its
                        // third argument, where the report sheet passes an explanation.
                        d.navController.navigate(
                            NavGraphDirections.userActionBottomSheet(
                                "Do you want to delete this audio?",
                                bottomSheetParams2,
                                ""
                            )
                        )
                    }

                    ActionType.SHARE -> {
                        // Share opens the share-song destination with the song; no request is made
                        // from this observer.
                        val sharedSong = action.payload!!
                        val directionShareSheetDialog =
                            NavGraphDirections.ShareSongDirection(sharedSong)
                        d.navController.navigate(directionShareSheetDialog)
                    }

                    // Add to playlist sends the same likeAudio request for the song's audioId and
                    // attaches the same MyVocalsObserver3 in mode 1 as the Like branch below.
                    ActionType.ADD_TO_PLAYLIST -> {
                        val song = (action.payload)!!
                        // viewModel is cast to a nullable AudioViewModel and then dereferenced
                        // with !!, so a missing view model throws here rather than skipping the
                        // action.
                        val audioViewModel: AudioViewModel? = (d.viewModel as AudioViewModel?)
                        audioViewModel!!.likeAudio(song.audioId).observe(
                            d.viewLifecycleOwner,
                            MyVocalsObserver3(d, song, 1)
                        )
                    }

                    // Report opens the same bottom sheet with one red confirm action of type
                    // REPORT_INAPPROPRIATE_CONFIRM carrying the song. The sheet has a question as
                    // its title and a longer explanation of what reporting does as its third
                    // argument.
                    ActionType.REPORT_INAPPROPRIATE -> {
                        val song = action.payload!!
                        val reportActionList = ArrayList<Action<*>>()
                        reportActionList.add(
                            Action(
                                d.getString(R.string.label_confirm),
                                R.color.color_red,
                                ActionType.REPORT_INAPPROPRIATE_CONFIRM,
                                song
                            )
                        ) // pass the song in message's data object
                        val bottomSheetParams3 = Bundle()
                        bottomSheetParams3.putParcelableArrayList(
                            "KEY_BOTTOM_SHEET_ACTIONS",
                            reportActionList
                        )
                        d.navController.navigate(
                            NavGraphDirections.userActionBottomSheet(
                                "Report Inappropriate?",
                                bottomSheetParams3,
                                "This will inform team Heardly to look into the content for appropriateness. " +
                                        "If the content is found to be violating the Heardly’s content policy, it will be removed from the platform. " +
                                        "This may take a few hours. \n\nContent will remain available " +
                                        "till the process is completed."
                            )
                        )
                    }

                    // Like requests likeAudio for the song's audioId and hands the result to
                    // MyVocalsObserver3 in mode 1, scoped to the fragment's view lifecycle.
                    ActionType.LIKE -> {
                        val song = action.payload!!
                        val audioViewModel1: AudioViewModel = (d.viewModel as AudioViewModel?)!!
                        audioViewModel1.likeAudio(song.audioId).observe(
                            d.viewLifecycleOwner,
                            MyVocalsObserver3(d, song, 1)
                        )
                    }

                    // Open profile uses the song's creatorId and creatorName as the profile to
                    // show, with two empty strings for the remaining arguments.
                    ActionType.OPEN_PROFILE -> {
                        val user = action.payload!!
                        val directions =
                            NavGraphDirections.ProfileEditAction(
                                user.creatorId, user.creatorName, "", ""
                            )
                        d.navController.navigate(directions)
                    }

                    // This branch requests the share link for the song's audioId with type
                    // "Audio" and observes the result with VocalsResponseObserver, tag 1.
                    ActionType.UPDATE_MOOD -> {
                        val s = action.payload!!
                        val dashBoardViewModel4: ActivityViewModel = d.dashboardViewModel
                        dashBoardViewModel4.getUserLinkInfo("Audio", s.audioId, "53", "")
                            .observe(d.viewLifecycleOwner, VocalsResponseObserver(d, 1))
                    }

                    // Follow and unfollow both send the song's creatorId and share
                    // ToggleSettingsObserver, told apart by its last argument: 1 after
                    // followAudioCreator and 0 after unfollowAudioCreator.
                    ActionType.FOLLOW -> {
                        val s = action.payload!!
                        val audioViewModel2: AudioViewModel? = (d.viewModel as AudioViewModel?)
                        audioViewModel2!!.followAudioCreator(s.creatorId).observe(
                            d.viewLifecycleOwner,
                            ToggleSettingsObserver(d, s, 1)
                        )
                    }

                    ActionType.UNFOLLOW -> {
                        val song = action.payload!!
                        val audioViewModel3: AudioViewModel? = (d.viewModel as AudioViewModel?)
                        audioViewModel3!!.unfollowAudioCreator(song.creatorId).observe(
                            d.viewLifecycleOwner,
                            ToggleSettingsObserver(d, song, 0)
                        )
                    }

                    // Message builds a conversation whose id is set to "EMPTY". userOne is the
                    // logged-in user id read from preferences and userTwo is the song's creator,
                    // and the creator's name, picture and user type are copied onto it before
                    // navigating.
                    ActionType.MESSAGE -> {
                        val song = action.payload!!
                        val conversation = Conversation()
                        conversation.id = "EMPTY"
                        conversation.userName = song.creatorName
                        conversation.userOne = d.preferenceHelper.getString(
                            "key_logged_in_user_id"
                        )
                        conversation.userTwo = song.creatorId
                        conversation.profilePicture = song.profilePicture
                        conversation.userTypeId = song.userTypeId
                        d.navController.navigate(
                            NavGraphDirections.ActionGlobalNavConversations(
                                conversation
                            )
                        )
                    }

                    else -> {}
                }
            }

            4 -> {

                /**
                 * New Dashboard Fragment
                 *
                 */

                val f = fragment as DashboardNewFragment

                // The value is cast to a non-null type, so this branch expects every emission to
                // carry a UserExpressionList, which goes straight to setUserExpression.
                val userExpression = o as UserExpressionList
                f.setUserExpression(userExpression)
            }

            5 -> {

                /**
                 * Mood Picker Dialog Fragment
                 *
                 */

                val f = fragment as MoodDialogFragment

                // Mood updates have no progress display. A success with "000" does nothing further
                // here, and another error code shows the server message. A failure shows a titled
                // network-error message only once loading has finished.
                val updateMoodResponse = o as ApiResponse<UpdateMoodResponse?>?
                if (updateMoodResponse!!.isSuccess && updateMoodResponse.body != null) {
                    if (!updateMoodResponse.body!!.errorCode
                            .equals("000", ignoreCase = true)
                    ) {
                        f.showAlert(updateMoodResponse.body!!.errorMessage)
                    }
                } else {
                    // An emission that is still loading and is not a success reaches this else,
                    // and the loading check ignores it, so no error appears mid-request.
                    if (!updateMoodResponse.loading) {
                        f.showTitledMessage(
                            f.resources.getString(R.string.label_network_error),
                            updateMoodResponse.errorMessage
                        )
                        if (updateMoodResponse.errorMessage != null && (updateMoodResponse.errorMessage
                                .contains(f.getString(R.string.unable_to_connect_host_message1)) ||
                                    updateMoodResponse.errorMessage
                                        .contains(f.getString(R.string.unable_to_connect_host_message3)))
                        ) {
                            // Tagged "updateUserMood" with the response code, only when the
                            // message matches an unable-to-connect string and a host is attached.
                            if (f.hostContext != null) (f.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                                "updateUserMood",
                                updateMoodResponse.code.toString()
                            )
                        }
                    }
                }
            }

            6 -> {

                /**
                 * Answered survey update
                 *
                 */

                val r = fragment as app.games.dashboard.PlayGamesFragment2

                val sds = o as SurveyCOList?
                if (sds != null) {
                    // pendingSurveyList is cleared before the list is updated, so the same answer is
                    // not applied twice. Setting the value to null re-delivers null to this
                    // observer, and the null check above ignores it.
                    r.surveyViewModel.pendingSurveyList.value = null
                    // The list is scanned in order, and only the first item whose activityId
                    // equals the answered survey's id is changed. The survey is marked with "Y",
                    // the item's surveySeeStats becomes "answered", the survey object is attached
                    // and that single row is refreshed. With no match, nothing in the list
                    // changes.
                    for (lnbItem in r.activityList!!) {
                        if (sds.surveyIdFromQuestionListing == lnbItem.activityId) {
                            sds.setUserAnserForSurvey("Y")
                            lnbItem.surveySeeStats = "answered"
                            lnbItem.surveyCO = sds
                            r.activityAdapter!!.updateItem(lnbItem)
                            break
                        }
                    }
                }
            }

            7 -> {

                /**
                 * Guest One To Many Question Details Fragment
                 *
                 */

                val oneToManyDetailsFragment = fragment as GuestOneToManyQuestionDetailsFragment

                // The triple carries a game id, a new comment count and a game response id, in
                // that order. Nothing happens until questionAdapter exists, and the count is
                // dereferenced with !!, so it must be present.
                val commentResponse = o as Triple<String?, Int?, String?>?
                if (oneToManyDetailsFragment.questionAdapter != null && commentResponse != null) {
                    val iter = oneToManyDetailsFragment
                        .questionAdapter!!.items.iterator()
                    // g counts items as the iterator passes them, so it equals the adapter
                    // position of the matching row when the loop breaks. For example, a match on
                    // the third item gives notifyItemChanged(2). This relies on items being in
                    // adapter order.
                    var g = 0
                    val gamesId = commentResponse.first
                    val responseCount = commentResponse.second!!
                    val gameResponseId = commentResponse.third
                    while (iter.hasNext()) {
                        val list = iter.next()!!
                        // A row matches only when both its gameId and its activityGameResponseId
                        // are non-null and equal the emitted ids, ignoring case; rows with either
                        // id null are skipped.
                        if (list.gameId != null && list.gameId
                                .equals(gamesId, ignoreCase = true) && list
                                .activityGameResponseId != null && list.activityGameResponseId
                                .equals(gameResponseId, ignoreCase = true)
                        ) {
                            // Counts of zero or less are written as "0", so -1 becomes "0" and 4
                            // becomes "4".
                            list.setCommentCount(
                                if ((responseCount > 0)
                                ) responseCount.toString() else 0.toString()
                            )
                            // The adapter also records the matched game and response ids before
                            // that row is redrawn.
                            oneToManyDetailsFragment.questionAdapter!!.gameId = gamesId
                            oneToManyDetailsFragment.questionAdapter!!.responseId = gameResponseId
                            oneToManyDetailsFragment.questionAdapter!!.notifyItemChanged(g)
                            break
                        }
                        g++
                    }
                    // The selection is cleared whether or not a row matched, but only when both
                    // the adapter and the triple were present; otherwise it stays set.
                    oneToManyDetailsFragment.activityViewModel.clearSelection()
                }
            }

            8 -> {
                // Cases 8 and 9 react only to true, and only when the game fragment is not
                // loading, by resetting its audio. False is ignored, and because the cast is
                // non-null a null emission is not accepted.
                val bImInGame = o as Boolean
                val fImInGame = fragment as VocalsGameFragment
                if (bImInGame && !fImInGame.loading) {
                    fImInGame.resetAudio()
                }
            }

            9 -> {
                val bReadyForGame = o as Boolean
                val fReadyForGame = fragment as VocalsGameFragmentTwo
                if (bReadyForGame && !fReadyForGame.loading) {
                    fReadyForGame.resetAudio()
                }
            }

            10 -> {
                // The emitted song is matched by audioId against every song in the list, without
                // stopping early. On a match, the player refreshes its current song from the
                // emitted object and drops its pending song; every other song has both isPlaying
                // and isPaused cleared. For songs 1, 2 and 3 with song 2 emitted, songs 1 and 3
                // are reset and the player is refreshed with 2.
                val cGamesFirstElement = o as Song?
                val cGamesFrag = fragment as VocalsGameFragmentThree
                if (cGamesFirstElement != null) {
                    for (currentSong in cGamesFrag.audioList as ArrayList<Song>) {
                        if (currentSong.audioId == cGamesFirstElement.audioId) {
                            // The list's own entry for the match is left as it is; only the player
                            // receives the emitted object.
                            cGamesFrag.player!!.refreshCurrentSong(cGamesFirstElement)
                            cGamesFrag.player!!.pendingSong = null
                        } else {
                            currentSong.isPlaying = false
                            currentSong.isPaused = false
                        }
                    }
                }
            }

            11 -> {
                // Same pattern as case 10 for the guest screen: the adapter updates the matching
                // song and clears its pending song, and every other entry in songs is reset to
                // neither playing nor paused.
                val cGamesFirstElement = o as Song?
                val cGamesFrag = fragment as GuestAudioFragment
                if (cGamesFirstElement != null) {
                    for (currentSong in cGamesFrag.songs) {
                        if (currentSong.audioId == cGamesFirstElement.audioId) {
                            cGamesFrag.adapter!!.updateSong(cGamesFirstElement)
                            cGamesFrag.adapter!!.pendingSong = null
                        } else {
                            currentSong.isPlaying = false
                            currentSong.isPaused = false
                        }
                    }
                }
            }

            12 -> {

                /**
                 * Update Privacy Settings
                 *
                 */

                val f = fragment as EditPrivacyDialogFragment

                // Loading shows progress. Success with "000" tells privacyUpdateListener the
                // update happened, and any other code shows the server message. Failures hide
                // progress, show the error and, for unable-to-connect messages, record it under
                // "updateVisibility".
                val visibilityResponse = o as ApiResponse<UpdateVisibilityResponse?>?
                if (visibilityResponse!!.loading) {
                    f.showProgress()
                } else if (visibilityResponse.isSuccess && visibilityResponse.body != null) {
                    f.hideProgress()
                    if (visibilityResponse.body!!.errorCode
                            .equals("000", ignoreCase = true)
                    ) {
                        // The listener is notified without this branch dismissing the dialog.
                        f.privacyUpdateListener.onPrivacyUpdated()
                    } else {
                        f.showAlert(visibilityResponse.body!!.errorMessage)
                    }
                } else if (!visibilityResponse.loading) {
                    f.hideProgress()
                    f.showAlert(visibilityResponse.errorMessage)
                    if (visibilityResponse.errorMessage != null && (visibilityResponse.errorMessage
                            .contains(f.getString(R.string.unable_to_connect_host_message1)) ||
                                visibilityResponse.errorMessage
                                    .contains(f.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        if (f.hostContext != null) (f.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                            "updateVisibility",
                            visibilityResponse.code.toString()
                        )
                    }
                }
            }

            13 -> {

                /**
                 * One To Many Question Details Fragment
                 *
                 */

                val resFromSaveAudioGame = o as ApiResponse<UserListResponse?>?
                val f1 = fragment as OneToManyQuestionDetailsFragment
                // Only a success with "000" changes state: userList becomes a new list holding the
                // body's users, replacing any previous list. Other error codes are ignored without
                // an alert. A finished failure just hides progress, and the success path does not
                // hide progress here.
                if (resFromSaveAudioGame!!.isSuccess && resFromSaveAudioGame.body != null) {
                    if (resFromSaveAudioGame.body!!.errorCode
                            .equals("000", ignoreCase = true)) {
                        f1.userList = ArrayList()
                        f1.userList!!.addAll(resFromSaveAudioGame.body!!.userList)
                    }
                } else {
                    if (!resFromSaveAudioGame.loading) {
                        f1.hideProgress()
                    }
                }
            }

            14 -> {
                val twoToOneQuestionDetailsFragment = fragment as OneToOneQuestionDetailsFragment
                // Action handling follows case 3. Null and DISMISS return early, and everything
                // else clears the view model's action first. Three types each open a confirmation
                // dialog with Cancel and Yes buttons and the payload attached; other types are
                // only cleared.
                val actionMap = o as Action<ActivityGameOneToOneResList?>?
                if (actionMap == null || actionMap.actionType === ActionType.DISMISS) {
                    return
                }
                twoToOneQuestionDetailsFragment.gameViewModel.clearAction()
                if (actionMap.actionType === ActionType.DELETE_GAME) {
                    // The payload is passed on without a null check. Delete hands the answer to
                    // FragmentResultObserver with 3, while ignore and cancel use ResponseObserver3
                    // with 4 and 5; each observer gets this fragment and the item.
                    val item = actionMap.payload
                    TwoActionDialog.show(
                        twoToOneQuestionDetailsFragment.requireActivity(),
                        twoToOneQuestionDetailsFragment.getString(R.string.label_confirm),
                        twoToOneQuestionDetailsFragment.getString(R.string.message_delete_game),
                        item,
                        "Cancel",
                        "Yes",
                        FragmentResultObserver(twoToOneQuestionDetailsFragment, item, 3)
                    )
                } else if (actionMap.actionType === ActionType.IGNORE) {
                    val item = actionMap.payload
                    TwoActionDialog.show(
                        twoToOneQuestionDetailsFragment.requireActivity(),
                        twoToOneQuestionDetailsFragment.getString(R.string.label_confirm),
                        twoToOneQuestionDetailsFragment.getString(R.string.message_ignore_game),
                        item,
                        "Cancel",
                        "Yes",
                        ResponseObserver3(twoToOneQuestionDetailsFragment, item, 4)
                    )
                } else if (actionMap.actionType === ActionType.CANCEL_GAME) {
                    val item = actionMap.payload
                    TwoActionDialog.show(
                        twoToOneQuestionDetailsFragment.requireActivity(),
                        twoToOneQuestionDetailsFragment.getString(R.string.label_confirm),
                        twoToOneQuestionDetailsFragment.getString(R.string.message_cancel_game),
                        item,
                        "Cancel",
                        "Yes",
                        ResponseObserver3(twoToOneQuestionDetailsFragment, item, 5)
                    )
                }
            }

            15 -> {

                /**
                 * Play Games Fragment
                 *
                 */

                val response = o as ApiResponse<UserActivityResponse?>?
                val f15 = fragment as PlayGamesFragment
                // Paging for the games list: loading adds a loading row to the adapter if one
                // exists, and a success removes it and clears isLoading before the page is judged.
                if (response!!.loading) {
                    if (f15.activityAdapter != null) f15.activityAdapter!!.addLoading()
                } else if (response.isSuccess && response.body != null) {
                    if (f15.activityAdapter != null) f15.activityAdapter!!.removeLoading()
                    f15.isLoading = false
                    if (response.body!!.errorCode.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        if (response.body!!.loginDayActivityInfoList != null && !response.body!!.loginDayActivityInfoList.isEmpty()) {
                            f15.activityAdapter!!.addItems(response.body!!.loginDayActivityInfoList)
                            // A page with fewer than 10 items is taken as the last one. With 7
                            // items, they are added and paging stops; with 10 items, isLastPage is
                            // left unchanged so another page can be requested.
                            if (response.body!!.loginDayActivityInfoList.size < 10) {
                                f15.isLastPage = true
                                f15.onLastPageLoaded()
                            }
                        } else {
                            // An empty or null list ends paging without adding rows.
                            f15.isLastPage = true
                            f15.onLastPageLoaded()
                        }
                    } else {
                        // A non-"000" code also ends paging before the server message is shown.
                        f15.isLastPage = true
                        f15.onLastPageLoaded()
                        f15.showAlert(response.body!!.errorMessage)
                    }
                } else {
                    // Failures reset isLoading and remove the loading row before the alert, and
                    // leave isLastPage as it was. Unable-to-connect messages are recorded as
                    // "createGameActivity".
                    f15.isLoading = false
                    if (f15.activityAdapter != null) f15.activityAdapter!!.removeLoading()

                    f15.showAlert(response.errorMessage)
                    if (response.errorMessage != null && (response.errorMessage
                            .contains(f15.getString(R.string.unable_to_connect_host_message1)) ||
                                response.errorMessage
                                    .contains(f15.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        if (f15.hostContext != null) (f15.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                            "createGameActivity",
                            response.code.toString()
                        )
                    }
                }
            }

            16 -> {
                // Each use casts viewModel to PlayGroupActivityViewModel and binding to
                // ImageListBinding, so this branch expects the fragment to hold exactly those
                // types. The create result goes to LikeStateObserver1 with 19, and the add result
                // goes to ApiResponseObserver with the user and 11.
                val groupsMemberFragment = fragment as PrivacyGroupsMemberFragment
                val userList = o as UserList?
                if (userList != null) {
                    // For a new group, the group is created with its first member, named from
                    // the group name shown on the screen. For an existing group, the member is added by groupId. In both
                    // cases selectedUser is then cleared, which re-delivers null to this observer,
                    // and the null check ignores it.
                    if ((groupsMemberFragment.viewModel as PlayGroupActivityViewModel).getPrivacyGroup().isNew) {
                        (groupsMemberFragment.viewModel as PlayGroupActivityViewModel)
                            .createCustomGroup((groupsMemberFragment.binding as ImageListBinding).textView.text.toString(),
                                userList.userId).observe(
                                groupsMemberFragment.viewLifecycleOwner,
                                LikeStateObserver1(groupsMemberFragment, 19)
                            )
                    } else (groupsMemberFragment.viewModel as PlayGroupActivityViewModel).addPrivacyGroupUser(
                        (groupsMemberFragment.viewModel as PlayGroupActivityViewModel).getPrivacyGroup()
                            .groupId.toString(), userList.userId
                    ).observe(
                        groupsMemberFragment.viewLifecycleOwner,
                        ApiResponseObserver(groupsMemberFragment, userList, 11)
                    )

                    (groupsMemberFragment.viewModel as PlayGroupActivityViewModel).selectedUser.value = null
                }
            }

            17 -> {

                /**
                 * Single Conversation Fragment
                 *
                 */
                val conversationActivity = fragment as ConversationFragment
                // The view model's conversation value is reset to null before the fragment takes
                // the emitted conversation, and that null emission comes back through the null
                // check without effect.
                val conversation = o as Conversation?
                if (conversation != null) {
                    (conversationActivity.viewModel!! as ConversationViewModel).updatedConversation.value = null
                    conversationActivity.conversation = conversation
                }
            }

            18 -> {
                run {

                    /**
                     * Friend Picker Fragment
                     *
                     */
                    val f = fragment as FriendPickerFragment
                    // Friend list results have no loading display. A "000" success with users
                    // appends them to friendList, which is not cleared first, and rebuilds the
                    // adapter. An empty or missing list, or any other code, shows titleText and
                    // makes the list invisible while keeping its space. Only the failure path
                    // hides progress, shows the error and records "getFriendList" for
                    // unable-to-connect messages.
                    val commentResponse = o as ApiResponse<UserListResponse?>
                    if (commentResponse.isSuccess && commentResponse.body != null) {
                        if (commentResponse
                                .body!!
                                .errorCode.equals("000", ignoreCase = true)
                        ) {
                            val userCOSet = commentResponse.body!!.userList
                            if (userCOSet != null && !userCOSet.isEmpty()) {
                                f.friendList.addAll(userCOSet)
                                f.setFriendListAdapter()
                            } else {
                                (f.binding).titleText.visibility = View.VISIBLE
                                (f.binding).listView.visibility = View.INVISIBLE
                            }
                        } else {
                            (f.binding).titleText.visibility = View.VISIBLE
                            (f.binding).listView.visibility = View.INVISIBLE
                        }
                    } else if (!commentResponse.loading) {
                        f.hideProgress()
                        f.showAlert(commentResponse.errorMessage)
                        if (commentResponse.errorMessage != null && (commentResponse.errorMessage
                                .contains(f.getString(R.string.unable_to_connect_host_message1)) ||
                                    commentResponse.errorMessage
                                        .contains(f.getString(R.string.unable_to_connect_host_message3)))
                        ) {
                            if (f.hostContext != null) (f.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                                "getFriendList",
                                commentResponse.code.toString()
                            )
                        }
                    }
                }
            }

            19 -> {

                /**
                 * Link Login Fragment
                 *
                 */

                val d = fragment as LoginFragment

                // Link state is read back from preferences, not from the emitted LinkData; the
                // emission only has to be non-null to trigger the update.
                val linkResponse = o as LinkData?
                if (linkResponse != null) {
                    d.linkUserId = d.preferenceHelper!!.getString("key_link_user_id")
                    d.linkType = d.preferenceHelper!!.getString("key_link_type")
                    d.isLinkVerified = d.preferenceHelper!!.getString("key_is_link_verified")
                    // toBoolean is true only for "true" in any letter case, so "false", "1" or a
                    // missing value counts as unverified. With a non-empty link user id, an
                    // unverified link hides sign-up, shows loading and opens an invalid-invitation
                    // dialog. A verified link on the first attempt shows sign-up and moves to
                    // phone verification. Anything else, including later attempts, only shows the
                    // loading view.
                    if (AppValidate.isNotEmpty(d.linkUserId) && !d.isLinkVerified.toBoolean()) {
                        (d.binding as FragmentLoginBinding).signUpText.visibility = View.INVISIBLE
                        (d.binding as FragmentLoginBinding).loadingView.visibility = View.VISIBLE
                        d.showErrorDialog(d.getString(R.string.invitation_link_not_valid))
                    } else if (AppValidate.isNotEmpty(d.linkUserId) && d.isLinkVerified.toBoolean() && d.loginAttempts == 0) {
                        (d.binding as FragmentLoginBinding).signUpText.visibility = View.VISIBLE
                        (d.binding as FragmentLoginBinding).loadingView.visibility = View.INVISIBLE
                        val direction =
                            LoginDirections.actionNavLoginToNavPhoneVerification()
                        // loginAttempts limits the jump to phone verification to one. The count
                        // is incremented even when the destination check below fails, so the jump
                        // is not retried.
                        d.loginAttempts++
                        if (d.navController.currentDestination != null && d.navController.currentDestination!!.id == R.id.nav_login) {
                            d.navController.navigate(direction)
                        }
                    } else {
                        (d.binding as FragmentLoginBinding).loadingView.visibility = View.VISIBLE
                    }
                    // This is read after the outcomes above so it can override their visibilities.
                    // "N" hides sign-up and shows loading, "Y" does the reverse, and an empty or
                    // other value leaves them as set. A verified first attempt followed by "N"
                    // thus ends with sign-up hidden.
                    d.canAppInstallDirectly = d.preferenceHelper!!.getString("key_can_app_installed_directly")
                    if (!TextUtils.isEmpty(d.canAppInstallDirectly))
                    {
                        if (d.canAppInstallDirectly == "N") {
                            (d.binding as FragmentLoginBinding).signUpText.visibility = View.INVISIBLE
                            (d.binding as FragmentLoginBinding).loadingView.visibility = View.VISIBLE
                        } else if (d.canAppInstallDirectly == "Y") {
                            (d.binding as FragmentLoginBinding).signUpText.visibility = View.VISIBLE
                            (d.binding as FragmentLoginBinding).loadingView.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            20 -> {

                /**
                 * Onboarding Fragment
                 *
                 */

                val f = fragment as OnboardingFragment

                // Loading shows progress, and a failure hides it and shows the error, with no
                // network-error record on this screen. On a "000" success, the link and install
                // flags and both tour video URLs are saved to preferences, then the pager and its
                // radio indicator are built.
                val introResponse = o as ApiResponse<IntroResponse?>
                if (introResponse.loading) {
                    f.showProgress()
                } else if (introResponse.isSuccess && introResponse.body != null) {
                    f.hideProgress()
                    if (introResponse
                            .body!!
                            .errorCode.equals("000", ignoreCase = true)
                    ) {
                        // linkVerified is stored as its toString() text, which case 19 reads back
                        // with toBoolean(). Only a stored "true" lets the login screen treat the
                        // link as verified.
                        f.preferenceHelper!!.putString(
                            "key_is_link_verified",
                            introResponse.body!!.linkVerified.toString()
                        )
                        f.preferenceHelper!!.putString(
                            "key_can_app_installed_directly",
                            introResponse.body!!.canAppInstalledDirectly
                        )
                        f.preferenceHelper!!.putString("KEY_INTRO_VIDEO_HINDI",
                            introResponse.body!!.productTourVideo1
                        )
                        f.preferenceHelper!!.putString(
                            "KEY_INTRO_VIDEO_ENGLISH",
                            introResponse.body!!.productTourVideo2
                        )
                        val introResponse1 = introResponse.body!!
                        // The page list is rebuilt from fixed resources with eight entries. Only
                        // the last has the true flag and carries the two tour video URLs from this
                        // response; the others pass empty strings.
                        f.onboardingPages = ArrayList()
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page1_title, R.string.label_page1_desc, R.drawable.appintro1, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page2_title, R.string.label_page2_desc, R.drawable.appintro2, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page3_title, R.string.label_page3_desc, R.drawable.appintro3, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page3_title, R.string.label_page3_desc, R.drawable.appintro4, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page4_title, R.string.label_page3_desc, R.drawable.appintro5, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page4_title, R.string.label_page3_desc, R.drawable.appintro6, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(OnboardingPage(R.string.label_page4_title, R.string.label_page3_desc, R.drawable.appintro7, false, "", ""))
                        (f.onboardingPages as ArrayList<OnboardingPage>).add(
                            OnboardingPage(
                                R.string.label_page5_title, R.string.label_page3_desc,
                                R.drawable.appintro8, true, introResponse1.productTourVideo1,
                                introResponse1.productTourVideo2))
                        (f.binding as ViewPagerBaseBinding).viewPager.adapter =
                            OnboardingPagerAdapter(
                                f.requireActivity(),
                                f.onboardingPages!!,
                                f.navController
                            )
                        (f.binding as ViewPagerBaseBinding).viewPager.addOnPageChangeListener(f)
                        // buttonCount is the adapter's page count, 8 for the list above, and sizes
                        // the array of indicator buttons.
                        val buttonCount =
                            (f.binding as ViewPagerBaseBinding).viewPager.adapter!!.count
                        // Each button's id is its page index, 0 to 7 here. Buttons are added, then
                        // the checked-change listener is set, then the first child is checked, so
                        // RadioGroup.check calls the listener once for page 0.
                        val rb = arrayOfNulls<RadioButton>(buttonCount)
                        for (i in 0 until (f.binding as ViewPagerBaseBinding).viewPager.adapter!!.count) {
                            rb[i] = RadioButton(f.requireActivity())
                            rb[i]!!.id = i
                            rb[i]!!.setButtonDrawable(R.drawable.selector_radio_button)
                            (f.binding as ViewPagerBaseBinding).radioGroup.addView(rb[i])
                        }
                        (f.binding as ViewPagerBaseBinding).radioGroup.setOnCheckedChangeListener(
                            OnboardingRadioListener(f)
                        )
                        (f.binding as ViewPagerBaseBinding)
                            .radioGroup.check(
                                (f.binding as ViewPagerBaseBinding)
                                    .radioGroup.getChildAt(0).id
                            )
                    } else {
                        // A non-"000" code shows the server message with progress already hidden
                        // and no pages built.
                        f.showAlert(introResponse.body!!.errorMessage)
                    }
                } else {
                    f.hideProgress()
                    f.showAlert(introResponse.errorMessage)
                }
            }

            21 -> {

                /**
                 * People Search Fragment
                 *
                 */

                val peopleResList = o as ApiResponse<UserListResponse?>
                // The whole response is passed to handleFriendListResponse with the request name
                // "getMyFriendList"; this branch does no checks of its own.
                val peopleSearchFragment = fragment as PeopleSearchFragment
                peopleSearchFragment.handleFriendListResponse(peopleResList, "getMyFriendList")
            }

            22 -> {

                /**
                 * Splash Screen Fragment
                 *
                 */

                val sp = fragment as SplashFragment
                // Emissions that are still loading are skipped, and everything below runs once the
                // request has finished.
                val introResponse = o as ApiResponse<IntroResponse?>
                val isLoggedIn: Boolean
                val loginRes: LoginResponse?
                if (!introResponse.loading) {
                    if (introResponse.isSuccess && introResponse.body != null) {
                        sp.hideProgress()
                        if (introResponse
                                .body!!
                                .errorCode.equals("000", ignoreCase = true)
                        ) {
                            // Both flags are saved first. The LinkData built next therefore reads
                            // this response's verification and direct-install values, together
                            // with the stored link user and link type.
                            sp.preferenceHelper!!.putString(
                                "key_is_link_verified",
                                introResponse.body!!.linkVerified.toString()
                            )
                            sp.preferenceHelper!!.putString(
                                "key_can_app_installed_directly",
                                introResponse.body!!.canAppInstalledDirectly
                            )
                            val linkData = LinkData()
                            linkData.linkUserId =
                                sp.preferenceHelper!!.getString("key_link_user_id")
                            linkData.linkType =
                                sp.preferenceHelper!!.getString("key_link_type")
                            linkData.setIsVerified(
                                sp.preferenceHelper!!.getString("key_is_link_verified")
                            )
                            linkData.setCanInstallDirectly(
                                sp.preferenceHelper!!.getString("key_can_app_installed_directly")
                            )
                            sp.preferenceHelper!!.putString("KEY_INTRO_VIDEO_HINDI",
                                introResponse.body!!.productTourVideo1
                            )
                            sp.preferenceHelper!!.putString(
                                "KEY_INTRO_VIDEO_ENGLISH",
                                introResponse.body!!.productTourVideo2
                            )
                            // The LinkData is published on OnboardingViewModel before routing,
                            // whichever route follows.
                            val linkViewModel = (sp.viewModel!! as OnboardingViewModel)
                            linkViewModel.setLinkData(linkData)
                            // Routing depends on the stored login flag. Logged-in users are routed
                            // from their saved user object, and others go to onboarding if the
                            // splash is still the current destination.
                            isLoggedIn =
                                sp.preferenceHelper!!.getBoolean("key_is_logged_in")
                            if (isLoggedIn) {
                                val json = Gson()
                                // The saved user JSON is parsed with Gson into LoginResponse; when
                                // that yields null, none of the routes below runs and the splash
                                // stays.
                                loginRes = json.fromJson(
                                    sp.preferenceHelper!!.getString("key_user_object"),
                                    LoginResponse::class.java
                                )
                                if (loginRes != null) {
                                    // A registered user without a date of birth is handled by
                                    // ActionRunnable kind 9, and an unregistered one by kind 16: its splash
                                    // branch opens login with the stored email. Both run 100 ms later on the main
                                    // looper instead of inside this callback.
                                    if (loginRes.isRegistrationStaus) {
                                        if (TextUtils.isEmpty(loginRes.dateOfBirth)) {
                                            val qr_Handler = Handler(Looper.getMainLooper())
                                            qr_Handler.postDelayed(
                                                ActionRunnable(sp, loginRes, 9),
                                                100
                                            )
                                        } else {
                                            // A registered user with a date of birth goes straight
                                            // to the dashboard. The link user, link type and
                                            // dynamic link are written back to preferences first,
                                            // and linkData travels as an Intent extra.
                                            sp.preferenceHelper!!.putString(
                                                "key_link_user_id",
                                                linkData.linkUserId
                                            )
                                            sp.preferenceHelper!!.putString(
                                                "key_link_type",
                                                linkData.linkType
                                            )
                                            sp.preferenceHelper!!.putString(
                                                "key_dynamic_link",
                                                linkData.pendingDynamicLinkData
                                            )
                                            // The dashboard starts with FLAG_ACTIVITY_CLEAR_TASK.
                                            // Then finishAffinity on the host OnboardingActivity
                                            // and finish on the current activity close the
                                            // onboarding screens.
                                            sp.startActivity(Intent(
                                                sp.requireActivity(),
                                                DashboardActivity::class.java
                                            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                .putExtra("linkData", linkData))
                                            (sp.hostContext as OnboardingActivity).finishAffinity()
                                            sp.requireActivity().finish()
                                        }
                                    } else {
                                        val qr_Handler = Handler(Looper.getMainLooper())
                                        qr_Handler.postDelayed(
                                            ActionRunnable(sp, loginRes, 16),
                                            100
                                        )
                                    }
                                }
                            } else {
                                // The onboarding move runs only while the current destination is
                                // nav_splash, so a later emission does not navigate from another
                                // screen.
                                if (sp.navController.currentDestination != null && sp.navController.currentDestination!!.id == R.id.nav_splash) {
                                    sp.navController.navigate(R.id.action_nav_splash_to_nav_onboarding)
                                }
                            }
                        } else {
                            // A non-"000" code shows the server message and routes nowhere.
                            sp.showAlert(introResponse.body!!.errorMessage)
                        }
                    } else {
                        sp.hideProgress()
                        sp.showAlert(introResponse.errorMessage)
                        if (introResponse.errorMessage != null && (introResponse.errorMessage
                                .contains(sp.getString(R.string.unable_to_connect_host_message1)) ||
                                    introResponse.errorMessage
                                        .contains(sp.getString(R.string.unable_to_connect_host_message3)))
                        ) {
                            // Here the host is cast to OnboardingActivity, not DashboardActivity,
                            // and the tag is "getAppDemoForUser".
                            if (sp.hostContext != null) (sp.hostContext as OnboardingActivity)
                                .addNetworkErrorUserInfo("getAppDemoForUser", introResponse.code.toString())
                        }
                    }
                }
            }
            23 -> {
                /**
                 * Anonymous Survey Fragment
                 *
                 */

                val anonymousSurveyFragment = fragment as AnonymousSurveyFragment
                // Only the first survey in surveyCOList is used, so a "000" body is expected to
                // carry at least one entry. Its option names and option ids are paired by index.
                val listResponseApiResponse = o as ApiResponse<AnonymousSurveyResponse?>
                if (listResponseApiResponse.loading) {
                    anonymousSurveyFragment.showProgress()
                } else if (listResponseApiResponse.isSuccess && listResponseApiResponse.body != null) {
                    anonymousSurveyFragment.hideProgress()
                    if (listResponseApiResponse
                            .body!!.errorCode.equals("000", ignoreCase = true)
                    ) {
                        anonymousSurveyFragment.surveyCO =
                            listResponseApiResponse.body!!.surveyCOList[0]
                        // The survey id held by the fragment is copied onto the survey object
                        // before the options are built.
                        anonymousSurveyFragment.surveyCO.setSurveyIdFromQuestionListing(anonymousSurveyFragment.surveyId)
                        anonymousSurveyFragment.binding!!.questionText.text = listResponseApiResponse.body!!.surveyCOList[0].surveyText
                        val options = listResponseApiResponse.body!!.surveyCOList[0].surveyOption
                        val optionsIds = listResponseApiResponse.body!!.surveyCOList[0].surveyOptionIds
                        // The pair count is the shorter of the two lists: 4 option names and 3 ids
                        // give 3 options, and the fourth name is dropped.
                        val numOfQuestions = Math.min(options.size, optionsIds.size)
                        anonymousSurveyFragment.surveyOptions = ArrayList(numOfQuestions)
                        for (i in 0 until numOfQuestions) {
                            anonymousSurveyFragment.surveyOptions!!.add(SurveyOption(optionsIds[i], options[i].name))
                        }
                        // surveyId is read with !! before the adapters are built and is later
                        // handed to the submit listener.
                        val surveyId = anonymousSurveyFragment.surveyId!!
                        val isSingleOptionSurvey = listResponseApiResponse.body!!.surveyCOList[0].getSurveytype()
                            .equals("SingleOption", ignoreCase = true)
                        anonymousSurveyFragment.binding!!.surveyList.layoutManager =
                            LinearLayoutManager(anonymousSurveyFragment.requireActivity())
                        // A survey type of "SingleOption", in any letter case, gets
                        // SingleChoiceAdapter stored in surveyAdapter; every other type gets
                        // QuestionOptionAdapter stored in surveyHelper. Only one of the two fields
                        // is assigned per response, and the submit listener receives the same
                        // flag.
                        if (isSingleOptionSurvey) {
                            anonymousSurveyFragment.surveyAdapter =
                                SingleChoiceAdapter(
                                    anonymousSurveyFragment.requireActivity(), anonymousSurveyFragment
                                        .surveyOptions!!
                                )
                            anonymousSurveyFragment.binding!!.surveyList.adapter =
                                anonymousSurveyFragment.surveyAdapter
                        } else {
                            anonymousSurveyFragment.surveyHelper =
                                QuestionOptionAdapter(
                                    anonymousSurveyFragment.requireActivity(), anonymousSurveyFragment
                                        .surveyOptions!!
                                )
                            anonymousSurveyFragment.binding!!.surveyList.adapter =
                                anonymousSurveyFragment.surveyHelper
                        }
                        // The action button is made visible and wired only on the "000" path, with
                        // the single-option flag, this fragment and the survey id passed to
                        // AnonymousSurveySubmitListener.
                        anonymousSurveyFragment.binding!!.actionButton.visibility = View.VISIBLE
                        anonymousSurveyFragment.binding!!.actionButton.setOnClickListener(
                            ClickListenerWrapper(
                                AnonymousSurveySubmitListener(
                                    isSingleOptionSurvey,
                                    anonymousSurveyFragment,
                                    surveyId)))
                    } else {
                        anonymousSurveyFragment.showAlert(listResponseApiResponse.body!!.errorMessage)
                    }
                } else {
                    // Failures hide progress, show the error and record unable-to-connect messages
                    // as "getSurveyData".
                    anonymousSurveyFragment.hideProgress()
                    anonymousSurveyFragment.showAlert(listResponseApiResponse.errorMessage)
                    if (listResponseApiResponse.errorMessage != null && (listResponseApiResponse
                            .errorMessage.contains(anonymousSurveyFragment.getString(R.string.unable_to_connect_host_message1)) ||
                                listResponseApiResponse.errorMessage
                                    .contains(anonymousSurveyFragment.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        if (anonymousSurveyFragment.hostContext != null) (anonymousSurveyFragment.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                            "getSurveyData",
                            listResponseApiResponse.code.toString()
                        )
                    }
                }
            }

            else -> {

                /**
                 * Statistics Survey Fragment
                 *
                 */

                val b = fragment as StatisticsSurveyFragment

                // Any switchId not listed above lands here and is treated as the statistics survey
                // screen, so the fragment must then be a StatisticsSurveyFragment.
                val peopleResList = o as ApiResponse<StatisticSurveyResponse?>
                if (peopleResList.loading) {
                    b.showProgress()
                } else if (peopleResList.isSuccess && peopleResList.body != null) {
                    b.hideProgress()
                    if (peopleResList
                            .body!!
                            .errorCode.equals("000", ignoreCase = true)
                    ) {
                        // Each entry of graphDataList is a comma-separated row of at least ten
                        // numbers parsed with toFloat, and a shorter row or a non-numeric field
                        // throws. Field 0 goes to surveyState, fields 1 to 4 form a percentValues
                        // entry and fields 5 to 9 a barValues entry. For
                        // "2,10,20,30,40,5,6,7,8,9", surveyState gets 2.0, percentValues [10, 20,
                        // 30, 40] and barValues [5, 6, 7, 8, 9].
                        val graphData: ArrayList<String> = peopleResList.body!!.graphDataList as ArrayList<String>
                        // The three lists are cleared together before parsing. A repeated response
                        // therefore replaces the chart data instead of appending to it, and index
                        // i in each list always comes from the same row.
                        b.surveyState.clear()
                        b.barValues.clear()
                        b.percentValues.clear()
                        for (track in graphData) {
                            val response = track.split(",").toTypedArray()
                            b.surveyState.add(response[0].toFloat())
                            val fval1 = floatArrayOf(
                                response[1].toFloat(), response[2].toFloat(),
                                response[3].toFloat(), response[4].toFloat()
                            )
                            val fval2 = floatArrayOf(
                                response[5].toFloat(),
                                response[6].toFloat(),
                                response[7].toFloat(),
                                response[8].toFloat(),
                                response[9].toFloat()
                            )
                            b.barValues.add(fval2)
                            b.percentValues.add(fval1)
                        }
                        // The chart is loaded only after every row has been parsed.
                        b.loadChartData()
                    } else {
                        b.showAlert(peopleResList.body!!.errorMessage)
                    }
                } else {
                    b.hideProgress()
                    b.showAlert(peopleResList.errorMessage)
                    // This screen checks three unable-to-connect strings, including
                    // unable_to_connect_host_message, where the other screens check two; matches
                    // are recorded as "getSurveyGraphData".
                    if (peopleResList.errorMessage != null && (peopleResList.errorMessage
                            .contains(b.getString(R.string.unable_to_connect_host_message)) ||
                                peopleResList.errorMessage
                                    .contains(b.getString(R.string.unable_to_connect_host_message1)) ||
                                peopleResList.errorMessage
                                    .contains(b.getString(R.string.unable_to_connect_host_message3)))
                    ) {
                        if (b.hostContext != null) (b.hostContext as DashboardActivity).addNetworkErrorUserInfo(
                            "getSurveyGraphData",
                            peopleResList.code.toString()
                        )
                    }
                }
            }
        }
    }
}
