/*
 * Sends the delete request for a comment after its snackbar is dismissed, unless the dismissal
 * came from tapping the snackbar's action.
 */
package app.ui.callbacks

import com.google.android.material.snackbar.Snackbar
import com.zenrevel.android.activity.models.AudioComment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import app.network.AuthHeaderBuilder
import app.viewmodel.SelectionViewModel

class DeleteCommentCallback(
    private val fragment: AudioCommentListFragment,
    private val comment: AudioComment
) : Snackbar.Callback() {

    override fun onDismissed(snackbar: Snackbar, event: Int) {
        // Every other dismissal reason (timeout, swipe, manual or consecutive) commits the delete.
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            val viewModel = fragment.viewModel!! as SelectionViewModel
            val commentId = comment.getCommentId()
            val repository = viewModel.repository
            val authHeader = AuthHeaderBuilder(repository.preferences.getString("key_auth_token"))
            val params = hashMapOf<String, Any?>("audioCommentId" to commentId, "screenId" to "54")
            params["serviceName"] = "deleteAudioComments"
            // observeForever with an empty body subscribes without a lifecycle owner and ignores
            // the result, and it is never removed here.
            repository.api.deleteAudioComments(authHeader.headers, params).observeForever { }
        }
    }
}
