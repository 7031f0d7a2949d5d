package app.games.ui;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.compress.CompressionCallback;
import app.compress.DialogResult;

/**
 * Completion callback for the compose dialog. Every ending (done, dismiss or cancel) hides the
 * loading indicator, but only onDone records the text.
 */
public final class TaskTextCallback implements CompressionCallback {
    public final TaskAndMessageComposeDialogFragment fragment;
    public final String text;

    public TaskTextCallback(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment, String str) {
        this.fragment = taskAndMessageComposeDialogFragment;
        this.text = str;
    }

    @Override // app.compress.CompressionCallback
    public final void onEvent(t2.b_2 dialogEvent) {
    }

    @Override // app.compress.CompressionCallback
    public final void onResult(DialogResult dialogResult) {
    }

    @Override // app.compress.CompressionCallback
    public final void onDone() {
        TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = fragment;
        // The text is stored only on success. A dismissed or cancelled run leaves previousText at
        // its earlier value.
        taskAndMessageComposeDialogFragment.previousText = text;
        taskAndMessageComposeDialogFragment.hideLoading();
    }

    @Override // app.compress.CompressionCallback
    public final void onDismiss() {
        fragment.hideLoading();
    }

    @Override // app.compress.CompressionCallback
    public final void cancel() {
        fragment.hideLoading();
    }
}
