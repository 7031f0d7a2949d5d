/*
 * Observes two kinds of LiveData for an AudioSearchFragment, chosen by kind. With 0 it takes an
 * audio id and a comment count and updates the matching song row; with any other value it takes a
 * user-list ApiResponse and appends the returned users to the fragment's list.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.models.UserListResponse
import util.StringUtils
import com.zenrevel.android.activity.ui.utils.Triple

class FriendsListObserver(
    val fragment: AudioSearchFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val triple = value as Triple<*, *, *>?
                if (triple != null) {
                    // The casts and !! throw if the triple's first two slots are null or of
                    // another type.
                    val tempAudioId = triple.first!! as String
                    val count = (triple.second!! as Number).toInt()

                    val data = fragment.songs

                    for ((index, audioDataModel) in data.withIndex()) {
                        if (audioDataModel.audioId == tempAudioId) {
                            // Negative counts show as zero, so -2 is stored as "0"; the break
                            // means only the first row with this id is updated.
                            val finalNumbers = if (count > 0) count else 0
                            audioDataModel.commentCount = finalNumbers.toString()
                            fragment.audioAdapter!!.notifyItemChanged(index)
                            break
                        }
                    }

                    // Runs whether or not any row matched.
                    fragment.commentsViewModel.clearSelection()
                }
            }

            else -> {
                val resp = value as ApiResponse<*>
                if (resp.isSuccess && resp.body != null) {
                    if (StringUtils.isEqual((resp.body as UserListResponse).errorCode, "000")) {
                        // Users are appended without removing duplicates; hideLoading runs only
                        // for a finished, failed response.
                        fragment.userLists!!.addAll((resp.body as UserListResponse).userList as ArrayList<UserList?>)
                    }
                } else if (!resp.loading) {
                    fragment.hideLoading()
                }
            }
        }
    }
}
