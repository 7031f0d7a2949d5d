/*
 * Compression callback created for each video run, holding the output path chosen before the run.
 * Cancel, failure and success each hide the fragment's loading state. Progress and result events
 * are ignored.
 */
package app.games.ui;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

public final class VideoCompressCallback implements CompressionCallback {
    public final TaskAndMessageComposeDialogFragment fragment;
    /**
     * Set once by ComposeResultObserver, which gives the same value to the encoder as its output
     * target.
     */
    public final String outputPath;

    public VideoCompressCallback(TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment, String str) {
        this.fragment = appreciateMessageComposeDialogFragment;
        this.outputPath = str;
    }

    @Override // compression.CompressionCallback
    public final void cancel() {
        // Cancel only hides loading and leaves mediaPath as it was.
        this.fragment.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void onFailure() {
        this.fragment.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void onProgress(DialogEvent event) {
    }

    @Override // compression.CompressionCallback
    public final void onResult(DialogResult result) {
    }

    @Override // compression.CompressionCallback
    public final void onSuccess() {
        TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        // mediaPath moves to the compressed file only on success. After failure or cancel it keeps
        // its earlier value.
        appreciateMessageComposeDialogFragment.mediaPath = this.outputPath;
        // Loading is hidden after mediaPath is set, so the new path is already in place when the
        // loading state clears.
        appreciateMessageComposeDialogFragment.hideLoading();
    }
}
