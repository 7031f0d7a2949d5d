package events;

/** One log line reported while a media file is being converted. */
public class DialogEvent {

    public final String message;

    public DialogEvent(String message) {
        this.message = message;
    }
}
