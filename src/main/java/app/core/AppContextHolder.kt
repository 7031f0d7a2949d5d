package app.core

import android.content.Context
import com.facebook.FacebookSdk

/**
 * The application context as the Facebook SDK holds it, read by code that has no context of its
 * own. [applicationContext] stays null until the SDK is initialized.
 */
object AppContextHolder {

    @JvmField
    var applicationContext: Context? = if (FacebookSdk.isInitialized()) FacebookSdk.getApplicationContext() else null

    @JvmStatic
    fun isInitialized(): Boolean = FacebookSdk.isInitialized()

    /** The SDK's application context; throws while the SDK is not initialized. */
    @JvmStatic
    fun getApplicationContext(): Context {
        val context = FacebookSdk.getApplicationContext()
        applicationContext = context
        return context
    }

    @JvmStatic
    fun getContext(): Context = getApplicationContext()

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()
}
