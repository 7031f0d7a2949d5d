/*
 * Shows users as selectable rows, lets a tap toggle a user's selected flag up to a fixed limit,
 * and narrows the rows by a name prefix. Rows are drawn from users, while filteredUsers keeps the
 * list first given, so every search starts over from the full set and an empty search restores it.
 * The row holder changes selection on the user objects themselves, redraws the row and reports the
 * user to the callback, but refuses users already in the group with a short message. Binding reads
 * that state to show a filled checkbox, an empty one, or none.
 */
package app.adapters;

import app.databinding.ProfileRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter to show users to be added to a group
 */
public final class FriendAddAdapter extends RecyclerView.Adapter implements Filterable {

    public final listeners.Callback<UserList> onSelectionListener;
    /**
     * Replaced by the filter's results, so positions refer to the rows now shown.
     */
    public List<UserList> users;
    /**
     * Holds the unfiltered list despite its name; the filter reads from it and replaces it only
     * when it is null.
     */
    public List<UserList> filteredUsers;
    public final FriendFilter filter;
    public final com.bumptech.glide.request.RequestOptions placeholderOptions;
    public final int maxSelection;
    /**
     * This starts at 1, rises by one on every accepted tap that selects a row and falls by one
     * on every tap that deselects one. With a limit of 3, three rows can be selected (the
     * count goes 1 to 4) and a fourth selection is refused.
     */
    public int selectedCount=1;


    public FriendAddAdapter(List<UserList> users, int limit, listeners.Callback<UserList> onSelectionListener) {
        this.users = users;
        this.filteredUsers = users;
        filter = new FriendFilter();
        this.onSelectionListener = onSelectionListener;
        maxSelection=limit;

        // Image options are built once and shared by every row; the same placeholder shows while
        // loading and when loading fails.
        placeholderOptions = ((com.bumptech.glide.request.RequestOptions) android.support.v4.media.c_2.n((com.bumptech.glide.request.RequestOptions) android.support.v4.media.a_2.g(), true)).placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_add, parent, false);

        return new FriendAddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UserList user = users.get(position);

        FriendAddViewHolder friendAddViewHolder = (FriendAddViewHolder) holder;

        friendAddViewHolder.binding.title.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

        com.bumptech.glide.Glide.with(friendAddViewHolder.itemView.getContext())
                .load(user.getProfilePicture())
                .apply(placeholderOptions)
                .into(friendAddViewHolder.binding.closeIcon);

        // A selected row shows a checkbox: the off image for a user already in the group, the on
        // image otherwise. Unselected rows clear the image and hide it, which also wipes what a
        // reused holder showed before.
        if (user.isSelected()) {
            //check whether already part of o-club
            if (user.isAlreadyGroupMember()){
                friendAddViewHolder.binding.icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(friendAddViewHolder.binding.getRoot()
                        .getContext(), R.drawable.ic_checkbox_off_background));
            }else
                friendAddViewHolder.binding.icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(friendAddViewHolder.binding.getRoot()
                        .getContext(), R.drawable.ic_checkbox_on_background));

            friendAddViewHolder.binding.icon.setVisibility(View.VISIBLE);

        } else {
            friendAddViewHolder.binding.icon.setImageDrawable(null);
            friendAddViewHolder.binding.icon.setVisibility(View.INVISIBLE);
        }

        Utilities.verifiedUserType(friendAddViewHolder.binding.getRoot().getContext(),user.getUserType(),friendAddViewHolder.binding.image);

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public final class FriendAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ProfileRowBinding binding;

        public FriendAddViewHolder(View itemView) {
            super(itemView);
            binding = androidx.databinding.DataBindingUtil.bind(itemView); itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();
            // A tap can arrive while rows are being removed or reloaded; then there is no position
            // to read and the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UserList user = users.get(position);
            // New selections are refused once selectedCount passes maxSelection; deselecting is always allowed.
            if (user.isSelected() || selectedCount<=maxSelection) {
                //check whether already part of o-club
                if (!user.isAlreadyGroupMember()) {
                    // The count moves before the flag flips, so it reads the old state:
                    // deselecting subtracts one, selecting adds one.
                    selectedCount += user.isSelected() ? -1 : 1;
                    user.setSelected(!user.isSelected());
                    // Redraws only this row, which rebinds it from the user's new flag.
                    notifyItemChanged(position, user);
                    onSelectionListener.call(user);
                }else{
                    // Users already in the group are never toggled or counted; only this message
                    // is shown.
                    Toast.makeText(binding.getRoot().getContext(),user.getFirstName()+" is already added to this O-Club",Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(binding.getRoot().getContext(),"You can add maximum "+maxSelection+" users at a time. You can add more friends by coming back to this screen again.",Toast.LENGTH_SHORT).show();
            }
        }

    }

    public final class FriendFilter extends Filter {
        /**
         * Guards the one-time copy and the reads of filteredUsers in performFiltering.
         */
        public final Object lock = new Object();


        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Null only if the adapter was given a null list or the public field was cleared; then
            // a copy of users becomes the source.
            if (filteredUsers == null) {
                synchronized (lock) {
                    filteredUsers = new ArrayList<>(users);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = filteredUsers;
                    results.count = filteredUsers.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();

                List<UserList> results1 = new ArrayList<>();
                for (UserList user : filteredUsers) {
                    String firstNameAndLastName = (user.getFirstName() + " " + user.getLastName()).toLowerCase();
                    if (firstNameAndLastName.startsWith(prefixString)) {
                        results1.add(user);
                    }
                }

                results.values = results1;
                results.count = results1.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The results replace users, which rows and getItemCount read, and the whole list is
            // redrawn because any row may have changed.
            if (results.values != null) {
                users = (ArrayList<UserList>) results.values;
            } else {
                users = null;
            }
            notifyDataSetChanged();
        }

    }
}
