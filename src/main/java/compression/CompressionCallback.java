package compression;

import events.DialogEvent;

/**
 * Told how a media conversion (compressing a video, cutting or converting audio) goes: it
 * succeeded, failed or was cancelled, with log events and the final result along the way. The
 * runner calls onSuccess, onFailure, cancel, onEvent and onResult(DialogResult). Each step also
 * goes by other names that implementations override (onDone, onSave, onConfirmed, onConfirm;
 * onError, onDismiss, onDismissed, onStop, onStart; onProgress, onUpdate; onFailure(result)): each
 * name passes the call on to the next, so the one an implementation overrides receives it.
 */
public interface CompressionCallback {

    default void onSuccess() {
        onDone();
    }

    default void onDone() {
        onSave();
    }

    default void onSave() {
        onConfirmed();
    }

    default void onConfirmed() {
        onConfirm();
    }

    default void onConfirm() {
    }

    default void onFailure() {
        onError();
    }

    default void onError() {
        onDismiss();
    }

    default void onDismiss() {
        onDismissed();
    }

    default void onDismissed() {
        onStop();
    }

    default void onStop() {
        onStart();
    }

    default void onStart() {
    }

    default void cancel() {
    }

    default void onEvent(DialogEvent event) {
        onProgress(event);
    }

    default void onProgress(DialogEvent event) {
        onResult(event);
    }

    default void onResult(DialogEvent event) {
        onUpdate(event);
    }

    default void onUpdate(DialogEvent event) {
    }

    default void onResult(DialogResult result) {
        onFailure(result);
    }

    default void onFailure(DialogResult result) {
        onProgress(result);
    }

    default void onProgress(DialogResult result) {
    }
}
