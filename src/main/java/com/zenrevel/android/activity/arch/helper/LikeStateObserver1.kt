package com.zenrevel.android.activity.arch.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.GetAllGroupsResponse
import com.zenrevel.android.activity.ui.games.fragments.PrivacyGroupsMemberFragment

/**
 * Observer picked by [kind]. Kind 19 takes the reply of createCustomGroup for a privacy group that
 * was new on PrivacyGroupsMemberFragment: the group now exists on the server, so it takes the id
 * of the returned group with the same name, stops being new, and its members are fetched.
 */
class LikeStateObserver1(val fragment: Fragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            19 -> {
                val f = fragment as PrivacyGroupsMemberFragment
                val response = value as ApiResponse<*>
                if (response.loading) {
                    f.showLoading()
                } else if (response.isSuccess && response.body != null) {
                    f.hideLoading()
                    val body = response.body as GetAllGroupsResponse
                    if (body.errorCode.equals("000", ignoreCase = true)) {
                        val group = f.viewModel.getPrivacyGroup()
                        // The reply lists every privacy group of the user; the created one is the
                        // group with the name just given.
                        for (created in body.privacyGroups ?: emptyList()) {
                            if (created.groupName.equals(group.groupName, ignoreCase = true)) {
                                group.groupId = created.groupId
                                group.setNew(false)
                                break
                            }
                        }
                        if (!group.isNew) {
                            f.loadGroupDetails()
                        }
                    } else {
                        f.showMessage(body.errorMessage)
                    }
                } else {
                    f.hideLoading()
                    f.showTitledMessage(f.getString(R.string.label_network_error), response.errorMessage)
                }
            }
        }
    }
}
