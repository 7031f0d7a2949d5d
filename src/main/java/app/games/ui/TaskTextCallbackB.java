package app.games.ui;

import app.compress.CompressionCallback;
import app.compress.DialogResult;

/**
 * Completion callback for the answer dialog. Done, dismiss and cancel all hide loading; only
 * onDone records the text.
 */
public final class TaskTextCallbackB implements CompressionCallback {
    public final AnswerDialogFragment holder;
    public final String text;

    public TaskTextCallbackB(AnswerDialogFragment answerDialogFragment, String str) {
        this.holder = answerDialogFragment;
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
        // Stored only on success, so a dismissed or cancelled run keeps the earlier previousText.
        this.holder.previousText = this.text;
        this.holder.hideLoading();
    }

    @Override // app.compress.CompressionCallback
    public final void onDismiss() {
        this.holder.hideLoading();
    }

    @Override // app.compress.CompressionCallback
    public final void cancel() {
        this.holder.hideLoading();
    }
}
