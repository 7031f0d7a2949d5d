/*
 * Treats the old-password field as required: any non-empty text clears the error on
 * oldPasswordLayout, and deleting everything brings the message back. No length or content rule
 * applies.
 */
package app.profile

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.databinding.PasswordDialogBaseBinding

class OldPasswordWatcher(val binding: PasswordDialogBaseBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            binding.oldPasswordLayout.error = "Please enter old password."
        } else {
            binding.oldPasswordLayout.error = null
        }
    }
}
