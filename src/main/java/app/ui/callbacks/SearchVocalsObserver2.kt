/*
 * Handles three streams for the search-by-title vocals screen, chosen by type. Type 0 scrolls the
 * list to an observed song already in the fragment's songs. Type 1 handles a fresh search result:
 * it resets the list, stops the refresh spinner, saves the audio limit and view values to
 * preferences, sets the page size, and replaces songs and audio ids before the fragment loads the
 * list. Any other type handles a further page: it appends songs to the adapter and the fragment,
 * updates the host's playlist and decides whether to request another page.
 */
package app.ui.callbacks

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import mappers.AudioMapper
import app.databinding.EditBaseBinding
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import audio.model.AudioListResponse
import audio.model.AudioResponse
import com.zenrevel.android.activity.ui.audio.playback.Song

class SearchVocalsObserver2(val fragment: SearchVocalsByTitleFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val song = obj as Song?
                if (song != null)
                    for (song1 in fragment.songs) {
                        if (song1.id == song.id) {
                            (fragment.binding as EditBaseBinding).recyclerView.scrollToPosition(fragment.adapter!!.positionOf(song))
                            break
                        }
                    }
            }
            1 -> {
                val apiResponse1 = obj as ApiResponse<*>
                if (apiResponse1.loading) {
                    fragment.showLoading()
                } else {
                    if (apiResponse1.isSuccess && apiResponse1.body != null) {
                        val listRefreshBinding = fragment.binding as EditBaseBinding
                        val responseAudio = apiResponse1.body as AudioListResponse

                        // Refresh and loading state are cleared and the list is reset before the
                        // error code is checked, so a response with any error code still resets
                        // the list.
                        fragment.isRefreshing = false
                        fragment.hideLoading()

                        fragment.resetList()
                        listRefreshBinding.refreshLayout.setRefreshing(false)

                        if (responseAudio.errorCode.equals("000", ignoreCase = true)) {

                            // A non-empty message is shown even on success, alongside the results.
                            if (responseAudio.message != null && responseAudio.message.length > 0)
                                fragment.showMessage(responseAudio.message)

                            // The limit and view values are saved under these keys before any
                            // songs are loaded.
                            fragment.preferenceHelper.putValue("KEY_AUDIO_LIMIT", responseAudio.audioLimit)
                            fragment.preferenceHelper.putValue("KEY_AUDIO_VIEW", responseAudio.audioView)
                            if (apiResponse1.loading) {
                                fragment.isRefreshing = true
                            } else {
                                if (apiResponse1.isSuccess && apiResponse1.body != null) {

                                    fragment.isRefreshing = false
                                    fragment.hideLoading()

                                    listRefreshBinding.refreshLayout.setRefreshing(false)

                                    if (responseAudio.errorCode.equals("000", ignoreCase = true)) {

                                        // A missing or zero pageSize falls back to 20. For
                                        // example, null becomes 0 and then 20, while 15 is kept.
                                        fragment.pageSize = (responseAudio.pageSize ?: 0).toLong()
                                        if (fragment.pageSize == 0L) fragment.pageSize = 20L

                                        if (responseAudio.audioList != null) {

                                            // audioIds is replaced only when the response brings a
                                            // non-empty id list. Otherwise the earlier ids stay.
                                            if (responseAudio.audioIdList != null && !responseAudio.audioIdList.isEmpty()) {
                                                fragment.audioIds.clear()
                                                fragment.audioIds.addAll(responseAudio.audioIdList)
                                            }

                                            // The fragment's songs are replaced in full by the
                                            // mapped response before loadAudioList runs.
                                            fragment.songs.clear()
                                            fragment.songs.addAll(AudioMapper.toSongs(responseAudio.audioList as ArrayList<AudioResponse>))
                                            fragment.loadAudioList()
                                        } else {
                                            // A null audioList shows the empty text and hides the
                                            // list. An empty but non-null list goes through the
                                            // load path instead.
                                            listRefreshBinding.emptyText.setVisibility(View.VISIBLE)
                                            listRefreshBinding.recyclerView.setVisibility(View.GONE)
                                        }
                                    } else {
                                        fragment.showMessage(responseAudio.errorMessage)
                                    }
                                } else {
                                    fragment.isRefreshing = false

                                    if (listRefreshBinding.refreshLayout.isRefreshing) listRefreshBinding.refreshLayout.setRefreshing(false)
                                    fragment.hideLoading()
                                    fragment.showTitledMessage(fragment.getString(R.string.label_network_error), apiResponse1.errorMessage)

                                    val res = apiResponse1.errorMessage
                                    if (res != null && (res.contains(fragment.getString(R.string.unable_to_connect_host_message)) ||
                                                    res.contains(fragment.getString(R.string.unable_to_connect_host_message1)) ||
                                                    res.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                                        if (fragment.hostContext != null)
                                            (fragment.hostContext as DashboardActivity).handleConnectionError("service", apiResponse1.code.toString())
                                    }
                                }
                            }
                        } else {
                            fragment.showMessage(responseAudio.errorMessage)
                        }
                    } else {
                        // On a failed search the refresh spinner is stopped and loading is hidden
                        // before the error message is shown.
                        fragment.isRefreshing = false
                        (fragment.binding as EditBaseBinding).refreshLayout.setRefreshing(false)
                        fragment.hideLoading()
                        fragment.showMessage(apiResponse1.errorMessage)

                        val res = apiResponse1.errorMessage
                        // Three host-connection strings are checked here, one more than the group
                        // request checks. A match passes the "service" tag and the response code
                        // to the host activity when hostContext is set.
                        if (res != null && (res.contains(fragment.getString(R.string.unable_to_connect_host_message)) ||
                                        res.contains(fragment.getString(R.string.unable_to_connect_host_message1)) ||
                                        res.contains(fragment.getString(R.string.unable_to_connect_host_message3)))) {
                            if (fragment.hostContext != null)
                                (fragment.hostContext as DashboardActivity).handleConnectionError("service", apiResponse1.code.toString())
                        }
                    }
                }
            }
            else -> {
                val apiResponse = obj as ApiResponse<*>
                if (apiResponse.loading) {
                    // While the next page loads, a loading footer row is added, but only if the
                    // adapter exists.
                    if (fragment.adapter != null)
                        fragment.adapter!!.addLoadingFooter()
                } else {
                    if (apiResponse.isSuccess && apiResponse.body != null) {

                        if (fragment.adapter != null)
                            fragment.adapter!!.removeLoadingFooter()

                        fragment.isLoadingMore = false

                        val responseAudio = apiResponse.body as AudioListResponse
                        if (responseAudio.errorCode.equals("000", ignoreCase = true)) {

                            if (responseAudio.audioList != null && !responseAudio.audioList.isEmpty()) {
                                // The new page goes both into the adapter and onto the end of the
                                // fragment's songs.
                                fragment.adapter!!.addItems(AudioMapper.toSongs(responseAudio.audioList as ArrayList<AudioResponse>))
                                fragment.songs.addAll(AudioMapper.toSongs(responseAudio.audioList as ArrayList<AudioResponse>))

                                // songs is copied, cleared, the adapter is notified, and then
                                // songs is refilled from the copy. The adapter and the host
                                // activity's playlist are then handed the full list.
                                val newList = ArrayList<Song>()
                                for (song in fragment.songs)
                                    newList.add(song)

                                fragment.songs.clear()
                                fragment.adapter!!.notifyDataSetChanged()
                                fragment.songs.addAll(newList)
                                fragment.adapter?.setSongs(fragment.songs)
                                (fragment.hostContext as DashboardActivity).updatePlaylist(fragment.songs)

                                // A page with fewer than 10 songs requests another page right
                                // away. For example, 7 songs call loadMore, while 10 or more only
                                // mark the end as not reached.
                                if (responseAudio.audioList.size < 10) {
                                    fragment.loadMore()
                                } else {
                                    fragment.isEndReached = false
                                }

                                Log.e("####", String.format("server: %d", responseAudio.audioList.size))
                            } else {
                                // An empty or null page, and any non-"000" error code, also call
                                // loadMore. With an error code the message is shown as well.
                                fragment.loadMore()
                            }
                        } else {
                            fragment.loadMore()
                            fragment.showMessage(responseAudio.errorMessage)
                        }
                    } else {
                        // A failed page clears isLoadingMore and removes the footer, but does not
                        // call loadMore.
                        fragment.isLoadingMore = false

                        if (fragment.adapter != null)
                            fragment.adapter!!.removeLoadingFooter()

                        fragment.showMessage(apiResponse.errorMessage)
                    }
                }
            }
        }
    }
}
