/*
 * Gathers static helpers used around Facebook sharing: unwrapping boxed state, hex-encoding bytes,
 * finding an activity's root view, detecting emulators and building a staging-resource upload
 * request. The companion also holds shared marker objects and two prebuilt instances of the class.
 * The instance methods fulfil three interfaces: a string lookup that always yields null, a fresh
 * sorted concurrent map per call, and a value taken from an external chained call. None of the
 * helpers keep state between calls, so they can be called in any order.
 */
package facebook

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import jobstate.EmptyState
import jobstate.StateBox
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.gms.internal.measurement.d0_2
import factory.InstanceFactory
import tokens.StateToken
import app.fensatix.FensaTix
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentSkipListMap
import config.Flag
import config.Flags
import config.StringResolver
import config.ValueSupplier

class FacebookUtils : InstanceFactory, StringResolver, ValueSupplier {
    companion object {
        /**
         * Shared named StateToken markers, exposed as static fields for Java callers.
         */
        @JvmField
        val COMPLETING_ALREADY = StateToken("COMPLETING_ALREADY", 6)
        @JvmField
        val COMPLETING_WAITING_CHILDREN = StateToken("COMPLETING_WAITING_CHILDREN", 6)
        @JvmField
        val COMPLETING_RETRY = StateToken("COMPLETING_RETRY", 6)
        @JvmField
        val TOO_LATE_TO_CANCEL = StateToken("TOO_LATE_TO_CANCEL", 6)
        @JvmField
        val SEALED = StateToken("SEALED", 6)

        /**
         * Two EmptyState objects, one built with false and one with true, for callers to reuse
         * instead of constructing their own.
         */
        @JvmField
        val FALSE_MARKER: EmptyState = EmptyState(false)
        @JvmField
        val TRUE_MARKER: EmptyState = EmptyState(true)

        /**
         * Two separately constructed instances, so these fields never refer to the same object.
         */
        @JvmField
        val FIRST_INSTANCE = FacebookUtils()
        @JvmField
        val SECOND_INSTANCE = FacebookUtils()

        @JvmStatic
        fun unwrapValue(o: Any?): Any? {
            // Non-StateBox values, including null, pass through unchanged; a StateBox is replaced
            // by its state, so nested boxes are unwrapped only one level.
            if (o !is StateBox)
                return o
            return o.state
        }

        /**
         * Converts the given array bytes to the hex string.
         * @param bytes
         * @return hex string
         */
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val builder = StringBuffer()
            for (b in bytes)
                // %02x on a Byte prints it as unsigned, so -1 becomes "ff" and 10 becomes "0a";
                // bytes {10, -1} give "0aff", and an empty array gives an empty string.
                builder.append(String.format("%02x", b))
            return builder.toString()
        }

        /**
         * Retrieves the decor root view from this activity's window.
         * @param activity for which to find the decor root view
         * @return The decor root view from the activity's window.
         */
        @JvmStatic
        fun getDecorRootView(activity: Activity?): View? {
            // Returns null straight away when isReported is true for this class, before touching
            // the activity.
            if (FensaTix.isReported(FacebookUtils::class.java))
                return null

            if (activity == null)
                return null

            // Ordinary exceptions yield null silently; only other Throwables, such as Errors, are
            // passed to reportCrash before returning null.
            return try {
                val window = activity.window ?: return null
                window.decorView.rootView
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                FensaTix.reportCrash(e, FacebookUtils::class.java)
                null
            }
        }

        /**
         * Check if the device we're on is an emulator
         * @return bool representing if this is an emulator or not
         */
        @JvmStatic
        fun isEmulator(): Boolean {
            // && binds tighter than ||, so the brand and device checks count only when both start
            // with "generic"; any single other match is enough.
            return Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT
        }

        /**
         * Returns a facebook request.
         * @param token
         * @param imageUri
         * @param callback
         * @return GraphRequest
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(
            token: AccessToken?,
            imageUri: Uri,
            callback: GraphRequest.Callback?
        ): GraphRequest {
            val method = HttpMethod.POST

            val path = imageUri.path

            // Build up the post parameters
            return when {
                "file".equals(imageUri.scheme, ignoreCase = true) && path != null -> {
                    val file = File(path)
                    val descriptor =
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    val resourceWithMimeType =
                        GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(descriptor)
                    // The descriptor travels as the single "file" parameter; content Uris use the
                    // same key and endpoint.
                    val parameters = Bundle(1).apply { putParcelable("file", resourceWithMimeType) }

                    GraphRequest(
                        token,
                        "me/staging_resources",
                        parameters,
                        method,
                        callback
                    )
                }
                "content".equals(imageUri.scheme, ignoreCase = true) -> {
                    // A content Uri is passed as-is rather than opened here.
                    val resourceWithMimeType =
                        GraphRequest.ParcelableResourceWithMimeType<Uri>(imageUri)
                    val parameters = Bundle(1).apply { putParcelable("file", resourceWithMimeType) }

                    GraphRequest(
                        token,
                        "me/staging_resources",
                        parameters,
                        method,
                        callback
                    )
                }
                else -> {
                    // Any other scheme, including a Uri with no scheme, ends here.
                    throw FacebookException("The image Uri must be either a file:// or content:// Uri")
                }
            }
        }
    }

    override fun sequenceValue(): Any? {
        val flag: Flag<Long> = Flags.longFlag
        return d0_2.c.h().d()
    }

    /**
     * Always null, whatever key and resource id are given.
     */
    override fun resolveString(key: String?, stringResId: String?): String? = null

    /**
     * A new map per call; without a comparator its keys must be mutually Comparable, and it
     * rejects null keys and values.
     */
    override fun createConcurrentMap(): Any = ConcurrentSkipListMap<Any, Any>()

}
