package app.profile

import android.view.View
import app.databinding.ProfileDialogBinding

class LocationClearListener(val dialogBinding: ProfileDialogBinding,
                            val countryLists: ArrayList<String>,
                            val cityLists: ArrayList<String>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clears the typed city only. The country and city lists stay as loaded, so the cities of
        // the chosen state are still offered in the dropdown.
        dialogBinding.cityInput.setText("")
    }
}
