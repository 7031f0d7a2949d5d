/*
 * Reacts to a finished link build for the screen selected by kind; only kind 3 has a branch, so
 * any other kind does nothing.
 */
package app.dispatch

import android.content.Intent
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment

// A built share link arrives; kind selects the screen that shares it.
class LinkCompleteListener(
    val target: Any?,
    val linkMessage: String?,
    val linkUserId: String?,
    val kind: Int
) : ba.c_2 {

    override fun onComplete(task: ba.g_2) {
        when (kind) {
            // The group invite link of the action sheet (ObserverDispatcher2 kind 6): the link is
            // stored for the user (sendShortUrl), then shared with the message.
            3 -> {
                val fragment = target as ActionBottomDialogFragment
                fragment.hideLoading()
                // The loading indicator is hidden before this check, so it is cleared whether or
                // not the link is used.
                if (!task.s()) {
                    return
                }
                val uri = (task.o() as mc.c_2).l()
                // Observed with the fragment itself as owner, not its view lifecycle, so the
                // observer lives as long as the fragment.
                fragment.viewModel3.sendShortUrl(linkUserId, uri.toString())
                    .observe(fragment, Observer<ApiResponse<StandardResponse>> { response ->
                        if (response.loading) {
                            fragment.showLoading()
                        } else if (!response.isSuccess || response.body == null) {
                            fragment.hideLoading()
                            fragment.showMessage(response.errorMessage)
                        } else {
                            fragment.hideLoading()
                            // Only errorCode "000" leads to sharing; any other code shows the
                            // body's error message.
                            if (response.body.errorCode == "000") {
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                // The text is linkMessage, a space, a newline, then the link; a
                                // null linkMessage appears as "null".
                                intent.putExtra(Intent.EXTRA_TEXT, "$linkMessage \n$uri")
                                fragment.startActivity(Intent.createChooser(intent, "Share"))
                            } else {
                                fragment.showMessage(response.body.errorMessage)
                            }
                        }
                    })
            }
        }
    }
}
