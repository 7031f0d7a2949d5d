/*
 * Shows user search results with picture, full name, a verified badge and a checkbox for selected
 * users. Rows are drawn from filteredUsers, which starts as the given list and is replaced by
 * UserSearchFilter when a search publishes, while users and items keep the full list.
 * getSelectedUsers collects selected users from the rows now shown, and an optional row listener,
 * when set, takes over taps from the holder's own listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import clicks.ClickHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for user search results
 */
public final class UserSearchAdapter extends RecyclerView.Adapter implements Filterable {

    public final List<UserList> users;
    /**
     * Read by binding, counting and getSelectedUsers; written by UserSearchFilter.
     */
    public List<UserList> filteredUsers;
    /** Optional: receives Pair("ACTION_IGNORE_FRIEND", user) when a row's user is ignored. */
    public listeners.Callback callback;
    public final com.bumptech.glide.request.RequestOptions placeholderOptions;
    /** The friend-of-friend screen's name for the full list. */
    public final List<UserList> items;
    /** Told of a tapped row and its position; none when null. */
    public OnRowClickListener rowClickListener;

    /** A tapped row: its view and its adapter position (-1 when it has none). */
    public interface OnRowClickListener {
        void onRowClick(View view, int position);
    }

    /**
     * All three list fields start as the same list object; only filteredUsers is later replaced.
     */
    public UserSearchAdapter(final List<UserList> users) {
        this.users = users;
        this.items = users;
        this.filteredUsers = users;

        placeholderOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_profile_placeholder)
                .error(R.drawable.ic_profile_placeholder);
    }

    public UserSearchAdapter(final List<UserList> users, final OnRowClickListener rowClickListener) {
        this(users);
        this.rowClickListener = rowClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index the filtered list, not users.
        UserList user = filteredUsers.get(position);
        UserSearchViewHolder userSearchViewHolder = (UserSearchViewHolder) holder;

        com.bumptech.glide.Glide.with(userSearchViewHolder.itemView.getContext())
                .load(user.getProfilePicture())
                .apply(placeholderOptions)
                .into(userSearchViewHolder.profileImage);

        userSearchViewHolder.nameText.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));

        // A selected user shows the on checkbox; otherwise the image is cleared and hidden so a
        // reused holder keeps no mark from a previous row.
        if (user.isSelected()) {
            userSearchViewHolder.checkIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(userSearchViewHolder.checkIcon
                    .getContext(), R.drawable.ic_checkbox_on_background));
            userSearchViewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            userSearchViewHolder.checkIcon.setImageDrawable(null);
            userSearchViewHolder.checkIcon.setVisibility(View.INVISIBLE);
        }

        Utilities.verifiedUserType(userSearchViewHolder.itemView.getContext(),user.getUserType(),userSearchViewHolder.verifiedIcon);
        if (rowClickListener != null) {
            // Setting a listener here replaces the one the holder set in its constructor, so with
            // a row listener taps go only to it. The position is read at tap time, not bind time,
            // so it stays right after rows move.
            userSearchViewHolder.itemView.setOnClickListener(view -> rowClickListener.onRowClick(view, userSearchViewHolder.getAdapterPosition()));
        }

    }

    /**
     * Only rows now shown are scanned: a selected user hidden by the current search is left out,
     * e.g. searching "an" drops a selected Bob Lee.
     */
    public List<UserList> getSelectedUsers() {
        ArrayList<UserList> selectedUsers = new ArrayList<>();
        for (UserList user : filteredUsers) {
            if (user.isSelected())
                selectedUsers.add(user);
        }
        return selectedUsers;
    }

    @Override
    public int getItemCount() {
        return filteredUsers.size();
    }


    public final class UserSearchViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_STATE = 0;
        public final UserSearchAdapter adapter = UserSearchAdapter.this;
        public final AppCompatTextView nameText;
        public final RoundedImageView verifiedIcon;
        public final RoundedImageView profileImage;
        public final AppCompatImageView checkIcon;

        public UserSearchViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new listeners.ClickListenerWrapper(new ClickHandler(this, 14)));
            nameText = itemView.findViewById(R.id.tvName);
            profileImage = itemView.findViewById(R.id.rivProfile);
            // This second image is hidden once per holder, so no row ever shows it.
            final RoundedImageView rivProfileIcon = itemView.findViewById(R.id.rivProfileIcon);

            verifiedIcon = itemView.findViewById(R.id.ivIconVerified);


            rivProfileIcon.setVisibility(View.GONE);

            checkIcon = itemView.findViewById(R.id.ivCheck);
        }


    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter, holding no state beyond that
        // reference.
        return new UserSearchFilter(this);
    }
}
