package app.profile

import androidx.lifecycle.Observer
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.GetGeoList

/** Fills the location dialog's country list with the countries of a geo list reply. */
class CountryListObserver(val countryLists: ArrayList<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // As with the state and city lists, countries are appended to the caller's list, which
        // the country dropdown's adapter wraps; a reply without a body adds nothing.
        val response = value as ApiResponse<*>
        if (response.body != null) {
            (countryLists as ArrayList<Any?>).addAll((response.body as GetGeoList).countryList)
        }
    }
}
