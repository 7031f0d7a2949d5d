/*
 * Binds settings rows that each show a title and an image loaded by Glide. A row click becomes a
 * call to listener with that row's item, through OnClickDispatcher kind 0. Each view holder keeps
 * its own RequestOptions, taken from a_2.g, and applies them to every load.
 */
package app.settings;

import androidx.databinding.DataBindingUtil;
import app.databinding.CloseButtonBaseBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.SettingsItem;

import java.util.ArrayList;

public final class SettingsAdapter extends RecyclerView.Adapter {

  public final ArrayList<SettingsItem> items;
  public final Callback<SettingsItem> listener;

  public SettingsAdapter(ArrayList<SettingsItem> items, Callback<SettingsItem> listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SettingsViewHolder viewHolder = (SettingsViewHolder) holder;

    SettingsItem item = items.get(position);
    // Glide.with(view) ties the load to the lifecycle of the view's host. into() on a recycled
    // view cancels that view's previous load, so a fast scroll does not show a stale image.
    Glide.with(viewHolder.binding.closeButton)
        .load(item.getImage())
        .apply(viewHolder.requestOptions)
        .into(viewHolder.binding.closeButton);
    viewHolder.binding.messageText.setText(item.getTitle());
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = android.support.v4.media.c_2.e(parent, R.layout.item_settings_row, parent, false);
    return new SettingsViewHolder(view);
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  public final class SettingsViewHolder extends RecyclerView.ViewHolder {

    public final CloseButtonBaseBinding binding;
    public RequestOptions requestOptions = (RequestOptions) android.support.v4.media.a_2.g();

    public SettingsViewHolder(View view) {
      super(view);

      binding = (CloseButtonBaseBinding) DataBindingUtil.bind(view);
      // The listener is attached once per holder; the item is resolved at click time from the
      // holder's adapter position.
      view.setOnClickListener(new ClickListenerWrapper(new OnClickDispatcher(this,0)));
    }

    final SettingsAdapter getAdapter() {
      return SettingsAdapter.this;
    }
  }
}
