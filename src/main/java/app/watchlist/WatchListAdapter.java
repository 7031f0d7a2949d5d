/*
 * Splits the watch-list friends into two row layouts by their status and binds each one. Taps are
 * wired to click listener classes built with the adapter, the holder and a kind number, and those
 * listeners produce the events that reach itemEventSource. getItemViewType and onCreateViewHolder
 * agree through the holders' VIEW_TYPE constants, and onBindViewHolder picks the bind by holder
 * class. Because of this, a change to an entry's status shows in a different layout only after the
 * row is notified. items is the list passed in, or a new empty one for null, and it is read by
 * position on each bind.
 */
package app.watchlist;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import app.animation.ActionClickListener;
import app.animation.SwitchClickListener2;
import app.databinding.WatchlistItemBinding;
import app.ui.clicks.MenuAndPageClickListener;
import listeners.ClickListenerWrapper;

/**
 * The friends on the edit/add watch list screen. A friend the user watches ("Watching"), has
 * invited ("CancelInvitation") or may invite ("AddToWatchList") is an item_edit_add_watch_list row
 * (WatchListViewHolder): its mark sends 7 (stop watching), 3 (cancel the invitation) or 0 (invite)
 * and the row itself sends 8. A friend's request to watch the user is an item_watch_list row
 * (WatchListItemViewHolder) with 1 accept and 2 reject. Each event is a Pair of the code and the
 * friend, given to the event source with the row's position.
 */
public final class WatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<UserWatchList> items;
    /**
     * Set through setItemEventSource and null until then.
     */
    public ItemEventSource<Pair<Integer, UserWatchList>> itemEventSource;

    public WatchListAdapter(Context context, List<UserWatchList> items) {
        this.context = context;
        // A null list becomes a new empty list, so getItemCount and bind never meet null. A
        // non-null list is kept as the same object, so the caller's later changes show after a
        // notify.
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setItemEventSource(ItemEventSource<Pair<Integer, UserWatchList>> itemEventSource) {
        this.itemEventSource = itemEventSource;
    }

    /**
     * "Watching" is matched ignoring case and the other two statuses exactly, so "watching" is a
     * friend row but "addtowatchlist" is not. Any other status, null included, falls to the
     * request layout.
     */
    static boolean isFriendRow(UserWatchList entry) {
        String status = entry.getStatus();
        return "Watching".equalsIgnoreCase(status) || "CancelInvitation".equals(status) || "AddToWatchList".equals(status);
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder, which inflates by the same constants: 0 gives
        // the friend layout and 1 the request layout.
        return isFriendRow(items.get(position)) ? WatchListViewHolder.VIEW_TYPE : WatchListItemViewHolder.VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == WatchListViewHolder.VIEW_TYPE) {
            // The friend row finds its views by id in its holder; the request row below uses data
            // binding instead.
            return new WatchListViewHolder(inflater.inflate(R.layout.item_edit_add_watch_list, parent, false));
        }
        WatchlistItemBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_watch_list, parent, false);
        return new WatchListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the entry's status, chooses the bind. The two agree as long as the
        // view type came from getItemViewType.
        if (holder instanceof WatchListViewHolder) {
            ((WatchListViewHolder) holder).bind(items.get(position));
        } else {
            ((WatchListItemViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WatchListViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final WatchListAdapter adapter = WatchListAdapter.this;
        public final ImageView profile, verified, check;
        public final TextView name;
        /**
         * Built once per holder and reused on every bind: a round crop, with the placeholder shown
         * while loading and on error.
         */
        public final RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public WatchListViewHolder(View view) {
            super(view);
            profile = view.findViewById(R.id.rivProfile);
            verified = view.findViewById(R.id.rivProfileIcon);
            name = view.findViewById(R.id.tvName);
            check = view.findViewById(R.id.ivCheck);
            // Listeners are attached once per holder, not in bind, so a recycled holder keeps the
            // same listeners across the entries it shows.
            check.setOnClickListener(new ClickListenerWrapper(new MenuAndPageClickListener(WatchListAdapter.this, this, 9)));
            view.setOnClickListener(new ClickListenerWrapper(new app.ui.clicks.ActionClickListener(WatchListAdapter.this, this, 10)));
        }

        void bind(UserWatchList entry) {
            name.setText(entry.getFirstName() + " " + entry.getLastName());
            Glide.with(context).load(entry.getProfilePictureUrl()).apply(requestOptions).into(profile);
            Utilities.verifiedUserType(context, entry.getUserTypeId(), verified);
            // Watched: a full mark; invited: a faded mark until the friend accepts; else empty.
            boolean marked = !"AddToWatchList".equals(entry.getStatus());
            check.setImageResource(marked ? R.drawable.ic_checkbox_on_background : R.drawable.ic_checkbox_off_background);
            // Alpha is set on every bind, so a recycled holder that showed an invitation at 0.5
            // returns to 1 for a watched or addable friend.
            check.setAlpha("CancelInvitation".equals(entry.getStatus()) ? 0.5f : 1f);
        }
    }

    public final class WatchListItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 1;

        public final WatchListAdapter adapter = WatchListAdapter.this;
        public final WatchlistItemBinding binding;
        public final RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public WatchListItemViewHolder(WatchlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only accept and reject get listeners; no other view in this layout is wired here.
            binding.ibAccept.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(WatchListAdapter.this, this, 3)));
            binding.ibReject.setOnClickListener(new ClickListenerWrapper(new SwitchClickListener2(WatchListAdapter.this, this, 7)));
        }

        void bind(UserWatchList entry) {
            // The shared item_watch_list layout also holds centre text, mood and date. These are
            // hidden on every bind, so only the name, picture, verified icon and the two buttons
            // show.
            binding.constraintLayoutCenterText.setVisibility(View.GONE);
            binding.tvCenterText.setVisibility(View.GONE);
            binding.textMood.setVisibility(View.GONE);
            binding.textDate.setVisibility(View.GONE);
            // Only the first name is shown here, unlike the friend row's full name.
            binding.tvName.setText(entry.getFirstName());
            Glide.with(context).load(entry.getProfilePictureUrl()).apply(requestOptions).into(binding.ivProfile);
            Utilities.verifiedUserType(context, entry.getUserTypeId(), binding.ivIconVerified);
            // The button row is shown on each bind, since this holder only ever shows requests.
            binding.llAcceptReject.setVisibility(View.VISIBLE);
            binding.ibAccept.setText(R.string.label_accept);
            binding.ibReject.setText("Reject");
        }
    }
}
