package app.profile

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import app.databinding.SpinnerDialogBaseBinding
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment

class GenderItemClickListener(val fragment: ProfileSettingsFragment,
                              val dialogBinding: SpinnerDialogBaseBinding,
                              val dialog: AlertDialog) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The picked entry of the gender array goes into the pending update request, which is
        // then sent; the dialog is handed on and closed by the reply's observer.
        val gender = parent.adapter.getItem(position).toString()
        dialogBinding.autoCompleteText.setText(gender, false)
        fragment.updateRequest.gender = gender
        fragment.submitProfileUpdate(dialog, "gender")
    }
}
