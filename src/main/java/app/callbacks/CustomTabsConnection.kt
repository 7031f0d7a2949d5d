/*
 * Keeps one Custom Tabs client and session in companion state shared by every instance, guarded by
 * one lock. Connecting warms the client up, stores it and creates a session, and disconnecting
 * clears both so the next connection starts fresh. launchUrl first ensures a session, then hints
 * the URL to it; with no connected client there is no session, and the hint is skipped.
 */
package app.callbacks

import android.content.ComponentName
import android.net.Uri
import android.os.RemoteException
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock

class CustomTabsConnection : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, customTabsClient: CustomTabsClient) {
        try {
            // A failed warmup is ignored, so the client is still stored and a session is still
            // created.
            customTabsClient.warmup(0)
        } catch (ignore: RemoteException) {

        }
        client = customTabsClient
        CustomTabsHelper.ensureSession()
    }

    /**
     * Disconnection clears the stored client and session so the next connection creates a new one.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        lock.lock()
        client = null
        session = null
        lock.unlock()
    }

    companion object CustomTabsHelper {

        private var session: CustomTabsSession? = null
        private var client: CustomTabsClient? = null

        private val lock = ReentrantLock()

        fun ensureSession() {
            lock.lock()
            if (session == null) {
                client?.let {
                    session = it.newSession(null)
                }
            }
            lock.unlock()
        }

        fun launchUrl(uri: Uri?) {
            ensureSession()
            lock.lock()
            session?.run {
                try {
                    mayLaunchUrl(uri, null, null)
                } catch (ignore: RemoteException) {

                }
            }
            lock.unlock()
        }
    }

}
