/*
 * Compression callback for the answer dialog. On success it records the given value as the
 * fragment's outputPath and hides loading. On error or cancel it only hides loading, and result
 * and event notifications are ignored.
 */
package app.games.ui;

import compression.CompressionCallback;
import events.DialogEvent;
import compression.DialogResult;

public final class FragmentValueCallback implements CompressionCallback {
    public final AnswerQuestionDialogFragment fragment;
    public final String value;

    public FragmentValueCallback(AnswerQuestionDialogFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;

    }

    @Override
    public final void onResult(DialogResult result) {

    }

    @Override
    public final void onSuccess() {
        fragment.outputPath = value;
            fragment.hideLoading();
    }

    @Override
    public final void onEvent(DialogEvent dialogEvent) {
    }

    @Override
    public final void onError() {
        fragment.hideLoading();
    }

    @Override
    public final void cancel() {
        fragment.hideLoading();
    }
}
