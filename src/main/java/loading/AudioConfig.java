package loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's blocking loading dialog: a spinner with a message, or (for an error) the message with
 * an OK button that closes it. One instance is kept per screen and shown again for each request.
 */
public final class AudioConfig {

    public final Dialog dialog;
    public final ProgressBar progressView;
    public final TextView messageView;
    public final Button actionView;

    public AudioConfig(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        layout.addView(progressView);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, 0);
        layout.addView(messageView);

        actionView = new Button(context);
        actionView.setText(android.R.string.ok);
        actionView.setOnClickListener(v -> hide());
        layout.addView(actionView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    /**
     * Shows the spinner with a message; the dialog can be closed with back only when cancelable.
     */
    public void showProgress(String message, boolean cancelable) {
        progressView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        actionView.setVisibility(View.GONE);
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** The spinner with the default message, closed only by hide(). */
    public void showProgress() {
        showProgress("Loading", false);
    }

    /**
     * Replaces the spinner by the message and an OK button that closes the dialog.
     */
    public void showError(String message, boolean cancelable) {
        progressView.setVisibility(View.GONE);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        actionView.setVisibility(View.VISIBLE);
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Shows how far an upload has come, in percent, under the spinner. */
    public void setProgress(int percentage) {
        showProgress(percentage + "%", false);
    }

    public void dismissProgress() {
        hide();
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        progressView.setVisibility(View.VISIBLE);
    }
}
