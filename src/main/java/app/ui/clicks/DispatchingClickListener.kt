/*
 * Routes clicks from many screens and list rows through one View.OnClickListener, where the kind
 * fixed at construction picks a branch and target is cast to the type that branch expects.
 * Branches read their host's state, such as its nav controller, view model, adapter, binding or
 * arguments, and then navigate, show a dialog or message, toggle audio playback or start an
 * upload. Row-holder branches first return on a negative adapterPosition, then pass the row's item
 * to the adapter's callback, usually paired with a tag or code. A kind paired with a target of
 * another type throws ClassCastException only when the click arrives, and any kind outside 0 to 28
 * falls to the ConversationFragment branch.
 */
package app.ui.clicks

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.media.a_2
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.b_2
import app.adapters.BlockedUserAdapter
import app.adapters.CommentAdapter
import app.adapters.LoginDayActivityAdapter
import app.adapters.PlayGroupUsersAdapter
import app.adapters.PrivacyGroupAdapter2
import app.adapters.SelectedUserAdapter
import app.ui.callbacks.ConfirmDialogListener
import app.ui.callbacks.ResponseHandler
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UploadPostRequest
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.audio.fragments.AudioPrivacyFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment
import com.zenrevel.android.activity.ui.contactus.ContactUsFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment
import com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.EditPrivacyDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment
import com.zenrevel.android.activity.ui.games.fragments.SelectPrivacyDialogFragment
import com.zenrevel.android.activity.ui.message.ConversationFragment
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Base64Utility
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.Utilities
import loading.AudioConfig
import app.network.MultipartUploadBody
import app.games.ui.ActivityGameDirectToOneAdapter
import app.games.ui.GameCommentAdapter
import app.games.ui.ActivityGameOneToOneAdapter
import app.games.ui.AnswerDialogFragment
import app.games.ui.ProgressCallback
import app.mood.ui.ActionNavHomeToDashboardNew
import app.mood.ui.MoodDialogFragment
import questiondialog.CreateOwnQuestionDialogFragmentArgs
import questiondialog.TwoActionDialog
import androidx.core.content.ContextCompat as DrawableResources
import java.io.File
import java.io.FileInputStream
import java.util.Timer

// Shared click listener; kind selects which handler runs for target.
class DispatchingClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The view argument is read only by kind 13, which sends its tag; every other branch works
     * from target alone.
     */
    override fun onClick(view: View?) {
        // Because kind is a constructor val, a given listener instance always runs the same branch
        // on every click.
        when (kind) {
            0 -> (target as DashboardActivity).onActionButtonClick()
            // Only asks for confirmation; ConfirmDialogListener built with the fragment and code 0
            // receives the button choice, so nothing is deleted in this branch.
            1 -> TwoActionDialog.show(
                (target as AudioCommentDialogFragment).requireActivity(),
                target.getString(R.string.label_confirm),
                "Delete Image/Video?",
                null,
                "Cancel",
                "Yes",
                ConfirmDialogListener(target, 0)
            )

            2 -> with(target as AudioCommentListFragment) {
                // Navigating only while the comments list is the current destination stops a
                // second quick tap from running this action after the first has moved on, which
                // NavController rejects with IllegalArgumentException.
                if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.nav_audio_comments_list) {
                    val map = HashMap<String, String>()
                    // audioId!! throws NullPointerException if the fragment has no audio id at
                    // click time.
                    map["audioId"] = audioId!!
                    val args: Bundle = Bundle()
                    if (map.containsKey("audioId")) {
                        args.putString("audioId", map["audioId"])
                    }
                    // The Bundle carries the audioId string under the "audioId" key into the
                    // comment destination; the options and extras arguments are null.
                    this.navController.navigate(
                        R.id.action_nav_audio_comments_list_to_nav_audio_comment,
                        args,
                        null,
                        null
                    )
                }
            }

            3 -> with(target as AudioPrivacyFragment) {
                // The selected groups reach the view model even when no song is set.
                viewModel.setPrivacyGroups(audioPrivacyAdapter.selectedGroups)
                if (song != null) {
                    val selectedPrivacyIds = ArrayList<Int>()
                    // Collects the groupId of each selected group in adapter order, then passes
                    // the list with a "," separator to Utilities.getTokenSeparatedString.
                    for (i in audioPrivacyAdapter.selectedGroups) {
                        selectedPrivacyIds.add(i.groupId)
                    }
                    // Copying into a local val gives a non-null reference that can be changed and
                    // handed to setSong.
                    val song = song!!
                    song.privacyId = Utilities.getTokenSeparatedString(selectedPrivacyIds, ",")
                    viewModel.setSong(song)
                }
                // Returns to the previous screen in both cases, whether or not a song was updated.
                navController.navigateUp()
            }

            4 -> with(target as RecorderFragment) {
                // The player is built once and then reused; setting the fragment as prepared and
                // completion listener requires RecorderFragment to implement both MediaPlayer
                // listener interfaces.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                    val attributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                    mediaPlayer!!.setAudioAttributes(attributes)
                    mediaPlayer!!.setVolume(1.0f, 1.0f)
                    mediaPlayer!!.isLooping = false
                    mediaPlayer!!.setOnPreparedListener(this)
                    mediaPlayer!!.setOnCompletionListener(this)
                }
                // A tap while playing pauses and saves currentPosition in playbackPosition, so the
                // next tap resumes there instead of reloading the file.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    playbackPosition = mediaPlayer!!.currentPosition
                    // The drawable is cleared before the new one is set on the same ImageView.
                    binding!!.closeIcon.setImageDrawable(null)
                    binding!!.closeIcon.setImageDrawable(DrawableResources.getDrawable(hostContext, 2131231156))
                    // A cancelled java.util.Timer throws IllegalStateException if scheduled again,
                    // so the old timer is cancelled and replaced with a fresh one.
                    if (playbackTimer != null) playbackTimer!!.cancel()
                    playbackTimer = Timer()
                } else {
                    // The same cancel-and-replace runs before playback so that only one periodic
                    // task can ever update the UI.
                    if (playbackTimer != null) playbackTimer!!.cancel()
                    playbackTimer = Timer()
                    // A position of zero or less means a fresh start: preparePlayer runs, the
                    // recording file is loaded and prepare() blocks until ready; a positive
                    // position skips this and start() resumes where pause left off.
                    if (playbackPosition <= 0) {
                        preparePlayer()
                        val stream = FileInputStream(File(recordingPath))
                        // The data source is set from the stream's FileDescriptor.
                        mediaPlayer!!.setDataSource(stream.fd)
                        stream.close()
                        mediaPlayer!!.prepare()
                    }
                    mediaPlayer!!.start()
                    binding!!.closeIcon.setImageDrawable(null)
                    binding!!.closeIcon.setImageDrawable(DrawableResources.getDrawable(hostContext, 2131231155))
                    // PlaybackTimerTask first runs immediately and then every 1000 ms on the
                    // timer's own thread, not the main thread.
                    playbackTimer!!.schedule(PlaybackTimerTask(), 0L, 1000L)
                }
            }

            5 -> (target as ContactUsFragment).navController.navigateUp()
            6 -> with(target as DashboardFragment) {
                // Guest users only get an explanatory alert; the card background and navigation
                // below are reached only by signed-in users.
                if ((hostContext as DashboardActivity).isGuestUser()) {
                    (hostContext as DashboardActivity).showAlert(
                        "Moods",
                        "After you login, you can start tracking your and your friend's moods here."
                    )
                } else {
                    binding!!.cvMood.background = DrawableResources.getDrawable(hostContext, R.drawable.bg_cardview_white)
                    // The destination check guards against repeated taps as in kind 2, and a null
                    // watchListResponse means the tap navigates nowhere.
                    if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.nav_home) {
                        if (watchListResponse != null) {
                            val directions: NavDirections =
                                ActionNavHomeToDashboardNew(watchListResponse!!)
                            navController.navigate(directions)
                        }
                    }
                }
            }

            // The dialog is attached to the activity's support fragment manager under the tag
            // "MoodsDialogFragment".
            7 -> MoodDialogFragment().show(
                (target as DashboardNewFragment).requireActivity().supportFragmentManager,
                "MoodsDialogFragment"
            )

            // Shows a fixed explanatory text through the fragment's showMessage.
            8 -> (target as MoodHistoryFragment).showMessage(
                "This shows in percentage how many times your mood has been positive and negative. Do not worry about if it is more positive or negative. Just record your mood daily, note down the reason to be able understand yourself better."
            )

            // Accepts any BaseFragment whose hostContext is a DashboardActivity, and shows an
            // alert titled "My O'club".
            9 -> ((target as app.base.BaseFragment).hostContext as DashboardActivity).showAlert("My O'club", "")
            10 -> with(target as GuestOneToManyQuestionDetailsFragment) {
                // A questionType of 2 picks the video URL; any other value picks the large image
                // URL, and both the type and the chosen path go to a_2.h.
                val path = if (questionType == 2) activityInfo.questionVideoUrl else activityInfo.activityImageLargeUrl
                val controller: NavController = this.navController
                a_2.h(questionType, path, controller)
            }

            11 -> with(target as BlockedUserAdapter.BlockedUserViewHolder) {
                // adapterPosition is negative while the holder has no bound position, such as
                // during removal, and return then exits onClick without calling anything.
                if (adapterPosition < 0) return
                // bindingAdapter is cast to BlockedUserAdapter, so the holder must be bound by
                // that adapter.
                val blockedUserAdapter = bindingAdapter as BlockedUserAdapter
                if (blockedUserAdapter.onUnBlockUserClick != null) {
                    // The callback receives the blocked user at this row; no callback means the
                    // tap does nothing.
                    blockedUserAdapter.onUnBlockUserClick.onResult(blockedUserAdapter.users[adapterPosition])
                }
            }

            12 -> with(target as PlayGroupUsersAdapter.ViewHolder) {
                if (adapterPosition < 0) return
                val entry = this.adapter.users[adapterPosition]
                if (this.adapter.onUserClick != null) {
                    // The "ROW" tag lets the shared onUserClick callback tell a whole-row tap
                    // apart from other tags it may receive.
                    this.adapter.onUserClick!!.onResult(Pair("ROW", entry))
                }
            }

            13 -> with(target as LoginDayActivityAdapter.LoginDayActivityViewHolder) {
                if (adapterPosition < 0) return
                if (this.adapter.listener != null) {
                    // The Triple holds the row item, the code 0 and the tapped view's tag as text,
                    // which is the string "null" when the view or its tag is null.
                    this.adapter.listener!!.onResult(
                        Triple(
                            this.adapter.items[adapterPosition] as LoginDayActivityInfoList,
                            0,
                            "${view?.tag}"
                        )
                    )
                }
            }

            14 -> with(target as PrivacyGroupAdapter2.PrivacyGroupViewHolder) {
                if (adapterPosition < 0) return
                if (this.adapter.listener != null) {
                    // Sends the "MORE" tag with the group at this row to the adapter's listener; a
                    // null listener skips the call.
                    this.adapter.listener!!.onResult(
                        Pair.create(
                            "MORE",
                            this.adapter.groups[adapterPosition] as PrivacyGroup
                        )
                    )
                }
            }

            15 -> with(target as SelectedUserAdapter.SelectedUserViewHolder) {
                if (adapterPosition < 0) return
                val item = this.adapter.users[adapterPosition]
                // Unlike the earlier row branches, this has no null check, so removeListener must
                // be set before the row can be clicked.
                this.adapter.removeListener!!.onResult(item)
            }

            16 -> with(target as CommentAdapter.CommentViewHolder) {
                if (adapterPosition < 0) return
                // Sends code 3 with the comment at this row; listener!! throws if the adapter has
                // no listener.
                this.adapter.listener!!.onResult(
                    Pair.create(
                        3,
                        this.adapter.items[adapterPosition]
                    )
                )
            }

            17 -> with(target as CreateOwnQuestionDialogFragment) {
                // Trimmed input that is empty only shows a message, so whitespace-only text never
                // reaches createQuestion.
                if (TextUtils.isEmpty(binding.header.messageInput.text.toString().trim())) {
                    showMessage("Please enter text")
                } else {
                    // A cropped image takes priority and uses the preview bitmap; otherwise a
                    // non-empty questionText is treated as a video path for a full-screen
                    // thumbnail; with neither, the bitmap is null.
                    val bitmap: Bitmap? = when {
                        !TextUtils.isEmpty(croppedImageUri) -> previewBitmap
                        !TextUtils.isEmpty(questionText) -> ThumbnailUtils.createVideoThumbnail(
                            questionText, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
                        )

                        else -> null
                    }
                    // The trimmed text is Base64-encoded with Base64Utility before sending.
                    val encodeToString =
                        Base64Utility.encodeToString(binding.header.messageInput.text.toString().trim())
                    // The same AudioConfig shows the upload progress and goes to the observer; the
                    // percentage is posted, as uploads report it off the main thread.
                    val audioConfig = AudioConfig(configSource)
                    val dispatcher = MultipartUploadBody.UploadProgressListener { percentage ->
                        audioConfig.messageView.post { audioConfig.messageView.text = "$percentage%" }
                    }
                    // The returned LiveData is observed with viewLifecycleOwner, so
                    // ApiResponseObserver, built with the fragment, the AudioConfig and code 9,
                    // stops receiving results once the view is destroyed.
                    playGroupViewModel.createQuestion(
                        encodeToString,
                        bitmap,
                        questionText,
                        // Asked inside an O-Club, the question goes to the club's members too.
                        CreateOwnQuestionDialogFragmentArgs.fromBundle(requireArguments()).selectedGroup.let { if (it.isDummyGroup) "" else it.playGroupId },
                        dispatcher
                    ).observe(this.viewLifecycleOwner, ApiResponseObserver(this, audioConfig, 9))
                }
            }

            18 -> with(target as EditQuestionDialogFragment) {
                when {
                    // croppedImageUri!! throws if it is null; a non-empty image URI goes to a_2.h
                    // with type 1 before the question text is looked at.
                    !croppedImageUri!!.equals("", ignoreCase = true) -> {
                        val controller: NavController = navController
                        a_2.h(1, croppedImageUri, controller)
                    }

                    // Reached only when the image URI is empty; a non-empty questionText goes with
                    // type 2, and when both are empty the click does nothing.
                    !questionText!!.equals("", ignoreCase = true) -> {
                        val controller: NavController = navController
                        a_2.h(2, questionText, controller)
                    }
                }
            }

            19 -> with(target as AnswerDialogFragment) {
                // Only text and image are checked here, so a video alone with empty text is
                // rejected with the message.
                when {
                    ((TextUtils.isEmpty(binding.searchInput.text.toString().trim())) && (TextUtils.isEmpty(
                        croppedImageUri
                    ))) -> {
                        showMessage("Please enter text or attach image")
                    }

                    else -> {
                        val request = UploadPostRequest()
                        // The request carries the fixed screen id "18".
                        request.screenId = "18"
                        request.setActivityText(Base64Utility.encodeToString(activityInfo.activityText))
                        var playgroupId = playGroup.playGroupId
                        when {
                            // Matching is case-insensitive, so "aaa" also becomes "0", "YYY"
                            // becomes "1" and "ZZZ" becomes "2"; any other playGroupId is sent
                            // unchanged.
                            playgroupId.equals("AAA", ignoreCase = true) -> playgroupId = "0"
                            playgroupId.equals("YYY", ignoreCase = true) -> playgroupId = "1"
                            playgroupId.equals("ZZZ", ignoreCase = true) -> playgroupId = "2"
                        }
                        request.playgroupId = playgroupId
                        request.gameId = activityInfo.gameId
                        request.deviceId = deviceId
                        request.loginDay = activityInfo.loginDay
                        // The checkbox state becomes "Y" when checked and "N" otherwise.
                        request.autoDeleteOnOff =
                            if (binding.tabPanel.checkBox.isChecked) "Y" else "N"
                        request.activityId = activityInfo.activityId
                        request.setActivityTypeId(activityInfo.activityTypeId)
                        val encodeToString = Base64Utility.encodeToString(binding.searchInput.text.toString())
                        request.text = encodeToString
                        request.pushToDiscover = "N"
                        // When the groups LiveData holds no value yet, visibleToList falls back to
                        // "1"; otherwise the group ids are joined with ",".
                        val value = privacyGroupsViewModel.groupsLiveData.value
                        if (value != null) {
                            request.visibleToList =
                                Utilities.getTokenSeparatedString(value.map { it.groupId }, ",")
                        } else {
                            request.visibleToList = "1"
                        }
                        var userAction = ""
                        // Picks userAction from the activity type; a type other than "1to1",
                        // "1toM" or "Dto1" leaves it as the empty string.
                        when (activityInfo.activityType) {
                            "1to1" -> {
                                userAction = "GameResponseFor1to1"
                            }

                            "1toM" -> {
                                // For "1toM", a participation status of "None" (any case) creates
                                // a new game; every other status sends a response instead.
                                userAction = if (activityInfo.userParticipationStatus
                                        .equals("None", ignoreCase = true)
                                ) {
                                    "CreateGameFor1toM"
                                } else {
                                    if (activityInfo.userParticipationStatus
                                            .equals("Pending", ignoreCase = true)
                                    ) {
                                        request.activityGameResId =
                                            activityInfo.activityGameResponseId
                                    }
                                    "GameResponseFor1toM"
                                }
                            }

                            "Dto1" -> {
                                userAction = "GameResponseForDto1"
                            }
                        }
                        request.activityGameResId = activityInfo.activityGameResponseId
                        request.userAction = userAction
                        // Same choice as kind 17: the cropped preview wins, then a thumbnail of
                        // videoPath, else null.
                        val bitmap: Bitmap? = when {
                            !TextUtils.isEmpty(croppedImageUri) -> previewBitmap
                            !TextUtils.isEmpty(videoPath) -> ThumbnailUtils.createVideoThumbnail(
                                videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND
                            )

                            else -> null
                        }
                        // The same bitmap is encoded twice, with 500 and 100 as the second
                        // argument, into image and smallPostImage.
                        request.image = AppUtilities.getBase64String(bitmap, 500)
                        request.smallPostImage = AppUtilities.getBase64String(bitmap, 100)
                        request.videoData = "dummyField"

                        // A determinate horizontal dialog running from 0 to 100 that the user
                        // cannot cancel; ProgressCallback updates it and ResponseHandler receives
                        // it too.
                        val dialog = ProgressDialog(requireActivity())
                        dialog.setMessage("Uploading...")
                        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                        dialog.max = 100
                        dialog.progress = 0
                        dialog.setCancelable(false)
                        dialog.setIcon(R.drawable.ic_logo)
                        dialog.isIndeterminate = false

                        val progressCallback = ProgressCallback(dialog, 0)

                        // The raw croppedImageUri and videoPath go alongside the request, and the
                        // result LiveData is observed for the view's lifetime with code 11.
                        expressionViewModel.repository.uploadPost(
                            request,
                            croppedImageUri,
                            videoPath,
                            progressCallback
                        ).observe(
                            this.viewLifecycleOwner,
                            ResponseHandler(this, dialog, 11)
                        )
                    }
                }
            }

            20 -> with(target as ActivityGameDirectToOneAdapter.ActivityGameDirectToOneViewHolder) {
                if (adapterPosition < 0) return
                // Sends code 0 with the row item cast to ActivityGameDirectToOneResList;
                // listener!! throws if no listener is set.
                this.adapter.listener!!.onResult(
                    Pair.create(
                        0,
                        this.adapter.items[adapterPosition] as ActivityGameDirectToOneResList
                    )
                )
            }

            21 -> with(target as EditPrivacyDialogFragment) {
                // Closes this dialog by navigating up without saving anything here.
                navController.navigateUp()
            }

            22 -> with(target as GameCommentAdapter.CommentViewHolder) {
                if (adapterPosition < 0) return
                // The row item is cast to ActivityGameOneToManyResList, so the adapter's items
                // must hold that type.
                this.adapter.listener!!.onResult(
                    Pair.create(
                        0,
                        this.adapter.items[adapterPosition] as ActivityGameOneToManyResList
                    )
                )
            }

            23 -> with(target as ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder) {
                if (adapterPosition < 0) return
                // The Triple carries 6, the row item and 0 to the adapter's listener.
                this.adapter.listener!!.onResult(
                    Triple(
                        6,
                        this.adapter.items[adapterPosition],
                        0
                    )
                )
            }

            24 -> with(target as OneToOneQuestionDetailsFragment) {
                // Shows the activity's type hint under a fixed title.
                showTitledMessage("One-On-One Question", activityInfo.activityTypeHint)
            }

            25 -> with(target as PlayGamesFragment) {
                // The selected group is stored on the view model before b_2.g is called with the
                // action id.
                viewModel.playGroup = selectedPlayGroup
                b_2.g(navController, R.id.action_nav_play_games_to_nav_play_group_member, null, null)
            }

            26 -> with(target as QuestionGamesFragment) {
                b_2.g(navController, R.id.action_nav_question_games_to_nav_play_group_member, null, null)
            }

            27 -> with(target as SearchQuestionFragment) {
                // Clears the search text, re-centres it, drops focus, hides the keyboard and hides
                // the clear button.
                binding.searchInput.setText("")
                binding.searchInput.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.searchInput.clearFocus()
                AppUtilities.hideKeyboard(requireActivity())
                binding.clearButton.visibility = View.GONE
            }

            28 -> with(target as SelectPrivacyDialogFragment) {
                // A null adapter makes the tap do nothing; an empty selection only shows a message
                // and stays on screen.
                if (adapter != null) {
                    if (!adapter!!.selectedGroups.isEmpty()) {
                        // Selected groups are posted before navigateUp, so the previous screen can
                        // read them on return.
                        viewModel.postGroups(adapter!!.selectedGroups as List<PrivacyGroup>)
                        navController.navigateUp()
                    } else {
                        showMessage("Please select privacy")
                    }
                }
            }

            else -> with(target as ConversationFragment) {
                // Every kind not listed above, including any out-of-range value, ends here and
                // needs a ConversationFragment target.
                b_2.g(navController, R.id.action_global_nav_friend_picker, null, null)
            }
        }
    }
}
