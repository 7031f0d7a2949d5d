/*
 * CompressionCallback that reports back to the question-creating fragment. Error, cancel and
 * confirm each hide the fragment's loading indicator. Only confirm first stores the given text as
 * the fragment's questionText, and results and events are ignored.
 */
package questiondialog;

import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;

import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

public final class CreateQuestionCallback
implements CompressionCallback {
    public final CreateOwnQuestionDialogFragment fragment;
    public final String text;


    public CreateQuestionCallback(CreateOwnQuestionDialogFragment owner, String text) {
        this.fragment = owner;
        this.text = text;
    }


    @Override
    public final void onResult(DialogResult result) {
        // Ignore
    }

    @Override
    public final void onError() {
        this.fragment.hideLoading();
    }

    @Override
    public final void cancel() {
        this.fragment.hideLoading();
    }

    @Override
    public final void onConfirm() {
        // Assigned before hideLoading, so the field already holds the text when loading is hidden.
        this.fragment.questionText = this.text;
        this.fragment.hideLoading();
    }

    @Override
    public final void onEvent(DialogEvent dialogEvent) {
        // Ignore
    }
}
