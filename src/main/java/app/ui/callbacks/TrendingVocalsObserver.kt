/*
 * Updates the trending list fragment in one of two modes picked by kind. Kind 0 takes a Triple of
 * an audio id and a comment count, writes the count onto the matching song, refreshes that row and
 * clears the comment selection. Any other kind handles a page of the audio list. It toggles the
 * adapter's progress row and appends the mapped songs to both the adapter and the fragment's list.
 * It then passes the list to the dashboard activity, saves state and decides whether more pages
 * may be loaded.
 */
package app.ui.callbacks

import android.util.Log
import androidx.lifecycle.Observer
import app.survey.AudioAdapter
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.utils.Triple
import audio.model.AudioListResponse
import audio.model.AudioResponse
import mappers.AudioMapper
import util.StringUtils

class TrendingVocalsObserver(
    private val fragment: TrendingVocalsFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                val data = response as Triple<*, *, *>?
                if (data != null) {
                    val postId = data.first as String
                    // Negative counts are stored as "0": -1 becomes "0" and 5 stays "5". Only the
                    // first song with that audio id is updated and its row notified.
                    val postCommentsCount = (data.second as Number).toInt()
                    var i = 0
                    val size = fragment.songs.size
                    while (i < size) {
                        val post = fragment.songs[i]
                        if (post.audioId == postId) {
                            post.commentCount = (if (postCommentsCount > 0) postCommentsCount else 0).toString()
                            fragment.adapter!!.notifyItemChanged(i)
                            break
                        }
                        i++
                    }
                    // Runs for any non-null Triple, whether or not a song matched.
                    fragment.commentsViewModel.clearSelection()
                }
            }
            else -> {
                val response2 = response as ApiResponse<AudioListResponse>

                if (response2.loading) {
                    // The progress row is toggled only when the adapter is an AudioAdapter, and
                    // other adapters skip it.
                    if (fragment.adapter is AudioAdapter<*, *>) {
                        (fragment.adapter as AudioAdapter<*, *>).showProgress()
                    }
                } else if (response2.isSuccess && response2.body != null) {
                    val body = response2.body
                    if (fragment.adapter is AudioAdapter<*, *>) {
                        (fragment.adapter as AudioAdapter<*, *>).hideProgress()
                    }
                    // loadingMore is reset on both the success and the failure path, so another
                    // page can be requested afterwards.
                    fragment.loadingMore = false
                    if (StringUtils.isSame(body?.errorCode, "000")) {
                        if (body?.audioList != null && body.audioList.isNotEmpty()) {
                            (fragment.adapter as AudioAdapter<*, *>).addItems(AudioMapper.map(body.audioList as ArrayList<AudioResponse>))
                            fragment.songs.addAll(AudioMapper.map(body.audioList as ArrayList<AudioResponse>))
                            // Copying into temp lets songs be cleared and the adapter notified
                            // before the same items are put back and handed to setItems.
                            val temp: ArrayList<Song> = ArrayList()
                            for (temp2 in fragment.songs) {
                                temp.add(temp2)
                            }
                            fragment.songs.clear()
                            fragment.adapter!!.notifyDataSetChanged()
                            fragment.songs.addAll(temp)
                            fragment.adapter?.setItems(fragment.songs)
                            (fragment.hostContext as DashboardActivity).updateSongList(fragment.songs as ArrayList<Song>)
                            fragment.saveState()
                            // A page with fewer than 10 items counts as the last. For example, 7
                            // items calls finishLoadMore, while 10 items sets endReached back to
                            // false.
                            if (body.audioList!!.size < 10) {
                                fragment.finishLoadMore()
                            } else {
                                fragment.endReached = false
                            }
                            Log.e("####", String.format("server: %d", body.audioList!!.size))
                        } else {
                            // An empty or missing audio list also ends loading more, as does any
                            // error code other than "000" below, which also shows the body's
                            // message.
                            fragment.finishLoadMore()
                        }
                    } else {
                        fragment.finishLoadMore()
                        fragment.showMessage(body?.errorMessage)
                    }
                } else {
                    // On failure the progress row is hidden and the error shown, but
                    // finishLoadMore is not called, so endReached is left as it was.
                    fragment.loadingMore = false
                    if (fragment.adapter is AudioAdapter<*, *>) {
                        (fragment.adapter as AudioAdapter<*, *>).hideProgress()
                    }
                    fragment.showMessage(response2.errorMessage)
                }

            }
        }
    }
}
