/*
 * Shows users as rows with an avatar, full name, a tick for selected users and a second avatar for
 * users whose status is "Friends". Selection is stored on each UserList object and only read here,
 * so getSelectedItems reports the flags as they currently stand. Each holder creates its own Glide
 * options and binding when it is made.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;
import app.databinding.AvatarRowBinding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ClickListener;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserListViewHolder> {
   public final List<UserList> users;
   public final Callback<UserList> listener;

   public UserListAdapter(List<UserList> users, Callback<UserList> listener) {
      this.users = users;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NonNull UserListViewHolder holder, int position) {
      final UserList userList = this.users.get(position);
      // Glide shows the placeholder while loading and the same drawable when loading fails, so a
      // reused row does not keep the previous user's picture.
      com.bumptech.glide.Glide.with(holder.binding.primaryAvatar)
         .load(userList.getProfilePicture()).apply(holder.requestOptions).into(holder.binding.primaryAvatar);

      if (userList.isSelected()) {
         holder.binding.ivCheck.setVisibility(View.VISIBLE);
      } else {
         // GONE drops the tick's space; both branches set it because holders are reused.
         holder.binding.ivCheck.setVisibility(View.GONE);
      }

      // The emptiness check keeps a null status away from equalsIgnoreCase, and "friends" in any
      // letter case matches.
      if (!TextUtils.isEmpty(userList.getStatus()) && userList.getStatus().equalsIgnoreCase("Friends")) {
         holder.binding.secondaryAvatar.setVisibility(View.VISIBLE);
      } else {
         holder.binding.secondaryAvatar.setVisibility(View.GONE);
      }

      // String.format prints a null name part as "null".
      holder.binding.tvName.setText(String.format("%s %s", userList.getFirstName(), userList.getLastName()));
   }

   @NonNull
   @Override
   public UserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new UserListViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_user_search, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.users.size();
   }

   /** The users whose rows are ticked. */
   @NonNull
   public List<UserList> getSelectedItems() {
      final List<UserList> selected = new ArrayList<>();
      // Scans every user in list order, including those not on screen, and returns a new list on
      // each call.
      for (UserList user : this.users) {
         if (user.isSelected()) {
            selected.add(user);
         }
      }
      return selected;
   }

   public final class UserListViewHolder extends RecyclerView.ViewHolder {
      public final UserListAdapter adapter = UserListAdapter.this;
      public final AvatarRowBinding binding;
      public RequestOptions requestOptions;

      public UserListViewHolder(@NonNull View view) {
         super(view);
         this.requestOptions = ((RequestOptions) android.support.v4.media.a_2.g())
            .placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder);
         this.binding = (AvatarRowBinding) DataBindingUtil.bind(view);
         view.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 0xD)));
      }
   }
}
