/*
 * Shows a remaining-characters counter under the answer field from 800 characters on and hides it
 * below that. onTextChanged writes the count, and afterTextChanged, which follows it on each edit,
 * sets whether the counter is visible.
 */
package app.games.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

import app.databinding.SearchHeaderBaseBinding;

public final class CharacterCountWatcher implements TextWatcher {

    public final AnswerQuestionDialogFragment owner;

    public CharacterCountWatcher(AnswerQuestionDialogFragment afterResponseFragment) {
        owner = afterResponseFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter appears once 800 of the 1000 allowed characters are used.
        if (s.length() >= 800) {
            final int max = 1000;
            // With 1000 matching the input's length filter, 850 typed characters show "150
            // remaining". While that filter holds, the count cannot drop below zero.
            final int remaining = max - s.length();
            ((SearchHeaderBaseBinding) owner.binding).subtitleText.setText(String.format(Locale.getDefault(), "%d remaining", remaining));
        } else {
            ((SearchHeaderBaseBinding) owner.binding).subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= 800) {
            ((SearchHeaderBaseBinding) owner.binding).subtitleText.setVisibility(View.VISIBLE);
        } else {
            ((SearchHeaderBaseBinding) owner.binding).subtitleText.setVisibility(View.GONE);
        }

    }
}
