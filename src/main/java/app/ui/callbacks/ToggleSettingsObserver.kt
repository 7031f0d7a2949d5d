package app.ui.callbacks

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import util.StringUtils

/**
 * Observes the follow (kind 1) or unfollow (any other kind) request for a song's creator on
 * MyVocalsFragment. On errorCode "000" every row with the song's audioId is marked followed or not
 * followed and the list is redrawn.
 */
class ToggleSettingsObserver(
    val fragment: MyVocalsFragment,
    val song: Song,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val apiResponse = value as ApiResponse<*>
        if (apiResponse.loading) {
            fragment.showLoading()
        } else if (!apiResponse.isSuccess || apiResponse.body == null) {
            fragment.hideLoading()
            fragment.showMessage(apiResponse.errorMessage)
        } else {
            fragment.hideLoading()
            val body = apiResponse.body as StandardResponse
            if (StringUtils.isEqual(body.errorCode, "000")) {
                for (item in fragment.songs) {
                    if (item.audioId == song.audioId) {
                        item.followStatus = if (kind == 1) "Y" else "N"
                        fragment.audioAdapter?.updateItem(item)
                    }
                }
                fragment.audioAdapter?.notifyDataSetChanged()
                Toast.makeText(fragment.hostContext, (if (kind == 1) "You are following " else "You have unfollowed ") + song.creatorName, Toast.LENGTH_LONG).show()
            } else {
                fragment.showMessage(body.errorMessage)
            }
        }
    }
}
