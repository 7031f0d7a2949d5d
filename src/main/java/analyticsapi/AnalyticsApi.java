package analyticsapi;

import android.os.Bundle;

import callbacks.MessageHandler;

/** The analytics component once it is available: a message handler listeners can be opened on. */
public interface AnalyticsApi extends MessageHandler {

    /** Told each analytics message with its id and extras. */
    interface MessageListener extends MessageHandler.Request {
        void onMessage(int id, Bundle extras);
    }
}
