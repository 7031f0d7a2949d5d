/*
 * Receives the outcome of a compression run started from the compose dialog. On completion it
 * stores the compressed file's path in the fragment's mediaPath. On completion, dismissal or
 * cancel it hides the fragment's loading indicator.
 */
package app.games.ui;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

public final class TaskTextCallback implements CompressionCallback {
    public final TaskAndMessageComposeDialogFragment fragment;
    public final String text;

    public TaskTextCallback(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment, String str) {
        this.fragment = taskAndMessageComposeDialogFragment;
        this.text = str;
    }

    /**
     * Progress events and results are ignored; only the three closing callbacks act.
     */
    @Override // compression.CompressionCallback
    public final void onEvent(DialogEvent dialogEvent) {
    }

    @Override // compression.CompressionCallback
    public final void onResult(DialogResult dialogResult) {
    }

    @Override // compression.CompressionCallback
    public final void onDone() {
        TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = fragment;
        // The compressed file becomes mediaPath only on success. A dismissed or cancelled run leaves it at
        // its earlier value.
        taskAndMessageComposeDialogFragment.mediaPath = text;
        taskAndMessageComposeDialogFragment.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void onDismiss() {
        // Dismissal and cancel also clear the loading indicator, so it goes away however the run
        // ends.
        fragment.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void cancel() {
        fragment.hideLoading();
    }
}
