/*
 * Handles a tap in a city list by storing the tapped adapter item as the fragment's cities value,
 * cast to CityList, and then disabling the dialog's city layout.
 */
package app.profile

import android.view.View
import android.widget.AdapterView
import app.databinding.ProfileDialogBinding
import com.zenrevel.android.activity.models.CityList
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment

class CityItemClickListener(val fragment: ProfileSettingsFragment, val dialogBinding: ProfileDialogBinding) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val profileSettingsFragment = this.fragment
        val profileDialogBinding = this.dialogBinding
        val item = parent.adapter.getItem(position)
        profileSettingsFragment.cities = item as CityList
        profileDialogBinding.cityLayout.isEnabled = false
    }
}
