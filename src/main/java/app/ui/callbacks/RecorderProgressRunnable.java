/*
 * Posted task that moves the recorder screen's seek bar to a fixed progress value and, from the
 * first full second on, rewrites the elapsed and total time labels.
 */
package app.ui.callbacks;

import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment;

import java.util.concurrent.TimeUnit;

import app.databinding.AudioPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderProgressRunnable implements Runnable {
    public final RecorderFragment fragment;
    public final int progress;
    public final int duration;

    public RecorderProgressRunnable(RecorderFragment fragment, int progress, int duration) {
        this.fragment = fragment;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public final void run() {
        RecorderFragment fragment = this.fragment;
        int progress = this.progress;
        int duration = this.duration;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AudioPlayerBaseBinding) fragment.binding).seekBar.setProgress(progress);
        // Progress is treated as milliseconds: 999 gives 0 seconds and leaves the labels as they
        // were, while 1000 gives 1 and updates both labels.
        long position = progress;
        if (TimeUnit.MILLISECONDS.toSeconds(position) > 0L) {
            ((AudioPlayerBaseBinding) fragment.binding).titleText.setText(fragment.formatDuration(position));
            ((AudioPlayerBaseBinding) fragment.binding).subtitleText.setText(fragment.formatDuration(duration));
        }

    }
}
