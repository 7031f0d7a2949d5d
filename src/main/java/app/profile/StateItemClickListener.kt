/*
 * Reacts to a state choice in the profile dialog. It empties the caller-owned city list in place
 * and blanks and disables the city field, leaving the state list as it is. It then stores the
 * picked state on the fragment, requests that state's cities and binds them to the city dropdown.
 */
package app.profile

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import com.zenrevel.android.activity.models.StateList
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment
import app.databinding.ProfileDialogBinding

class StateItemClickListener( val cityLists: java.util.ArrayList<String>,
val dialogBinding: ProfileDialogBinding,
val fragment: ProfileSettingsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        cityLists.clear()
        dialogBinding.cityInput.setText("")
        dialogBinding.cityLayout.isEnabled = false
        // Adapter items must be StateList, and viewModel must be non-null and a ProfileViewModel,
        // or the cast or !! throws.
        fragment.states = parent.adapter.getItem(position) as StateList
        (fragment.viewModel!! as ProfileViewModel).getGeoListByState(fragment.states!!.id.toString()).observe(fragment.viewLifecycleOwner, ResponseObserver(dialogBinding, cityLists, 19))
        val citiesAdapter = ArrayAdapter<String>(
            fragment.requireContext(),
            R.layout.dropdown_menu_popup_item,
            cityLists
        )
        dialogBinding.cityInput.setAdapter(citiesAdapter)
    }
}
