/*
 * Handles two streams for the other users' vocals screen, chosen by type. Type 0 receives a song
 * and scrolls the list to it when a song with the same id is in the fragment's songs. Any other
 * type receives a user list response and appends its users to the fragment's userList.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import app.databinding.ListRefreshBinding
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song

class OthersVocalsObserver(val fragment: OthersVocalsFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val song = obj as Song?
                if (song != null) {
                    for (song1 in fragment.songs) {
                        // The match is by id, but the scroll position comes from the adapter's
                        // positionOf for the observed song, not from the loop index.
                        if (song1.id == song.id) {
                            (fragment.binding as ListRefreshBinding).recyclerView.scrollToPosition(fragment.audioAdapter!!.positionOf(song))
                            break
                        }
                    }
                }
            }
            else -> {
                val apiResponse1 = obj as ApiResponse<*>
                // A non-"000" errorCode is ignored silently. A loading response changes nothing at
                // all.
                if (apiResponse1.isSuccess && apiResponse1.body != null) {
                    if ((apiResponse1.body as UserListResponse).errorCode.equals("000", ignoreCase = true)) {
                        fragment.userList!!.addAll((apiResponse1.body as UserListResponse).userList as ArrayList<UserList>)
                    }
                } else if (!apiResponse1.loading) {
                    fragment.hideLoading()
                }
            }
        }
    }
}
