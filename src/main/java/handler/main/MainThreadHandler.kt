package handler.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import handler.main.a_2

@Volatile
private var choreographer: Choreographer? = null

/**
 * If building the dispatcher throws, this becomes null instead of failing initialization of this
 * file's statics.
 */
private val s_mainDispatcher: HandlerDispatcherBase? = kotlin.runCatching {
  a_2(createHandler(Looper.getMainLooper()), null, false)
}.getOrNull()

fun createHandler(looper: Looper): Handler {
    // Async Handler instantiation is supported starting version P
    if (Build.VERSION.SDK_INT >= 28) {
        // Looks up the static createAsync(Looper) by reflection. This branch only runs on API 28
        // and above.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }

    // Conditionally load an asynchronous handler
    try {
        // Below API 28, tries the (Looper, Callback, async = true) constructor. Only
        // NoSuchMethodException falls through to a plain Handler; other reflection errors
        // propagate.
        return Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // No async constructor available, fall back to a plain Handler
    }

    return Handler(looper)
}
