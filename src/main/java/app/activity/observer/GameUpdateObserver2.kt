/*
 * Handles three kinds of emissions for a PlayGamesFragment2, chosen by the kind given at
 * construction. Kind 0 consumes a game update by clearing the filter view model's response and
 * redrawing the adapter. Kind 1 resets the fragment's state when it receives true. Every other
 * kind processes an app-upgrade ApiResponse: the body is cached and handed to the fragment, or the
 * error is shown and possibly reported.
 */
package app.activity.observer

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GameActivityUpdateResponse
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.google.gson.Gson as JsonSerializer

class GameUpdateObserver2(val fragment: PlayGamesFragment2, val kind:Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // This is a nullable cast, so a null emission is skipped.
                val response = t as GameActivityUpdateResponse?
                if (response != null) {
                    // The view model's response is cleared before the redraw; if playAdapter is
                    // null, nothing is redrawn.
                    fragment.filterViewModel!!.setResponse(null)
                    if (fragment.playAdapter != null)
                        fragment.playAdapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                // This is a non-null cast, so a null emission throws; false does nothing.
                val status = t as Boolean
                if (status)
                    fragment.resetState()

            }
            else -> {
                val response = t as ApiResponse<*>
                // Loading emissions are ignored entirely.
                if (!response.loading) {
                    if (response.isSuccess && response.body != null) {
                        if ((response.body as GetAppUpgradeInfoResponse).errorCode == "000") {
                            // The body is stored as Gson JSON before handleUpgradeInfo runs, so
                            // the cached copy is written even if handling fails.
                            fragment.preferenceStore!!.putString("KEY_GET_APP_UPDATE_RESPONSE", JsonSerializer().toJson(response.body))
                            fragment.handleUpgradeInfo(response.body as GetAppUpgradeInfoResponse)
                        } else
                            fragment.showError((response.body as GetAppUpgradeInfoResponse).errorMessage)
                    } else {
                        // Failures show errorMessage, and a report tagged "getAppUpgradeInfo" is
                        // sent when the message matches one of the three string resources.
                        fragment.showError(response.errorMessage)

                        // Report failures caused by the host being unreachable
                        if (response.errorMessage != null && ( response.errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message)) || response
                                .errorMessage!!.contains(fragment.getString(R.string.unable_to_connect_host_message1)) || response.errorMessage!!.contains(
                                fragment.getString(
                                    R.string.unable_to_connect_host_message3
                                )
                            ))
                        ) {
                            (fragment.context as DashboardActivity).reportConnectionError("getAppUpgradeInfo", response.code.toString())
                        }
                    }
                }
            }
        }
    }
}
