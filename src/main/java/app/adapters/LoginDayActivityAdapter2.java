/*
 * Shows one image row for each LoginDayActivityInfoList entry, with the row count taken from the
 * list size. The click callback is not passed in but fixed to
 * ListSelectionCallback.QUESTION_INSTANCE. The Glide options are built once in the constructor and
 * shared by every row.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;
import app.databinding.ProfileItemBaseBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickHandler;
import com.bumptech.glide.request.RequestOptions;
import listeners.Callback;
import listeners.ClickListenerWrapper;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.util.ArrayList;

import app.games.ui.ListSelectionCallback;

public final class LoginDayActivityAdapter2 extends RecyclerView.Adapter<LoginDayActivityAdapter2.LoginDayActivityViewHolder> {
   public final ArrayList<LoginDayActivityInfoList> activities;
   public final Callback<LoginDayActivityInfoList> listener;
   public final RequestOptions glideOptions;

   public LoginDayActivityAdapter2(ArrayList<LoginDayActivityInfoList> activities) {
      super();
      this.activities = activities;
      this.listener = ListSelectionCallback.QUESTION_INSTANCE;
      // The logo drawable is both the placeholder while an image loads and the fallback when
      // loading fails.
      this.glideOptions = ((RequestOptions) android.support.v4.media.c_2.n((RequestOptions) android.support.v4.media.a_2.g(), true))
         .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
   }

   @Override
   public void onBindViewHolder(@NonNull LoginDayActivityViewHolder holder, int position) {
      final LoginDayActivityInfoList item = this.activities.get(position);
      // Every row loads the same fixed image address; nothing from the item at this position
      // reaches the view.
      com.bumptech.glide.Glide.with(holder.binding.imageView).load("https://media.example/images/appimages/activity/large/12b45c31-617a-43c2-af0b-ed3a67724bdf1597828248422.jpeg").apply(this.glideOptions).into(holder.binding.imageView);
   }

   @NonNull
   @Override
   public LoginDayActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new LoginDayActivityViewHolder(android.support.v4.media.c_2.e(parent, R.layout.item_search_item_row, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.activities.size();
   }

   public final class LoginDayActivityViewHolder extends RecyclerView.ViewHolder {

      public final LoginDayActivityAdapter2 adapter = LoginDayActivityAdapter2.this;
      public final ProfileItemBaseBinding binding;

      public LoginDayActivityViewHolder(@NonNull View view) {
         super(view);
         this.binding = (ProfileItemBaseBinding) DataBindingUtil.bind(view);
         // The holder itself is passed to the click handler, and its adapter field links back to
         // this adapter.
         view.setOnClickListener(new ClickListenerWrapper(new ClickHandler(this, 0xE)));
      }
   }
}
