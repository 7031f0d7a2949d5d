/*
 * Binds a list of push-notification settings rows, each either a switch row showing the item's
 * alert flag or a button row showing its preferred time. The view holder wires the switch to
 * TouchHandler and PushSwitchListener and the button to ItemClickListener. PushSwitchListener
 * reports a change only while the holder's suppressCallback flag is true. Items are read by
 * position from the shared items list, and changes go back through listener.
 */
package app.settings;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listeners.Callback;
import listeners.ClickListenerWrapper;
import app.databinding.SwitchItemBinding;
import app.mood.ui.TouchHandler;
import app.people.ItemClickListener;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PushSettingsItem;

import java.util.ArrayList;

public final class PushSettingsAdapter extends RecyclerView.Adapter {

  public final ArrayList<PushSettingsItem> items;
  public final Callback<PushSettingsItem> listener;

  public PushSettingsAdapter(ArrayList<PushSettingsItem> items, Callback<PushSettingsItem> listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PushSettingsViewHolder viewHolder = (PushSettingsViewHolder) holder;

    PushSettingsItem item = items.get(position);
    // Both views share one layout, so each branch sets both visibilities; otherwise a recycled
    // holder would keep the previous row's state.
    if (item.isSwitchVisible()) {
      viewHolder.binding.materialButton.setVisibility(View.GONE);
      viewHolder.binding.switchCompat.setVisibility(View.VISIBLE);

      viewHolder.binding.tvName.setText(item.getTitle());

      // setChecked also fires PushSwitchListener, but that listener only forwards while
      // suppressCallback is true, so rebinding with the flag false reports no change.
      viewHolder.binding.switchCompat.setChecked(item.isValueOfAlert());
    } else {
      viewHolder.binding.materialButton.setVisibility(View.VISIBLE);
      viewHolder.binding.switchCompat.setVisibility(View.GONE);

      viewHolder.binding.tvName.setText(item.getTitle());

      viewHolder.binding.materialButton.setText(item.getNotificationPreferredTime());
      // A header has no setting behind it, so it shows no button.
      if (item.getType() == PushSettingsItem.TYPE_ROW_HEADER) viewHolder.binding.materialButton.setVisibility(View.GONE);
    }
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = android.support.v4.media.c_2.e(parent, R.layout.item_push_settings_row, parent, false);
    return new PushSettingsViewHolder(view);
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  @SuppressLint("ClickableViewAccessibility")
  public final class PushSettingsViewHolder extends RecyclerView.ViewHolder {
    public final PushSettingsAdapter adapter = PushSettingsAdapter.this;

    public final SwitchItemBinding binding;
    /**
     * Starts false, and PushSwitchListener resets it to false after forwarding one change.
     */
    public Boolean suppressCallback = false;

    public PushSettingsViewHolder(View view) {
      super(view);

      // If bind returns null, no listeners are attached.
      binding = (SwitchItemBinding) DataBindingUtil.bind(view);
      if (binding != null) {
        binding.switchCompat.setOnTouchListener(new TouchHandler(this,2));
        binding.switchCompat.setOnCheckedChangeListener(new PushSwitchListener(this));

        binding.materialButton.setOnClickListener(new ClickListenerWrapper(new ItemClickListener(this,1)));
      }
    }

    final PushSettingsAdapter getAdapter() {
      return PushSettingsAdapter.this;
    }
  }
}
