/*
 * Shows users as avatar rows, each with the full name, a profile picture loaded through Glide and
 * a verified-type badge set by Utilities. Items come from the AudioAdapter base, which is given
 * the same list that is stored here as users. The overrides for new and placeholder items both
 * return an empty UserList. Each holder binds its view with data binding and attaches a
 * ClickDispatcher of kind 2 when it is created.
 */
package app.animation;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import base.BaseViewHolder;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.databinding.AvatarItemBinding;
import com.bumptech.glide.request.RequestOptions;
import app.survey.AudioAdapter;
import app.ui.clicks.ClickDispatcher;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;
import java.util.Locale;

public final class UserListAdapter extends AudioAdapter<UserList, UserListAdapter.UserViewHolder> {
    /**
     * Built once per adapter and reused for every row; the placeholder drawable shows while an
     * image loads and also stands in when a load fails.
     */
    public final RequestOptions imageOptions = ((RequestOptions) android.support.v4.media.a_2.g())
            .placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder);
    public final Callback<Pair<String, UserList>> selectionListener;
    public final List<UserList> users;

    public final class UserViewHolder extends BaseViewHolder {
        public final UserListAdapter adapter = UserListAdapter.this;
        public final AvatarItemBinding binding;

        public UserViewHolder(View view) {
            super(view);
            this.binding = (AvatarItemBinding) DataBindingUtil.bind(view);
            view.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 2)));
        }

        @Override
        public final void bind(int i) {
            UserList userList = UserListAdapter.this.items.get(i);
            // Joins the first and last name with one space; a null part prints as the text null.
            this.binding.captionText.setText(String.format(Locale.getDefault(), "%s %s", userList.getFirstName(), userList.getLastName()));
            com.bumptech.glide.Glide.with(this.itemView.getContext()).load(userList.getProfilePicture()).apply(UserListAdapter.this.imageOptions).into(this.binding.coverImage);
            Utilities.verifiedUserType(this.binding.getRoot().getContext(), userList.getUserType(), this.binding.avatarImage);
        }
    }

    public UserListAdapter(List<UserList> list, Callback<Pair<String, UserList>> callback) {
        super(list);
        this.users = list;
        this.selectionListener = callback;
    }

    @Override
    public final UserList createNewItem() {
        return new UserList();
    }

    @Override
    public final UserList createPlaceholderItem() {
        return new UserList();
    }

    @Override
    public final UserViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new UserViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_user_vocal, viewGroup, false));
    }
}
