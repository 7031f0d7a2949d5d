/*
 * Declares messaging, URI opening and event publishing; Pending and Request are empty marker
 * types.
 */
package callbacks;

import android.os.Bundle;

public interface MessageHandler {
    void sendMessage(String recipient, String message, Bundle extras);

    Pending open(String uri, Request request);

    interface Pending {
    }

    interface Request {
    }

    void publish(Object event);
}
