/*
 * Renders FilterItem entries as titled rows, at most one of which is drawn as selected: it gets
 * the view's selected state and a semibold font, and every other row is regular weight. Which row
 * that is comes from selectedPosition, which the adapter only reads, so whoever changes it must
 * notify the adapter for the rows to be bound again. Each holder attaches its click handler once,
 * when it is made.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;
import app.databinding.CardTextBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.RequestOptions;
import listeners.Callback;
import listeners.ClickListenerWrapper;

import clicks.ClickHandler;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.FilterItem;

import java.util.ArrayList;

public final class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder> {
   public final ArrayList<FilterItem> items;
   public final Callback<FilterItem> listener;

   // -1 means nothing was picked yet, so the first item is shown as selected
   public int selectedPosition = -1;

   public FilterItemAdapter(ArrayList<FilterItem> items, Callback<FilterItem> listener) {
      this.items = items;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
      final FilterItem item = items.get(position);

      // With nothing picked, the first row stands in as the selection. Once selectedPosition is
      // set, say to 3, only the row at adapter position 3 is styled as selected and row 0 falls
      // back to regular.
      if (selectedPosition == -1) {
         if (holder.getAdapterPosition() == 0) {
            holder.binding.titleView.setSelected(true);
            holder.binding.titleView.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(), R.font.montserrat_semibold));
         } else {
            holder.binding.titleView.setSelected(false);
            holder.binding.titleView.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(), R.font.montserrat_regular));
         }
      } else {
         if (selectedPosition == holder.getAdapterPosition()) {
            holder.binding.titleView.setSelected(true);
            holder.binding.titleView.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(), R.font.montserrat_semibold));
         } else {
            holder.binding.titleView.setSelected(false);
            holder.binding.titleView.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(), R.font.montserrat_regular));
         }
      }

      // INVISIBLE rather than GONE keeps the divider's space, so row height stays the same whether
      // or not it shows. Both branches set it because holders are reused for other items.
      if (item.isVisible()) {
         holder.binding.dividerView.setVisibility(View.VISIBLE);
      } else {
         holder.binding.dividerView.setVisibility(View.INVISIBLE);
      }

      holder.binding.titleView.setText(item.getTitle());
   }

   @NonNull
   @Override
   public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new FilterItemViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_ques_games_filter, parent, false));
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   public final class FilterItemViewHolder extends RecyclerView.ViewHolder {
      /**
       * Lets code that holds only the holder get back to the adapter and its items and listener.
       */
      public final FilterItemAdapter adapter = FilterItemAdapter.this;
      public final CardTextBinding binding;

      public FilterItemViewHolder(@NonNull View view) {
         super(view);
         RequestOptions requestOptions = (RequestOptions) android.support.v4.media.a_2.g();
         this.binding = (CardTextBinding) DataBindingUtil.bind(view);
         view.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 0x11)));
      }
   }
}
