package media.share;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.ClickHandler;

import ui.DismissCallback;

/**
 * The error message dialog of a screen (layout dialog_simple): an optional title, the message and
 * one button. The button (ClickHandler kind 13) hands the "already logged in on another device"
 * message to the host's callback, runs clickListener otherwise, and closes the dialog.
 */
public final class LoginErrorDialog {

    public final Dialog dialog;

    /** Shown above the message while set. */
    public String title;

    /** The message shown last. */
    public String errorMessage;

    /** The button's label; the default label when null. */
    public String actionText;

    /** Run when the button closes the dialog. */
    public View.OnClickListener clickListener;

    /** The host that ends the session when the server reports a login on another device. */
    public DismissCallback callback;

    public final TextView titleView;
    public final TextView messageView;
    public final Button actionView;
    public final CharSequence defaultActionText;

    public LoginErrorDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_simple);
        dialog.setCancelable(false);
        titleView = dialog.findViewById(R.id.tvDialogTitle);
        messageView = dialog.findViewById(R.id.tvDialogMessage);
        actionView = dialog.findViewById(R.id.btnDialogOk);
        defaultActionText = context.getString(android.R.string.ok);
    }

    public void show(String title, String message) {
        this.title = title;
        show(message);
    }

    public void show(String message) {
        errorMessage = message;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        actionView.setText(actionText != null ? actionText : defaultActionText);
        actionView.setOnClickListener(new ClickHandler(this, message, 13));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
