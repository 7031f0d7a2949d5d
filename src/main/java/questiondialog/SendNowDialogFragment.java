/*
 * Bound dialog fragment that shows a message above a send-now and a send-later button. newInstance
 * stores the message, list and callback in plain fields rather than in a Bundle. onViewCreated
 * then puts the message into the layout and gives both buttons one shared click wrapper.
 */
package questiondialog;

import app.databinding.MessageDialogBaseBinding;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import app.ui.clicks.ClickListener;

import app.base.BaseBindingDialogFragment;
import listeners.Callback;
import listeners.ClickListenerWrapper;

public class SendNowDialogFragment
extends BaseBindingDialogFragment<MessageDialogBaseBinding> {

    /**
     * Receives a pair of the stored list and an Integer.
     */
    public Callback<Pair<LoginDayActivityInfoList, Integer>> callback;
    public LoginDayActivityInfoList list;
    public String message;

    public static SendNowDialogFragment newInstance(
            String message,
            LoginDayActivityInfoList list,
            Callback<Pair<LoginDayActivityInfoList, Integer>> callback
    ) {
        final SendNowDialogFragment instance = new SendNowDialogFragment();
        instance.callback = callback;
        instance.message = message;
        instance.list = list;
        return instance;
    }

    @Override
    public final int getLayoutId() {
        // Layout id handed to the base class through this override.
        return com.zenrevel.android.activity.R.layout.dialog_send_now_send_later;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Base setup runs before binding is touched.
        super.onViewCreated(view, savedInstanceState);
        binding.messageText.setText(message);

        // Both buttons share this one wrapper and its single ClickListener instance.
        final ClickListenerWrapper wrapper = new ClickListenerWrapper(new ClickListener(this, 16));

        binding.sendNowButton.setOnClickListener(wrapper);
        binding.sendLaterButton.setOnClickListener(wrapper);
    }
}
