/*
 * Reacts to taps on the auto-delete switch in the answer dialog, and to the continue button of the
 * confirmation message that it raises. In mode 0, a checked switch is turned straight off and gets
 * a black off label. For an unchecked switch, mode 0 keeps the switch off and shows a message
 * whose continue action is a second instance of this listener in mode 1. That mode 1 instance
 * turns the switch on and sets a green on label, so within this listener the switch is switched on
 * only after continue is tapped.
 */
package app.games.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.SearchHeaderBaseBinding;

import com.zenrevel.android.activity.R;

public final class AutoDeleteToggleListener implements View.OnClickListener {

    /**
     * The dialog whose binding holds the switch and its label; the same fragment is handed on to
     * the mode 1 instance.
     */
    public final AnswerDialogFragment fragment;
    /**
     * 0 for the switch itself, any other value for the continue button of the message.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {

        // Mode 0 handles the switch click, any other mode confirms turning it on
        switch (mode) {
            case 0:

                final AnswerDialogFragment composeDialogFragment = fragment;
                int i = AnswerDialogFragment.REQUEST_CODE;
                if (((SearchHeaderBaseBinding) composeDialogFragment.binding).tabPanel.checkBox.isChecked()) {
                    CompoundButton switchCompat = ((SearchHeaderBaseBinding) composeDialogFragment.binding).tabPanel.checkBox;
                    // This branch is only reached when the switch is checked, so this always sets
                    // it to false: true ^ true gives false.
                    switchCompat.setChecked(true ^ switchCompat.isChecked());
                    ((SearchHeaderBaseBinding) composeDialogFragment.binding).tabPanel.secondaryText.setText(composeDialogFragment.getString(R.string.label_off));
                    ((SearchHeaderBaseBinding) composeDialogFragment.binding).tabPanel.secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(composeDialogFragment.hostContext, R.color.color_black));
                } else {
                    // The switch stays off here, and both switch and label change only when the
                    // user taps continue. If the message is dismissed instead, the switch stays off
                    // with the old label.
                    CompoundButton switchCompat = ((SearchHeaderBaseBinding) composeDialogFragment.binding).tabPanel.checkBox;
                    switchCompat.setChecked(false);
                    composeDialogFragment.showMessage("Turn this ON if you want your response to get automatically deleted after 15 days.", new AutoDeleteToggleListener(composeDialogFragment, 1), composeDialogFragment.getString(R.string.label_continue));
                }
                return;
            default:

                final AnswerDialogFragment composeDialogFragment2 = fragment;
                int i2 = AnswerDialogFragment.REQUEST_CODE;
                ((SearchHeaderBaseBinding) composeDialogFragment2.binding).tabPanel.checkBox.setChecked(true);
                ((SearchHeaderBaseBinding) composeDialogFragment2.binding).tabPanel.secondaryText.setText(composeDialogFragment2.getString(R.string.label_on));
                ((SearchHeaderBaseBinding) composeDialogFragment2.binding).tabPanel.secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(composeDialogFragment2.hostContext, R.color.color_green));
                return;
        }
    }

    public AutoDeleteToggleListener(AnswerDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
