package ui;

/**
 * What a host activity offers its fragments and dialogs: the blocking loading dialog and the
 * error message.
 */
public interface LoadingHandler {

    void showLoading();

    void hideLoading();

    void showError(String message);

    /** The same as showLoading(); the dispatchers call it under both names. */
    default void showProgress() {
        showLoading();
    }

    /** The loading dialog with its own message in place of the default one. */
    default void showProgress(String message) {
        showLoading();
    }

    /** The same as hideLoading(). */
    default void hideProgress() {
        hideLoading();
    }
}
