package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.ui.utils.Triple;

/**
 * Both kinds post a Triple tagged 2 that carries the item at the holder's position to
 * the adapter's listener (the answer action; kind 0 the first participant). Kind 0 sends 0 as the last element and any other kind sends 1.
 */
public final class GameOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder viewHolder;

    public GameOptionClickListener(ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder activityGameOneToOneViewHolder, int i) {
        this.kind = i;
        this.viewHolder = activityGameOneToOneViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder activityGameOneToOneViewHolder = this.viewHolder;
                // The item is looked up at click time, not captured when the listener was created.
                activityGameOneToOneViewHolder.adapter.listener.onItemClick(new Triple(2, (ActivityGameOneToOneResList) activityGameOneToOneViewHolder.adapter.items.get(activityGameOneToOneViewHolder.getAdapterPosition()), 0));
                return;
            default:
                ActivityGameOneToOneAdapter.ActivityGameOneToOneViewHolder activityGameOneToOneViewHolder2 = this.viewHolder;
                activityGameOneToOneViewHolder2.adapter.listener.onItemClick(new Triple(2, (ActivityGameOneToOneResList) activityGameOneToOneViewHolder2.adapter.items.get(activityGameOneToOneViewHolder2.getAdapterPosition()), 1));
                return;
        }
    }
}
