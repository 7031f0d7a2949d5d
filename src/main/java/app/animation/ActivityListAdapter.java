/*
 * Builds the friends' list rows from item_audio and wires their taps; apart from the listener
 * codes it is built the same way as FavoriteAdapter.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.List;

import adapter.ActivityAdapter;
import app.ui.clicks.MenuAndPageClickListener;
import listeners.Callback;
import preferences.PreferenceHelper;

/**
 * Friends' vocals list.
 * Rows and action codes are those of ActivityAdapter; only the click dispatchers differ.
 */
public final class ActivityListAdapter extends ActivityAdapter {

    public ActivityListAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs, preferenceHelper, listener);
    }

    @Override
    public ActivityListViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView attaches each row to the parent itself.
        return new ActivityListViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    /**
     * An inner class, so each listener can be given both this adapter and the holder it serves.
     */
    public final class ActivityListViewHolder extends ActivityViewHolder {
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;

        public ActivityListViewHolder(View view) {
            super(view);
            // Same listener kinds in the same slots as FavoriteAdapter, with each code one higher
            // (3, 2, 2, 3, 2 against 2, 1, 1, 2, 1); the sixth slot is null.
            setClicks(new MenuAndPageClickListener(ActivityListAdapter.this, this, 3),
                    new DispatchClickListener(ActivityListAdapter.this, this, 2),
                    new SwitchClickListener(ActivityListAdapter.this, this, 2),
                    new app.ui.clicks.ActionClickListener(ActivityListAdapter.this, this, 3),
                    new SwitchClickListener2(ActivityListAdapter.this, this, 2),
                    null);
        }
    }
}
