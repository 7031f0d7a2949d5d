package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.StandardResponse
import app.base.BaseFragment

/**
 * Reply to a request started from a vocals list; [kind] picks the screen. Kind 1: the privacy
 * groups of a vocal were updated (FriendsVocalsFragment, MyVocalsFragment). Only errors are shown.
 */
class Callback(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val f = fragment as BaseFragment
        val response = value as ApiResponse<*>
        if (response.loading) {
            f.showLoading()
        } else if (response.isSuccess && response.body != null) {
            f.hideLoading()
            if ((response.body as StandardResponse).errorCode != "000") {
                f.showMessage((response.body as StandardResponse).errorMessage)
            }
        } else {
            f.hideLoading()
            f.showMessage(response.errorMessage)
        }
    }
}
