package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.fensatix.FensaTix
import com.facebook.internal.instrument.InstrumentData
import common.Settings2
import org.json.JSONArray
import util.misc.PkceUtils
import java.util.concurrent.Executors

object AnrDetector {
    val uid = Process.myUid()
    val executor = Executors.newSingleThreadScheduledExecutor()
    val settings = Settings2.instance
    var lastStackTrace = ""

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        // Every call returns at once while FensaTix.isReported is true for this class, the same
        // key the catch below reports under.
        if (FensaTix.isReported(AnrDetector::class.java)) {
            return
        }
        try {
            // A null list of processes in error state ends the call with nothing sent.
            for (appErrorStateInfo in activityManager.processesInErrorState
                ?: return) {
                // Only a not-responding entry with this app's own uid counts; error entries for
                // other processes are ignored.
                if (appErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && appErrorStateInfo.uid == uid
                ) {
                    val thread = Looper.getMainLooper().thread
                    val array = JSONArray()
                    for (element in thread.stackTrace) {
                        array.put(element.toString())
                    }
                    val stackTrace = array.toString()
                    // Only report a main-thread stack trace that differs from the last one reported
                    if (stackTrace != lastStackTrace && PkceUtils.isRelevantThread(
                            thread
                        )
                    ) {
                        // Stored before sending, so the next check sends this same main-thread
                        // trace again only after a different one has been sent.
                        lastStackTrace = stackTrace
                        InstrumentData(
                            appErrorStateInfo.shortMsg,
                            lastStackTrace
                        )
                            .d()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable is handed to FensaTix, so a failure here never reaches the caller.
            FensaTix.reportCrash(e, AnrDetector::class.java)
        }
    }
}
