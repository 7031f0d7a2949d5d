/*
 * Builds and shows a non-cancelable two-button alert from an inflated layout, setting the title,
 * an optional message and the button labels. Each button gets its own handler wrapped in a
 * ClickListenerWrapper. Both handlers get the same callback, data item and shown dialog, and the
 * dialog is returned to the caller.
 */
package questiondialog;

import app.databinding.DialogActionsBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenrevel.android.activity.R;

import app.games.dashboard.GameClickListener;

import app.activity.observer.DialogClickHandler;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import androidx.core.util.Pair;

public final class TwoActionDialog {
    public static <A> Dialog show(Context context, String message, String title, A data, String positiveText, String negativeText,
                                                                                        Callback<? super Pair<Integer, A>> callback) {
        android.view.LayoutInflater li = android.view.LayoutInflater.from(context);
        // Inflated with no parent and left unattached, since the view becomes the builder's
        // content.
        DialogActionsBinding binding = (DialogActionsBinding) DataBindingUtil.inflate(li, R.layout.dialog_two_action_alert_dialog, null, false);
        // setCancelable(false) means back presses and outside taps do not dismiss it, so it stays
        // until dismiss or cancel is called on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setView(binding.getRoot())
                .setCancelable(false);
        // TextUtils.isEmpty covers both a null and an empty message; then the view is GONE and
        // takes no space.
        if (!TextUtils.isEmpty(message)) {
            binding.messageText.setText(message);
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
          binding.messageText.setVisibility(View.GONE);
        }

        binding.titleText.setText(title);
        binding.positiveButton.setText(positiveText);
        binding.negativeButton.setText(negativeText);
        // Listeners are set after show because both handlers take the shown dialog instance.
        AlertDialog dialog = builder.show();
        binding.positiveButton.setOnClickListener(new ClickListenerWrapper(new DialogClickHandler(callback, data, dialog, 1)));
        binding.negativeButton.setOnClickListener(new ClickListenerWrapper(new GameClickListener(callback, data, dialog, 1)));
        return dialog;
    }
}
