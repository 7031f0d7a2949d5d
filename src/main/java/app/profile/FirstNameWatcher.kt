/*
 * Validates the first-name field on each text change and shows or clears an error on
 * firstNameLayout.
 */
package app.profile

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.zenrevel.android.activity.ui.utils.AppUtilities
import app.databinding.DialogInputBinding

class FirstNameWatcher(val binding: DialogInputBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text, or text that AppUtilities.hasSpecialChars flags, gets the generic error
        // before length is checked.
        if (!TextUtils.isEmpty(s) && !AppUtilities.hasSpecialChars(s.toString())) {
            binding.firstNameLayout.error = null
            // Non-empty text always has a length of at least 1, so only the upper bound matters:
            // 30 characters clears the error and 31 sets the length message.
            if (s.length in 1..30) {
                binding.firstNameLayout.error = null
            } else {
                binding.firstNameLayout.error =
                    "Please enter valid First Name of minimum 1 and Max 30 Characters"
            }
        } else {
            binding.firstNameLayout.error = "Please enter valid First Name."
        }
    }
}
