package ui;

/**
 * The host that the error dialogs of its screens report to: when the server says the account is
 * logged in on another device, the dialog's button calls onAction() to end this session.
 */
public interface DismissCallback {

    void onAction();
}
