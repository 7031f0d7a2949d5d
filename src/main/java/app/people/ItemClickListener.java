/*
 * Routes a row click to the click listener of the adapter behind the holder, choosing the adapter
 * kind by the type given at construction. The holder is cast to the matching view holder. The
 * clicked item is looked up by the holder's current adapter position and handed to that adapter's
 * listener when one is set.
 */
package app.people;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UserListAdapter;
import app.settings.PushSettingsAdapter;

import com.zenrevel.android.activity.models.PushSettingsItem;
import com.zenrevel.android.activity.models.UserList;

/**
 * Passes a row click to the owning adapter's listener: type 0 is a user row, any other type a
 * push setting row.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final int type;

    public ItemClickListener(final RecyclerView.ViewHolder holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override public void onClick(final View v) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException if the holder does not match the type. The
                // position is read at click time, so a moved row maps to its current item.
                UserListAdapter.UserListViewHolder viewHolder = (UserListAdapter.UserListViewHolder) holder;
                UserList user =
                        viewHolder.adapter.users.get(viewHolder.getAdapterPosition());
                if (viewHolder.adapter.listener != null) {
                    viewHolder.adapter.listener.onItemClick(user);
                }
                break;
            default:
                PushSettingsAdapter.PushSettingsViewHolder pushSettingsViewHolder = (PushSettingsAdapter.PushSettingsViewHolder) holder;
                if (pushSettingsViewHolder.adapter.listener != null) {
                    PushSettingsItem settingItem = pushSettingsViewHolder.adapter.items.get(pushSettingsViewHolder.getAdapterPosition());
                    pushSettingsViewHolder.adapter.listener.onItemClick(settingItem);
                }
                break;
        }
    }
}
