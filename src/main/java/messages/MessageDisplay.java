package messages;

/** Shows a short message to the user on the screen that handed it out. */
public interface MessageDisplay {

    void showMessage(String message);

    /** The same as showMessage. */
    default void show(String message) {
        showMessage(message);
    }
}
