/*
 * Observer for the friends vocals screen with two behaviours chosen by the constructor variant.
 * Variant 0 takes an updated song and walks the fragment's song list. Each entry with a matching
 * audioId goes to the adapter, and the adapter's selected song is cleared. Every other entry has
 * its playing and selected flags reset. Any other variant takes a Boolean and reloads friend
 * audios when it is true and no refresh is running.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import adapter.ActivityAdapter;

import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Objects;

public final class FriendsVocalsObserver2 implements Observer {
    public final int variant;
    public final FriendsVocalsFragment fragment;

    public FriendsVocalsObserver2(FriendsVocalsFragment friendsVocalsFragment, int n) {
        this.variant = n;
        this.fragment = friendsVocalsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                FriendsVocalsFragment fragment = this.fragment;
                Song song = (Song) object;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                if (song != null) {
                    // The loop does not stop at the first match, so every entry sharing the
                    // audioId triggers another updateSong. Non-matching entries are changed in
                    // place.
                    for (Song item : fragment.songs) {
                        if (Objects.equals(item.audioId, song.audioId)) {
                            ActivityAdapter adapter = fragment.audioAdapter;
                            adapter.updateSong(song);
                            ActivityAdapter currentAdapter = fragment.audioAdapter;
                            currentAdapter.selectedSong = null;
                            continue;
                        }
                        item.isPlaying = false;
                        item.isSelected = false;
                    }
                }
                return;
            }
            default: {
                FriendsVocalsFragment fragment = this.fragment;
                boolean booleanValue = (Boolean) object;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                // A true flag is ignored while isRefreshing is set, so no second reset starts
                // during a refresh.
                if (booleanValue && !fragment.isRefreshing) {
                    fragment.resetFriendAudios();
                }
                return;
            }
        }
    }
}
