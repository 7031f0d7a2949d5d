/*
 * One observer class serves three LiveData streams of a MyVocalsFragment, and type picks the
 * stream. 0 handles a song whose privacy was changed, 1 collects the user's lists, and any other
 * value handles a page of the user's audio. The audio branch keeps the adapter items,
 * fragment.songs and the dashboard's song list in step, then saves state and decides whether more
 * pages may load. isLoadingMore and isEndReached are shared with the fragment's paging code.
 */
package app.ui.callbacks

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import util.StringUtils
import audio.model.AudioListResponse
import audio.model.AudioResponse
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import mappers.AudioMapper

class MyVocalsObserver(
    private val fragment: MyVocalsFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null value is ignored, which also covers the null set at the end of this
                // branch if it is delivered back here.
                val song = value as Song? ?: return
                // Under filter "0", a song stays listed when its new privacyId is "1" and is
                // dropped otherwise. Other filters leave the removal to removeSong.
                if (fragment.preferenceHelper.getString("KEY_SELECTED_FILTER_INT") == "0") {
                    if (song.privacyId != "1") {
                        val adapter = fragment.audioAdapter!!
                        // The index is read before removal so that notifyItemRemoved gets the old
                        // position. indexOf returns -1 when the song is absent.
                        val index = adapter.items.indexOf(song)
                        adapter.items.remove(song)
                        adapter.notifyItemRemoved(index)
                    }
                } else {
                    fragment.audioAdapter!!.removeSong(song)
                }
                val title = song.title
                if (title != null) {
                    Toast.makeText(fragment.hostContext, "$title's privacy has been updated.", Toast.LENGTH_LONG).show()
                }
                fragment.viewModel.setSong(null as Song?)
            }
            1 -> {
                val apiResponse = value as ApiResponse<*>
                if (apiResponse.isSuccess && apiResponse.body != null) {
                    // userLists is appended only when errorCode is "000". Loading is hidden only
                    // on a finished failure.
                    if (StringUtils.isEqual((apiResponse.body as UserListResponse).errorCode, "000")) {
                        fragment.userLists!!.addAll((apiResponse.body as UserListResponse).userList as ArrayList<UserList>)
                    }
                } else if (!apiResponse.loading) {
                    fragment.hideLoading()
                }
            }
            else -> {
                val apiResponse = value as ApiResponse<*>
                if (apiResponse.loading) {
                    fragment.audioAdapter?.showProgress()
                } else if (apiResponse.isSuccess && apiResponse.body != null) {
                    fragment.audioAdapter?.hideProgress()
                    // Cleared on success so that the scroll listener can ask for the next page.
                    fragment.isLoadingMore = false
                    val response = apiResponse.body as AudioListResponse
                    if (StringUtils.isEqual(response.errorCode, "000")) {
                        if (response.audioList != null && response.audioList.isNotEmpty()) {
                            // The adapter's audioList gets only this page, while fragment.songs
                            // accumulates every page.
                            fragment.audioAdapter!!.audioList = AudioMapper.map(response.audioList as ArrayList<AudioResponse>)
                            fragment.songs.addAll(AudioMapper.map(response.audioList as ArrayList<AudioResponse>))
                            // distinctSongs receives every song in fragment.songs in order, so
                            // clearing and refilling songs leaves the same contents.
                            val distinctSongs = ArrayList<Song>()
                            for (song in fragment.songs) {
                                distinctSongs.add(song)
                            }
                            fragment.songs.clear()
                            fragment.audioAdapter!!.notifyDataSetChanged()
                            fragment.songs.addAll(distinctSongs)
                            val adapter = fragment.audioAdapter
                            if (adapter != null) {
                                // The adapter items are replaced with a copy of fragment.songs, so
                                // later changes to songs do not alter the adapter's list.
                                val songList = ArrayList(fragment.songs)
                                adapter.items.clear()
                                adapter.notifyDataSetChanged()
                                adapter.items.addAll(songList)
                                adapter.notifyDataSetChanged()
                            }
                            (fragment.hostContext as DashboardActivity).setSongs(fragment.songs as ArrayList<Song>)
                            fragment.saveState()
                            // A page with fewer than 10 items counts as the last one. For example,
                            // 7 items call finishLoadMore, while 10 set isEndReached to false so
                            // that scrolling may fetch more.
                            if (response.audioList.size < 10) {
                                fragment.finishLoadMore()
                            } else {
                                fragment.isEndReached = false
                            }
                            Log.e("####", java.lang.String.format("server: %d", response.audioList.size))
                        } else {
                            fragment.finishLoadMore()
                        }
                    } else {
                        // A non-"000" code ends paging and shows the server's message.
                        fragment.finishLoadMore()
                        fragment.showMessage(response.errorMessage)
                    }
                } else {
                    // A failed request clears the flag and the progress row but does not call
                    // finishLoadMore, so a later scroll can try again.
                    fragment.isLoadingMore = false
                    fragment.audioAdapter?.hideProgress()
                    fragment.showMessage(apiResponse.errorMessage)
                }
            }
        }
    }
}
