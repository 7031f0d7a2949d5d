package app.ui.callbacks

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.audio.playback.Song

/**
 * Reply to a like (kind 2) or unlike (kind 0) of a vocal in the filtered vocals list. The liked
 * flag was flipped before the request; on "000" the like count follows, never below zero.
 */
class LikeStateObserver(val fragment: AudioSearchFragment, val song: Song, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as ApiResponse<*>
        if (response.loading) {
            fragment.showLoading()
        } else if (response.isSuccess && response.body != null) {
            fragment.hideLoading()
            val body = response.body as StandardResponse
            if (body.errorCode == "000") {
                val likes = song.numberOfLike?.toIntOrNull() ?: 0
                song.numberOfLike = (if (kind == 2) likes + 1 else maxOf(likes - 1, 0)).toString()
                fragment.audioAdapter?.notifyDataSetChanged()
            } else {
                fragment.showMessage(body.errorMessage)
            }
        } else {
            fragment.hideLoading()
            fragment.showMessage(response.errorMessage)
        }
    }
}
