/*
 * Turns the fragment's subtitle into a countdown against a 3000-character cap, shown only from
 * 2800 characters on.
 */
package app.games.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

// shows the remaining character count once the text nears the limit
public final class CharCounterWatcher implements TextWatcher {

        /**
         * The watcher writes to this owner's binding.subtitleText on every edit.
         */
        public final AnswerDialogFragment owner;

        public CharCounterWatcher(AnswerDialogFragment owner) {
            this.owner = owner;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, 2850 characters gives "150 remaining". This method only hides the
            // subtitle; afterTextChanged, which TextWatcher calls afterwards, is what makes it
            // visible.
            if (s.length() >= 2800) {
                owner.binding.subtitleText.setText(
                    String.format(Locale.getDefault(), "%d remaining", 3000 - s.length()));
            } else {
                owner.binding.subtitleText.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() >= 2800) {
                owner.binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                owner.binding.subtitleText.setVisibility(View.GONE);
            }
        }
    }
