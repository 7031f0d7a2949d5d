/*
 * Checks the new-password field on every edit, setting an error on passwordLayout when it is empty
 * or too short and clearing it otherwise.
 */
package app.profile

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.databinding.PasswordDialogBaseBinding

class NewPasswordWatcher(val binding: PasswordDialogBaseBinding): TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            binding.passwordLayout.error = "Please enter new password."
        } else {
            binding.passwordLayout.error = null
            // The minimum is 7: a 6-character entry keeps the length error, and typing the 7th
            // character clears it.
            if (s.length < 7) {
                binding.passwordLayout.error ="Please enter password minimum of 7 Characters"
            } else {
                binding.passwordLayout.error = null
            }
        }
    }
}
