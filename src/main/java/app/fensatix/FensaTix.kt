/*
 * Records objects whose code threw, but only while enabled is true. The throwable is passed to
 * Facebook instrumentation once AppContextHolder is initialized.
 */
package app.fensatix

import app.core.AppContextHolder
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Off by default: until it is set to true, reportCrash returns at once and nothing is
     * recorded.
     */
    var enabled = false

    // Weakly held, so reported objects can still be garbage collected
    val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(e: Throwable?, o: Any) {
        if (!enabled) {
            return
        }
        // The object is recorded even before the app context exists; only the analysis and saving
        // wait for initialization.
        crashedObjects.add(o)
        if (AppContextHolder.isInitialized()) {
            if (e != null) ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isReported(o: Any): Boolean {
        return crashedObjects.contains(o)
    }

    /**
     * Alias of isReported; handleThrowable below likewise calls reportCrash.
     */
    fun isObjectCrashing(o: Any): Boolean = isReported(o)

    fun handleThrowable(e: Throwable?, o: Any) = reportCrash(e, o)
}
