package app.ui.click;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.NotificationInfoList;

import java.util.List;

import app.clicks.ClickDispatcher;
import app.databinding.FriendRequestBaseBinding;
import app.games.ui.ActionClickListener;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickDispatcher2;
import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * Notifications list (item_notification_row rows). A tap is handed to the screen's callback as a
 * Pair of an action code and the row's notification: the action button sends 0 ("Accept", a
 * friend request), 2 ("Read Post") or 5 ("Yes", a watch-list request); the second button sends 6
 * when it reads "No" (watch-list request) and 1 otherwise (ignore a friend request); the row
 * sends 3 and the sender's picture 4.
 */
public final class NotificationsAdapter extends AudioAdapter<NotificationInfoList, NotificationsAdapter.NotificationsViewHolder> {
    /** The shown list; the screen's dispatchers read it under each of these names. */
    public final List<NotificationInfoList> notifications;
    public final List<NotificationInfoList> list;
    /** The screen's callback; the dispatchers read it under each of these names. */
    public final Callback<Pair<Integer, NotificationInfoList>> listener;
    public final Callback<Pair<Integer, NotificationInfoList>> callback;

    public NotificationsAdapter(List<NotificationInfoList> notifications, Callback<Pair<Integer, NotificationInfoList>> listener) {
        super(notifications);
        this.notifications = items;
        this.list = items;
        this.listener = listener;
        this.callback = listener;
    }

    @Override
    public NotificationsViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new NotificationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_row, parent, false));
    }

    /** Drops the row at position; -1 (an item no longer listed) does nothing. */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
    }

    public final class NotificationsViewHolder extends BaseViewHolder {
        public final NotificationsAdapter adapter = NotificationsAdapter.this;
        /* tvIsFriend is the action button, tvCancel the second button. */
        public final FriendRequestBaseBinding binding;

        public NotificationsViewHolder(View view) {
            super(view);
            this.binding = (FriendRequestBaseBinding) DataBindingUtil.bind(view);
            binding.tvIsFriend.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 14)));
            binding.tvCancel.setOnClickListener(new ClickListenerWrapper(new ViewClickHandler(this, 0)));
            itemView.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 28)));
            binding.rivProfile.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, 3)));
        }

        @Override
        public void bind(int position) {
            NotificationInfoList notification = items.get(position);
            binding.tvName.setText(notification.getMessage());
            boolean unread = !"Y".equals(notification.getCheckedStatus());
            binding.tvReadStatus.setVisibility(unread ? View.VISIBLE : View.GONE);
            binding.tvDate.setVisibility(View.GONE);
            binding.ivIconVerified.setVisibility(View.GONE);
            binding.rivProfile.setImageResource(R.drawable.ic_profile_placeholder);

            String actionType = notification.getActionType() == null ? "" : notification.getActionType();
            if (unread && actionType.equalsIgnoreCase("FriendRequest")) {
                showButtons(itemView.getContext().getString(R.string.label_accept), itemView.getContext().getString(R.string.label_ignore));
            } else if (unread && actionType.equalsIgnoreCase("WatchRequest")) {
                showButtons(itemView.getContext().getString(R.string.label_yes), "No");
            } else if (!TextUtils.isEmpty(notification.getActionPostID())) {
                showButtons("Read Post", null);
            } else {
                showButtons(null, null);
            }
        }

        /** A null label hides that button. */
        private void showButtons(String action, String second) {
            binding.tvIsFriend.setVisibility(action == null ? View.GONE : View.VISIBLE);
            binding.tvIsFriend.setText(action);
            binding.tvCancel.setVisibility(second == null ? View.GONE : View.VISIBLE);
            binding.tvCancel.setText(second);
        }
    }
}
