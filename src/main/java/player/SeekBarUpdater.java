/*
 * Formats the player's duration and the value read as currentPosition into the dashboard
 * activity's seek bar labels, then re-posts itself every 1000 ms on the Handler created in the
 * constructor. The constructor posts the first run at once. Nothing in this class stops the loop.
 * owner must be an ActivityOwner whose activity is a DashboardActivity, or run throws
 * ClassCastException.
 */
package player;

import android.os.Handler;

import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.j_2;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.utils.Utilities;

import listeners.ActivityOwner;

// Refreshes the seek bar time labels once a second.
public final class SeekBarUpdater implements Runnable {
    public final Handler handler;
    public final j_2 player;
    public Owner owner;

    public SeekBarUpdater(final j_2 player, final Owner owner) {
        this.player = player;
        this.owner = owner;

        this.handler = new Handler();
        handler.post(this);
    }

    @Override
    public final void run() {
        long currentPosition = ((a0_2) player).W();
        long duration = ((a0_2) player).getDuration();
        DashboardActivity activity = (DashboardActivity) ((ActivityOwner) owner).activity;

        if (duration > 0)
            activity.seekBarHint.setText(Utilities.milliSecondsToTimer(duration));
        else
            activity.seekBarHint.setText("00:00");
        if (currentPosition > 0)
            activity.seekBarCurrentHint.setText(Utilities.milliSecondsToTimer(currentPosition));
        else
            activity.seekBarCurrentHint.setText("00:00");

        // Matching label texts mark playback as not playing unless completionHandled is already
        // set. When both the duration and the position are 0 or less, both labels read 00:00 and
        // this also fires.
        if (activity.seekBarHint.getText().equals(activity.seekBarCurrentHint.getText()) && !activity.completionHandled) {
            activity.setPlaying(false);
        }
        handler.postDelayed(this, 1000);
    }

    public interface Owner {
    }
}
