/*
 * Shows play groups as selectable rows and narrows them by a name search through Android's Filter
 * mechanism. Two lists are kept: groups holds every group, and filteredGroups is what rows, counts
 * and selection queries read; at first both refer to the same list. A search runs performFiltering
 * off the UI thread, then publishResults on it, which swaps filteredGroups and redraws every row.
 * Selection is stored on the PlayGroup objects themselves and is only read here.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import listeners.ClickListenerWrapper;
import app.ui.clicks.ClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;

import java.util.ArrayList;
import java.util.List;

public final class PlayGroupAdapter extends RecyclerView.Adapter<PlayGroupAdapter.PlayGroupViewHolder> implements Filterable {
   public final List<PlayGroup> groups;

   /**
    * Row positions index this list, not groups, so after a search a position refers to the
    * narrowed list.
    */
   public List<PlayGroup> filteredGroups;

   /** Told of a tapped row, as a Pair of action code 4 and the group; none when null. */
   public listeners.Callback<kotlin.Pair<Integer, PlayGroup>> onItemClick;

   public PlayGroupAdapter(@NonNull List<PlayGroup> groups) {
      this.groups = groups;
      this.filteredGroups = groups;
   }

   @Override
   public void onBindViewHolder(@NonNull PlayGroupViewHolder holder, int position) {
      PlayGroup group = this.filteredGroups.get(position);

      holder.titleView.setText(group.getPlayGroupName());

      // The check image is cleared outright for unselected groups, so a reused holder never keeps
      // a tick from its earlier row.
      if (group.isSelected()) {
         holder.checkView.setImageDrawable(ContextCompat.getDrawable(holder.checkView.getContext(), R.drawable.ic_checkbox_on_background));
      } else {
         holder.checkView.setImageDrawable(null);
      }

      // The emptiness check comes first so a null type id never reaches equalsIgnoreCase; only the
      // value "1" shows the verified icon.
      if (!TextUtils.isEmpty(group.getPlayGroupTypeId()) && group.getPlayGroupTypeId().equalsIgnoreCase("1")) {
         holder.verifiedIcon.setVisibility(View.VISIBLE);
      } else {
         holder.verifiedIcon.setVisibility(View.GONE);
      }
   }

   @NonNull
   @Override
   public PlayGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new PlayGroupViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_share_with_group, parent, false));
   }

   @NonNull
   public List<PlayGroup> getSelectedGroups() {
      // Walks only the filtered list, so a selected group hidden by the current search is left
      // out. A new list is returned on each call.
      final List<PlayGroup> selectedGroups = new ArrayList<>();
      for (PlayGroup filteredItem : this.filteredGroups) {
         if (filteredItem.isSelected()) {
            selectedGroups.add(filteredItem);
         }
      }

      return selectedGroups;
   }

   /** The dispatchers read the selection under this name. */
   @NonNull
   public List<PlayGroup> getSelectedItems() {
      return getSelectedGroups();
   }

   @Override
   public int getItemCount() {
      return this.filteredGroups.size();
   }

   @Override
   public Filter getFilter() {
      return new PlayGroupFilter(this);
   }

   public final class PlayGroupViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE_ITEM = 0x00;
      public final RoundedImageView verifiedIcon;
      public final AppCompatTextView titleView;
      public final AppCompatImageView checkView;

      public PlayGroupViewHolder(@NonNull View view) {
         super(view);
         view.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 0xB)));
         titleView = view.findViewById(R.id.tvTitle);
         checkView = view.findViewById(R.id.ivCheck);
         verifiedIcon = view.findViewById(R.id.ivIconVerified);
      }
   }

   public final class PlayGroupFilter extends Filter {
      public final PlayGroupAdapter adapter;

      public PlayGroupFilter(PlayGroupAdapter adapter) {
         this.adapter = adapter;
      }

      @Override
      public FilterResults performFiltering(CharSequence constraint) {
         final String key = constraint.toString();
         List<PlayGroup> result;

         // An empty query yields the full groups list itself, not a copy.
         if (key.isEmpty()) {
            result = this.adapter.groups;
         } else {
            List<PlayGroup> filteredList = new ArrayList<>();
            for (PlayGroup group : this.adapter.groups) {
               // Matching is a case-insensitive substring test, so the query "ch" keeps both
               // "Chess Club" and "Beach Day". Lowercasing uses the default locale.
               if (group.getPlayGroupName().toLowerCase().contains(key.toLowerCase())) {
                  filteredList.add(group);
               }
            }

            result = filteredList;
         }

         final FilterResults filterResults = new FilterResults();
         // filteredGroups is left untouched here; publishResults assigns this list on the UI thread.
         filterResults.values = result;

         return filterResults;
      }

      @Override
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
         this.adapter.filteredGroups = (ArrayList<PlayGroup>) filterResults.values;

         // The whole list is redrawn because the new list may differ at any position.
         this.adapter.notifyDataSetChanged();
      }
   }
}
