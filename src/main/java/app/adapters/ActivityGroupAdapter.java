/*
 * Shows a list of ActivityGroupList entries as rows that display only the group name, one row per
 * list element and in list order. Each holder installs its click handling once, when it is
 * created, so binding only has to set the text. The list passed in is kept by reference, so
 * outside changes appear only after the caller notifies the adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ClickDispatcher;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.ActivityGroupList;

import java.util.List;

public final class ActivityGroupAdapter extends RecyclerView.Adapter<ActivityGroupAdapter.ActivityGroupViewHolder> {
   /**
    * Kept by reference and read on every bind and count; the adapter itself never changes it.
    */
   public final List<ActivityGroupList> groups;
   public final Callback<? super ActivityGroupList> listener;

   public ActivityGroupAdapter(List<ActivityGroupList> groups, Callback<? super ActivityGroupList> listener) {
      this.groups = groups;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NonNull ActivityGroupViewHolder holder, int position) {
      ActivityGroupList activityGroupList = groups.get(position);

      holder.nameView.setText(activityGroupList.getGroupName());
   }

   @NonNull
   @Override
   public ActivityGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // The new view goes straight to a holder, which wires the row click and finds the name view
      // before any bind.
      return new ActivityGroupViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_select_privacy, parent, false));
   }

   @Override
   public int getItemCount() {
      return groups.size();
   }

   public final class ActivityGroupViewHolder extends RecyclerView.ViewHolder {
      public final androidx.appcompat.widget.AppCompatTextView nameView;

      public ActivityGroupViewHolder(@NonNull View view) {
         super(view);
         view.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 0x15)));
         this.nameView = view.findViewById(R.id.textView);
         androidx.appcompat.widget.AppCompatImageView imageView = view.findViewById(R.id.imageView);
      }
   }
}
