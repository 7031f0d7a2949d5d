package sharing

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.invite.InviteFriendsFragment
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse

/**
 * The invite link of InviteFriendsFragment is built (ObserverDispatcher kind 21): the link is
 * stored for the user (sendShortUrl) and then shared with the message userLink, as the invite
 * sheet does.
 */
class ShareLinkCompleteListener(
    val fragment: InviteFriendsFragment,
    val linkUserId: String,
    val linkMsg: String,
    val title: String
) : ba.c_2 {

    override fun onComplete(task: ba.g_2) {
        fragment.hideLoading()
        if (!task.s()) {
            return
        }
        val uri = (task.o() as mc.c_2).l()
        // The fragment's own ActivityViewModel (the one it made in onCreate).
        val activityViewModel = ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(ActivityViewModel::class.java)
        activityViewModel.sendShortUrl(linkUserId, uri.toString())
            .observe(fragment.viewLifecycleOwner, Observer<ApiResponse<StandardResponse>> { response ->
                if (response.loading) {
                    fragment.showLoading()
                } else if (!response.isSuccess || response.body == null) {
                    fragment.hideLoading()
                    fragment.showMessage(response.errorMessage)
                } else {
                    fragment.hideLoading()
                    if (response.body.errorCode == "000") {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$linkMsg \n$uri")
                        fragment.startActivity(Intent.createChooser(intent, title))
                    } else {
                        fragment.showMessage(response.body.errorMessage)
                    }
                }
            })
    }
}
