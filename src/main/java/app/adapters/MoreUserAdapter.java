/*
 * Shows users as rows with first name only, profile picture and a verified badge chosen from the
 * user's type. Each holder looks up its views once and sets a click listener on the whole row,
 * passing itself and exposing the adapter, so binding only copies one user's data into the cached
 * views. The list is kept as given, without a copy.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

/**
 * An adapter for showing a list of users
 */
public final class MoreUserAdapter extends RecyclerView.Adapter {

    public final listeners.Callback<UserList> onUserClick;
    public final List<UserList> users;


    public MoreUserAdapter(final List<UserList> users, final listeners.Callback<UserList> onUserClick) {
        this.users = users;
        this.onUserClick = onUserClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_user_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows read the constructor's list directly, so it must not shrink without notifying the
        // adapter, or this lookup goes out of range.
        UserList user = users.get(position);
        MoreUserViewHolder moreUserViewHolder = (MoreUserViewHolder) holder;

        moreUserViewHolder.nameText.setText(user.getFirstName());

        com.bumptech.glide.Glide.with(moreUserViewHolder.itemView.getContext())
                .load(user.getProfilePicture())
                .apply(moreUserViewHolder.placeholderOptions)
                .into(moreUserViewHolder.profileImage);

        Utilities.verifiedUserType(moreUserViewHolder.itemView.getContext(),user.getUserType(),moreUserViewHolder.verifiedIcon);


    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    public final class MoreUserViewHolder extends RecyclerView.ViewHolder{


        public final MoreUserAdapter adapter = MoreUserAdapter.this;
        public final com.bumptech.glide.request.RequestOptions placeholderOptions;
        public final AppCompatTextView nameText;
        public final RoundedImageView verifiedIcon;
        public final RoundedImageView profileImage;


        public MoreUserViewHolder(View itemView) {
            super(itemView);
            // Options are built per holder, not per bind; the placeholder shows both while the
            // picture loads and when loading fails.
            placeholderOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder);
            nameText = itemView.findViewById(R.id.tvName);
            profileImage = itemView.findViewById(R.id.rivProfile);
            verifiedIcon = itemView.findViewById(R.id.ivIconVerified);
            // The listener covers the whole row and is set once per holder, so it is given the
            // holder rather than a user.
            itemView.setOnClickListener(new listeners.ClickListenerWrapper(new ClickDispatcher2(this, 11)));
        }
    }
}
