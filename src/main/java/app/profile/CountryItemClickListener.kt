/*
 * Reacts to a country choice in the profile dialog. It empties the caller-owned state and city
 * lists in place and blanks and disables the dependent fields. It then stores the picked country
 * on the fragment, requests that country's states and binds them to the state dropdown.
 */
package app.profile

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.CountryList
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment
import app.databinding.ProfileDialogBinding

class CountryItemClickListener(val stateLists: ArrayList<String>,
                               val cityLists: ArrayList<String>,
                               val dialogBinding: ProfileDialogBinding,
                               val fragment: ProfileSettingsFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        stateLists.clear()
        cityLists.clear()
        dialogBinding.stateInput.setText("")
        dialogBinding.cityInput.setText("")
        dialogBinding.stateLayout.isEnabled = false
        // Adapter items must be CountryList, and viewModel must be non-null and a
        // ProfileViewModel, or the cast or !! throws; the country id becomes the string key for
        // the lookup.
        fragment.countries = parent.adapter.getItem(position) as CountryList
        (fragment.viewModel!! as ProfileViewModel).getGeoListByCountry(fragment.countries!!.id.toString()).observe(fragment.viewLifecycleOwner, app.ui.callbacks.ApiResponseObserver3(dialogBinding, stateLists, 16))
        // Wraps the same stateLists instance that is handed to the observer, so entries it adds
        // are the ones the dropdown shows.
        val statesAdapter = ArrayAdapter<String>(
            fragment.requireContext(), R.layout.dropdown_menu_popup_item,
            stateLists
        )
        dialogBinding.stateInput.setAdapter(statesAdapter)
    }
}
