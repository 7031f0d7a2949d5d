/*
 * Handles a tap in a user-reference list by sending the tapped item's id through the view model's
 * setUserReference. The result is observed for the fragment's view lifecycle by an
 * ApiResponseObserver of kind 16, which also receives the dialog.
 */
package app.profile

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import app.ui.callbacks.ApiResponseObserver
import com.zenrevel.android.activity.models.UserReferenceList
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment

class UserReferenceClickListener(val fragment: ProfileSettingsFragment, val dialog: AlertDialog) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val manageFriendsActivity = this.fragment
        val alertDialog = this.dialog
        val item = parent.adapter.getItem(position)
        val userReferenceList = item as UserReferenceList
        // The fragment's viewModel must be set and must be a ProfileViewModel, or this line
        // throws.
        val profileViewModel = manageFriendsActivity.viewModel!! as ProfileViewModel
        profileViewModel.setUserReference(userReferenceList.id).observe(
            manageFriendsActivity.viewLifecycleOwner, ApiResponseObserver(manageFriendsActivity,
                alertDialog, 16
            )
        )
    }
}
