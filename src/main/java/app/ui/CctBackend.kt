package app.ui

import com.google.firebase.encoders.DataEncoder
import java.net.URL

/**
 * The log upload backend: the encoder that writes a request body and the read timeout of its
 * connections. [TransportTask] sends one [BackendRequest] with them and answers a [BackendResponse].
 */
class CctBackend(@JvmField val encoder: DataEncoder, @JvmField val readTimeout: Int) {

    /** One upload: where it goes, what is encoded as its body and the key header, if any. */
    class BackendRequest(@JvmField val url: URL, @JvmField val payload: Any, @JvmField val apiKey: String?)

    /** The status, the redirect target (only for a redirect) and the server's wait hint in ms. */
    class BackendResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
}
