/*
 * Serves two LiveData streams of SearchVocalsByTitleFragment, chosen by key. Key 0 takes the
 * privacy groups picked for the song held in selectedAction, joins their ids with commas and sends
 * them to updateAudioVisibility. Any other key handles a share-link response: it shows loading,
 * opens a share chooser with the short link on success, or shows the error and logs connection
 * failures to the dashboard. selectedAction is used once and cleared.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import navigation.NavGraphDirections
import util.StringUtils
import app.viewmodel.AudioViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.utils.Utilities

class SearchVocalsObserver(
    private val fragment: SearchVocalsByTitleFragment,
    private val key: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (key) {
            0 -> {
                // A null list ends handling, and an empty list is ignored.
                val groups = value as List<PrivacyGroup>? ?: return
                // For a non-empty list, the view model's groups are cleared at once, before any
                // pending action is checked.
                if (groups.size > 0) {
                    (fragment.viewModel as AudioViewModel).setPrivacyGroups(null)
                    val ids = ArrayList<Int>()
                    for (group in groups) {
                        ids.add(group.groupId)
                    }
                    val idString = Utilities.getTokenSeparatedString(ids, ",")
                    // Without a pending action, handling stops here even though the groups were
                    // already cleared. Clearing the action keeps a later group list from updating
                    // the same song again.
                    val action = fragment.selectedAction ?: return
                    fragment.selectedAction = null
                    // The payload must be a Song, or the cast throws.
                    val song = action.payload as Song
                    val viewModel = fragment.viewModel as AudioViewModel
                    viewModel.updateAudioVisibility(idString, song.id).observe(
                        fragment.viewLifecycleOwner,
                        SearchVocalsSongObserver(fragment, 1)
                    )
                }
            }
            else -> {
                val resource = value as ApiResponse<*>
                if (resource.loading) {
                    fragment.showLoading()
                } else if (resource.isSuccess && resource.body != null) {
                    fragment.hideLoading()
                    // A success whose errorCode is not "000" only shows the server's error
                    // message.
                    if (StringUtils.isEqual((resource.body as GetUserLinkInfoResponse).errorCode, "000")) {
                        val title = (resource.body as GetUserLinkInfoResponse).title
                        val shortLink = (resource.body as GetUserLinkInfoResponse).shortLink
                        // Both operands are empty, so the system share sheet is always used.
                        if (!StringUtils.isEqual("", "")) {
                            fragment.navController.navigate(
                                NavGraphDirections.ShareLinkPayload(title, shortLink, "", "3")
                            )
                        } else {
                            // The chooser is titled with the response's title, and its result
                            // returns to the fragment's onActivityResult with request code 1212.
                            val shareIntent = Intent("android.intent.action.SEND")
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra("android.intent.extra.SUBJECT", "Zenrevel")
                            shareIntent.putExtra("android.intent.extra.TEXT", shortLink)
                            fragment.startActivityForResult(
                                Intent.createChooser(shareIntent, title),
                                1212
                            )
                        }
                    } else {
                        fragment.showMessage((resource.body as GetUserLinkInfoResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(resource.errorMessage)
                    // Logging happens only when the message contains one of the two
                    // unable-to-connect strings. Other errors are shown but not logged.
                    if (resource.errorMessage != null && (resource.errorMessage.contains(
                            fragment.getString(R.string.unable_to_connect_host_message1)
                        ) || resource.errorMessage.contains(
                            fragment.getString(R.string.unable_to_connect_host_message3)
                        ))
                    ) {
                        // A null hostContext skips the log call, but a non-null host that is not a
                        // DashboardActivity makes the cast throw.
                        val activity = fragment.hostContext as DashboardActivity?
                        activity?.logError("getUserLinkInfo", resource.code.toString())
                    }
                }
            }
        }
    }
}
