package app.retry

import java.io.IOException

/** Retried work: each try hands one request to an [Attempt]. */
object RetryHelper {

    /** One try of an upload; its answer tells the caller whether to try again. */
    fun interface Attempt {
        @Throws(IOException::class)
        fun upload(request: Any): Any
    }
}
