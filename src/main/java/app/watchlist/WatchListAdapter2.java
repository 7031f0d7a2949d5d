/*
 * Binds each watch list entry into one item_watch_list layout and switches parts of it on and off.
 * An entry with centerText becomes a plain tile; otherwise its status chooses between the mood, a
 * cancel or add label, and the accept and reject buttons. Listeners on the root, the mood label
 * and both buttons are attached once per holder, each built with the adapter, the holder and a
 * kind number, and they report through eventSource. Tiles hide the person views and buttons, and
 * person rows set the button and mood visibility again, so a recycled holder keeps no earlier
 * entry's state there.
 */
package app.watchlist;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import app.animation.DispatchClickListener;
import app.animation.SwitchClickListener;
import app.animation.SwitchClickListener2;
import app.databinding.WatchlistItemBinding;
import com.zenrevel.android.activity.ui.ClickHandler;
import listeners.ClickListenerWrapper;

/**
 * The watch list dialog's tiles (item_watch_list): the people watched, with their mood, requests
 * to accept or reject, invitations sent, and the "add"/"edit" tiles (an entry whose centerText is
 * set). Taps go to the event source as a Pair of an action code and the entry, with the row's
 * position: 1 accept, 2 reject, 3 cancel an invitation, 0 add, 5 edit the list, 6 add to the list,
 * 9 a watched person.
 */
public final class WatchListAdapter2 extends RecyclerView.Adapter<WatchListAdapter2.WatchListViewHolder> {
    public final Context context;
    public final List<UserWatchList> items;
    public ItemEventSource<Pair<Integer, UserWatchList>> eventSource;

    public WatchListAdapter2(Context context, List<UserWatchList> items) {
        this.context = context;
        // Null becomes an empty list; otherwise the caller's list itself is kept.
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setItemEventSource(ItemEventSource<Pair<Integer, UserWatchList>> eventSource) {
        this.eventSource = eventSource;
    }

    @Override
    public WatchListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WatchlistItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_watch_list, parent, false);
        return new WatchListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WatchListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so RecyclerView may reuse any holder for any entry, and
        // bind must undo whatever the previous entry set.
        return WatchListViewHolder.TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WatchListViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public final WatchListAdapter2 adapter = WatchListAdapter2.this;
        public final WatchlistItemBinding binding;
        public final RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public WatchListViewHolder(WatchlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The kind numbers 9, 8, 12 and 8 go to different listener classes, so the two 8s do
            // not share a handler.
            binding.getRoot().setOnClickListener(new ClickListenerWrapper(new SwitchClickListener(WatchListAdapter2.this, this, 9)));
            binding.textMood.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener2(WatchListAdapter2.this, this, 8)));
            binding.ibAccept.setOnClickListener(new ClickListenerWrapper(new ClickHandler(WatchListAdapter2.this, this, 12)));
            binding.ibReject.setOnClickListener(new ClickListenerWrapper(new DispatchClickListener(WatchListAdapter2.this, this, 8)));
        }

        void bind(UserWatchList entry) {
            // Any non-empty centerText makes the entry a tile whatever its status; a null or empty
            // centerText means a person row.
            boolean tile = !TextUtils.isEmpty(entry.getCenterText());
            binding.constraintLayoutCenterText.setVisibility(tile ? View.VISIBLE : View.GONE);
            binding.tvCenterText.setVisibility(tile ? View.VISIBLE : View.GONE);
            // Set for person rows too, where the view is hidden anyway.
            binding.tvCenterText.setText(entry.getCenterText());
            int person = tile ? View.GONE : View.VISIBLE;
            binding.constraintLayoutWatchlist.setVisibility(person);
            binding.tvName.setVisibility(person);
            binding.ivProfile.setVisibility(person);
            // The date is hidden on both paths.
            binding.textDate.setVisibility(View.GONE);
            if (tile) {
                binding.ivIconVerified.setVisibility(View.GONE);
                binding.llAcceptReject.setVisibility(View.GONE);
                binding.ibAccept.setVisibility(View.GONE);
                binding.ibReject.setVisibility(View.GONE);
                binding.textMood.setVisibility(View.GONE);
                // Returning here skips the name, picture and verified icon, so a tile starts no
                // image load.
                return;
            }
            binding.tvName.setText(entry.getFirstName());
            Glide.with(context).load(entry.getProfilePictureUrl()).apply(requestOptions).into(binding.ivProfile);
            Utilities.verifiedUserType(context, entry.getUserTypeId(), binding.ivIconVerified);

            // A watched person shows the mood; an invitation sent can be cancelled; a request
            // received is accepted or rejected.
            String status = entry.getStatus();
            boolean watching = "Watching".equalsIgnoreCase(status);
            boolean invited = "CancelInvitation".equals(status) || "AddToWatchList".equals(status);
            // Traced: "watching" in any case counts as watching. "CancelInvitation" and
            // "AddToWatchList" must match exactly to count as invited. Anything else, including
            // null or "cancelinvitation", is treated as a request and shows accept and reject.
            boolean request = !watching && !invited;
            binding.llAcceptReject.setVisibility(request ? View.VISIBLE : View.GONE);
            binding.ibAccept.setVisibility(request ? View.VISIBLE : View.GONE);
            binding.ibReject.setVisibility(request ? View.VISIBLE : View.GONE);
            // Labels are set again on every bind because holders move between entries.
            binding.ibAccept.setText(R.string.label_accept);
            binding.ibReject.setText("Reject");
            if (watching) {
                binding.textMood.setText(entry.getExpressionName());
                // A watched person with no expression name hides the mood label rather than
                // showing it empty.
                binding.textMood.setVisibility(TextUtils.isEmpty(entry.getExpressionName()) ? View.GONE : View.VISIBLE);
            } else if ("CancelInvitation".equals(status)) {
                binding.textMood.setText("Cancel Invitation");
                binding.textMood.setVisibility(View.VISIBLE);
            } else if ("AddToWatchList".equals(status)) {
                binding.textMood.setText(R.string.add_to_watch_list);
                binding.textMood.setVisibility(View.VISIBLE);
            } else {
                // Request rows show no mood label; their actions are the two buttons.
                binding.textMood.setVisibility(View.GONE);
            }
        }
    }
}
