/*
 * Keeps the trending list's play state in step with LiveData updates, using the type code to
 * decide how to read the value. For type 0, the value is a Song: the adapter is told it is the
 * current song, its pending song is cleared, and every other song in the list has its playing and
 * selected flags turned off. For any other type, the value is a Boolean, and true resets the
 * fragment's audio list unless a load is already under way.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.animation.ActivityDayAdapter;

import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingVocalsSongObserver implements Observer<Object> {
    public final TrendingVocalsFragment fragment;
    public final int type;

    public TrendingVocalsSongObserver(TrendingVocalsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object audioData) {
        switch (type) {
            case 0:
                final Song song = (Song) audioData;
                TrendingVocalsFragment fragment = this.fragment;
                TrendingVocalsFragment.Companion companion = TrendingVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Song is ignored, leaving every flag as it was.
                if (song != null) {
                    Iterator<Song> it = fragment.songs.iterator();
                    while (it.hasNext()) {
                        Song next = it.next();
                        // Matching is by audioId. The observed Song object, not the list entry, is
                        // passed to refreshCurrentSong, and pendingSong is cleared after each
                        // match.
                        if (Intrinsics.areEqual(next.audioId, song.audioId)) {
                            ActivityDayAdapter activityDayAdapter = fragment.adapter;
                            Intrinsics.checkNotNull(activityDayAdapter);
                            activityDayAdapter.refreshCurrentSong(song);
                            ActivityDayAdapter activityDayAdapter2 = fragment.adapter;
                            Intrinsics.checkNotNull(activityDayAdapter2);
                            activityDayAdapter2.pendingSong = null;
                        } else {
                            // Every non-matching song is cleared so no other row stays marked as
                            // playing or selected.
                            next.isPlaying = false;
                            next.isSelected = false;
                        }
                    }
                }
                return;
            default:
                // The value is unboxed directly, so a null Boolean would throw
                // NullPointerException.
                final boolean booleanValue = (Boolean) audioData;
                TrendingVocalsFragment fragment4 = this.fragment;
                TrendingVocalsFragment.Companion companion2 = TrendingVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // resetAudios runs only when asked for and when no audio load is in progress, so a
                // reset does not start during an ongoing load.
                if (booleanValue && !fragment4.isLoadingAudio) {
                    fragment4.resetAudios();
                }
                return;
        }
    }

}
