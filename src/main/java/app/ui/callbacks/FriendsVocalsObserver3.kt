/*
 * Handles three kinds of LiveData for a FriendsVocalsFragment, chosen by kind. With 0 it updates
 * one song's comment count; with 1 it turns a user link response into a share action; with any
 * other value it appends a page of audio to fragment.songs. Each ApiResponse branch drives the
 * loading state from resp.loading and treats only errorCode "000" as success. The paging branch
 * shares fragment.songs with the adapter and the DashboardActivity host, so the list is updated
 * before either is told.
 */
package app.ui.callbacks

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import app.animation.ActivityListAdapter
import mappers.AudioMapper
import navigation.NavGraphDirections
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import audio.model.AudioListResponse
import audio.model.AudioResponse
import com.zenrevel.android.activity.ui.audio.playback.Song
import util.StringUtils
import com.zenrevel.android.activity.ui.utils.Triple

class FriendsVocalsObserver3(
    val fragment: FriendsVocalsFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val triple = value as Triple<*, *, *>?
                if (triple != null) {
                    // The casts and !! throw when the first two slots are null or of another type.
                    val tempAudioId = triple.first!! as String
                    val count = (triple.second!! as Number).toInt()

                    val data = fragment.songs

                    for ((index, audioDataModel) in data.withIndex()) {
                        if (audioDataModel.audioId == tempAudioId) {
                            // Negative counts are clamped, so -1 stores "0" and 5 stores "5"; the
                            // break stops after the first matching id.
                            val finalNumbers = if (count > 0) count else 0
                            audioDataModel.commentCount = finalNumbers.toString()
                            fragment.audioAdapter!!.notifyItemChanged(index)
                            break
                        }
                    }

                    // Clears the selection even when no song matched.
                    fragment.commentsViewModel.clearSelection()
                }
            }

            1 -> {
                val resp = value as ApiResponse<*>
                // A loading response only shows the spinner; every finished response hides it
                // before being handled.
                if (resp.loading) {
                    fragment.showLoading()
                } else if (resp.isSuccess && resp.body != null) {
                    fragment.hideLoading()
                    if (StringUtils.isEqual((resp.body as GetUserLinkInfoResponse).errorCode, "000")) {
                        val actionText = (resp.body as GetUserLinkInfoResponse).title
                        val shortLink = (resp.body as GetUserLinkInfoResponse).shortLink
                        if (!StringUtils.isEqual("", "")) {
                            val sharePayload = NavGraphDirections.ShareLinkPayload(actionText, shortLink, "", "3")
                            fragment.navController.navigate(sharePayload)
                        } else {
                            // Shares the short link as plain text with a fixed subject, through a
                            // chooser titled with the response title; the result returns to the
                            // fragment under request code 1212.
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_SUBJECT, "Echovale")
                                putExtra(Intent.EXTRA_TEXT, shortLink)
                            }
                            fragment.startActivityForResult(Intent.createChooser(shareIntent, actionText), 1212)
                        }
                    } else {
                        fragment.showMessage((resp.body as GetUserLinkInfoResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(resp.errorMessage)
                    val errorMessage = resp.errorMessage
                    if (errorMessage != null) {
                        // Fragment.getString needs an attached fragment. The error is logged to
                        // the host only when the message contains one of the two connection
                        // strings and a host context exists. The cast fails if that host is not a
                        // DashboardActivity.
                        if (errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message1)
                        )
                            || errorMessage.contains(
                                fragment.getString(R.string.unable_to_connect_host_message3)
                            )
                        ) {
                            // Handle connection errors
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).logError(
                                    "getUserLinkInfo",
                                    resp.code.toString()
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                val resp = value as ApiResponse<*>
                if (resp.loading) {
                    // Page loading is shown in the adapter footer rather than the fragment-wide
                    // spinner.
                    fragment.audioAdapter?.showLoading()
                } else if (resp.isSuccess && resp.body != null) {
                    fragment.audioAdapter?.hideLoading()
                    // The flag is reset before the error-code check, so it is false after every
                    // finished successful response, including rejected and empty pages.
                    fragment.isLoadingPage = false
                    val audioListResponse = resp.body as AudioListResponse
                    if (StringUtils.isEqual(audioListResponse.errorCode, "000")) {
                        // True only when the list is non-null and has at least one item; a null or
                        // empty list falls to stopPageLoading.
                        if (audioListResponse.audioList?.isNullOrEmpty() == false) {
                            // The adapter lists fragment.songs itself, so the page is added once,
                            // below, and shown by setItems.
                            fragment.songs.addAll(AudioMapper.mapAudios(audioListResponse.audioList as ArrayList<AudioResponse>))

                            // allData is the same list object as fragment.songs, not a copy;
                            // audios is the real copy. After the clear and notifyDataSetChanged,
                            // the list is refilled from audios, so setItems receives the refilled
                            // list.
                            val allData = fragment.songs
                            val audios = java.util.ArrayList<Song>()
                            for (s in allData) {
                                audios.add(s)
                            }

                            fragment.songs.clear()
                            fragment.audioAdapter!!.notifyDataSetChanged()
                            fragment.songs.addAll(audios)
                            val adapter = fragment.audioAdapter as ActivityListAdapter?
                            adapter?.setItems(allData)
                            (fragment.hostContext as DashboardActivity).setAudioList(fragment.songs as ArrayList<Song>)
                            // State is saved and passed to the host only once the list holds the
                            // new page.
                            fragment.saveFriendsState()
                            // A page below 10 items ends paging, so 7 calls stopPageLoading; a
                            // page of 10 or more sets endOfList to false.
                            if (audioListResponse.audioList.size < 10) {
                                fragment.stopPageLoading()
                            } else {
                                fragment.endOfList = false
                            }
                            // Logs the received page size at error level under the "####" tag.
                            Log.e(
                                "####",
                                String.format("server: %d", audioListResponse.audioList.size)
                            )
                        } else {
                            fragment.stopPageLoading()
                        }
                    } else {
                        // A non-"000" code stops paging before the error message is shown.
                        fragment.stopPageLoading()
                        fragment.showMessage(audioListResponse.errorMessage)
                    }
                } else {
                    // A failed request resets the page flag and the footer but does not call
                    // stopPageLoading.
                    fragment.isLoadingPage = false
                    fragment.audioAdapter?.hideLoading()
                    fragment.showMessage(resp.errorMessage)
                }
            }
        }
    }
}
