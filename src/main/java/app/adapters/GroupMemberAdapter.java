/*
 * Lists group members with a name, profile picture and verified marker, and shows a badge on the
 * row whose user id matches the id given for the current user. Each holder builds its own Glide
 * options and wires two click targets, the whole row and a "more" icon that is always made
 * visible, so binding only fills in data. The member list, listener and user id are fixed at
 * construction.
 */
package app.adapters;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ClickDispatcher2;

import clicks.ClickHandler;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GroupMember;
import com.zenrevel.android.activity.ui.utils.Utilities;

import java.util.List;

public final class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.GroupMemberViewHolder> {
   public final String currentUserId;
   public final Callback<Pair<String, GroupMember>> listener;
   public final List<GroupMember> members;

   public GroupMemberAdapter(@NonNull List<GroupMember> members, @NonNull Callback<Pair<String, GroupMember>> listener,
                             @NonNull String currentUserId) {
      this.members = members;
      this.listener = listener;
      this.currentUserId = currentUserId;
   }

   @Override
   public void onBindViewHolder(@NonNull GroupMemberViewHolder holder, int position) {
      GroupMember groupMember = this.members.get(position);

      // A null first or last name appears as the text "null", because string concatenation
      // converts null that way.
      holder.nameView.setText(groupMember.getFirstName() + " " + groupMember.getLastName());

      // The match ignores case, so ids that differ only in letter case count as the same user.
      // Both branches set visibility because a reused holder may still show the badge from an
      // earlier row.
      if (groupMember.getUserId().equalsIgnoreCase(this.currentUserId)) {
         holder.adminBadge.setVisibility(View.VISIBLE);
      } else {
         holder.adminBadge.setVisibility(View.GONE);
      }

      // Glide shows the placeholder while loading and the same drawable when loading fails, so a
      // reused row does not keep the previous member's picture.
      com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(groupMember.getProfilePicture()).apply(holder.requestOptions).into(holder.profileImage);
      Utilities.verifiedUserType(holder.itemView.getContext(), groupMember.getUserTypeId(), holder.verifiedIcon);
   }

   @NonNull
   @Override
   public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      return new GroupMemberViewHolder(android.support.v4.media.c_2.e(viewGroup, R.layout.item_friend_row, viewGroup, false));
   }

   @Override
   public int getItemCount() {
      return this.members.size();
   }

   public final class GroupMemberViewHolder extends RecyclerView.ViewHolder {

      public final GroupMemberAdapter adapter = GroupMemberAdapter.this;
      public final RequestOptions requestOptions;
      public final View adminBadge;
      public final AppCompatTextView nameView;
      public final RoundedImageView profileImage;
      public final RoundedImageView verifiedIcon;

      public GroupMemberViewHolder(@NonNull View view) {
         super(view);
         this.nameView = view.findViewById(R.id.tvName);
         final AppCompatImageView moreAction = view.findViewById(R.id.ivUserMoreAction);
         this.profileImage = view.findViewById(R.id.rivProfile);
         this.verifiedIcon = view.findViewById(R.id.ivIconVerified);
         this.adminBadge = view.findViewById(R.id.tvAdmin);

         // Built once per holder and reused for every member later bound to it.
         this.requestOptions = ((RequestOptions) android.support.v4.media.a_2.g()).placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder);
         moreAction.setVisibility(View.VISIBLE);
         moreAction.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 0xD)));
         view.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 0x10)));
      }
   }
}
