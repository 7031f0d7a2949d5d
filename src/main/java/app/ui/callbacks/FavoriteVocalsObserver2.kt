/*
 * Reacts to LiveData emissions for the favorite vocals screen, with the constructor's type
 * deciding how each value is cast and handled. Every branch writes straight into the fragment's
 * state: its songs list, its adapter, its loading flags and the end-of-list markers used for
 * paging. Playback updates mark which listed song is current, and a true trigger starts a
 * favorites load. Request results drive the loading views and error messages. Page results are
 * appended to fragment.songs, pushed to the adapter and handed to the DashboardActivity playlist.
 */
package app.ui.callbacks

import android.util.Log
import androidx.lifecycle.Observer
import audio.model.AudioListResponse
import audio.model.AudioResponse
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import mappers.AudioMapper
import util.StringUtils

// type selects the observed source: 0 current song, 1 reload trigger, 2 plain request result, else a page of favorites
class FavoriteVocalsObserver2(@JvmField val fragment: FavoriteVocalsFragment, @JvmField val type: Int) : Observer<Any?> {

    /**
     * Runs on every emission; each branch casts the value with as, which throws if the runtime
     * type does not match the branch chosen by type.
     */
    override fun onChanged(t: Any?) {

        when (type) {
            0 -> {
                // A null song changes nothing. Otherwise each entry with the same mediaId is
                // passed to the adapter's updateSong and clears pendingSong, while every other
                // entry gets isPlaying and isPaused reset to false.
                t as Song?
                var index2: Int
                if (t != null) {
                    index2 = 0
                    while (index2 < fragment.songs.size) {
                        if (fragment.songs[index2].mediaId == t.mediaId) {
                            fragment.adapter!!.updateSong(t)
                            fragment.adapter!!.pendingSong = null
                        } else {
                            fragment.songs[index2].isPlaying = false
                            fragment.songs[index2].isPaused = false
                        }
                        ++index2
                    }
                }
            }
            1 -> {
                // Only a true value starts a load, and none starts while isLoadingFavorites is
                // set.
                if (t as Boolean && !fragment.isLoadingFavorites) {
                    fragment.loadFavorites()
                }
            }
            2 -> {
                t as ApiResponse<*>
                if (t.loading) {
                    fragment.showLoading()
                } else if (t.isSuccess && t.body != null) {
                    fragment.hideLoading()
                    val body = t.body as StandardResponse
                    // A code other than "000" is treated as a failure even though the request
                    // itself succeeded; on "000" nothing is shown.
                    if (!StringUtils.equals(body.errorCode, "000")) {
                        fragment.showMessage(body.errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(t.errorMessage)
                }
            }
            else -> {
                t as ApiResponse<*>
                if (t.loading) {
                    // Paging results show progress inside the adapter rather than the fragment's
                    // full loading view.
                    fragment.adapter?.showProgress()
                } else if (t.isSuccess && t.body != null) {
                    fragment.adapter?.hideProgress()
                    // loadingMore is reset on the success path here and on the failure path at the
                    // end.
                    fragment.loadingMore = false
                    val response = t.body as AudioListResponse
                    if (StringUtils.equals(
                            response.getErrorCode(),
                            "000"
                        )
                    ) {
                        if (response.audioList != null && !response.audioList.isEmpty()) {
                            // The page is mapped twice, once into the adapter and once appended to
                            // fragment.songs, which accumulates every page loaded so far.
                            fragment.adapter!!.setSongs(
                                AudioMapper.map(
                                    response.audioList as ArrayList<AudioResponse>
                                )
                            )
                            fragment.songs.addAll(AudioMapper.map(response.audioList as ArrayList<AudioResponse>))
                            // fragment.songs is emptied, the adapter is notified and the list is
                            // refilled from the copy. The adapter's own songs list is then
                            // replaced with the accumulated list, so after this block the adapter
                            // holds every loaded page, not only the one given to setSongs.
                            val songs = ArrayList<Song>()
                            for (i in fragment.songs) {
                                songs.add(i)
                            }
                            fragment.songs.clear()
                            fragment.adapter!!.notifyDataSetChanged()
                            fragment.songs.addAll(songs)
                            val favoriteAdapter = fragment.adapter
                            if (favoriteAdapter != null) {
                                val actionSongs = fragment.songs
                                favoriteAdapter.songs.clear()
                                favoriteAdapter.notifyDataSetChanged()
                                favoriteAdapter.songs.addAll(actionSongs)
                                favoriteAdapter.notifyDataSetChanged()
                            }
                            (fragment.hostContext as DashboardActivity).updatePlaylist(
                                fragment.songs as ArrayList<Song>
                            )
                            fragment.onDataLoaded()
                            // A page of fewer than 10 items is taken as the last: 7 items calls
                            // onNoMoreData, while 10 items clears isEndReached so that paging can
                            // continue.
                            if (response.audioList.size < 10) {
                                fragment.onNoMoreData()
                            } else {
                                fragment.isEndReached = false
                            }
                            Log.e(
                                "####",
                                java.lang.String.format(
                                    "server: %d",
                                    response.audioList.size
                                )
                            )
                        } else {
                            // An empty or missing audioList also ends paging, without a message.
                            fragment.onNoMoreData()
                        }
                    } else {
                        // A non-"000" code ends paging and shows the server's errorMessage.
                        fragment.onNoMoreData()
                        fragment.showMessage(response.errorMessage)
                    }
                } else {
                    // A failed or bodiless response stops the paging progress and shows the
                    // response's own error message.
                    fragment.loadingMore = false
                    fragment.adapter?.hideProgress()
                    fragment.showMessage(t.errorMessage)
                }
            }
        }

    }
}
