/*
 * Routes every emission of an observed LiveData to one of many screen handlers, chosen by the
 * integer kind fixed at construction. The target is cast to the screen for that kind, and the
 * payload to the item the request was about. Kind 0 passes the raw value on to
 * NetworkBoundResource. Every other kind reads an ApiResponse through the same three states:
 * loading shows a spinner, a successful non-null body is checked for the error code "000", and
 * anything else shows an error. Many kinds also call DashboardActivity.showApiError when the error
 * text contains a connection-failure string. A caller must pair each kind with its matching target
 * and payload types.
 */
package com.zenrevel.android.activity.arch.helper

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import questiondialog.CreateOwnQuestionDialogFragmentArgs
import audio.model.AudioListResponse
import audio.model.AudioResponse
import app.databinding.ListRefreshBinding
import app.databinding.PhotoDialogBinding
import com.google.android.material.snackbar.Snackbar
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.ActivityGroupList
import com.zenrevel.android.activity.models.ActivityType
import com.zenrevel.android.activity.models.CreateQuestionForOneToManyResponse
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetActivityGroupsResponse
import com.zenrevel.android.activity.models.GetActivityInfoForNotificataion
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.models.LoginResponse
import com.zenrevel.android.activity.models.NotificationInfoList
import com.zenrevel.android.activity.models.PlayGroup
import com.zenrevel.android.activity.models.PlayGroupUserInfoList
import com.zenrevel.android.activity.models.PlayGroupsResponse
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UpdateUserCoverAndProfileImageResponse
import com.zenrevel.android.activity.models.UserActionStandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment
import com.zenrevel.android.activity.ui.profile.ProfileFragment
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment
import com.zenrevel.android.activity.ui.utils.Triple
import app.games.ui.SelectPrivacyDialogFragment2
import app.notifications.ActionNavNotificationsToNavPlayGames
import app.activity.observer.PlayGamesFragment2
import meltedor.GuestAudioFragment
import com.google.gson.Gson as JsonSerializer
import mappers.AudioMapper
import navigation.NavGraphDirections
import directions.LoginDirections
import loading.AudioConfig
import app.games.dashboard.ActivityCallback
import app.games.dashboard.CreateQuestionFragment
import app.ui.callbacks.AudioSearchFragment
import app.ui.callbacks.DialogResultHandler
import util.StringUtils
import app.viewmodel.PlayGroupActivityViewModel

// Observes an ApiResponse and runs the screen handler selected by kind.
class ApiResponseObserver(
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : Observer<Any?> {

    /**
     * Dispatches on kind, not on what result holds, so the same observer instance always runs the
     * same branch. Every branch starts with unchecked casts of target, payload and result; a wrong
     * combination throws ClassCastException at the first emission, not when the observer is built.
     * Kinds 1 to 16 each follow the same order: the loading test runs first, so a loading emission
     * never reaches the success or failure code.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            // The only branch that leaves result uncast. Handling of the value belongs to
            // NetworkBoundResource, so target must be a NetworkBoundResource and payload a
            // LiveData.
            0 -> NetworkBoundResource.forwardHandleDbResult(
                target as NetworkBoundResource<*, *>,
                payload as LiveData<*>,
                result
            )
            // Kind 1 handles the reply to an unfollow request made from AudioSearchFragment. The
            // payload song identifies the creator whose songs in the list must change.
            1 -> run {
                val instance = target as AudioSearchFragment
                val song = payload as Song
                val response = result as ApiResponse<*>

                // Loading only shows the spinner. hideLoading is called on both of the later
                // paths, so each completed emission balances the earlier showLoading.
                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    // Only errorCode "000" takes the success path. Any other code keeps the list
                    // unchanged and shows the message from the body, not the message on the
                    // ApiResponse wrapper.
                    val sr = response.body as StandardResponse
                    if (StringUtils.equals(sr.errorCode, "000")) {
                        // Every song of the unfollowed creator is updated, so the creator's other
                        // audios change too. The whole list is then redrawn once after the loop.
                        for (song1 in instance.songs) {
                            // Songs are matched by creatorId, not by song identity. For example,
                            // if the list holds three songs with creatorId 7 and the payload song
                            // has creatorId 7, all three are set to followStatus "N".
                            if (song1.creatorId == song.creatorId) {
                                song1.followStatus = "N"
                                // audioAdapter is dereferenced with !!, so this branch requires
                                // the adapter to exist before the reply arrives; a null adapter
                                // throws NullPointerException.
                                instance.audioAdapter!!.updateItem(song1)
                            }
                        }
                        instance.audioAdapter!!.notifyDataSetChanged()
                        android.support.v4.media.c_2.q(
                            "You have unfollowed ",
                            song.userName,
                            instance.hostContext,
                            1
                        )
                    } else {
                        // Two error sources are kept apart: a server reply that is not "000" shows
                        // sr.errorMessage, while a failed call goes to the else branch below and
                        // shows response.errorMessage.
                        instance.showError(sr.errorMessage)
                    }
                } else {
                    // Covers every non-loading emission that is not a success with a body,
                    // including a success whose body is null.
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 2 handles the reply to reporting a song from FriendsVocalsFragment. On success,
            // only the confirmation built from the song title is produced; the song stays in the
            // list and no adapter call is made.
            2 -> run {
                val instance = target as FriendsVocalsFragment
                val song = payload as Song
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val sr = response.body as StandardResponse
                    if (StringUtils.equals(sr.errorCode, "000")) {
                        android.support.v4.media.c_2.q(
                            song.title,
                            " reported as Inappropriate Audio",
                            instance.hostContext,
                            1
                        )
                    } else {
                        instance.showError(sr.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 3 loads the audio list for FriendsVocalsFragment. The payload string names the
            // request: it decides whether the audio limits are stored, and it is passed to
            // showApiError as the failing action.
            3 -> run {
                val instance = target as FriendsVocalsFragment
                val action = payload as String
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    // The refresh flag, the spinner and the pull-to-refresh indicator are all
                    // reset before errorCode is checked, so they stop even when the server rejects
                    // the request.
                    instance.isRefreshing = false
                    instance.hideLoading()
                    (instance.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                    val body = response.body as AudioListResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // Only the "getAudioInfo" action stores the limits. Any other action name
                        // skips the preference writes and goes straight to list handling.
                        if ("getAudioInfo" == action) {
                            // A non-empty message is shown through showError even though the reply
                            // succeeded, so a success can still show an error-style notice.
                            if (body.message != null && body.message.isNotEmpty()) {
                                instance.showError(body.message)
                            }
                            // KEY_AUDIO_LIMIT and KEY_AUDIO_VIEW are overwritten on every
                            // "getAudioInfo" success. The previous values are not kept.
                            instance.preferenceHelper
                                .put("KEY_AUDIO_LIMIT", body.audioLimit)
                            instance.preferenceHelper
                                .put("KEY_AUDIO_VIEW", body.audioView)
                        }
                        if (response.loading) {
                            instance.isRefreshing = true
                        } else {
                            if (response.isSuccess) {
                                // The body is read again as a nullable AudioListResponse. The page
                                // size, ids and songs below all come from this reference.
                                val resp = response.body as AudioListResponse?
                                if (resp != null) {
                                    instance.isRefreshing = false
                                    instance.hideLoading()
                                    (instance.binding as ListRefreshBinding).swipeRefresh
                                        .isRefreshing = false
                                    if (StringUtils.equals(resp.errorCode, "000")) {
                                        // A page size of 0 from the server is replaced by 20. For
                                        // example, pageSize 0 becomes 20, while pageSize 50 stays
                                        // 50.
                                        instance.pageSize = resp.pageSize.toLong()
                                        if (instance.pageSize == 0L) {
                                            instance.pageSize = 20
                                        }
                                        // A null audioList shows the empty-state message and hides
                                        // the RecyclerView. An empty but non-null list goes
                                        // through the normal path instead, with nothing appended.
                                        if (resp.audioList != null) {
                                            // Ids are replaced only when the reply carries a
                                            // non-empty list; otherwise the previous ids stay.
                                            // Entries that are not numbers are dropped. For
                                            // example, ["12", "x", "7"] leaves the ids as 12 and
                                            // 7.
                                            if (resp.audioIds != null && !resp.audioIds.isEmpty()) {
                                                instance.audioGameIds.clear()
                                                resp.audioIds.mapNotNullTo(instance.audioGameIds) { it.toIntOrNull() }
                                            }
                                            // addAll appends the mapped songs to the list already
                                            // held, so each successful page extends the list
                                            // rather than replacing it.
                                            instance.songs
                                                .addAll(AudioMapper.toSongs(resp.audioList as ArrayList<AudioResponse>))
                                            // The RecyclerView is set up after songs is filled, so
                                            // it sees the new items. Paging is stopped only after
                                            // that.
                                            instance.setupRecyclerView()
                                            instance.stopPageLoading()
                                        } else {
                                            (instance.binding as ListRefreshBinding).messageText
                                                .visibility = View.VISIBLE
                                            (instance.binding as ListRefreshBinding).recyclerView
                                                .visibility = View.GONE
                                        }
                                    } else {
                                        // A "000" check failing here shows resp.errorMessage and
                                        // leaves songs, ids and page size unchanged.
                                        instance.showError(resp.errorMessage)
                                    }
                                    // Leaving the run block here keeps the network-error steps
                                    // below for the case where resp is null or the call did not
                                    // succeed.
                                    return@run
                                }
                            }
                            // The refresh flag is cleared and the indicator is stopped only if it
                            // is still spinning, before the titled network-error message is shown.
                            instance.isRefreshing = false
                            val refreshLayout =
                                (instance.binding as ListRefreshBinding).swipeRefresh
                            if (refreshLayout.isRefreshing) {
                                refreshLayout.isRefreshing = false
                            }
                            instance.hideLoading()
                            instance.showTitledMessage(
                                instance.getString(R.string.label_network_error),
                                response.errorMessage
                            )
                            // The error text is matched by substring against three
                            // host-unreachable strings from resources. Any match, for example text
                            // that contains the first string among other words, reports the action
                            // and the numeric response code to the dashboard.
                            if (response.errorMessage != null && (response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message1)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message3)
                                ))
                            ) {
                                // hostContext is checked for null but then cast to
                                // DashboardActivity without a check, so this fragment must be
                                // hosted by DashboardActivity when this path runs.
                                if (instance.hostContext != null) {
                                    (instance.hostContext as DashboardActivity)
                                        .showApiError(action, response.code.toString())
                                }
                            }
                        }
                    } else {
                        // The server rejected the list request: only the body's errorMessage is
                        // shown, and no list state is touched.
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    // A failed call shows the wrapper's message without the titled network-error
                    // dialog or the showApiError report used in the nested path.
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 4 handles the reply to removing a like in SearchVocalsByTitleFragment. The like
            // count of the payload song is lowered in place and the row is redrawn.
            4 -> run {
                val instance = target as SearchVocalsByTitleFragment
                val song = payload as Song
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as StandardResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // numberOfLike is a string, so it is parsed with toInt. A non-numeric
                        // value throws NumberFormatException.
                        val likes = song.numberOfLike
                        // The count drops by one but never below zero. For example, "5" becomes
                        // "4", and "0" stays "0".
                        song.numberOfLike =
                            (if (likes.toInt() > 0) likes.toInt() - 1 else 0).toString()
                        // adapter is dereferenced with !!, so the search list must already be
                        // shown when the reply arrives.
                        instance.adapter!!.updateItem(song)
                    } else {
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 5 follows the steps of kind 3 for TrendingVocalsFragment. It differs in the
            // isLoadingAudio flag, the audioIds field, setupRecycler with finishLoadMore, and the
            // JSON cache written below.
            5 -> run {
                val instance = target as TrendingVocalsFragment
                val action = payload as String
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    // isLoadingAudio and the refresh indicator are cleared before the errorCode
                    // check, so both stop even on a rejected reply.
                    instance.isLoadingAudio = false
                    instance.hideLoading()
                    (instance.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                    val messageResponse = response.body as AudioListResponse
                    if (StringUtils.equals(messageResponse.errorCode, "000")) {
                        // As in kind 3, the limits are stored only for the "getAudioInfo" action,
                        // and a non-empty message is shown even on success.
                        if (action == "getAudioInfo") {
                            if (messageResponse.message != null && messageResponse.message.isNotEmpty()) {
                                instance.showError(messageResponse.message)
                            }
                            instance.preferenceHelper.put(
                                "KEY_AUDIO_LIMIT",
                                messageResponse.audioLimit
                            )
                            instance.preferenceHelper.put(
                                "KEY_AUDIO_VIEW",
                                messageResponse.audioView
                            )
                        }

                        // The whole body is serialized with Gson and stored under "vocals" on
                        // every "000" reply, whatever the action, before the list is examined. A
                        // reply with a null audioList is still cached.
                        val value = JsonSerializer().toJson(response.body)
                        instance.preferenceHelper.put("vocals", value)

                        if (response.loading) {
                            instance.isLoadingAudio = true
                        } else {
                            if (response.isSuccess) {
                                val resp = response.body as AudioListResponse?
                                if (resp != null) {
                                    instance.isLoadingAudio = false
                                    instance.hideLoading()
                                    (instance.binding as ListRefreshBinding).swipeRefresh
                                        .isRefreshing = false
                                    if (StringUtils.equals(resp.errorCode, "000")) {
                                        // The same page size rule as kind 3 applies: 0 from the
                                        // server becomes 20, and any other value is kept as a
                                        // Long.
                                        instance.pageSize = resp.pageSize.toLong()
                                        if (instance.pageSize == 0L) {
                                            instance.pageSize = 20
                                        }
                                        if (resp.audioList != null) {
                                            // audioIds is cleared and refilled only from a
                                            // non-empty id list. Non-numeric entries are skipped
                                            // by toIntOrNull.
                                            if (resp.audioIds != null && !resp.audioIds.isEmpty()) {
                                                instance.audioIds.clear()
                                                resp.audioIds.mapNotNullTo(instance.audioIds) { it.toIntOrNull() }
                                            }
                                            // New songs are appended to the existing list, and
                                            // only then are the recycler setup and finishLoadMore
                                            // called, in that order.
                                            instance.songs
                                                .addAll(AudioMapper.toSongs(resp.audioList as ArrayList<AudioResponse>))
                                            instance.setupRecycler()
                                            instance.finishLoadMore()
                                        } else {
                                            (instance.binding as ListRefreshBinding).messageText
                                                .visibility = View.VISIBLE
                                            (instance.binding as ListRefreshBinding).recyclerView
                                                .visibility = View.GONE
                                        }
                                    } else {
                                        // A rejected list reply shows resp.errorMessage and skips
                                        // the recycler update.
                                        instance.showError(resp.errorMessage)
                                    }
                                    // Returning here stops the network-error handling below from
                                    // running after a handled reply.
                                    return@run
                                }
                            }
                            // This reached-only-without-a-usable-resp path clears the flag, stops
                            // the indicator if it is spinning, then shows the titled network
                            // error.
                            instance.isLoadingAudio = false
                            val refreshLayout =
                                (instance.binding as ListRefreshBinding).swipeRefresh
                            if (refreshLayout.isRefreshing) {
                                refreshLayout.isRefreshing = false
                            }
                            instance.hideLoading()
                            instance.showTitledMessage(
                                instance.getString(R.string.label_network_error),
                                response.errorMessage
                            )
                            // The same three connection-failure strings as kind 3 are matched by
                            // substring. The action from the payload is sent with the response
                            // code.
                            if (response.errorMessage != null && (response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message1)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message3)
                                ))
                            ) {
                                // The dashboard cast assumes the host is DashboardActivity
                                // whenever hostContext is not null.
                                if (instance.hostContext != null) {
                                    (instance.hostContext as DashboardActivity)
                                        .showApiError(
                                            action,
                                            response.code.toString()
                                        )
                                }
                            }
                        }
                    } else {
                        // The outer "000" check failing shows messageResponse.errorMessage.
                        // Neither the cache nor the list is written.
                        instance.showError(messageResponse.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 6 handles the activity groups for a question chosen in CreateQuestionFragment.
            // Only data.first is used, and it must be a LoginDayActivityInfoList; the other two
            // Triple slots are not read here.
            6 -> run {
                val instance = target as CreateQuestionFragment
                val data = payload as Triple<*, *, *>
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as GetActivityGroupsResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // There are three outcomes. Exactly one group opens the question directly,
                        // two or more open a group picker, and a null or empty list opens the
                        // question with the fragment's default play group.
                        if (body.activityGroupList != null && !body.activityGroupList.isEmpty()) {
                            if (body.activityGroupList.size == 1) {
                                val activityGroup =
                                    body.activityGroupList[0] as ActivityGroupList
                                val group = PlayGroup()
                                // A groupId of "0" is replaced by the literal "AAA", and any other
                                // id is copied. For example, "0" becomes "AAA" and "42" stays
                                // "42". An empty id is copied as an empty string.
                                group.playGroupId = if (StringUtils.equals(
                                        "0",
                                        activityGroup.groupId
                                    )
                                ) "AAA" else activityGroup.groupId
                                // The response id is written onto the shared info only when
                                // non-empty, so an empty value never overwrites one already set.
                                if (!TextUtils.isEmpty(activityGroup.activityGameResponseId)) {
                                    (data.first as LoginDayActivityInfoList)
                                        .setActivityGameResponseId(activityGroup.activityGameResponseId)
                                }
                                // Only a real group id, one that is non-empty and not "0", takes
                                // the server's name and a non-dummy flag. For "0" or an empty id,
                                // the name and dummy flag come from the fragment's current
                                // playGroup.
                                if (!TextUtils.isEmpty(activityGroup.groupId) && !StringUtils.equals(
                                        activityGroup.groupId,
                                        "0"
                                    )
                                ) {
                                    group.playGroupName = activityGroup.groupName
                                    group.setDummyGroup(false)
                                } else {
                                    group.playGroupName = instance.playGroup.playGroupName
                                    group.setDummyGroup(instance.playGroup.isDummyGroup)
                                }
                                // The same info object that may have just received the response id
                                // is passed on, so the question screen sees that update.
                                instance.navigateToQuestion(
                                    data.first as LoginDayActivityInfoList,
                                    group
                                )
                            } else {
                                val activityGroups = body.activityGroupList
                                val info = data.first as LoginDayActivityInfoList
                                // With several groups, the choice continues through the
                                // ActivityCallback given the info and the fragment. Nothing is
                                // opened here until the dialog reports back.
                                val dialogFragment = SelectPrivacyDialogFragment2.newInstance(
                                    activityGroups,
                                    ActivityCallback(info, instance, 0)
                                )
                                // The dialog is shown on the activity's fragment manager, not the
                                // fragment's child manager, under the tag
                                // "SelectPlayGroupDialogFragment".
                                dialogFragment.show(
                                    instance.requireActivity().supportFragmentManager,
                                    "SelectPlayGroupDialogFragment"
                                )
                            }
                        } else {
                            val info = data.first as LoginDayActivityInfoList
                            // A null or empty group list still opens the question, using
                            // defaultPlayGroup instead of a server group.
                            instance.navigateToQuestion(info, instance.defaultPlayGroup())
                        }
                    } else {
                        // The server rejected the group lookup: the error is shown and no
                        // navigation happens.
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 7 follows the steps of kind 5 for GuestAudioFragment, with the
            // audioInfoRequested flag and pendingIds. It has no page size handling and finishes
            // with refreshList.
            7 -> run {
                val instance = target as GuestAudioFragment
                val action = payload as String
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    // audioInfoRequested is cleared as soon as a successful reply arrives, before
                    // errorCode is checked.
                    instance.audioInfoRequested = false
                    instance.hideLoading()
                    (instance.binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                    val body = response.body as AudioListResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        if (action == "getAudioInfo") {
                            if (body.message != null && body.message.isNotEmpty()) {
                                instance.showError(body.message)
                            }
                            instance.preferenceHelper.put(
                                "KEY_AUDIO_LIMIT",
                                body.audioLimit
                            )
                            instance.preferenceHelper.put(
                                "KEY_AUDIO_VIEW",
                                body.audioView
                            )
                        }

                        // The full body is cached as JSON under "vocals" on every "000" reply, the
                        // same key kind 5 writes, so whichever reply comes last replaces the
                        // cached value.
                        val value = JsonSerializer().toJson(response.body)
                        instance.preferenceHelper.put("vocals", value)

                        if (response.loading) {
                            instance.audioInfoRequested = true
                        } else {
                            if (response.isSuccess) {
                                val resp = response.body as AudioListResponse?
                                if (resp != null) {
                                    instance.audioInfoRequested = false
                                    instance.hideLoading()
                                    (instance.binding as ListRefreshBinding).swipeRefresh
                                        .isRefreshing = false
                                    if (StringUtils.equals(resp.errorCode, "000")) {
                                        if (resp.audioList != null) {
                                            // pendingIds is replaced only when the reply carries a
                                            // non-empty id list. Numbers that cannot be parsed are
                                            // skipped.
                                            if (resp.audioIds != null && !resp.audioIds.isEmpty()) {
                                                instance.pendingIds.clear()
                                                resp.audioIds.mapNotNullTo(instance.pendingIds) { it.toIntOrNull() }
                                            }
                                            // Songs are appended, then refreshList is called so
                                            // the screen shows the grown list.
                                            instance.songs
                                                .addAll(AudioMapper.toSongs(resp.audioList as ArrayList<AudioResponse>))
                                            instance.refreshList()
                                        } else {
                                            (instance.binding as ListRefreshBinding).messageText
                                                .visibility = View.VISIBLE
                                            (instance.binding as ListRefreshBinding).recyclerView
                                                .visibility = View.GONE
                                        }
                                    } else {
                                        // A rejected list reply shows resp.errorMessage with no
                                        // change to songs or pendingIds.
                                        instance.showError(resp.errorMessage)
                                    }
                                    // Returning here skips the network-error handling below after
                                    // a handled reply.
                                    return@run
                                }
                            }
                            instance.audioInfoRequested = false
                            val refreshLayout =
                                (instance.binding as ListRefreshBinding).swipeRefresh
                            if (refreshLayout.isRefreshing) {
                                refreshLayout.isRefreshing = false
                            }
                            instance.hideLoading()
                            instance.showTitledMessage(
                                instance.getString(R.string.label_network_error),
                                response.errorMessage
                            )
                            // A substring match against any of the three connection-failure
                            // strings reports the payload action and the response code to the
                            // dashboard.
                            if (response.errorMessage != null && (response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message1)
                                )
                                        || response.errorMessage.contains(
                                    instance.getString(R.string.unable_to_connect_host_message3)
                                ))
                            ) {
                                if (instance.hostContext != null) {
                                    (instance.hostContext as DashboardActivity)
                                        .showApiError(action, response.code.toString())
                                }
                            }
                        }
                    } else {
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                }
            }
            // Kind 8 handles the reply to ignoring a game in PlayGamesFragment2. On success the
            // payload info is handed back to the adapter so its row is redrawn.
            8 -> run {
                val instance = target as PlayGamesFragment2
                val info = payload as LoginDayActivityInfoList
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as StandardResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // The adapter is reached through a safe call, so a missing adapter means
                        // no row update and no error.
                        instance.playAdapter?.updateItem(info)
                    } else {
                        instance.hideLoading()
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                    // Failures are checked against all three connection-failure strings and
                    // reported under the fixed action "ignoreGame" with the response code.
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError("ignoreGame", response.code.toString())
                        }
                    }
                }
            }
            // Kind 9 handles the reply to creating a question in CreateOwnQuestionDialogFragment.
            // The AudioConfig payload owns a second progress display next to the fragment's own
            // spinner.
            9 -> run {
                val instance = target as CreateOwnQuestionDialogFragment
                val info = payload as AudioConfig
                val response = result as ApiResponse<*>

                if (response.loading) {
                    // A comparison with "" ignoring case is only an emptiness test. Non-empty
                    // question text shows the AudioConfig progress, and empty text shows the
                    // fragment spinner.
                    if (!instance.questionText.equals("", ignoreCase = true)) {
                        info.showProgress("Uploading Video", true)
                    } else {
                        instance.showLoading()
                    }
                } else if (response.body != null && response.isSuccess) {
                    // Both progress displays are closed, because the loading step may have opened
                    // either one.
                    instance.hideLoading()
                    info.dismissProgress()
                    val body = response.body as CreateQuestionForOneToManyResponse
                    if (body.getErrorCode().equals("000", ignoreCase = true)) {
                        // The question view model receives a null result before any navigation, on
                        // every "000" reply.
                        instance.questionViewModel.postResult(null)
                        if (body.getLoginDayActivityInfoList() != null && !body.getLoginDayActivityInfoList().isEmpty()) {
                            // The current screen is popped first, then the sheet is opened with
                            // the first returned activity, true, and the play group id of the
                            // selectedGroup argument. arguments must be present because of !!.
                            instance.navController.popBackStack()
                            instance.navController.navigate(
                                NavGraphDirections.ActionGlobalNavAskQuestionsSheet(
                                    body.getLoginDayActivityInfoList()[0],
                                    true,
                                    CreateOwnQuestionDialogFragmentArgs.fromBundle(instance.arguments!!).selectedGroup.playGroupId
                                )
                            )
                        } else {
                            // With no returned activities, the screen is only popped and nothing
                            // is opened.
                            instance.navController.popBackStack()
                        }
                    } else {
                        instance.showError(body.getErrorMessage())
                    }
                } else {
                    instance.hideLoading()
                    info.dismissProgress()
                    instance.showError(response.errorMessage)
                    // Only two of the three connection-failure strings are matched here. A match
                    // reports "createQuestion" with the response code.
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError("createQuestion", response.code.toString())
                        }
                    }
                }
            }
            // Kind 10 handles the reply to a one-to-many game action in
            // OneToManyQuestionDetailsFragment. The payload answer is appended to the answer list
            // once the server accepts it.
            10 -> run {
                val instance = target as OneToManyQuestionDetailsFragment
                val group = payload as ActivityGameOneToManyResList
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as GameActivityUpdateResponse
                    if (body.getErrorCode().equals("000", ignoreCase = true)) {
                        // The participation status and the tag are each changed only when the
                        // reply carries a non-empty value, so a blank field keeps the current one.
                        if (instance.activityInfo != null) {
                            if (!TextUtils.isEmpty(body.getParticipationStatus())) {
                                instance.activityInfo!!.userParticipationStatus =
                                    body.getParticipationStatus()
                            }
                            if (!TextUtils.isEmpty(body.getActivityTagStatus())) {
                                instance.activityInfo!!.activityTag =
                                    body.getActivityTagStatus()
                            }
                        }
                        // Without an answer adapter, both the append and the button text update
                        // are skipped. popBackStack still runs.
                        if (instance.answerAdapter != null) {
                            instance.answerAdapter!!.addItems(listOf(group))
                            instance.updateActionButtonText()
                        }
                        // popBackStack runs on every "000" reply, after the list and the button
                        // have been updated.
                        instance.navController.popBackStack()
                    } else {
                        instance.showError(body.getErrorMessage())
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                    // Two connection-failure strings are checked. A match reports
                    // "ignoreOneToManyGameActivity".
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "ignoreOneToManyGameActivity",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
            // Kind 11 handles the same game update reply for PlayGamesFragment. The payload info
            // may be null.
            11 -> run {
                val instance = target as PlayGamesFragment
                val info = payload as LoginDayActivityInfoList?
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as GameActivityUpdateResponse
                    if (body.getErrorCode().equals("000", ignoreCase = true)) {
                        // A null info skips the field updates, but the adapter call below is still
                        // made with null.
                        if (info != null) {
                            if (!TextUtils.isEmpty(body.getParticipationStatus())) {
                                info.userParticipationStatus = body.getParticipationStatus()
                            }
                            if (!TextUtils.isEmpty(body.getActivityTagStatus())) {
                                info.activityTag = body.getActivityTagStatus()
                            }
                        }
                        // updateItem runs only if adapter is not null, and receives the possibly
                        // null info.
                        instance.adapter?.updateItem(info)
                    } else {
                        instance.showError(body.getErrorMessage())
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                    // This uses the same two-string check and action label as kind 10.
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "ignoreOneToManyGameActivity",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
            // Kind 12 matches kind 6 for PlayGamesFragment. It uses openGame, getPlayGroup, a
            // DialogResultHandler built with the fragment, the info and 6, and reports failures as
            // "getActivityGroups".
            12 -> run {
                val instance = target as PlayGamesFragment
                val data = payload as Triple<*, *, *>
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as GetActivityGroupsResponse
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        if (body.activityGroupList != null && !body.activityGroupList.isEmpty()) {
                            if (body.activityGroupList.size == 1) {
                                val activityGroup =
                                    body.activityGroupList[0] as ActivityGroupList
                                val group = PlayGroup()
                                // "0" is compared ignoring case, and a match gives the literal
                                // "AAA". Any other id, including an empty one, is copied.
                                group.playGroupId = if ("0".equals(
                                        activityGroup.groupId,
                                        ignoreCase = true
                                    )
                                ) "AAA" else activityGroup.groupId
                                if (!TextUtils.isEmpty(activityGroup.activityGameResponseId)) {
                                    (data.first as LoginDayActivityInfoList)
                                        .setActivityGameResponseId(activityGroup.activityGameResponseId)
                                }
                                // Only a non-empty id other than "0" uses the server name and a
                                // non-dummy flag. Otherwise the fragment's current playGroup
                                // supplies both.
                                if (!TextUtils.isEmpty(activityGroup.groupId) && !activityGroup.groupId.equals(
                                        "0",
                                        ignoreCase = true
                                    )
                                ) {
                                    group.playGroupName = activityGroup.groupName
                                    group.setDummyGroup(false)
                                } else {
                                    group.playGroupName = instance.playGroup.playGroupName
                                    group.setDummyGroup(instance.playGroup.isDummyGroup)
                                }
                                instance.openGame(
                                    data.first as LoginDayActivityInfoList,
                                    group
                                )
                            } else {
                                val activityGroups = body.activityGroupList
                                val info = data.first as LoginDayActivityInfoList
                                // With several groups, the picker is shown on the activity's
                                // fragment manager. The selected group reaches the fragment
                                // through the DialogResultHandler.
                                SelectPrivacyDialogFragment2.newInstance(
                                    activityGroups,
                                    DialogResultHandler(instance, info, 6)
                                ).show(
                                    instance.requireActivity().supportFragmentManager,
                                    "SelectPlayGroupDialogFragment"
                                )
                            }
                        } else {
                            val info = data.first as LoginDayActivityInfoList
                            // An empty or null group list opens the game with the fragment's own
                            // play group.
                            instance.openGame(
                                info,
                                instance.getPlayGroup()
                            )
                        }
                    } else {
                        instance.showError(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "getActivityGroups",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
            // Kind 13 handles the reply to a friend request from PlayGroupMemberFragment. Only
            // pair.second, the member, is used; pair.first is not read.
            13 -> run {
                val instance = target as PlayGroupMemberFragment
                val data = payload as Pair<*, *>
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as UserActionStandardResponse
                    // On "000" the member object is changed in place to the relation "Friend
                    // Request Sent", and the same object is handed to notifyMemberChanged.
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        (data.second as PlayGroupUserInfoList)
                            .setUserRelation("Friend Request Sent")
                        instance.notifyMemberChanged(data.second as PlayGroupUserInfoList)
                    } else {
                        // A rejected reply is shown under the network-error title, the same title
                        // used for a failed call.
                        instance.showTitledMessage(
                            instance.getString(R.string.label_network_error),
                            body.errorMessage
                        )
                    }
                } else {
                    instance.hideLoading()
                    instance.showTitledMessage(
                        instance.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                }
            }
            // Kind 14 fetches the user's play groups from NotificationsFragment and opens the play
            // games screen with the first group.
            14 -> run {
                val instance = target as NotificationsFragment
                val viewModel = payload as PlayGroupActivityViewModel
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as PlayGroupsResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // An empty group list ends the branch with only the spinner hidden. The
                        // refreshing flag is left unchanged and no navigation happens.
                        if ((response.body as PlayGroupsResponse).playGroup.size > 0) {
                            val group =
                                (response.body as PlayGroupsResponse).playGroup[0] as PlayGroup
                            // Refreshing is turned off in the view model just before navigating,
                            // only on the path that navigates.
                            viewModel.setRefreshing(false)
                            instance.navController
                                .navigate(ActionNavNotificationsToNavPlayGames(group))
                        }
                    } else {
                        instance.showTitledMessage(
                            instance.getString(R.string.label_network_error),
                            body.errorMessage
                        )
                    }
                } else {
                    instance.hideLoading()
                    instance.showTitledMessage(
                        instance.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // Two connection-failure strings are checked. A match reports
                    // "getUserPlayGroupsById".
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "getUserPlayGroupsById",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
            // Kind 15 opens the screen that a tapped notification points to. The payload
            // notification's actionType picks the destination, and the first activity in the reply
            // is the item opened.
            15 -> run {
                val instance = target as NotificationsFragment
                val data = payload as NotificationInfoList
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as GetActivityInfoForNotificataion
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // A null or empty activity list shows a short Snackbar instead of
                        // navigating.
                        if (body.loginDayActivityInfoList != null && !body.loginDayActivityInfoList.isEmpty()) {
                            val activityInfo =
                                (response.body as GetActivityInfoForNotificataion).loginDayActivityInfoList[0] as LoginDayActivityInfoList?
                            val group = PlayGroup()
                            // A null activity or a null actionType ends the branch with no message
                            // at all.
                            if (activityInfo != null) {
                                val action = data.actionType
                                if (action != null) {
                                    // Each listed action name chooses a destination. An actionType
                                    // not named in any case does nothing.
                                    when (action) {
                                        "1toMGameReceived", "1toMResponseSubmitted", "1toMSoloResponseSubmitted", "QuestionAskedByAdmin" -> {
                                            // An empty notification play group id becomes the
                                            // literal "AAA". The name is always the solo games
                                            // label, and the one-to-many screen receives the game
                                            // id, the response id and false.
                                            if (StringUtils.equals(
                                                    data.playgroupId,
                                                    ""
                                                )
                                            ) {
                                                group.playGroupId = "AAA"
                                            } else {
                                                group.playGroupId = data.playgroupId
                                            }
                                            group.playGroupName =
                                                instance.getString(R.string.label_solo_games)
                                            instance.navController
                                                .navigate(
                                                    NavGraphDirections.oneToManyQuestionDetailsFragment(
                                                        activityInfo,
                                                        group,
                                                        data.gameId,
                                                        data.activityGameResponseId,
                                                        false
                                                    )
                                                )
                                        }

                                        "1to1GameReceived", "1to1ResponseSubmitted" -> {
                                            // One-to-one notifications copy the play group id as
                                            // it is, even if empty, and use the two-way question
                                            // title.
                                            group.playGroupId = data.playgroupId
                                            group.playGroupName =
                                                instance.getString(R.string.title_two_way_question)
                                            instance.navController
                                                .navigate(
                                                    NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                                        activityInfo,
                                                        group,
                                                        data.gameId
                                                    )
                                                )
                                        }

                                        "Dto1GameReceived", "Dto1ResponseSubmitted" -> {
                                            // One-way notifications copy the id unchanged and open
                                            // the one-way details screen with the game id.
                                            group.playGroupId = data.playgroupId
                                            group.playGroupName =
                                                instance.getString(R.string.title_one_way_question)
                                            instance.navController
                                                .navigate(
                                                    NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                                        activityInfo,
                                                        group,
                                                        data.gameId
                                                    )
                                                )
                                        }

                                        "CommentedGame", "FriendCommentingOnAnswerIhaveCommented", "FriendCommentingOnAnswerIhaveCommentedInPlaygroup", "FriendCommentingOnFriendAnswer", "FriendCommentingOnFriendAnswerInPlaygroup", "FriendCommentingOnStrangerAnswer", "FriendCommentingOnStrangerAnswerInPlayGroup", "NonFriendCommentingOnFriendAnswerInPlayGroup" -> {
                                            // Comment notifications open the screen matching the activity type
                                            if (ActivityType.getActivityType(activityInfo.activityType) == 0) {
                                                // Activity type 0 opens the one-to-one details
                                                // screen, and type 1 opens the one-way screen below.
                                                // getActivityType is called again for each test.
                                                group.playGroupId = data.playgroupId
                                                group.playGroupName =
                                                    instance.getString(R.string.title_two_way_question)
                                                instance.navController
                                                    .navigate(
                                                        NavGraphDirections.ActionGlobalNavOneToOneQuestionDetails(
                                                            activityInfo,
                                                            group,
                                                            data.gameId
                                                        )
                                                    )
                                            } else if (ActivityType.getActivityType(activityInfo.activityType) == 1) {
                                                group.playGroupId = data.playgroupId
                                                group.playGroupName =
                                                    instance.getString(R.string.title_one_way_question)
                                                instance.navController
                                                    .navigate(
                                                        NavGraphDirections.ActionGlobalDToOneQuestionDetailsFragment(
                                                            activityInfo,
                                                            group,
                                                            data.gameId
                                                        )
                                                    )
                                            } else if (ActivityType.getActivityType(activityInfo.activityType) == 2) {
                                                // Type 2 opens the one-to-many screen, with the same
                                                // "AAA" fallback for an empty play group id and the
                                                // solo games label.
                                                if (StringUtils.equals(data.playgroupId, "")) {
                                                    group.playGroupId = "AAA"
                                                } else {
                                                    group.playGroupId = data.playgroupId
                                                }
                                                group.playGroupName =
                                                    instance.getString(R.string.label_solo_games)
                                                instance.navController
                                                    .navigate(
                                                        NavGraphDirections.oneToManyQuestionDetailsFragment(
                                                            activityInfo,
                                                            group,
                                                            data.gameId,
                                                            data.activityGameResponseId,
                                                            false
                                                        )
                                                    )
                                            } else {
                                                // Any other type shows "Unknown Action" followed by
                                                // the raw activityType.
                                                instance.showError("Unknown Action " + activityInfo.activityType)
                                            }
                                        }

                                        "IrrelevantGameResponse" -> {
                                            // An empty id gives "AAA" with the solo games label.
                                            // Otherwise both the id and the name come from the
                                            // notification.
                                            if (StringUtils.equals(data.playgroupId, "")) {
                                                group.playGroupId = "AAA"
                                                group.playGroupName =
                                                    instance.getString(R.string.label_solo_games)
                                            } else {
                                                group.playGroupId = data.playgroupId
                                                group.playGroupName = data.playGroupName
                                            }
                                            instance.navController
                                                .navigate(
                                                    NavGraphDirections.oneToManyQuestionDetailsFragment(
                                                        activityInfo,
                                                        group,
                                                        data.gameId,
                                                        data.activityGameResponseId,
                                                        false
                                                    )
                                                )
                                        }

                                        "PlayGroup1toMGameReceived", "PlayGroup1toMResponseSubmitted", "NonFriendAnswerInPlayGroup", "ToAllFriendNotansweredInPlayGroup" -> {
                                            // Play group notifications take the id and name from
                                            // the notification without any fallback.
                                            group.playGroupId = data.playgroupId
                                            group.playGroupName = data.playGroupName
                                            instance.navController
                                                .navigate(
                                                    NavGraphDirections.oneToManyQuestionDetailsFragment(
                                                        activityInfo,
                                                        group,
                                                        data.gameId,
                                                        data.activityGameResponseId,
                                                        false
                                                    )
                                                )
                                        }

                                        "PlayGroupCommentedGame" -> {
                                            // activityType must be non-null here because of !!.
                                            // Only type 2 navigates; any other type returns with
                                            // no message.
                                            val type = activityInfo.activityType!!
                                            if (ActivityType.getActivityType(type) == 2) {
                                                group.playGroupId = data.playgroupId
                                                group.playGroupName = data.playGroupName
                                                instance.navController
                                                    .navigate(
                                                        NavGraphDirections.oneToManyQuestionDetailsFragment(
                                                            activityInfo,
                                                            group,
                                                            data.gameId,
                                                            data.activityGameResponseId,
                                                            false
                                                        )
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The Snackbar needs the fragment's view, so requireView throws if the
                            // view is gone when the reply arrives.
                            Snackbar.make(
                                instance.requireView(),
                                "Activity does not found, it is either deleted or expired",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A rejected reply is shown under the network-error title.
                        instance.showTitledMessage(
                            instance.getString(R.string.label_network_error),
                            body.errorMessage
                        )
                    }
                } else {
                    instance.hideLoading()
                    instance.showTitledMessage(
                        instance.getString(R.string.label_network_error),
                        response.errorMessage
                    )
                    // Two connection-failure strings are checked. A match reports
                    // "getActivityInfoForNotificataion".
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "getActivityInfoForNotificataion",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
            // Kind 16 handles the reply to the link push notification sent from LoginFragment. The
            // LoginResponse payload decides where the user goes next.
            16 -> run {
                val instance = target as LoginFragment
                val data = payload as LoginResponse?
                val response = result as ApiResponse<*>

                if (response.loading) {
                    instance.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    val body = response.body as SendPushNotificationToLinkUserResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        // The link user id is cleared and verification is set to the string
                        // "false" before saving, so the stored link state is reset while linkType
                        // keeps its current value.
                        instance.linkUserId = ""
                        instance.isLinkVerified = "false"
                        instance.preferenceHelper!!.put("key_link_user_id", instance.linkUserId)
                        instance.preferenceHelper!!.put("key_link_type", instance.linkType)
                        instance.preferenceHelper!!.put(
                            "key_is_link_verified",
                            instance.isLinkVerified
                        )
                        // The success path needs a non-null payload because of !!. A registered
                        // user with no date of birth goes to registration, one with a date goes to
                        // the dashboard, and an unregistered user goes to verification.
                        if (data!!.isRegistrationStaus) {
                            if (TextUtils.isEmpty(data.dateOfBirth)) {
                                instance.navController
                                    .navigate(LoginDirections.toRegistration())
                            } else {
                                // The dashboard starts with FLAG_ACTIVITY_CLEAR_TOP, then the
                                // hosting activity is finished, so the login screen is not left
                                // behind it.
                                instance.startActivity(
                                    Intent(
                                        instance.requireActivity(),
                                        DashboardActivity::class.java
                                    )
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                                instance.requireActivity().finish()
                            }
                        } else {
                            // The email address is passed under the bundle key "EmailId" for the
                            // verification destination.
                            instance.navController
                                .navigate(
                                    R.id.action_nav_login_to_nav_verification,
                                    bundleOf("EmailId" to data.emailAddress)
                                )
                        }
                    } else {
                        // Login errors use showErrorDialog instead of the showError used by the
                        // other kinds, both for server rejections and for failed calls.
                        instance.showErrorDialog(body.errorMessage)
                    }
                } else {
                    instance.hideLoading()
                    instance.showErrorDialog(response.errorMessage)
                }
            }
            17 -> run {
                val instance = target as ProfileFragment
                val data = payload as FeedsList
                val response = result as ApiResponse<*>

                // Kind 17 hands all states, including loading, to
                // ProfileFragment.handleFeedResponse with the payload feed and the action name
                // "reportAbuse".
                instance.handleFeedResponse(response, data, "reportAbuse")
            }
            else -> run {
                // Every kind not listed above lands here, so any other number, such as 18 or -1,
                // is treated as a profile image upload reply.
                val instance = target as ProfileImageEditorFragment
                val photo = payload as Bitmap
                val response = result as ApiResponse<*>

                // There is no loading step. A loading emission fails both tests and does nothing,
                // and the result view model gets null on both success and failure.
                if (response.isSuccess && response.body != null) {
                    instance.hideLoading()
                    instance.activityResultViewModel!!.postResult(null)
                    val body = response.body as UpdateUserCoverAndProfileImageResponse
                    if (StringUtils.equals(body.errorCode, "000")) {
                        (instance.binding as PhotoDialogBinding).ivPhoto.setImageBitmap(photo)
                        val serializer = JsonSerializer()
                        // The value returned for the prefs, the key "key_user_object", a Gson
                        // instance and LoginResponse is cast to LoginResponse. It is changed and
                        // written back to the same key below.
                        val responseData =
                            android.support.v4.media.a_2.b(
                                instance.prefs,
                                "key_user_object",
                                serializer,
                                LoginResponse::class.java
                            ) as LoginResponse

                        // imageType 1 updates the cover pictures. Any other value, for example 2,
                        // updates the profile pictures.
                        if (instance.imageType == 1) {
                            instance.profileData!!.coverLargePicture =
                                (response.body as UpdateUserCoverAndProfileImageResponse).largeCoverPicture
                            responseData.largeCoverPicture = (response.body as UpdateUserCoverAndProfileImageResponse).largeCoverPicture
                            responseData.coverPicture =  (response.body as UpdateUserCoverAndProfileImageResponse).coverPicture
                        } else {
                            instance.profileData!!.userProfilePicture =
                                (response.body as UpdateUserCoverAndProfileImageResponse).largeProfilePicture
                            responseData.largeProfilePicture =
                                (response.body as UpdateUserCoverAndProfileImageResponse).largeProfilePicture
                            responseData.profilePicture =
                                (response.body as UpdateUserCoverAndProfileImageResponse).profilePicture
                        }
                        // The user object is written back as fresh JSON, so both the large and the
                        // regular picture URLs persist.
                        instance.prefs!!.put(
                            "key_user_object",
                            JsonSerializer().toJson(responseData)
                        )
                    } else {
                        instance.showError(body.errorMessage)
                    }
                } else if (!response.loading) {
                    // A failed upload also posts null to the result view model before the error is
                    // shown.
                    instance.activityResultViewModel!!.postResult(null)
                    instance.hideLoading()
                    instance.showError(response.errorMessage)
                    // Two connection-failure strings are checked. A match reports
                    // "updateUserCoverAndProfileImage" with the response code.
                    if (response.errorMessage != null && (response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message1)
                        )
                                || response.errorMessage.contains(
                            instance.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        if (instance.hostContext != null) {
                            (instance.hostContext as DashboardActivity)
                                .showApiError(
                                    "updateUserCoverAndProfileImage",
                                    response.code.toString()
                                )
                        }
                    }
                }
            }
        }
    }
}
