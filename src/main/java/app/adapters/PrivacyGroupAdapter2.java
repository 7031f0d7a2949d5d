/*
 * Lists privacy groups by name and gives each row two click targets, the row itself and a "more"
 * icon, each with its own dispatcher and code. Binding only sets the title. The listener is stored
 * on the adapter, which each holder exposes through its adapter field.
 */
package app.adapters;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickDispatcher;
import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.ui.clicks.DispatchingClickListener;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PrivacyGroup;

import java.util.List;

public final class PrivacyGroupAdapter2 extends RecyclerView.Adapter<PrivacyGroupAdapter2.PrivacyGroupViewHolder> {
   public final List<PrivacyGroup> groups;
   /**
    * The wildcard accepts a callback written for any supertype of the pair, such as one taking
    * Object.
    */
   public final Callback<? super Pair<String, PrivacyGroup>> listener;

   public PrivacyGroupAdapter2(List<PrivacyGroup> groups, Callback<? super Pair<String, PrivacyGroup>> listener) {
      this.groups = groups;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NonNull PrivacyGroupViewHolder holder, int position) {
      PrivacyGroup group = this.groups.get(position);

      holder.titleView.setText(group.getGroupName());
   }

   @NonNull
   @Override
   public PrivacyGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new PrivacyGroupViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_question_games_group, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.groups.size();
   }

   public final class PrivacyGroupViewHolder extends RecyclerView.ViewHolder {
      public final PrivacyGroupAdapter2 adapter = PrivacyGroupAdapter2.this;
      public final androidx.appcompat.widget.AppCompatTextView titleView;

      public PrivacyGroupViewHolder(@NonNull View view) {
         super(view);
         view.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 0x11)));
         this.titleView = view.findViewById(R.id.tvTitle);
         ((AppCompatImageView) view.findViewById(R.id.ivMore)).setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 0xE)));
      }
   }
}
