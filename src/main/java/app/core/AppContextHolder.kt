package app.core

import android.content.Context
import com.facebook.FacebookSdk

/**
 * The application context for code that has no context of its own: the Facebook SDK's once the SDK
 * is initialized, else the one the application stores at start.
 */
object AppContextHolder {

    @JvmField
    var applicationContext: Context? = if (FacebookSdk.isInitialized()) FacebookSdk.getApplicationContext() else null

    @JvmStatic
    fun isInitialized(): Boolean = FacebookSdk.isInitialized()

    @JvmStatic
    fun getApplicationContext(): Context {
        if (!FacebookSdk.isInitialized()) return applicationContext!!
        val context = FacebookSdk.getApplicationContext()
        applicationContext = context
        return context
    }

    @JvmStatic
    fun getContext(): Context = getApplicationContext()

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()
}
