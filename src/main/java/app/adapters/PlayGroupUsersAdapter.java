package app.adapters;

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
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickHandler;
import app.databinding.UserListItemBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.Callback;
import listeners.ClickListenerWrapper;

/**
 * The members of a play group (item_friend_row rows). Every tap goes to the screen's callback as a
 * Pair of a key and the member: "ROW" the row, "ACTION_IS_FRIEND" the friend button (its label is
 * the member's relation to the viewer), "ACTION_IGNORE_FRIEND" ignoring the member's friend
 * request, "MORE" the member's actions. The dispatchers read that callback under the names
 * callback, onUserClick and listener, and the rows under users and items.
 */
public final class PlayGroupUsersAdapter extends RecyclerView.Adapter<PlayGroupUsersAdapter.ViewHolder> {
    public final List<PlayGroupUserInfoList> users, items;
    public final String createdBy;
    public final String loggedInUserId;
    /** The viewer's flag in the group: "Y" admin, "C" creator, "N" member. */
    public final String isUserAdmin;
    public final Callback<Object> callback, onUserClick;
    public final Function1<Object, Unit> listener;

    public PlayGroupUsersAdapter(ArrayList<PlayGroupUserInfoList> list, String createdBy, Callback<Object> callback, String loggedInUserId, String isUserAdmin) {
        this.users = this.items = list != null ? list : new ArrayList<>();
        this.createdBy = createdBy;
        this.loggedInUserId = loggedInUserId;
        this.isUserAdmin = isUserAdmin;
        this.callback = this.onUserClick = callback;
        this.listener = value -> {
            if (callback != null) {
                callback.onResult(value);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friend_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final PlayGroupUsersAdapter adapter = PlayGroupUsersAdapter.this;
        public final UserListItemBinding binding;
        public final RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);

        public ViewHolder(UserListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 12)));
            binding.tvIsFriend.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 19)));
            binding.tvIgnore.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 12)));
            binding.ivUserMoreAction.setOnClickListener(new ClickListenerWrapper(new app.clicks.ClickDispatcher(this, 15)));
        }

        void bind(PlayGroupUserInfoList user) {
            boolean self = user.getUserId() != null && user.getUserId().equalsIgnoreCase(loggedInUserId);
            boolean viewerAdmin = "Y".equalsIgnoreCase(isUserAdmin) || "C".equalsIgnoreCase(isUserAdmin);
            binding.tvName.setText(user.getUserName());
            Glide.with(binding.rivProfile).load(user.getUserProfilePicUrl()).apply(requestOptions).into(binding.rivProfile);
            binding.ivIconVerified.setVisibility(View.GONE);

            // The creator and the admins carry the admin mark.
            boolean admin = "Y".equalsIgnoreCase(user.getIsUserAdmin()) || "C".equalsIgnoreCase(user.getIsUserAdmin())
                    || (user.getUserId() != null && user.getUserId().equalsIgnoreCase(createdBy));
            binding.tvAdmin.setVisibility(admin ? View.VISIBLE : View.GONE);

            // Others show their relation to the viewer; a request to the viewer can also be ignored.
            String relation = user.getUserRelation();
            binding.tvIsFriend.setVisibility(self || TextUtils.isEmpty(relation) ? View.GONE : View.VISIBLE);
            binding.tvIsFriend.setText(relation);
            binding.tvIgnore.setVisibility(!self && "Accept".equalsIgnoreCase(relation) ? View.VISIBLE : View.GONE);

            // One's own row offers leaving the group; other rows offer the admins' actions.
            binding.ivUserMoreAction.setVisibility(self || viewerAdmin ? View.VISIBLE : View.GONE);
        }
    }
}
