/*
 * Routes each value emitted by a LiveData to one of many screens, picking the handler by the
 * integer kind given at construction and casting target to the screen type that handler expects.
 * Many handlers take an ApiResponse and follow one shape: a loading emission toggles a spinner, a
 * successful emission with a body compares the body's errorCode with "000" and then updates views,
 * preferences or navigation, and anything else hides the spinner and shows the error text. The
 * other handlers take a Song, a Pair of Intent and request code, an Action, a Message or a status
 * string. Several handlers attach further observers, click listeners or dialog callbacks built
 * from the same target plus a new kind number, so one screen's flow can pass through several
 * dispatcher classes in turn. Nothing checks that kind and target agree; a mismatch surfaces as a
 * ClassCastException when the first value arrives.
 */
package com.zenrevel.android.activity.arch.helper

import app.databinding.AppreciateMessageComposeBinding
import app.databinding.AudioPlayerBaseBinding
import app.databinding.ChartsBase
import app.databinding.ContactCardBaseBinding
import app.databinding.FragmentDashboardNewBinding
import app.databinding.GuestOneToManyBinding
import app.databinding.ListRefreshBinding
import app.databinding.SurveyStatisticsBase
import app.databinding.QuestionDetailBindingBase
import app.databinding.TimePickerBindingBase
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import files.FileUtils
import app.survey.StatisticSurveyAdapter
import com.bumptech.glide.Glide
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.AnonymousSurveyResponse
import com.zenrevel.android.activity.models.AudioCommentResponse
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetUserHistoryResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.GetUserMoodResponseMsgResponse
import com.zenrevel.android.activity.models.GetWatchListResponse
import com.zenrevel.android.activity.models.GroupMember
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.Message
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.StatisticSurveyRequest
import com.zenrevel.android.activity.models.SurveyCOList
import com.zenrevel.android.activity.models.TaskAndMessageGameActivityResResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment
import com.zenrevel.android.activity.ui.audio.models.GetAudioCategoryResponse
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardNewFragment
import com.zenrevel.android.activity.ui.dashboard.MoodHistoryFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestStatisticsSurveyFragment
import com.zenrevel.android.activity.ui.dialog.TimePickerDialogFragment
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesDirections
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import com.zenrevel.android.activity.ui.utils.Utilities
import androidx.core.content.ContextCompat as ColorResources
import app.network.AuthHeaderBuilder
import survey.viewmodel.SurveyViewModel
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson as JsonSerializer
import app.ui.clicks.ClickDispatcher
import app.adapters.CommentAdapter
import messages.MessageDisplay
import app.adapters.UserListAdapter
import listeners.ClickListenerWrapper
import videoencode.VideoEncodeArgs
import questiondialog.EditQuestionCallback
import questiondialog.TwoActionDialog
import compression.CompressTaskRunner
import compression.CompressionUtils
import app.clicks.ApiResponseObserver as QuestionActionObserver
import app.clicks.ClickDispatcher as SurveyClickHandler
import app.games.ui.TaskMessageActionHandler
import app.games.ui.TaskTextCallback
import app.viewmodel.AudioViewModel
import app.viewmodel.PlayGroupActivityViewModel
import mc.DynamicLinkService
import app.ui.callbacks.ActionDispatcher
import app.ui.callbacks.Callback
import app.callbacks.ClickHandler
import audio.model.AudioListResponse
import audio.model.AudioResponse
import mappers.AudioMapper
import app.notifications.ActionNavNotificationsToNavWatchList
import app.core.MainThreadTask
import app.dispatch.LinkCompleteListener
import app.dispatch3.ResultCallback
import navigation.NavGraphDirections
import app.mood.ui.FragmentResultObserver
import app.mood.ui.MoodChartTask
import app.games.dashboard.ActivityCallback
import androidx.fragment.app.Fragment
import meltedor.GuestAudioFragment
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentThree
import meltedor.VocalsGameFragmentTwo
import app.activity.observer.ActionCallback
import app.activity.observer.PlayGamesFragment3

/**
 * Shared observer that forwards each emitted value to the screen selected by [kind].
 */
class ObserverDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread for every emission. The when over kind selects
     * exactly one branch and each branch returns, so one handler runs per value. Any kind outside
     * 0 to 28 lands in else and is treated as a watch-list response for a NotificationsFragment,
     * so an unexpected kind fails there with a ClassCastException rather than being ignored.
     */
    override fun onChanged(it: Any?) {
        when (this.kind) {
            0 -> {
                // Hands the value unchanged to NetworkBoundResource's static forwarder; the
                // nullable cast lets a null target through, so handling of null is left to that
                // forwarder.
                NetworkBoundResource.forwardSetSuccessFromNew(this.target as NetworkBoundResource<*, *>?, it)
                return
            }

            1 -> {
                // Paged comment list: each successful page is appended to commentAdapter, and the
                // loadingMore and reachedEnd flags on the fragment decide whether another page may
                // be requested.
                val musicListFragment = this.target as AudioCommentListFragment
                // Non-null cast: a null emission throws here, unlike the Song and Action branches
                // further down, which accept null.
                val response = it as ApiResponse<*>
                // A loading emission shows the adapter's loading row and stops. If the adapter is
                // still null, the loading emission is not consumed here and falls through to the
                // success and failure checks below.
                if (response.loading) {
                    val adapter = musicListFragment.commentAdapter
                    if (adapter != null) {
                        adapter.showLoading()
                        return
                    }
                }
                // Success with a body always hides the loading row and clears loadingMore first,
                // so the next page can be requested whether or not the server reported an error
                // code.
                if (response.isSuccess() && response.body != null) {
                    musicListFragment.commentAdapter?.hideLoading()
                    musicListFragment.loadingMore = false
                    if ((response.body as AudioCommentResponse).errorCode == "000") {
                        val audioCommentList = (response.body as AudioCommentResponse).audioCommentList
                        // An empty page adds nothing and leaves reachedEnd unchanged, so a later
                        // scroll may request the same position again.
                        if (!audioCommentList.isEmpty()) {
                            // A page shorter than pageSize marks the end. With pageSize 20, a page
                            // of 7 comments sets reachedEnd to true, and a page of exactly 20
                            // leaves it false so another page may follow.
                            musicListFragment.reachedEnd =
                                (response.body as AudioCommentResponse).audioCommentList.size < musicListFragment.pageSize
                            // The non-null assertion assumes the adapter exists once a page
                            // arrives; it throws if the fragment has not created it yet.
                            val adapter = musicListFragment.commentAdapter!!
                            adapter.addItems((response.body as AudioCommentResponse).audioCommentList)
                        }
                    } else {
                        // A "000" mismatch still counts as a finished request, so loadingMore was
                        // already cleared above and only the server's own message is shown.
                        musicListFragment.showError(
                            (response.body as AudioCommentResponse).errorMessage
                        )
                    }
                } else {
                    // Transport or HTTP failure: loadingMore is cleared so paging can be retried,
                    // and the ApiResponse's own errorMessage is shown instead of a body message.
                    musicListFragment.loadingMore = false
                    musicListFragment.commentAdapter?.hideLoading()
                    musicListFragment.showError(response.errorMessage)
                }
                return
            }

            2 -> {
                // Reacts to the privacy groups chosen for a song. The chosen ids are stored on the
                // fragment and, when an action is pending, sent as the song's new visibility.
                val myVocalsFragment = this.target as MyVocalsFragment
                // A null or empty list does nothing. Otherwise the view model's privacy groups are
                // reset to null before anything else, so the same selection is not delivered again
                // to this observer.
                val privacyGroups = it as List<PrivacyGroup>?
                if (privacyGroups != null && privacyGroups.size > 0) {
                    (myVocalsFragment.viewModel as AudioViewModel).setPrivacyGroups(null)
                    // Collects the group ids in the order the groups arrived; that order is kept
                    // in the joined string below.
                    val ids = ArrayList<Int>()
                    for (privacyGroup in privacyGroups) {
                        ids.add(Integer.valueOf(privacyGroup.groupId))
                    }
                    // The same joined string is both stored in commentsIds and sent to
                    // updateAudioVisibility, so the two stay in step.
                    val tokenSeparatedString = Utilities.getTokenSeparatedString(ids, ",")
                    myVocalsFragment.commentsIds = tokenSeparatedString
                    val selectedAction = myVocalsFragment.selectedAction
                    // selectedAction is used once: it is nulled before the request. A later
                    // emission of privacy groups then only refreshes commentsIds and does not
                    // update the song's visibility again.
                    if (selectedAction != null) {
                        myVocalsFragment.selectedAction = null
                        // The payload is cast to Song without a check; any other payload type
                        // throws here after selectedAction has already been cleared.
                        val song = selectedAction.payload as Song
                        (myVocalsFragment.viewModel as AudioViewModel).updateAudioVisibility(
                            tokenSeparatedString,
                            song.audioId
                        )
                            .observe(myVocalsFragment.viewLifecycleOwner, Callback(myVocalsFragment, 1))
                    }
                }
                return
            }

            3 -> {
                // Paged list of other users' audio. Each page is mapped to Song objects, appended
                // to both the adapter and the fragment's songs list, and shared with the hosting
                // DashboardActivity.
                val othersVocalsFragment = this.target as OthersVocalsFragment
                val response = it as ApiResponse<*>
                // Loading only shows the adapter's loading row; the null-safe call means nothing
                // happens if the adapter is not yet created.
                if (response.loading) {
                    othersVocalsFragment.audioAdapter?.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    // Success with a body hides the loading row and clears isLoading before the
                    // error code is examined, so a failed page does not leave the fragment stuck
                    // in the loading state.
                    othersVocalsFragment.audioAdapter?.hideLoading()
                    othersVocalsFragment.isLoading = false
                    if ((response.body as AudioListResponse).errorCode == "000") {
                        // A null or empty audioList with a "000" code is treated as the end of the
                        // data and ends load-more.
                        if ((response.body as AudioListResponse).audioList != null && !(response.body as AudioListResponse).audioList.isEmpty()) {
                            val audioAdapter = othersVocalsFragment.audioAdapter!!
                            // The mapper is called twice, so the adapter and songs receive
                            // separate Song objects built from the same AudioResponse entries.
                            audioAdapter.addItems(
                                AudioMapper.toSongs(
                                    (response.body as AudioListResponse).audioList as ArrayList<AudioResponse>
                                )
                            )
                            othersVocalsFragment.songs.addAll(
                                AudioMapper.toSongs(
                                    (response.body as AudioListResponse).audioList as ArrayList<AudioResponse>
                                )
                            )
                            // Copies songs, empties the list, notifies the adapter while it is
                            // empty and then restores the same entries, so songs ends with the
                            // same contents and order it had after the append above.
                            val songsCopy = ArrayList<Song>()
                            for (song in othersVocalsFragment.songs as ArrayList<Song>) {
                                songsCopy.add(song)
                            }
                            othersVocalsFragment.songs.clear()
                            othersVocalsFragment.audioAdapter!!.notifyDataSetChanged()
                            othersVocalsFragment.songs.addAll(songsCopy)
                            // The adapter, the DashboardActivity and the saved dashboard state all
                            // receive the same songs list instance; hostContext must be a
                            // DashboardActivity or the cast on the next line throws.
                            othersVocalsFragment.audioAdapter?.setSongs(othersVocalsFragment.songs)
                            (othersVocalsFragment.hostContext as DashboardActivity).updateSongs(othersVocalsFragment.songs)
                            othersVocalsFragment.saveStateToDashboard()
                            // A page of fewer than 10 items is taken as the last page: 6 items
                            // call finishLoadMore, while 10 or more clear isLastPage so another
                            // page may load. This threshold is fixed and does not read any page
                            // size from the fragment.
                            if ((response.body as AudioListResponse).audioList.size < 10) {
                                othersVocalsFragment.finishLoadMore()
                            } else {
                                othersVocalsFragment.isLastPage = false
                            }
                            // Logs the page size at error level under the tag "####", e.g.
                            // "server: 10".
                            Log.e(
                                "####",
                                String.format(
                                    "server: %d",
                                    (response.body as AudioListResponse).audioList.size
                                )
                            )
                        } else {
                            othersVocalsFragment.finishLoadMore()
                        }
                    } else {
                        // A "000" mismatch ends load-more before the server's message is shown, so
                        // no further page is requested after an error response.
                        othersVocalsFragment.finishLoadMore()
                        othersVocalsFragment.showError(
                            (response.body as AudioListResponse).errorMessage
                        )
                    }
                } else {
                    // Transport failure clears isLoading and hides the row but, unlike the
                    // error-code path, does not call finishLoadMore, so paging may be attempted
                    // again.
                    othersVocalsFragment.isLoading = false
                    othersVocalsFragment.audioAdapter?.hideLoading()
                    othersVocalsFragment.showError(response.errorMessage)
                }
                return
            }

            4 -> {
                // Switches the recorder's bottom sheet into playback mode for the emitted Song; a
                // null Song leaves the sheet untouched.
                val recorderFragment = this.target as RecorderFragment
                val song = it as Song?
                if (song != null) {
                    // isPlaying, audioUrl and audioDuration are set from the Song so that later
                    // playback controls use this track's URL and length.
                    recorderFragment.isPlaying = true
                    recorderFragment.audioUrl = song.audioUrl
                    val audioPlayerBaseBinding = recorderFragment.binding as AudioPlayerBaseBinding
                    // containerOne is INVISIBLE, so it keeps its layout space. The recording mark is
                    // GONE, so it gives its space up.
                    audioPlayerBaseBinding.sheetContainer.visibility = View.VISIBLE
                    // The pause control is removed so that only the primary button, relabelled
                    // below, offers the next step.
                    audioPlayerBaseBinding.audioControlPause.visibility = View.GONE
                    audioPlayerBaseBinding.containerOne.visibility = View.INVISIBLE
                    audioPlayerBaseBinding.primaryButton.visibility = View.VISIBLE
                    audioPlayerBaseBinding.primaryButton.text = "Continue"
                    // Stroke and text are black on a white background, with colours resolved
                    // through hostContext; a null hostContext would make these lookups fail.
                    audioPlayerBaseBinding.primaryButton.strokeColor =
                        ColorResources.getColorStateList(recorderFragment.hostContext, R.color.black)
                    audioPlayerBaseBinding.primaryButton.setTextColor(
                        ColorResources.getColor(recorderFragment.hostContext, R.color.black)
                    )
                    audioPlayerBaseBinding.primaryButton.setBackgroundColor(
                        ColorResources.getColor(recorderFragment.hostContext, R.color.white)
                    )
                    audioPlayerBaseBinding.collapseIndicator.visibility = View.VISIBLE
                    audioPlayerBaseBinding.closeIcon.visibility = View.VISIBLE
                    // The elapsed time starts at "00:00", while the two labels below show the same
                    // song.duration run through two different formatters.
                    audioPlayerBaseBinding.durationText.text = "00:00"
                    audioPlayerBaseBinding.timeText.text =
                        recorderFragment.formatDuration(song.duration)
                    audioPlayerBaseBinding.titleText.text =
                        recorderFragment.formatTime(song.duration)
                    recorderFragment.audioDuration = song.duration
                }
                return
            }

            5 -> {
                // Loads audio categories for the recorder settings screen and keeps the latest
                // successful response on the fragment.
                val recorderSettingsFragment = this.target as RecorderSettingsFragment
                val response = it as ApiResponse<*>
                // Loading shows the fragment's spinner; every later outcome hides it again.
                if (response.loading) {
                    recorderSettingsFragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    recorderSettingsFragment.hideLoading()
                    if ((response.body as GetAudioCategoryResponse).errorCode == "000") {
                        // audioCategoryResponse is replaced only on a "000" response; an error keeps
                        // the previous value.
                        recorderSettingsFragment.audioCategoryResponse =
                            response.body as GetAudioCategoryResponse
                    } else {
                        // A non-"000" code shows the server message, and the last good category
                        // response stays in place.
                        recorderSettingsFragment.showError(
                            (response.body as GetAudioCategoryResponse).errorMessage
                        )
                    }
                } else {
                    // Transport failure: the spinner is hidden and the ApiResponse's errorMessage
                    // is shown.
                    recorderSettingsFragment.hideLoading()
                    recorderSettingsFragment.showError(response.errorMessage)
                }
                return
            }

            6 -> {
                // Kind 6 serves two screens; the is-check selects the dashboard handler, and every
                // other target is cast to ActionBottomDialogFragment below.
                if (this.target is DashboardFragment) {
                    // The dashboard's getExpressionAndAppData: the moods and app texts that the
                    // mood, survey and invite screens read back from key_expressions_response.
                    val response = it as ApiResponse<*>
                    // The body cast is nullable, so a missing body skips the save but still
                    // reaches the restore step once loading ends.
                    val body = response.body as com.zenrevel.android.activity.models.ExpressionDataResponse?
                    if (response.isSuccess() && body != null && body.errorCode.equals("000", ignoreCase = true)) {
                        // The body is stored as JSON under key_expressions_response, replacing any
                        // earlier copy; a non-"000" response keeps the previous copy in place.
                        this.target.preferenceHelper!!.save("key_expressions_response", JsonSerializer().toJson(body))
                    }
                    // The mood picker reads those moods, so the mood (and link) state is restored once they are in.
                    if (!response.loading) this.target.restoreLinkState()
                    return
                }
                // From here the target must be an ActionBottomDialogFragment; this branch builds a
                // share link for the user's link info.
                val actionBottomDialogFragment = this.target as ActionBottomDialogFragment
                val response = it as ApiResponse<*>
                // Loading shows the dialog's spinner; success hides it and then shows it again
                // while the share link is being built.
                if (response.loading) {
                    actionBottomDialogFragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    actionBottomDialogFragment.hideLoading()
                    // errorCode is asserted non-null; a body without an errorCode throws here
                    // instead of showing an error.
                    if ((response.body as GetUserLinkInfoResponse).errorCode!!.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        (response.body as GetUserLinkInfoResponse).title
                        // These values feed both the link URL and the social preview fields below.
                        val linkUserId = (response.body as GetUserLinkInfoResponse).linkUserId
                        val userLink = (response.body as GetUserLinkInfoResponse).userLink
                        val linkType = (response.body as GetUserLinkInfoResponse).linkType
                        val activityImageUrl =
                            (response.body as GetUserLinkInfoResponse).activityImageUrl
                        val activityText = (response.body as GetUserLinkInfoResponse).activityText
                        // Shows loading again just before the asynchronous link build starts; this
                        // branch does not hide it afterwards.
                        actionBottomDialogFragment.showLoading()
                        // The description depends on linkType, compared case-insensitively: "Card"
                        // or "card" gives the cards text, "1toM" gives the questions text, and any
                        // other value gives the friends text. linkType is asserted non-null.
                        val description = if (linkType!!.equals("Card", ignoreCase = true)) {
                            "Fun cards to share with friends"
                        } else if (linkType.equals("1toM", ignoreCase = true)) {
                            "Fun questions to ask friends"
                        } else {
                            "A place for good friends"
                        }
                        // imageUrl falls back to the initial value whenever activityImageUrl is
                        // null or empty, so Uri.parse always receives a non-null String.
                        var imageUrl = ""
                        if (!TextUtils.isEmpty(activityImageUrl)) {
                            imageUrl = activityImageUrl
                        }
                        // Preview fields: the activity text under "st", the image URI under "si"
                        // and the chosen description under "sd".
                        val bundle = Bundle()
                        bundle.putString("st", activityText)
                        bundle.putParcelable("si", Uri.parse(imageUrl))
                        bundle.putString("sd", description)
                        // navigationBundle holds a single int flag under "efr" and is merged into
                        // the link parameters last.
                        val navigationBundle = Bundle()
                        navigationBundle.putInt("efr", 1)
                        val linkBuilder = DynamicLinkService.getInstance().createLink()
                        // The deep link carries linkUserId and linkType as query parameters,
                        // interpolated into the URL as they are.
                        linkBuilder.setLink(Uri.parse("https://www.app.example/?linkUserId=$linkUserId&linkType=$linkType"))
                        linkBuilder.applyDomainUriPrefix()
                        val androidBundle = Bundle()
                        // Android, preview, iOS and navigation bundles are merged into
                        // linkBuilder.parameters, which must be a Bundle for these casts. putAll
                        // overwrites entries with equal keys, but the four bundles use distinct
                        // keys here.
                        androidBundle.putString("apn", "com.example.android.activity")
                        (linkBuilder.parameters as Bundle).putAll(androidBundle)
                        (linkBuilder.parameters as Bundle).putAll(bundle)
                        val iosBundle = Bundle()
                        iosBundle.putString("ibi", "com.example.ios")
                        iosBundle.putString("isi", "APP_STORE_ID")
                        (linkBuilder.parameters as Bundle).putAll(iosBundle)
                        (linkBuilder.parameters as Bundle).putAll(navigationBundle)
                        // The short link is built asynchronously. The completion listener receives
                        // the fragment, userLink and linkUserId with kind 3, and requireActivity()
                        // throws if the dialog is no longer attached.
                        linkBuilder.buildShortLink().addOnCompleteListener(
                            actionBottomDialogFragment.requireActivity(),
                            LinkCompleteListener(actionBottomDialogFragment, userLink, linkUserId, 3)
                        )
                    } else {
                        // A non-"000" code shows the server's errorMessage through showMessage,
                        // and the link build is not started.
                        actionBottomDialogFragment.showMessage(
                            (response.body as GetUserLinkInfoResponse).errorMessage
                        )
                    }
                } else {
                    // Failure: the spinner is hidden and the transport error text is shown before
                    // the connection-error check.
                    actionBottomDialogFragment.hideLoading()
                    actionBottomDialogFragment.showMessage(response.errorMessage)
                    val errorMessage = response.errorMessage
                    // Only two connection-error strings are matched here; kinds 12, 17 and 18 also
                    // match unable_to_connect_host_message. On a match the failing service name
                    // and the HTTP code, as a String, are reported to the activity.
                    if (errorMessage != null && (errorMessage.contains(
                            actionBottomDialogFragment.getString(
                                R.string.unable_to_connect_host_message1
                            )
                        ) || response.errorMessage.contains(
                            actionBottomDialogFragment.getString(
                                R.string.unable_to_connect_host_message3
                            )
                        ))
                    ) {
                        // hostContext is null once the fragment is detached, and the report is
                        // then skipped; a non-null context must be a DashboardActivity or the cast
                        // throws.
                        val context: Context? = actionBottomDialogFragment.hostContext
                        if (context != null) {
                            (context as DashboardActivity).onServiceConnectionError(
                                "getUserLinkInfo",
                                Integer.toString(response.code)
                            )
                        }
                    }
                }
                return
            }

            7 -> {
                // Stores the user's changed-mood response and pushes its phone-button values to
                // the hosting DashboardActivity.
                val dashboardFragment = this.target as DashboardFragment
                val response = it as ApiResponse<*>
                // Loading and failed emissions are ignored outright: this branch has no spinner
                // and no error message for transport failures.
                if (!response.isSuccess() || response.body == null) {
                    return
                }
                if ((response.body as GetUserMoodResponseMsgResponse).errorCode == "000") {
                    // The whole body is stored as JSON under CHANGED_MOOD through put, replacing
                    // the previous value.
                    dashboardFragment.preferenceHelper!!.put(
                        "CHANGED_MOOD",
                        JsonSerializer().toJson(response.body)
                    )
                    val dashboardActivity = dashboardFragment.hostContext as DashboardActivity
                    val displayPhoneButton = (response.body as GetUserMoodResponseMsgResponse).displayPhoneButton
                    val phoneInfoImageUrl = (response.body as GetUserMoodResponseMsgResponse).phoneInfoImageUrl
                    // Both values are set on the activity before invalidateOptionsMenu, so the
                    // options menu is rebuilt from the new phone-button state.
                    dashboardActivity.displayPhoneButton = displayPhoneButton
                    dashboardActivity.phoneInfoImageUrl = phoneInfoImageUrl
                    dashboardActivity.invalidateOptionsMenu()
                } else {
                    // A non-"000" code shows the server message, and the stored mood and the
                    // activity's fields keep their earlier values.
                    dashboardFragment.showError(
                        (response.body as GetUserMoodResponseMsgResponse).errorMessage
                    )
                }
                return
            }

            8 -> {
                // Loads the watch list for the new dashboard, stores the game points and reveals
                // the content container.
                val dashboardFragment2 = this.target as DashboardNewFragment
                val response = it as ApiResponse<*>
                if (response.loading) {
                    dashboardFragment2.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    dashboardFragment2.hideLoading()
                    if ((response.body as GetWatchListResponse).errorCode == "000") {
                        // gamePoint is stored under KEY_GAME_POINTS; the default branch writes the
                        // same key, so whichever response arrives last wins.
                        dashboardFragment2.preferenceHelper!!.put(
                            "KEY_GAME_POINTS",
                            (response.body as GetWatchListResponse).gamePoint
                        )
                        // The list is rendered first, then the root view is invalidated and the
                        // content container is made visible, so the container stays in its earlier
                        // state until a "000" response has arrived.
                        dashboardFragment2.showWatchList(response.body as GetWatchListResponse)
                        dashboardFragment2.requireView().invalidate()
                        (dashboardFragment2.binding as FragmentDashboardNewBinding).contentLayout
                            .container.visibility = View.VISIBLE
                    } else {
                        dashboardFragment2.showMessage(
                            (response.body as GetWatchListResponse).errorMessage
                        )
                    }
                } else {
                    // Failure hides the spinner and shows the transport error; the container's
                    // visibility is not changed.
                    dashboardFragment2.hideLoading()
                    dashboardFragment2.showMessage(response.errorMessage)
                }
                return
            }

            9 -> {
                // Builds the mood history chart. Loading emissions are ignored entirely, and no
                // spinner is shown from this branch.
                val moodHistoryFragment = this.target as MoodHistoryFragment
                val response = it as ApiResponse<*>
                if (!response.loading) {
                    if (response.isSuccess() && response.body != null) {
                        if ((response.body as GetUserHistoryResponse).errorCode == "000") {
                            (moodHistoryFragment.binding!! as ChartsBase).placeholderView.visibility = View.GONE
                            // On "000" the placeholder is hidden and MoodChartTask is started with
                            // the fragment and the history list; this path returns without calling
                            // hideLoading, while the non-"000" and failure paths below do call it.
                            MoodChartTask(
                                moodHistoryFragment,
                                (response.body as GetUserHistoryResponse).userMoodHistoryList
                            ).execute()
                            return
                        }
                        moodHistoryFragment.hideLoading()
                        return
                    }
                    moodHistoryFragment.hideLoading()
                }
                return
            }

            10 -> {
                this.target as Fragment
                it as Boolean
                return
            }

            11 -> {
                // Sets the guest question screen's action button from the question status and the
                // responses already loaded on the fragment.
                val guestOneToManyQuestionDetailsFragment =
                    this.target as GuestOneToManyQuestionDetailsFragment
                val status = it as String?
                if (status != null && !status.equals("", ignoreCase = true)) {
                    // "Deleted", in any case, closes the screen by popping the back stack; a null
                    // or empty status does nothing.
                    if (status.equals("Deleted", ignoreCase = true)) {
                        guestOneToManyQuestionDetailsFragment.navController.popBackStack()
                    } else {
                        val responses = guestOneToManyQuestionDetailsFragment.responses
                        var size = 0
                        if (responses != null && !responses.isEmpty()) {
                            size = guestOneToManyQuestionDetailsFragment.responses.size
                        }
                        // With more than one response, or exactly one whose
                        // participantResponseStatus is "Y", the button asks friends; otherwise it
                        // asks the user to answer. For example, one response with "N" gives the
                        // answer label, and zero responses give it too.
                        if (size > 1) {
                            (guestOneToManyQuestionDetailsFragment.binding as GuestOneToManyBinding).actionButton.text =
                                guestOneToManyQuestionDetailsFragment.getString(R.string.label_ask_this_to_friends)
                        } else if (size == 1 && "Y" ==
                            (guestOneToManyQuestionDetailsFragment.responses[0] as ActivityGameOneToManyResList).participantResponseStatus
                        ) {
                            (guestOneToManyQuestionDetailsFragment.binding as GuestOneToManyBinding).actionButton.text =
                                guestOneToManyQuestionDetailsFragment.getString(R.string.label_ask_this_to_friends)
                        } else {
                            (guestOneToManyQuestionDetailsFragment.binding as GuestOneToManyBinding).actionButton.text =
                                guestOneToManyQuestionDetailsFragment.getString(R.string.label_answer_question)
                        }
                    }
                }
                return
            }

            12 -> {
                // Renders a guest survey's options and then requests its graph data, which is
                // handled by LiveDataObserverDispatcher kind 10.
                val guestStatisticsSurveyFragment = this.target as GuestStatisticsSurveyFragment
                val response = it as ApiResponse<*>
                if (response.loading) {
                    guestStatisticsSurveyFragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    guestStatisticsSurveyFragment.hideLoading()
                    // errorCode is asserted non-null and compared case-insensitively, so "000" in
                    // any form is accepted.
                    if ((response.body as AnonymousSurveyResponse).errorCode!!.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        // Only the first survey is used; an empty surveyCOList throws
                        // IndexOutOfBoundsException here.
                        val surveyCOList =
                            (response.body as AnonymousSurveyResponse).surveyCOList[0] as SurveyCOList
                        // The adapter receives only the option names, in the order of
                        // surveyOption.
                        val surveyOption = surveyCOList.surveyOption.mapTo(ArrayList()) { it.name }
                        val surveyAdapter = StatisticSurveyAdapter(surveyOption)
                        val linearLayoutManager = LinearLayoutManager(guestStatisticsSurveyFragment.requireActivity())
                        linearLayoutManager.orientation = RecyclerView.VERTICAL
                        val surveyStatisticsBase = guestStatisticsSurveyFragment.binding as SurveyStatisticsBase
                        // Nested scrolling is turned off so the option list scrolls together with
                        // its parent instead of on its own.
                        surveyStatisticsBase.rvSurveyOptions.isNestedScrollingEnabled = false
                        surveyStatisticsBase.rvSurveyOptions.layoutManager = linearLayoutManager
                        surveyStatisticsBase.rvSurveyOptions.adapter = surveyAdapter
                        surveyStatisticsBase.tvSurveyText.text = surveyCOList.surveyText
                        // Each button gets a different handler class and kind: share goes to
                        // ClickHandler 8, done to ClickDispatcher 14 and back to the aliased
                        // ClickDispatcher 9.
                        surveyStatisticsBase.btnShare.setOnClickListener(
                            ClickListenerWrapper(ClickHandler(guestStatisticsSurveyFragment, 8))
                        )
                        surveyStatisticsBase.btnDone.setOnClickListener(
                            ClickListenerWrapper(ClickDispatcher(guestStatisticsSurveyFragment, 14))
                        )
                        surveyStatisticsBase.ivBack.setOnClickListener(
                            ClickListenerWrapper(SurveyClickHandler(guestStatisticsSurveyFragment, 9))
                        )
                        // Every option id is followed by a comma, so ids 3 and 5 give "3,5," with
                        // a trailing comma, and an empty id list gives an empty string.
                        val stringBuilder = StringBuilder()
                        for (optionId in surveyCOList.surveyOptionIds) {
                            stringBuilder.append(optionId)
                            stringBuilder.append(",")
                        }
                        val statisticSurveyRequest = StatisticSurveyRequest()
                        // The request carries the survey id, the fixed screen id "10", the
                        // comma-joined option ids and the service name getSurveyGraphData.
                        statisticSurveyRequest.surveyId = surveyCOList.id.toInt()
                        statisticSurveyRequest.screenId = "10"
                        statisticSurveyRequest.optionId = stringBuilder.toString()
                        statisticSurveyRequest.serviceName = "getSurveyGraphData"
                        val surveyRepository = (guestStatisticsSurveyFragment.viewModel as SurveyViewModel).surveyRepository
                        // The graph request goes straight to the repository's api with auth
                        // headers built from key_auth_token in the session, not through a
                        // SurveyViewModel method.
                        val authHeaders = AuthHeaderBuilder(surveyRepository.session.getString("key_auth_token"))
                        val data = surveyRepository.api.getSurveyGraphData(
                            authHeaders.headers as Map<String, String>,
                            statisticSurveyRequest
                        )
                        // The graph data is observed with the fragment's view lifecycle owner, so
                        // its observer is removed when the fragment's view is destroyed.
                        data.observe(
                            guestStatisticsSurveyFragment.viewLifecycleOwner,
                            LiveDataObserverDispatcher(guestStatisticsSurveyFragment, 10)
                        )
                    } else {
                        // A non-"000" code shows the server's errorMessage through showError, and
                        // no graph request is made.
                        guestStatisticsSurveyFragment.showError(
                            (response.body as AnonymousSurveyResponse).errorMessage
                        )
                    }
                } else {
                    // Failure shows a titled network-error message, then checks all three
                    // connection-error strings before reporting getSurveyData to the activity.
                    guestStatisticsSurveyFragment.hideLoading()
                    guestStatisticsSurveyFragment.showTitledMessage(
                        guestStatisticsSurveyFragment.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    val errorMessage = response.errorMessage
                    if (errorMessage != null && (errorMessage.contains(
                            guestStatisticsSurveyFragment.getString(R.string.unable_to_connect_host_message)
                        ) || response.errorMessage.contains(
                            guestStatisticsSurveyFragment.getString(R.string.unable_to_connect_host_message1)
                        ) || response.errorMessage.contains(
                            guestStatisticsSurveyFragment.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        val context: Context? = guestStatisticsSurveyFragment.hostContext
                        if (context != null) {
                            (context as DashboardActivity).onServiceConnectionError(
                                "getSurveyData",
                                Integer.toString(response.code)
                            )
                        }
                    }
                }
                return
            }

            13 -> {
                // Marks the emitted Song as the current one in this game's list and clears the
                // play and select flags on every other entry.
                val vocalsGameFragment = this.target as VocalsGameFragment
                val song = it as Song?
                if (song == null) {
                    return
                }
                // The loop does not break, so every entry is visited; an entry with a matching
                // audioId refreshes the player, and each entry that does not match is reset.
                val iterator = (vocalsGameFragment.audioList as ArrayList<Song>).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.audioId == song.audioId) {
                        // The player asserts non-null, and previousSong is cleared after each
                        // refresh.
                        vocalsGameFragment.player!!.refreshCurrentSong(song)
                        vocalsGameFragment.player!!.previousSong = null
                    } else {
                        item.playing = false
                        item.selected = false
                    }
                }
                return
            }

            14 -> {
                // Same handling as kind 13 for the second vocals game screen: matching entries
                // refresh the player, and all other entries are reset.
                val vocalsGameFragmentTwo = this.target as VocalsGameFragmentTwo
                val song = it as Song?
                if (song == null) {
                    return
                }
                val iterator = (vocalsGameFragmentTwo.audioList as ArrayList<Song>).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.audioId == song.audioId) {
                        vocalsGameFragmentTwo.player!!.refreshCurrentSong(song)
                        vocalsGameFragmentTwo.player!!.previousSong = null
                    } else {
                        item.playing = false
                        item.selected = false
                    }
                }
                return
            }

            15 -> {
                // Scrolls the list to the emitted Song when it is present in audioList; a null
                // Song or a missing audioId leaves the scroll position alone.
                val vocalsGameFragmentThree = this.target as VocalsGameFragmentThree
                val song = it as Song?
                if (song == null) {
                    return
                }
                val iterator = vocalsGameFragmentThree.audioList.iterator()
                while (iterator.hasNext()) {
                    // The loop only confirms that the song is present; the scroll target comes
                    // from player.getSongPosition, not from the loop index, and the loop stops at
                    // the first match.
                    if ((iterator.next() as Song).audioId == song.audioId) {
                        (vocalsGameFragmentThree.binding as ListRefreshBinding).recyclerView
                            .scrollToPosition(
                                vocalsGameFragmentThree.player!!.getSongPosition(song)
                            )
                        break
                    }
                }
                return
            }

            16 -> {
                // Same as kind 15 for the guest audio screen, except that the position comes from
                // the adapter's indexOfSong.
                val guestAudioFragment = this.target as GuestAudioFragment
                val song = it as Song?
                if (song == null) {
                    return
                }
                val iterator = guestAudioFragment.songs.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as Song).audioId == song.audioId) {
                        (guestAudioFragment.binding as ListRefreshBinding).recyclerView
                            .scrollToPosition(
                                guestAudioFragment.adapter!!.indexOfSong(song)
                            )
                        break
                    }
                }
                return
            }

            17 -> {
                // Handles the reply to a push notification sent to the linked user; loading
                // emissions are ignored and no spinner is shown.
                val playGamesFragment3 = this.target as PlayGamesFragment3
                val response = it as ApiResponse<*>
                if (!response.loading) {
                    if (response.isSuccess() && response.body != null) {
                        if ((response.body as SendPushNotificationToLinkUserResponse).errorCode == "000") {
                            // On "000" the link is dropped: linkUserId becomes empty and
                            // isLinkVerified becomes the String "false", and both are persisted
                            // under their preference keys so the unlinked state outlives the
                            // fragment.
                            playGamesFragment3.linkUserId = ""
                            playGamesFragment3.isLinkVerified = "false"
                            playGamesFragment3.prefs!!.put(
                                "key_link_user_id",
                                playGamesFragment3.linkUserId
                            )
                            playGamesFragment3.prefs!!.put(
                                "key_is_link_verified",
                                playGamesFragment3.isLinkVerified
                            )
                            // The server's optional message is shown only when it is neither null
                            // nor empty.
                            if ((response.body as SendPushNotificationToLinkUserResponse).message != null &&
                                (response.body as SendPushNotificationToLinkUserResponse).message != ""
                            ) {
                                playGamesFragment3.showError(
                                    (response.body as SendPushNotificationToLinkUserResponse).message
                                )
                            }
                            return
                        }
                        // A non-"000" code shows the server's errorMessage, and the stored link
                        // values stay unchanged.
                        playGamesFragment3.showError(
                            (response.body as SendPushNotificationToLinkUserResponse).errorMessage
                        )
                        return
                    }
                    // Failure shows the transport error, then reports
                    // sendPushNotificationToLinkUser to the activity when one of the three
                    // connection-error strings matches.
                    playGamesFragment3.showError(response.errorMessage)
                    val errorMessage = response.errorMessage
                    if (errorMessage != null && (errorMessage.contains(
                            playGamesFragment3.getString(R.string.unable_to_connect_host_message)
                        ) || response.errorMessage.contains(
                            playGamesFragment3.getString(R.string.unable_to_connect_host_message1)
                        ) || response.errorMessage.contains(
                            playGamesFragment3.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        val context: Context? = playGamesFragment3.hostContext
                        if (context != null) {
                            (context as DashboardActivity).onServiceConnectionError(
                                "sendPushNotificationToLinkUser",
                                Integer.toString(response.code)
                            )
                        }
                    }
                }
                return
            }

            18 -> {
                // Saves the preferred notification time; only after the server accepts it is the
                // picked time published and the dialog closed.
                val timePickerDialogFragment = this.target as TimePickerDialogFragment
                val response = it as ApiResponse<*>
                if (response.loading) {
                    timePickerDialogFragment.showLoading()
                } else if (response.isSuccess() && response.body != null) {
                    timePickerDialogFragment.hideLoading()
                    // errorCode is asserted non-null and compared case-insensitively before the
                    // picked time is read.
                    if ((response.body as StandardResponse).errorCode!!.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        val timePickerViewModel = timePickerDialogFragment.viewModel
                        val timePickerBindingBase = timePickerDialogFragment.binding as TimePickerBindingBase
                        // The time is assembled from the checked items of the three lists in the
                        // order second, third, first, e.g. "x", "y" and "z" give "x:y z".
                        val selectedTime = String.format(
                            "%s:%s %s",
                            timePickerBindingBase.listSecond.adapter.getItem(
                                timePickerBindingBase.listSecond.checkedItemPosition
                            ),
                            timePickerBindingBase.listThird.adapter.getItem(
                                timePickerBindingBase.listThird.checkedItemPosition
                            ),
                            timePickerBindingBase.listFirst.adapter.getItem(
                                timePickerBindingBase.listFirst.checkedItemPosition
                            )
                        )
                        // postValue delivers the time to observers later on the main thread, while
                        // the dialog is popped at once.
                        timePickerViewModel!!.selectedTime.postValue(selectedTime)
                        timePickerDialogFragment.navController.popBackStack()
                    } else {
                        // A non-"000" code shows a titled network-error message with the server
                        // text, and the dialog stays open.
                        timePickerDialogFragment.showTitledMessage(
                            timePickerDialogFragment.getString(R.string.label_network_error),
                            (response.body as StandardResponse).errorMessage
                        )
                    }
                } else {
                    // Failure keeps the dialog open, shows the transport error and reports
                    // updatePreferredNotificationTime to the activity when a connection-error
                    // string matches.
                    timePickerDialogFragment.hideLoading()
                    timePickerDialogFragment.showTitledMessage(
                        timePickerDialogFragment.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    val errorMessage = response.errorMessage
                    if (errorMessage != null && (errorMessage.contains(
                            timePickerDialogFragment.getString(R.string.unable_to_connect_host_message)
                        ) || response.errorMessage.contains(
                            timePickerDialogFragment.getString(R.string.unable_to_connect_host_message1)
                        ) || response.errorMessage.contains(
                            timePickerDialogFragment.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        val context: Context? = timePickerDialogFragment.hostContext
                        if (context != null) {
                            (context as DashboardActivity).onServiceConnectionError(
                                "updatePreferredNotificationTime",
                                Integer.toString(response.code)
                            )
                        }
                    }
                }
                return
            }

            19 -> {
                // Handles media picked for a question: the Pair holds the result Intent and the
                // request code, and the code selects the image or the video path.
                val editQuestionDialogFragment = this.target as EditQuestionDialogFragment
                val pair = it as Pair<*, *>?
                if (pair == null) {
                    return
                }
                // Request codes 111 and 222 take the image path at the bottom of this branch, 333
                // and 444 the video path, and any other code is ignored.
                val requestCode = pair.second as Int
                if (requestCode != 111 && requestCode != 222) {
                    if (requestCode == 333 || requestCode == 444) {
                        // A result Intent without a data URI is ignored.
                        val data = (pair.first as Intent).data
                        if (data != null) {
                            // videoPath is set before the duration check, so it keeps the picked
                            // path even when the video is rejected.
                            editQuestionDialogFragment.videoPath =
                                FileUtils.getPath(editQuestionDialogFragment.requireActivity(), data)
                            // The duration limit comes from KEY_VIDEO_DURATION in preferences; a
                            // rejected video clears mediaPath and shows the limit text in the else
                            // below.
                            if (Utilities.checkVideoDuration444(
                                    editQuestionDialogFragment.requireActivity(),
                                    editQuestionDialogFragment.videoPath,
                                    editQuestionDialogFragment.preferenceHelper.getString("KEY_VIDEO_DURATION")
                                )
                            ) {
                                // After the thumbnail is made, the mic button is hidden while
                                // keeping its space, and the close, crop and edit buttons are
                                // shown but disabled.
                                editQuestionDialogFragment.previewBitmap = ThumbnailUtils.createVideoThumbnail(
                                    editQuestionDialogFragment.videoPath,
                                    2
                                )
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard
                                    .micButton.visibility = View.INVISIBLE
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard
                                    .closeButton.visibility = View.VISIBLE
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard
                                    .cropButton.visibility = View.VISIBLE
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard
                                    .editImageButton.visibility = View.VISIBLE
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard.closeButton.isEnabled =
                                    false
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard.cropButton.isEnabled =
                                    false
                                (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard.editImageButton.isEnabled =
                                    false
                                val fragmentActivity = editQuestionDialogFragment.requireActivity()
                                // The thumbnail is loaded into the card's image icon using the
                                // fragment's glideOptions.
                                Glide.with(fragmentActivity)
                                    .load(editQuestionDialogFragment.previewBitmap)
                                    .apply(editQuestionDialogFragment.glideOptions)
                                    .into(
                                        (editQuestionDialogFragment.binding as ContactCardBaseBinding).contactCard.imageIcon
                                    )
                                // Compression runs only for a non-empty path, and showError is
                                // used to display the progress text.
                                if (!TextUtils.isEmpty(editQuestionDialogFragment.videoPath)) {
                                    editQuestionDialogFragment.showError("Compressing Video")
                                    // Width and height are read from a decoded frame; the
                                    // retriever is released in finally even when reading fails,
                                    // and a missing frame throws through the non-null assertions.
                                    val mediaMetadataRetriever = MediaMetadataRetriever()
                                    val width: Int
                                    val height: Int
                                    try {
                                        mediaMetadataRetriever.setDataSource(editQuestionDialogFragment.videoPath)
                                        width = Integer.valueOf(
                                            mediaMetadataRetriever.frameAtTime!!.width
                                        )
                                        height = Integer.valueOf(
                                            mediaMetadataRetriever.frameAtTime!!.height
                                        )
                                    } finally {
                                        mediaMetadataRetriever.release()
                                    }
                                    // The output file gets an mp4 extension and a name built from
                                    // the operation label and the current timestamp.
                                    val absolutePath =
                                        CompressionUtils.getOutputPath(
                                            editQuestionDialogFragment.hostContext,
                                            "mp4",
                                            "OPERATION_COMPRESS_VIDEO",
                                            CompressionUtils.currentTimeStamp()
                                        )
                                    // The encode arguments pair the source path and its frame size
                                    // with the output path; EditQuestionCallback receives the same
                                    // output path.
                                    val videoEncodeArgs = VideoEncodeArgs().buildArgs(
                                        editQuestionDialogFragment.videoPath,
                                        width.toInt(),
                                        height.toInt(),
                                        absolutePath
                                    )
                                    // requireActivity() must return an AppCompatActivity, or this cast throws.
                                    CompressTaskRunner().run(
                                        editQuestionDialogFragment.requireActivity() as AppCompatActivity,
                                        videoEncodeArgs,
                                        EditQuestionCallback(editQuestionDialogFragment, absolutePath)
                                    )
                                }
                            } else {
                                // Rejected video: mediaPath is cleared and the message shows the
                                // maximum duration from KEY_VIDEO_DURATION.
                                editQuestionDialogFragment.mediaPath = ""
                                editQuestionDialogFragment.showMessage(
                                    Utilities.getMaxVideoDurationText(
                                        editQuestionDialogFragment.preferenceHelper.getString("KEY_VIDEO_DURATION")
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Image result: a Yes/No crop dialog is shown, and ActionCallback kind 2
                    // receives the image URI together with the answer.
                    val data = (pair.first as Intent).data
                    if (data != null) {
                        TwoActionDialog.show(
                            editQuestionDialogFragment.requireActivity(),
                            editQuestionDialogFragment.getString(R.string.label_confirm),
                            "Would you like to crop the Image?",
                            "",
                            "No",
                            "Yes",
                            ActionCallback(editQuestionDialogFragment, data, 2)
                        )
                    }
                }
                return
            }

            // Kinds 20 and 22 to 28, and every kind that matches no branch, are handled by the
            // private methods below, each of which casts target to its own screen type.
            20 -> {
                onSearchResult(it)
                return
            }

            21 -> {
                // Applies a one-to-one game update to the screen's activity info, then reloads its
                // responses.
                val oneToOneQuestionDetailsFragment = this.target as OneToOneQuestionDetailsFragment
                val gameActivityUpdateResponse = it as GameActivityUpdateResponse?
                if (gameActivityUpdateResponse == null) {
                    return
                }
                // Only non-empty values overwrite the stored tag and participation status, so an
                // update carrying just one of them keeps the other.
                if (!TextUtils.isEmpty(gameActivityUpdateResponse.activityTagStatus)) {
                    oneToOneQuestionDetailsFragment.activityInfo.setActivityTag(
                        gameActivityUpdateResponse.activityTagStatus
                    )
                }
                if (!TextUtils.isEmpty(gameActivityUpdateResponse.participationStatus)) {
                    oneToOneQuestionDetailsFragment.activityInfo.setUserParticipationStatus(
                        gameActivityUpdateResponse.participationStatus
                    )
                }
                // The response view model's value is cleared before loadResponses(true) starts the
                // reload.
                oneToOneQuestionDetailsFragment.responseViewModel.setResponse(null)
                oneToOneQuestionDetailsFragment.loadResponses(true)
                return
            }

            22 -> {
                onPlayGamesAction(it)
                return
            }

            23 -> {
                onPlayGamesOClubAction(it)
                return
            }

            24 -> {
                onPrivacyGroupAction(it)
                return
            }

            25 -> {
                onTaskMessageMediaResult(it)
                return
            }

            26 -> {
                onTaskMessageResponse(it)
                return
            }

            27 -> {
                onConversationMessage(it)
                return
            }

            28 -> {
                onNotificationPostAction(it)
                return
            }

            else -> {
                onWatchListResponse(it)
                return
            }
        }
    }

    /**
     * Shows global user search results in the compose dialog, leaving the signed-in user out of
     * the list.
     */
    private fun onSearchResult(it: Any?) {
        val appreciateMessageComposeDialogFragment =
            this.target as TaskAndMessageComposeDialogFragment
        val response = it as ApiResponse<*>
        // Loading shows the dialog's spinner and returns without touching the current list.
        if (response.loading) {
            appreciateMessageComposeDialogFragment.showLoading()
            return
        }
        if (response.isSuccess()) {
            val body = response.body
            // Only a successful response with a non-empty userList builds a new adapter; a null
            // body, a null list or an empty list all fall through to the no-result path below.
            if (body != null && (body as UserListResponse).userList != null && !(response.body as UserListResponse).userList.isEmpty()) {
                appreciateMessageComposeDialogFragment.hideLoading()
                val userListResponse = response.body as UserListResponse
                val arrayList = ArrayList<UserList>()
                // The signed-in user, read from key_logged_in_user_id, is dropped by a
                // case-insensitive id compare; three users including the signed-in one give two
                // rows. A null userId throws on the assertion.
                for (userList in userListResponse.userList) {
                    if (!userList.userId!!.equals(
                            appreciateMessageComposeDialogFragment.preferenceHelper.getString("key_logged_in_user_id"),
                            ignoreCase = true
                        )
                    ) {
                        arrayList.add(userList)
                    }
                }
                // Each search replaces the adapter and layout manager; row actions go to
                // ActionDispatcher kind 6 with the dialog as target.
                val userListAdapter =
                    UserListAdapter(
                        arrayList,
                        ActionDispatcher(appreciateMessageComposeDialogFragment, 6)
                    )
                // The adapter is also kept on the fragment, so later handlers read the list
                // currently on screen.
                appreciateMessageComposeDialogFragment.userAdapter = userListAdapter
                (appreciateMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchLayout.recyclerView.adapter =
                    userListAdapter
                (appreciateMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchLayout.recyclerView.layoutManager = LinearLayoutManager(
                    appreciateMessageComposeDialogFragment.requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                return
            }
        }
        // Every case other than a non-empty result, including transport failures, shows "No search
        // result found", and then the connection-error check runs.
        appreciateMessageComposeDialogFragment.hideLoading()
        appreciateMessageComposeDialogFragment.showMessage(
            "No search result found"
        )
        // For a successful but empty result errorMessage is expected to be null, so nothing is
        // reported.
        val errorMessage = response.errorMessage
        if (errorMessage != null && (errorMessage.contains(
                appreciateMessageComposeDialogFragment.getString(
                    R.string.unable_to_connect_host_message1
                )
            ) || response.errorMessage.contains(
                appreciateMessageComposeDialogFragment.getString(
                    R.string.unable_to_connect_host_message3
                )
            ))
        ) {
            // A connection-error match reports getGlobalSearchResult with the HTTP code to the
            // activity; a null hostContext skips the report.
            val context: Context? = appreciateMessageComposeDialogFragment.hostContext
            if (context != null) {
                (context as DashboardActivity).onServiceConnectionError(
                    "getGlobalSearchResult",
                    Integer.toString(response.code)
                )
            }
        }
    }

    /**
     * Handles bottom-sheet actions on a question in the play-games screen, as a two-step flow: a
     * delete or ignore request opens a confirmation sheet, and the matching confirmation action
     * then calls the server.
     */
    private fun onPlayGamesAction(it: Any?) {
        val playGamesFragment = this.target as PlayGamesFragment
        val action = it as Action<*>?
        if (action != null && action.actionType !== ActionType.DISMISS) {
            // DISMISS and null are ignored. Any other action is cleared from bottomSheetViewModel
            // before it is handled.
            playGamesFragment.bottomSheetViewModel.clearAction()
            // Each type matches at most one of the following ifs, since they compare the same enum
            // value.
            if (action.actionType === ActionType.EDIT_QUESTION) {
                // The edit screen receives the payload as a nullable LoginDayActivityInfoList.
                val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList?
                playGamesFragment.navController.navigate(
                    PlayGamesDirections.ActionNavPlayGamesToNavEditQuestion(
                        loginDayActivityInfoList
                    )
                )
            }
            if (action.actionType === ActionType.DELETE_QUESTION) {
                // The confirmation Action carries the same LoginDayActivityInfoList as its
                // payload, so the confirmation step below receives the question; it is passed on
                // with the actions list and the KEY_BOTTOM_SHEET_ACTIONS key.
                val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList?
                val actions = ArrayList<Any?>()
                android.support.v4.media.a_2.j(
                    "Do you want to delete this question?",
                    android.support.v4.media.c_2.d(
                        actions,
                        Action(
                            playGamesFragment.getString(R.string.action_label_delete_confirm),
                            R.color.color_black,
                            ActionType.DELETE_QUESTION_CONFIRMATION,
                            loginDayActivityInfoList
                        ),
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        actions
                    ),
                    "",
                    playGamesFragment.navController
                )
            }
            if (action.actionType === ActionType.IGNORE_QUESTION) {
                // Same as delete, but with the ignore prompt and IGNORE_QUESTION_CONFIRMATION as
                // the follow-up action type.
                val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList?
                val actions = ArrayList<Any?>()
                android.support.v4.media.a_2.j(
                    "Do you want to ignore this question?",
                    android.support.v4.media.c_2.d(
                        actions,
                        Action(
                            playGamesFragment.getString(R.string.action_label_ignore_confirm),
                            R.color.color_black,
                            ActionType.IGNORE_QUESTION_CONFIRMATION,
                            loginDayActivityInfoList
                        ),
                        "KEY_BOTTOM_SHEET_ACTIONS",
                        actions
                    ),
                    "",
                    playGamesFragment.navController
                )
            }
            if (action.actionType === ActionType.DELETE_QUESTION_CONFIRMATION) {
                // The payload is asserted non-null; the delete result is handled by the aliased
                // ApiResponseObserver kind 12 with the question as context.
                val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList?
                (playGamesFragment.viewModel as PlayGroupActivityViewModel).deleteQuestion(
                    loginDayActivityInfoList!!.activityId
                )
                    .observe(
                        playGamesFragment.viewLifecycleOwner,
                        QuestionActionObserver(playGamesFragment, loginDayActivityInfoList, 12)
                    )
            }
            if (action.actionType === ActionType.IGNORE_QUESTION_CONFIRMATION) {
                // Only "1toM" questions, matched case-insensitively, are sent to
                // ignoreOneToManyQuestion; any other activityType does nothing after the action is
                // cleared, and a null activityType throws.
                val loginDayActivityInfoList = action.payload as LoginDayActivityInfoList?
                if (loginDayActivityInfoList!!.activityType!!.equals(
                        "1toM",
                        ignoreCase = true
                    )
                ) {
                    (playGamesFragment.viewModel as PlayGroupActivityViewModel).ignoreOneToManyQuestion(
                        loginDayActivityInfoList.gameId,
                        loginDayActivityInfoList.activityGameResponseId,
                        loginDayActivityInfoList.activityId,
                        loginDayActivityInfoList.activityId
                    )
                        .observe(
                            playGamesFragment.viewLifecycleOwner,
                            com.zenrevel.android.activity.arch.helper.ApiResponseObserver(playGamesFragment, loginDayActivityInfoList, 11)
                        )
                }
            }
        }
    }

    /**
     * Handles the create-question action for the same PlayGamesFragment, through the activity view
     * model instead of the bottom-sheet view model.
     */
    private fun onPlayGamesOClubAction(it: Any?) {
        val playGamesOClubFragment = this.target as PlayGamesFragment
        val action = it as Action<*>?
        if (action != null) {
            val actionType = action.actionType
            // Null, NONE, or a missing viewModel leave the action untouched.
            if (actionType != null && actionType !== ActionType.NONE && playGamesOClubFragment.viewModel != null) {
                val controller = playGamesOClubFragment.navController
                // The action is consumed only while the current destination is nav_play_games; on
                // any other destination it is not cleared.
                if (controller != null && controller.currentDestination != null && playGamesOClubFragment.navController.currentDestination!!.id == R.id.nav_play_games) {
                    (playGamesOClubFragment.viewModel as PlayGroupActivityViewModel).clearAction()
                    // CREATE_QUESTION opens the create screen with the fragment's playGroup; any
                    // other type is cleared without effect.
                    if (actionType === ActionType.CREATE_QUESTION) {
                        playGamesOClubFragment.navController.navigate(
                            PlayGamesDirections.actionNavPlayGamesToNavCreateOwnQuestion(
                                playGamesOClubFragment.playGroup
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles actions on a privacy group's member screen: deleting the group, or removing a single
     * member.
     */
    private fun onPrivacyGroupAction(it: Any?) {
        val privacyGroupsMemberFragment = this.target as PrivacyGroupsMemberFragment
        val action = it as Action<*>?
        if (action != null) {
            val actionType = action.actionType
            if (actionType != null && actionType !== ActionType.NONE) {
                // Every action except NONE is cleared before it is handled, so each action is
                // acted on once.
                privacyGroupsMemberFragment.viewModel.clearAction()
                if (actionType === ActionType.DELETE_PRIVACY_GROUP) {
                    // Deleting the group pops back to nav_question_games, and false keeps that
                    // destination on the stack.
                    privacyGroupsMemberFragment.navController.popBackStack(
                        R.id.nav_question_games,
                        false
                    )
                } else if (actionType === ActionType.REMOVE_FROM_PRIVACY_GROUP) {
                    // The payload's second element is the GroupMember to remove; it is matched by
                    // userId.
                    val pair = action.payload as Pair<*, *>
                    val iterator = privacyGroupsMemberFragment.memberList.iterator()
                    // Only the first member with a matching userId is removed, and a null userId
                    // in the list throws on the assertion.
                    while (iterator.hasNext()) {
                        if ((iterator.next() as GroupMember).userId!! == (pair.second as GroupMember).userId) {
                            iterator.remove()
                            break
                        }
                    }
                    // With members still left, the list is refreshed; when the last member is
                    // removed, the screen closes instead. For example, two members minus one
                    // leaves one row, and one member minus one pops back.
                    if (privacyGroupsMemberFragment.memberList.size > 0) {
                        privacyGroupsMemberFragment.memberAdapter.notifyDataSetChanged()
                        return
                    }
                    privacyGroupsMemberFragment.navController.popBackStack()
                }
            }
        }
    }

    /**
     * Media result for the task and message compose dialog, with the same request codes and steps
     * as kind 19 but on the searchBarCompose views.
     */
    private fun onTaskMessageMediaResult(it: Any?) {
        val taskAndMessageComposeDialogFragment = this.target as TaskAndMessageComposeDialogFragment
        val pair = it as Pair<*, *>?
        if (pair == null) {
            return
        }
        val requestCode = pair.second as Int
        // 111 and 222 go to the image crop prompt, 333 and 444 to the video path, and other codes
        // are ignored.
        if (requestCode != 111 && requestCode != 222) {
            if (requestCode == 333 || requestCode == 444) {
                val data = (pair.first as Intent).data
                if (data != null) {
                    // videoPath is set before the duration check, just as in kind 19.
                    taskAndMessageComposeDialogFragment.videoPath =
                        FileUtils.getPath(taskAndMessageComposeDialogFragment.requireActivity(), data)
                    if (Utilities.checkVideoDuration444(
                            taskAndMessageComposeDialogFragment.requireActivity(),
                            taskAndMessageComposeDialogFragment.videoPath,
                            taskAndMessageComposeDialogFragment.preferenceHelper.getString("KEY_VIDEO_DURATION")
                        )
                    ) {
                        // Unlike kind 19, the close, crop and edit buttons are shown without being
                        // disabled.
                        taskAndMessageComposeDialogFragment.previewBitmap = ThumbnailUtils.createVideoThumbnail(
                            taskAndMessageComposeDialogFragment.videoPath,
                            2
                        )
                        (taskAndMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchBarCompose
                            .micButton.visibility = View.INVISIBLE
                        (taskAndMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchBarCompose
                            .closeButton.visibility = View.VISIBLE
                        (taskAndMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchBarCompose
                            .cropButton.visibility = View.VISIBLE
                        (taskAndMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchBarCompose
                            .editImageButton.visibility = View.VISIBLE
                        val fragmentActivity = taskAndMessageComposeDialogFragment.requireActivity()
                        Glide.with(fragmentActivity).load(
                            taskAndMessageComposeDialogFragment.previewBitmap
                        ).apply(
                            taskAndMessageComposeDialogFragment.imageOptions
                        ).into(
                            (taskAndMessageComposeDialogFragment.binding as AppreciateMessageComposeBinding).searchBarCompose
                                .imageIcon
                        )
                        // Compression starts only for a non-empty path, with the progress text
                        // shown through showError.
                        if (!TextUtils.isEmpty(taskAndMessageComposeDialogFragment.videoPath)) {
                            taskAndMessageComposeDialogFragment.showError("Compressing Video")
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            val width: Int
                            val height: Int
                            // The retriever is released in finally even when the frame cannot be
                            // read; a missing frame throws through the non-null assertions.
                            try {
                                mediaMetadataRetriever.setDataSource(taskAndMessageComposeDialogFragment.videoPath)
                                width = Integer.valueOf(
                                    mediaMetadataRetriever.frameAtTime!!.width
                                )
                                height = Integer.valueOf(
                                    mediaMetadataRetriever.frameAtTime!!.height
                                )
                            } finally {
                                mediaMetadataRetriever.release()
                            }
                            val absolutePath =
                                CompressionUtils.getOutputPath(
                                    taskAndMessageComposeDialogFragment.hostContext,
                                    "mp4",
                                    "OPERATION_COMPRESS_VIDEO",
                                    CompressionUtils.currentTimeStamp()
                                )
                            val videoEncodeArgs = VideoEncodeArgs().buildArgs(
                                taskAndMessageComposeDialogFragment.videoPath,
                                width.toInt(),
                                height.toInt(),
                                absolutePath
                            )
                            // The output path is passed to TaskTextCallback; requireActivity()
                            // must be an AppCompatActivity for the cast.
                            CompressTaskRunner().run(
                                taskAndMessageComposeDialogFragment.requireActivity() as AppCompatActivity,
                                videoEncodeArgs,
                                TaskTextCallback(taskAndMessageComposeDialogFragment, absolutePath)
                            )
                        }
                    } else {
                        // Rejected video clears mediaPath and shows the maximum duration from
                        // KEY_VIDEO_DURATION.
                        taskAndMessageComposeDialogFragment.mediaPath = ""
                        taskAndMessageComposeDialogFragment.showMessage(
                            Utilities.getMaxVideoDurationText(
                                taskAndMessageComposeDialogFragment.preferenceHelper.getString("KEY_VIDEO_DURATION")
                            )
                        )
                    }
                }
            }
        } else {
            val data = (pair.first as Intent).data
            if (data != null) {
                // Image result: the crop prompt's answer and the image URI go to ResultCallback
                // kind 7.
                TwoActionDialog.show(
                    taskAndMessageComposeDialogFragment.requireActivity(),
                    taskAndMessageComposeDialogFragment.getString(R.string.label_confirm),
                    "Would you like to crop the Image?",
                    "",
                    "No",
                    "Yes",
                    ResultCallback(taskAndMessageComposeDialogFragment, data, 7)
                )
            }
        }
    }

    /**
     * Renders a task or message question's feed and decides the share-experience, show-card and
     * commit controls and the hint text from the activity type and the returned lists.
     */
    private fun onTaskMessageResponse(it: Any?) {
        val taskMessageQuestionDetailsFragment = this.target as TaskMessageQuestionDetailsFragment
        val response = it as ApiResponse<*>
        if (response.loading) {
            taskMessageQuestionDetailsFragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            taskMessageQuestionDetailsFragment.hideLoading()
            // errorCode is asserted non-null and compared case-insensitively.
            if ((response.body as TaskAndMessageGameActivityResResponse).errorCode!!.equals(
                    "000",
                    ignoreCase = true
                )
            ) {
                val list = (response.body as TaskAndMessageGameActivityResResponse).taskAndMessagePostList
                val feedsList = (response.body as TaskAndMessageGameActivityResResponse).feedsList
                // For type 3, share-experience is shown when there are no posts, or when the first
                // post's participantResponseStatus is "Y"; for other types it is hidden. For
                // example, type 3 with a first post of "N" hides it.
                if (list != null && !list.isEmpty()) {
                    taskMessageQuestionDetailsFragment.setShareExperienceVisible(
                        ActivityType.getActivityType(
                            taskMessageQuestionDetailsFragment.activityInfo.activityType
                        ) == 3 &&
                                list[0].participantResponseStatus!! == "Y"
                    )
                } else {
                    taskMessageQuestionDetailsFragment.setShareExperienceVisible(
                        ActivityType.getActivityType(
                            taskMessageQuestionDetailsFragment.activityInfo.activityType
                        ) == 3
                    )
                }
                // feeds is replaced even with null, and the adapter below receives the same list.
                taskMessageQuestionDetailsFragment.feeds = feedsList
                // The show-card button is visible and toggleShowCard is called only for type 4
                // with a non-empty feed; otherwise the button is invisible but keeps its space.
                if (feedsList != null && !feedsList.isEmpty() &&
                    ActivityType.getActivityType(taskMessageQuestionDetailsFragment.activityInfo.activityType) == 4
                ) {
                    taskMessageQuestionDetailsFragment.toggleShowCard()
                    (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).showCardButton.visibility =
                        View.VISIBLE
                } else {
                    (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).showCardButton.visibility =
                        View.INVISIBLE
                }
                // A null feedsList leaves commitLayout as it was. Otherwise it is hidden only for
                // type 3 with at least one feed item.
                if (feedsList != null) {
                    if (ActivityType.getActivityType(
                            taskMessageQuestionDetailsFragment.activityInfo.activityType
                        ) == 3 &&
                        feedsList.size > 0
                    ) {
                        (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).commitLayout.visibility =
                            View.GONE
                    } else {
                        (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).commitLayout.visibility =
                            View.VISIBLE
                    }
                }
                // A new CommentAdapter replaces the previous one on every response; messages go to
                // showMessage and item actions to TaskMessageActionHandler kind 1.
                val commentAdapter =
                    CommentAdapter(
                        taskMessageQuestionDetailsFragment.navController,
                        feedsList,
                        MessageDisplay { message -> taskMessageQuestionDetailsFragment.showMessage(message) },
                        TaskMessageActionHandler(taskMessageQuestionDetailsFragment, 1)
                    )
                taskMessageQuestionDetailsFragment.feedAdapter = commentAdapter
                (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).messagesRecyclerView.adapter =
                    commentAdapter
                if (taskMessageQuestionDetailsFragment.feedAdapter != null) {
                    val str: String
                    // The task or message is already committed when the list holds real entries only.
                    if (taskMessageQuestionDetailsFragment.feedAdapter!!.itemCount > 0 &&
                        !(taskMessageQuestionDetailsFragment.feedAdapter!!.items.contains(
                            taskMessageQuestionDetailsFragment.feedAdapter!!.loadingItem
                        ) || taskMessageQuestionDetailsFragment.feedAdapter!!.items.contains(
                            taskMessageQuestionDetailsFragment.feedAdapter!!.footerItem
                        ))
                    ) {
                        // Committed hint: type 3 gets the share-experience text, type 4 the
                        // send-card text, and any other type an empty hint.
                        str = if (ActivityType.getActivityType(
                                taskMessageQuestionDetailsFragment.activityInfo.activityType
                            ) == 3
                        ) {
                            "Please share your experience after doing the task. You have 15 days to do the task and share your experience."
                        } else if (ActivityType.getActivityType(
                                taskMessageQuestionDetailsFragment.activityInfo.activityType
                            ) == 4
                        ) {
                            "You can send this above card to friends by clicking on the above button."
                        } else {
                            ""
                        }
                    } else {
                        // Not yet committed: type 3 and type 4 get the commit-first texts for
                        // tasks and messages, and any other type an empty hint.
                        str = if (ActivityType.getActivityType(
                                taskMessageQuestionDetailsFragment.activityInfo.activityType
                            ) == 3
                        ) {
                            "First commit that you want to do this task. You will have 15 days after you commit to do the task and share your experience."
                        } else if (ActivityType.getActivityType(
                                taskMessageQuestionDetailsFragment.activityInfo.activityType
                            ) == 4
                        ) {
                            "First commit that you want to send this message. You will have 15 days after you commit to do send this message."
                        } else {
                            ""
                        }
                    }
                    (taskMessageQuestionDetailsFragment.binding as QuestionDetailBindingBase).messagesRecyclerView.postDelayed(
                        MainThreadTask(taskMessageQuestionDetailsFragment, str, 8),
                        200L
                    )
                }
            } else {
                // A non-"000" code shows the server message, and the current adapter and controls
                // stay as they were.
                taskMessageQuestionDetailsFragment.showError(
                    (response.body as TaskAndMessageGameActivityResResponse).errorMessage
                )
            }
        } else {
            // Failure hides the spinner and shows the transport error.
            taskMessageQuestionDetailsFragment.hideLoading()
            taskMessageQuestionDetailsFragment.showError(response.errorMessage)
        }
    }

    private fun onConversationMessage(it: Any?) {
        // Applies an incoming chat message to the open conversation; messages for other
        // conversations are ignored.
        val conversationDetailsFragment = this.target as ConversationDetailsFragment
        val message = it as Message?
        if (message != null) {
            // conversation is asserted non-null. An id of null or "EMPTY" means no conversation is
            // open, so every message is ignored then.
            if (conversationDetailsFragment.conversation!!.id != null &&
                conversationDetailsFragment.conversation!!.id != "EMPTY" &&
                message.conversationId == conversationDetailsFragment.conversation!!.id
            ) {
                // blockedUser is a String flag; "true" closes the screen instead of showing the
                // message.
                if (message.blockedUser != null && message.blockedUser == "true") {
                    conversationDetailsFragment.navController.popBackStack()
                } else if (message.conversationId == conversationDetailsFragment.conversation!!.id) {
                    // Other matching messages are handed to handleMessage with the "SilentMessage"
                    // mode.
                    conversationDetailsFragment.handleMessage(message, "SilentMessage")
                }
            }
        }
    }

    /**
     * Handles bottom-sheet actions on a post in the notification details screen: edit visibility,
     * delete or report.
     */
    private fun onNotificationPostAction(it: Any?) {
        val notificationPostMessageDetailsFragment = this.target as NotificationPostMessageDetailsFragment
        val action = it as Action<*>?
        if (action != null && action.actionType !== ActionType.DISMISS) {
            // bottomSheetViewModel is asserted non-null, and the action is cleared before it is
            // handled; null and DISMISS are ignored.
            notificationPostMessageDetailsFragment.bottomSheetViewModel!!.clearAction()
            val actionType = action.actionType
            if (actionType === ActionType.EDIT_GAME_VISIBILITY) {
                // The payload must be a FeedsList; its activityId and postId select the post for
                // the privacy dialog.
                val feedsList = action.payload as FeedsList
                notificationPostMessageDetailsFragment.navController.navigate(
                    NavGraphDirections.editPrivacyDialog(
                        feedsList.activityId,
                        feedsList.postId
                    )
                )
            } else if (actionType === ActionType.DELETE_GAME) {
                // Delete asks for confirmation first; ActivityCallback kind 6 receives the post
                // with the user's answer.
                val feedsList = action.payload as FeedsList
                TwoActionDialog.show(
                    notificationPostMessageDetailsFragment.requireActivity(),
                    notificationPostMessageDetailsFragment.getString(R.string.label_confirm),
                    notificationPostMessageDetailsFragment.getString(R.string.message_delete_post),
                    feedsList,
                    "Cancel",
                    "Yes",
                    ActivityCallback(notificationPostMessageDetailsFragment, feedsList, 6)
                )
            } else if (actionType === ActionType.REPORT_ABUSE) {
                // Report asks for confirmation with the abuse message; FragmentResultObserver kind
                // 5 receives the post with the answer.
                val feedsList = action.payload as FeedsList
                TwoActionDialog.show(
                    notificationPostMessageDetailsFragment.requireActivity(),
                    notificationPostMessageDetailsFragment.getString(R.string.label_confirm),
                    notificationPostMessageDetailsFragment.getString(R.string.message_report_post_abuse),
                    feedsList,
                    "Cancel",
                    "Yes",
                    FragmentResultObserver(notificationPostMessageDetailsFragment, feedsList, 5)
                )
            }
        }
    }

    private fun onWatchListResponse(it: Any?) {
        // Default handler: loads the watch list from the notifications screen, stores game points
        // and opens the watch-list screen.
        val notificationsFragment = this.target as NotificationsFragment
        val response = it as ApiResponse<*>
        if (response.loading) {
            notificationsFragment.showLoading()
        } else if (response.isSuccess() && response.body != null) {
            notificationsFragment.hideLoading()
            // On "000", gamePoint is stored under KEY_GAME_POINTS through sessionManager, the same
            // key kind 8 writes.
            if ((response.body as GetWatchListResponse).errorCode == "000") {
                notificationsFragment.sessionManager!!.put(
                    "KEY_GAME_POINTS",
                    (response.body as GetWatchListResponse).gamePoint
                )
                // Navigation happens only while the current destination is nav_notifications; if
                // the user has already moved on, the points are stored but no screen is opened.
                if (notificationsFragment.navController.currentDestination != null) {
                    val destination = notificationsFragment.navController.currentDestination!!
                    if (destination.id == R.id.nav_notifications) {
                        notificationsFragment.navController.navigate(
                            ActionNavNotificationsToNavWatchList(
                                response.body as GetWatchListResponse
                            )
                        )
                    }
                }
            } else {
                // A non-"000" code shows the server message and does not navigate.
                notificationsFragment.showError(
                    (response.body as GetWatchListResponse).errorMessage
                )
            }
        } else {
            // Failure hides the spinner and shows the transport error; like kind 6, it matches
            // only two connection-error strings before reporting getUserWatchList.
            notificationsFragment.hideLoading()
            notificationsFragment.showError(response.errorMessage)
            val errorMessage = response.errorMessage
            if (errorMessage != null && (errorMessage.contains(
                    notificationsFragment.getString(R.string.unable_to_connect_host_message1)
                ) || response.errorMessage.contains(
                    notificationsFragment.getString(R.string.unable_to_connect_host_message3)
                ))
            ) {
                // A detached fragment has no hostContext, and the report is then skipped.
                val context: Context? = notificationsFragment.hostContext
                if (context != null) {
                    (context as DashboardActivity).onServiceConnectionError(
                        "getUserWatchList",
                        Integer.toString(response.code)
                    )
                }
            }
        }
    }
}
