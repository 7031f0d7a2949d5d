/*
 * Capitalises the first character typed into a dialog's input, using the input's tag as a
 * "true"/"false" flag that re-arms each time the field is emptied.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.AbstractDialogBinding;

import android.text.Editable;
import android.text.TextWatcher;

public final class UpperCaseTextWatcher implements TextWatcher {
    public final AbstractDialogBinding dialogBinding;

    public UpperCaseTextWatcher(AbstractDialogBinding abstractDialogBinding) {
        this.dialogBinding = abstractDialogBinding;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Acts only when the text is exactly one character and the flag is "true". The flag is
        // cleared before setText, so the nested callback that setText triggers does nothing.
        // Typing "a" gives "A" with the cursor after it. The tag must not be null at that point.
        if (this.dialogBinding.inputEdit.getText().toString().length() == 1 && this.dialogBinding.inputEdit.getTag().toString().equals("true")) {
            this.dialogBinding.inputEdit.setTag("false");
            this.dialogBinding.inputEdit.setText(this.dialogBinding.inputEdit.getText().toString().toUpperCase());
            this.dialogBinding.inputEdit.setSelection(this.dialogBinding.inputEdit.getText().toString().length());
        }
        // Emptying the field re-arms the flag, so the next first character is capitalised again.
        if (this.dialogBinding.inputEdit.getText().toString().length() == 0)
            this.dialogBinding.inputEdit.setTag("true");
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
