/*
 * Shows a list of users, one row each, with full name, profile picture, a verified badge chosen
 * from the user's type and a button on each row. Each holder binds its layout and sets up its
 * click listener, image options and tint once, so each bind only copies one user's data into those
 * views. The list and the callback are kept as given, without a copy, so changes to the list
 * appear only once the adapter is notified.
 */
package app.adapters;

import app.databinding.UserCardBinding;
import app.ui.clicks.DispatchingClickListener;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

/**
 * An adapter to show the list of blocked users
 */
public final class BlockedUserAdapter extends RecyclerView.Adapter {
    public final listeners.Callback<UserList> onUnBlockUserClick;
    public final List<UserList> users;

    public BlockedUserAdapter(List<UserList> users, listeners.Callback<UserList> onUnBlockUserClick) {
        this.users = users;
        this.onUnBlockUserClick = onUnBlockUserClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_user, parent, false);

        return new BlockedUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the list given to the constructor, with no copy in
        // between.
        UserList user = users.get(position);

        BlockedUserViewHolder friendAddViewHolder = (BlockedUserViewHolder) holder;

        // First and last name are joined with one space, e.g. Ana and Lee give "Ana Lee".
        friendAddViewHolder.binding.tvUserName.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

        com.bumptech.glide.Glide.with(friendAddViewHolder.itemView.getContext())
                .load(user.getProfilePicture())
                .apply(friendAddViewHolder.placeholderOptions)
                .into(friendAddViewHolder.binding.ivIcon);

        // The tint is set again on every bind because holders are reused across rows.
        friendAddViewHolder.binding.btnTick.setBackgroundTintList(friendAddViewHolder.tintColor);
        Utilities.verifiedUserType(friendAddViewHolder.itemView.getContext(), user.getUserType(), friendAddViewHolder.binding.ivVerified);

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public final class BlockedUserViewHolder extends RecyclerView.ViewHolder {

        public final UserCardBinding binding;
        public final com.bumptech.glide.request.RequestOptions placeholderOptions;
        public final ColorStateList tintColor;
        public BlockedUserViewHolder(View itemView) {
            super(itemView);
            binding = UserCardBinding.bind(itemView);
            // The tap listener is set once, when the holder is created, not on each bind, so it is
            // given the holder rather than a user.
            binding.btnTick.setOnClickListener(new listeners.ClickListenerWrapper(new DispatchingClickListener(this, 11)));
            // Options are built per holder, not per bind; the same placeholder shows while the
            // picture loads and when loading fails.
            placeholderOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
            tintColor = androidx.core.content.ContextCompat.getColorStateList(itemView.getContext(), R.color.color_black);
        }

    }
}
