package app.sensor

import com.facebook.appevents.codeless.ViewIndexer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of one app indexing session: its device session id, whether the server enabled indexing,
 * whether a check is running and the indexer to start once it is enabled.
 */
object AppIndexingSessionManager {

    @JvmField
    val isAppIndexingEnabled = AtomicBoolean(false)

    @JvmField
    var deviceSessionId: String? = null

    @JvmField
    var isCheckingSession = false

    @JvmField
    var viewIndexer: ViewIndexer? = null

    /** The session id, made on first use and kept until a check clears it. */
    @JvmStatic
    fun currentDeviceSessionId(): String {
        val id = deviceSessionId ?: UUID.randomUUID().toString()
        deviceSessionId = id
        return id
    }
}
