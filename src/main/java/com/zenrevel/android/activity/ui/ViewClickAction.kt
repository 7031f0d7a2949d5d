package com.zenrevel.android.activity.ui

import android.view.View
import app.databinding.ProfileDialogBinding

/**
 * Clear button of the location dialog's state field. The typed state and city are cleared and the
 * city field is disabled until a state is picked again. The loaded state list stays, so the states
 * of the chosen country are still offered in the dropdown.
 */
class ViewClickAction(
    val dialogBinding: ProfileDialogBinding,
    val stateLists: ArrayList<String>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialogBinding.stateInput.setText("")
        dialogBinding.cityInput.setText("")
        dialogBinding.cityLayout.setEnabled(false)
    }
}
