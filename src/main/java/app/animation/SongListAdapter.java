package app.animation;

import android.view.View;
import android.view.ViewGroup;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.ClickHandler;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.List;

import adapter.ActivityAdapter;
import app.ui.clicks.MenuAndPageClickListener;
import listeners.Callback;
import preferences.PreferenceHelper;

/**
 * The user's own vocals (my vocals) list.
 * Rows and action codes are those of ActivityAdapter; only the click dispatchers differ.
 */
public final class SongListAdapter extends ActivityAdapter {

    /** The songs of the page last received from the server; the rows themselves are in items. */
    public List<Song> audioList;

    public SongListAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs, preferenceHelper, listener);
    }

    @Override
    public SongListViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SongListViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    public final class SongListViewHolder extends ActivityViewHolder {
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;

        public SongListViewHolder(View view) {
            super(view);
            setClicks(new MenuAndPageClickListener(SongListAdapter.this, this, 4),
                    new DispatchClickListener(SongListAdapter.this, this, 3),
                    new SwitchClickListener(SongListAdapter.this, this, 3),
                    new app.ui.clicks.ActionClickListener(SongListAdapter.this, this, 4),
                    new SwitchClickListener2(SongListAdapter.this, this, 3),
                    new ClickHandler(SongListAdapter.this, this, 4));
        }
    }
}
