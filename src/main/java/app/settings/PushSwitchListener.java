/*
 * Forwards a settings switch's new state to the adapter's listener, but only while the holder's
 * suppressCallback flag is set.
 */
package app.settings;

import android.widget.CompoundButton;

import com.zenrevel.android.activity.models.PushSettingsItem;

public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final PushSettingsAdapter.PushSettingsViewHolder viewHolder;

  public PushSwitchListener(PushSettingsAdapter.PushSettingsViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (viewHolder.suppressCallback) {
      // The flag is cleared first, so each time it is set, at most one change passes through.
      viewHolder.suppressCallback = false;
      final PushSettingsAdapter adapter = viewHolder.getAdapter();
      if (adapter.listener != null) {
        PushSettingsItem settingsItem = adapter.items.get(viewHolder.getAdapterPosition());
        // The list item is changed in place before the listener sees it.
        settingsItem.setValueOfAlert(isChecked);
        viewHolder.getAdapter().listener.onItemAction(settingsItem);
      }
    }
  }
}
