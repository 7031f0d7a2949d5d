/*
 * Builds the trending list's rows from the item_audio layout and gives each holder its own click
 * listeners; the songs, preferences and callback go unchanged to ActivityAdapter's constructor.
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
 * Trending vocals list.
 * Rows and action codes are those of ActivityAdapter; only the click dispatchers differ.
 */
public final class ActivityDayAdapter extends ActivityAdapter {

    public ActivityDayAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs, preferenceHelper, listener);
    }

    @Override
    public ActivityDayViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for its layout params.
        return new ActivityDayViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    public final class ActivityDayViewHolder extends ActivityViewHolder {
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;

        public ActivityDayViewHolder(View view) {
            super(view);
            // The six listeners go in by position, each built from this adapter, this holder and a
            // code; here the fourth slot is null, while the friends' and favourites' lists leave
            // the sixth null.
            setClicks(new DispatchClickListener(ActivityDayAdapter.this, this, 4),
                    new ActionClickListener(ActivityDayAdapter.this, this, 0),
                    new SwitchClickListener2(ActivityDayAdapter.this, this, 4),
                    null,
                    new app.ui.clicks.ActionClickListener(ActivityDayAdapter.this, this, 6),
                    new MenuAndPageClickListener(ActivityDayAdapter.this, this, 6));
        }
    }
}
