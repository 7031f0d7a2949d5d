/*
 * Observes three kinds of data for FriendsVocalsFragment, chosen by kind: kind 0 scrolls the list
 * to a now-playing song, kind 1 reports the outcome of a StandardResponse call, and any other kind
 * appends fetched users. In both response branches, the error code string "000" is the only value
 * treated as success.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import app.databinding.ListRefreshBinding

class FriendsVocalsObserver(val fragment: FriendsVocalsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(type: Any?) {
        when (kind) {
            0 -> {
                val data = type as Song?
                if (data != null) {
                    // Scroll to the song only if it is in this list
                    for (playerSong in fragment.songs) {
                        // Songs are matched by mediaId, and the scroll position comes from the
                        // adapter's getSongPosition. The loop stops at the first match, and a null
                        // song or no match leaves the list where it is.
                        if (playerSong.mediaId == data.mediaId) {
                            val editTextEmojiSize =
                                (fragment.binding as ListRefreshBinding).recyclerView
                            editTextEmojiSize.scrollToPosition(fragment.audioAdapter!!.getSongPosition(data))
                            break
                        }
                    }
                }
            }
            1 -> {
                val apiResponse = type as ApiResponse<StandardResponse>?
                if (apiResponse!!.loading) {
                    fragment.showLoading()
                } else {
                    if (apiResponse!!.isSuccess() && apiResponse!!.body != null) {
                        fragment.hideLoading()
                        // Only a body whose errorCode reads "000" stays silent; any other code
                        // shows the body's errorMessage.
                        if(apiResponse!!.body!!.errorCode.toString() != "000") {
                            fragment.showMessage(apiResponse!!.body!!.errorMessage)
                        }
                    } else {
                        fragment.hideLoading()
                        fragment.showMessage(apiResponse!!.errorMessage)
                    }
                }
            }
            else -> {
                val apiResponse = type as ApiResponse<UserListResponse>?
                if (apiResponse!!.isSuccess() && apiResponse!!.body != null) {
                    if(apiResponse!!.body!!.errorCode.toString() == "000") {
                        fragment.userList!!.addAll(apiResponse!!.body!!.userList as ArrayList<UserList>)
                    }
                    return
                }
                if (!apiResponse!!.loading) {
                    fragment.hideLoading()
                }
            }
        }
    }
}
