/*
 * Click handler whose behavior is picked by the int type. Type 0 stops both players held by the
 * activity and clears its playing flags; any other type resets the activity's watch-list counters
 * and asks its view model to flush the disk queue. All state it touches lives on the
 * DashboardActivity passed to the constructor.
 */
package app.ui.clicks;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.auth.ActivityViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * 0 selects the stop-playback branch; every other value selects the watch-list branch, as the
     * type 1 close listener built in WatchListObserver does.
     */
    public final int type;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            DashboardActivity dashboardActivity = this.activity;
            int i2 = DashboardActivity.classInitFlag;
            Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
            // The MediaPlayer is optional and is paused only if present and playing, whereas
            // exoPlayer below must be non-null or checkNotNull throws.
            MediaPlayer mediaPlayer = dashboardActivity.mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = dashboardActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.pause();
            }
            ExoPlayer exoPlayer = dashboardActivity.exoPlayer;
            Intrinsics.checkNotNull(exoPlayer);
            exoPlayer.setPlayWhenReady(false);
            // Both playing flags are cleared even when only one player was running.
            dashboardActivity.setMediaPlayerPlaying(false);
            dashboardActivity.setExoPlayerPlaying(false);
            // The current song is unmarked only on the nav_vocals_main destination. Its index
            // comes from exoPlayer's getCurrentMediaItemIndex() and must be a valid songList index.
            if (androidx.recyclerview.widget.b_2.d(dashboardActivity.navController).getId() == R.id.nav_vocals_main) {
                ArrayList<Song> arrayList = dashboardActivity.songList;
                ExoPlayer exoPlayer2 = dashboardActivity.exoPlayer;
                Intrinsics.checkNotNull(exoPlayer2);
                Song song = arrayList.get(exoPlayer2.getCurrentMediaItemIndex());
                song.isPlaying = false;
                song.isSelected = false;
            }
        } else {
            DashboardActivity dashboardActivity2 = this.activity;
            int i4 = DashboardActivity.classInitFlag;
            Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
            // Both counters go back to zero before the flush; ExpressionObserver with type 1
            // increments watchListUpdateCount again on each true value.
            dashboardActivity2.watchListCheckCount = 0;
            dashboardActivity2.watchListUpdateCount = 0;
            ViewModel viewModel = dashboardActivity2.viewModel;
            Intrinsics.checkNotNull(viewModel);
            ((ActivityViewModel) viewModel).flushDiskQueue();
        }
    }
}
