/*
 * Handles two kinds of LiveData for a RecorderSettingsFragment, chosen by kind. With 0 it takes
 * the selected privacy groups, shows them in tvPrivacy, stores their ids in selectedGroupIds and
 * reposts them to privacyGroupsViewModel. With any other value it handles a StandardResponse
 * upload result, covering loading state, messages and connection-error logging.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import app.databinding.RecorderSettingsBinding
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.StandardResponse
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment
import util.StringUtils
import com.zenrevel.android.activity.ui.utils.Utilities

class RecorderSettingsObserver2(
    val fragment: RecorderSettingsFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val privacyGroups = value as List<PrivacyGroup>?
                if (privacyGroups != null && privacyGroups.size > 0) {
                    // More than one group shows the literal "Custom" and exactly one shows its
                    // name; a null or empty list changes nothing.
                    if (privacyGroups.size > 1) {
                        (fragment.binding as RecorderSettingsBinding).tvPrivacy.setText("Custom")
                    } else if (privacyGroups.size == 1) {
                        (fragment.binding as RecorderSettingsBinding).tvPrivacy.setText(
                            privacyGroups[0].groupName
                        )
                    }
                    val ids = ArrayList<Int>()
                    for (group in privacyGroups) {
                        ids.add(group.groupId)
                    }
                    // The ids are joined with "," and split back on "," below, so each token must
                    // parse as an Int or toInt throws.
                    fragment.selectedGroupIds = Utilities.getTokenSeparatedString(ids, ",")
                    // An empty joined string skips posting.
                    if (fragment.selectedGroupIds != "") {
                        val arr = fragment.selectedGroupIds.split(",").toTypedArray()
                        val groups = ArrayList<PrivacyGroup>()

                        for (groupId in arr) {
                            // The reposted groups carry only groupId; their other fields keep
                            // PrivacyGroup defaults.
                            val group = PrivacyGroup()
                            group.groupId = groupId.toInt()
                            groups.add(group)
                        }
                        fragment.privacyGroupsViewModel!!.postGroups(groups)
                    }
                }
            }

            else -> {
                val resp = value as ApiResponse<*>
                if (resp.loading) {
                    fragment.showLoading()
                } else if (resp.isSuccess && resp.body != null) {
                    fragment.hideLoading()
                    if (StringUtils.isEqual((resp.body as StandardResponse).errorCode, "000")) {
                        // On success the server message is shown with an empty title, and its
                        // action goes to RecorderClickListener with code 1.
                        fragment.showTitledMessageWithAction(
                            "",
                            (resp.body as StandardResponse).message,
                            RecorderClickListener(fragment, 1)
                        )
                    } else {
                        fragment.showMessage((resp.body as StandardResponse).errorMessage)
                    }
                } else {
                    fragment.hideLoading()
                    fragment.showMessage(resp.errorMessage)
                    val errorMessage = resp.errorMessage
                    if (errorMessage != null) {
                        // Three connection strings are checked here. A match is logged under
                        // "uploadAudioInfo" only when hostContext is non-null, and getString needs
                        // the fragment to be attached.
                        if (errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message))
                            || errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message1))
                            || errorMessage.contains(fragment.getString(R.string.unable_to_connect_host_message3))
                        ) {
                            // Handle connection errors
                            if (fragment.hostContext != null) {
                                (fragment.hostContext as DashboardActivity).logError(
                                    "uploadAudioInfo",
                                    resp.code.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
