package app.games.ui;

import com.zenrevel.android.activity.ui.games.fragments.AppreciateMessageComposeDialogFragment;
import jg.CompressionCallback;
import jg.DialogResult;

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

    @Override // jg.CompressionCallback
    public final void cancel() {
        this.fragment.hideProgress();
    }

    @Override // jg.CompressionCallback
    public final void onFailure() {
        this.fragment.hideProgress();
    }

    @Override // jg.CompressionCallback
    public final void onProgress(t2.b_2 event) {
    }

    @Override // jg.CompressionCallback
    public final void onResult(DialogResult result) {
    }

    @Override // jg.CompressionCallback
    public final void onSuccess() {
        AppreciateMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        // videoPath moves to the compressed file only on success. After failure or cancel it keeps
        // its earlier value.
        appreciateMessageComposeDialogFragment.videoPath = this.outputPath;
        appreciateMessageComposeDialogFragment.hideProgress();
    }
}
