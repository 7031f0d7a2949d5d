/*
 * Observes two kinds of data for AudioSearchFragment: kind 0 scrolls to a now-playing song as in
 * the friends list, and any other kind handles a paged audio list response. While loading, a
 * footer row shows in the adapter. A successful page is mapped to songs, added to both the adapter
 * and fragment.songs, and the full list is pushed to DashboardActivity as the playlist. The size
 * of the page then decides whether more pages remain.
 */
package app.ui.callbacks

import android.util.Log
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import app.databinding.SearchGamesBaseBinding
import mappers.AudioMapper
import audio.model.AudioListResponse
import audio.model.AudioResponse

class HomeSongsObserver(val fragment: AudioSearchFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(type: Any?) {
        when (kind) {
            0 -> {
                val data = type as Song?
                if (data != null) {
                    // Scroll to the song only if it is in this list
                    for (playerSong in fragment.songs) {
                        if (playerSong.mediaId == data.mediaId) {
                            val editTextEmojiSize =
                                (fragment.binding as SearchGamesBaseBinding).recyclerView
                            editTextEmojiSize.scrollToPosition(fragment.audioAdapter!!.getSongPosition(data))
                            break
                        }
                    }
                }
            }
            else -> {
                val apiResponse = type as ApiResponse<AudioListResponse>?
                if (apiResponse!!.loading) {
                    // A null response throws at the !!; the footer is removed again on both the
                    // success and failure paths.
                    fragment.audioAdapter?.addLoadingFooter()
                } else {
                    if (apiResponse!!.isSuccess() && apiResponse!!.body != null) {
                        fragment.audioAdapter?.removeLoadingFooter()
                        // isLoadingMore is cleared on every completed response, success or failure.
                        fragment.isLoadingMore = false
                        val audioListResponse = apiResponse!!.body
                        if (audioListResponse?.errorCode.toString() == "000") {
                            // A "000" response with a null or empty audios list is treated as the
                            // last page.
                            if (audioListResponse?.audios != null && !audioListResponse.audios?.isEmpty()!!) {
                                fragment.audioAdapter!!.addItems(
                                    AudioMapper.toSongs(
                                        audioListResponse.audios as ArrayList<AudioResponse>
                                    )
                                )
                                fragment.songs.addAll(AudioMapper.toSongs(audioListResponse?.audios as ArrayList<AudioResponse>))
                                // fragment.songs is copied, cleared, the adapter notified while
                                // the list is empty, then refilled and set on the adapter. With 20
                                // songs held and 10 new ones, songs holds 30 both before and after
                                // this block.
                                val temp = ArrayList<Song>()

                                for (song in fragment.songs) {
                                    temp.add(song)
                                }
                                fragment.songs.clear()
                                fragment.audioAdapter!!.notifyDataSetChanged()
                                fragment.songs.addAll(temp)
                                fragment.audioAdapter?.setItems(fragment.songs)
                                (fragment.hostContext as DashboardActivity).setPlaylist(
                                    fragment.songs
                                )
                                fragment.onSongsLoaded()

                                // Fewer than 10 items marks the last page. For example, 7 items
                                // calls markLastPage, while 10 or more resets isEndReached to
                                // false.
                                if (audioListResponse.audios!!.size < 10) {
                                    fragment.markLastPage()
                                } else {
                                    fragment.isEndReached = false
                                }
                                Log.e("####", String.format("server: %d", audioListResponse.audios!!.size))
                            } else {
                                fragment.markLastPage()
                            }
                        } else {
                            // A non-"000" code also ends paging, then shows the body's message.
                            fragment.markLastPage()
                            fragment.showMessage(audioListResponse!!.errorMessage)
                        }

                    } else {
                        // A failed or bodiless response does not mark the last page, unlike the
                        // error-code path.
                        fragment.isLoadingMore = false
                        fragment.audioAdapter?.removeLoadingFooter()
                        fragment.showMessage(apiResponse!!.errorMessage)
                    }

                }
            }
        }
    }
}
