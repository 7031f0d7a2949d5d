/*
 * Runnable that pushes one playback position into a RecorderSettingsFragment's seek bar and two
 * time labels. Each instance carries a fixed progress and duration, so every update needs its own
 * instance.
 */
package app.ui.callbacks;

import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;

import java.util.concurrent.TimeUnit;

import app.databinding.RecorderSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgressUpdater implements Runnable {

    /**
     * Fragment whose view binding is written; the binding must exist when run is called.
     */
    public final RecorderSettingsFragment fragment;
    /**
     * Playback position in milliseconds, as the seconds conversion below assumes.
     */
    public final int progress;
    /**
     * Total length in the same unit, used only for the duration label.
     */
    public final int duration;

    public PlaybackProgressUpdater(RecorderSettingsFragment recorderSettingsFragment, int progress, int duration) {
        this.fragment = recorderSettingsFragment;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public final void run() {
        RecorderSettingsFragment this$0 = this.fragment;
        int progress = this.progress;
        int duration = this.duration;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The seek bar moves on every run, but with a progress of 999 the seconds value is 0 and
        // both labels keep their old text; at 1000 it is 1 and both are rewritten.
        int defaultValue = RecorderSettingsFragment.DEFAULT_VALUE;
        ((RecorderSettingsBinding) this$0.binding).seekBar.setProgress(progress);
        // Time labels are only refreshed once at least a full second has played.
        if (TimeUnit.MILLISECONDS.toSeconds(progress) > 0) {
            ((RecorderSettingsBinding) this$0.binding).progressText.setText(this$0.formatDuration((long) progress));
            ((RecorderSettingsBinding) this$0.binding).durationText.setText(this$0.formatDuration((long) duration));
        }
    }
}
