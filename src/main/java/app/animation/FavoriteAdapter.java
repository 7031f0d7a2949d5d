/*
 * Builds the favourites list's rows from item_audio; songs, preferences and callback go to
 * ActivityAdapter's constructor unchanged, and only the click wiring below is this list's own.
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
 * Favourite vocals list.
 * Rows and action codes are those of ActivityAdapter; only the click dispatchers differ.
 */
public final class FavoriteAdapter extends ActivityAdapter {

    public FavoriteAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs, preferenceHelper, listener);
    }

    @Override
    public FavoriteViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView does the
        // attaching.
        return new FavoriteViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    public final class FavoriteViewHolder extends ActivityViewHolder {
        /**
         * TYPE and VIEW_TYPE are both 0, as in the other holders built on ActivityViewHolder here.
         */
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;

        public FavoriteViewHolder(View view) {
            super(view);
            // Slots are positional; codes 2 and 1 set this list apart from the friends' list,
            // which uses the same listener kinds one code higher, and the sixth slot stays null.
            setClicks(new MenuAndPageClickListener(FavoriteAdapter.this, this, 2),
                    new DispatchClickListener(FavoriteAdapter.this, this, 1),
                    new SwitchClickListener(FavoriteAdapter.this, this, 1),
                    new app.ui.clicks.ActionClickListener(FavoriteAdapter.this, this, 2),
                    new SwitchClickListener2(FavoriteAdapter.this, this, 1),
                    null);
        }
    }
}
