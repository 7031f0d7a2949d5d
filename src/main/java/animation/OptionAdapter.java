package animation;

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
 * A vocals list whose rows are those of ActivityAdapter. A row tap hands the screen Pair(1, song)
 * and a tap on the creator's picture Pair(4, song); without a callback the taps do nothing.
 */
public final class OptionAdapter extends ActivityAdapter {

    public OptionAdapter(List<Song> songs, PreferenceHelper preferenceHelper, Callback listener) {
        super(songs, preferenceHelper, listener);
    }

    @Override
    public OptionViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    public final class OptionViewHolder extends ActivityViewHolder {
        public static final int VIEW_TYPE = 0;

        public OptionViewHolder(View view) {
            super(view);
            setClicks(new MenuAndPageClickListener(OptionAdapter.this, this, 5), null, null,
                    new app.ui.clicks.ActionClickListener(OptionAdapter.this, this, 5), null, null);
        }
    }
}
