package profile

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetPushSettingsResponse
import com.zenrevel.android.activity.ui.settings.fragments.PushNotificationSettingsFragment

/**
 * Observes the push settings load on PushNotificationSettingsFragment. Progress shows while
 * loading; a "000" reply goes to onLoaded (the screen's setupView), and a failed call or any other
 * code is shown under the network-error title.
 */
class PushSettingsObserver(
    val fragment: PushNotificationSettingsFragment,
    val onLoaded: (GetPushSettingsResponse) -> Unit
) : Observer<ApiResponse<out GetPushSettingsResponse>> {

    override fun onChanged(value: ApiResponse<out GetPushSettingsResponse>) {
        if (value.loading) {
            fragment.showLoading()
            return
        }
        fragment.hideLoading()
        val body = value.body
        if (!value.isSuccess || body == null) {
            fragment.showTitledMessage(fragment.getString(R.string.label_network_error), value.errorMessage)
        } else if (body.errorCode == "000") {
            onLoaded(body)
        } else {
            fragment.showTitledMessage(fragment.getString(R.string.label_network_error), body.errorMessage)
        }
    }
}
