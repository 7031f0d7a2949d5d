/*
 * Compression callback for the answer dialog. Completion stores the given text in the fragment's
 * previousText, and completion, dismissal and cancel all hide its loading indicator. Intermediate
 * events and results are ignored.
 */
package app.games.ui;

import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

public final class TaskTextCallbackB implements CompressionCallback {
    public final AnswerDialogFragment holder;
    public final String text;

    public TaskTextCallbackB(AnswerDialogFragment answerDialogFragment, String str) {
        this.holder = answerDialogFragment;
        this.text = str;
    }

    @Override // compression.CompressionCallback
    public final void onEvent(DialogEvent dialogEvent) {
    }

    @Override // compression.CompressionCallback
    public final void onResult(DialogResult dialogResult) {
    }

    @Override // compression.CompressionCallback
    public final void onDone() {
        // Only onDone writes previousText; dismissing or cancelling leaves its earlier value.
        this.holder.previousText = this.text;
        this.holder.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void onDismiss() {
        this.holder.hideLoading();
    }

    @Override // compression.CompressionCallback
    public final void cancel() {
        this.holder.hideLoading();
    }
}
