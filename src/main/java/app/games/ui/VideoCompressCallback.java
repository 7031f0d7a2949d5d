package app.games.ui;

import com.zenrevel.android.activity.ui.games.fragments.AppreciateMessageComposeDialogFragment;
import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

/**
 * Receives the events of one compression task; outputPath is the file that task writes.
 */
public final class VideoCompressCallback implements CompressionCallback {
    public final AppreciateMessageComposeDialogFragment fragment;
    public final String outputPath;

    public VideoCompressCallback(AppreciateMessageComposeDialogFragment appreciateMessageComposeDialogFragment, String str) {
        this.fragment = appreciateMessageComposeDialogFragment;
        this.outputPath = str;
    }

    @Override // compression.CompressionCallback
    public final void cancel() {
        this.fragment.hideProgress();
    }

    @Override // compression.CompressionCallback
    public final void onFailure() {
        this.fragment.hideProgress();
    }

    @Override // compression.CompressionCallback
    public final void onProgress(DialogEvent event) {
    }

    @Override // compression.CompressionCallback
    public final void onResult(DialogResult result) {
    }

    @Override // compression.CompressionCallback
    public final void onSuccess() {
        AppreciateMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        // videoPath moves to the compressed file only on success. After failure or cancel it keeps
        // its earlier value.
        appreciateMessageComposeDialogFragment.videoPath = this.outputPath;
        appreciateMessageComposeDialogFragment.hideProgress();
    }
}
