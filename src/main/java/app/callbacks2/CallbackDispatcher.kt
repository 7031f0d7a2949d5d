/*
 * Bundles several unrelated callback interfaces into one object that holds an untyped target and
 * an integer kind. Each callback casts target to the type it needs, so an instance only works for
 * the callbacks that match what it was built with. Task completions write values into an
 * activity's preferences. The Crashlytics continuation deletes the report file after a successful
 * enqueue. The deferred handler hands the native component to the controller. Refresh chooses a
 * screen by kind.
 */
package app.callbacks2

import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.observer.PlayGamesFragment3
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Callback shared by several listener types; [kind] selects the screen handled on refresh.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    com.google.android.exoplayer2.m_2.e_2,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    com.google.android.exoplayer2.source.rtsp.f_2.b_2,
    com.google.firebase.inject.Deferred.DeferredHandler<xb.a_2>,
    com.google.android.gms.tasks.Continuation<ac.v_2, Any>,
    tasks.OnCompleteListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    com.google.android.gms.tasks.OnCompleteListener<String>
 {


    /**
     * Returns without storing anything when the task failed. The target must be an
     * OnboardingActivity or the cast throws a ClassCastException.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<String>) {
        val activity = this.target as OnboardingActivity
        if (!task.isSuccessful) {
            return
        }
        val data = task.result
        activity.preferenceHelper!!.putValue("key_fcm_token", data)
    }

    /**
     * The task is not inspected, so this runs the same way for success and failure. It adds one to
     * the stored request count and records the current local time, formatted as "yyyy-MM-dd
     * HH:mm:ss" with an English locale.
     */
    override fun onComplete2(task: tasks.Task<*>) {
        val activity = this.target as DashboardActivity
        val date: Date = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val timeInString = dateFormat.format(date)
        // The counter is read and then written back plus one. For example, a stored 2 becomes 3.
        // The count is saved before the timestamp.
        val count = activity.preferenceHelper!!.getInt("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED").toInt() + 1
        activity.preferenceHelper!!.putValue("KEY_NUMBER_OF_TIME_APP_REVIEW_REQUESTS_RAISED", count)
        activity.preferenceHelper!!.putValue("KEY_LAST_TIME_WHEN_REVIEW_POPUP_WAS_SHOWN", timeInString)
    }

    /**
     * Returns true whenever the report was enqueued, whether or not the file could be deleted. It
     * returns false only when the task failed, and in that case the report file is left in place.
     */
    override fun then(task: com.google.android.gms.tasks.Task<ac.v_2>): Any {

        if (task.isSuccessful) {
            val reportWithSession = (task.result as ac.v_2)!!
            logging.Logger.DEFAULT.debug(
                "Crashlytics report successfully enqueued to DataTransport: "
                        + reportWithSession.c()
            )
            val reportFile = reportWithSession.b()
            // Both branches return true. Only the log level and message differ, so callers cannot
            // tell whether the delete failed.
            return if (reportFile.delete()) {
                logging.Logger.DEFAULT.debug("Deleted report file: " + reportFile.path)
                true
            } else {
                logging.Logger.DEFAULT.warn(
                    "Crashlytics could not delete report file: " + reportFile.path,
                    null as Throwable?
                )
                true
            }
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            return false
        }
    }

    /**
     * The listener must be a v6.a0_2 or the cast throws a ClassCastException. Its w method is
     * called with no arguments.
     */
    override fun invoke(listener: Any) {
        (listener as v6.a0_2).w()
    }

    /**
     * The debug log is written only when the FirebaseCrashlytics tag is loggable at DEBUG. The
     * target must be an xb.c_2.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<xb.a_2>) {
        val crashlyticsController = this.target as xb.c_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null as Throwable?)
        }
        // The provider's value is stored with set on the controller's b field, replacing whatever
        // it held before.
        crashlyticsController.b.set(provider.get())
    }

    /**
     * Kind 6 handles a SearchVocalsByTitleFragment and every other kind a PlayGamesFragment3.
     * isLastPage is reset first so paging starts again from the beginning.
     */
    override fun onRefresh() {
        when (this.kind) {
            6 -> {
                val activity = this.target as SearchVocalsByTitleFragment
                activity.isLastPage = false
                activity.refreshData()
            }
            else -> {
                val activity = this.target as PlayGamesFragment3
                activity.isLastPage = false
                // pendingItem is cleared only once an adapter exists. hostContext must then be
                // a DashboardActivity.
                if (activity.adapter != null) {
                    (activity.hostContext as DashboardActivity).pendingItem = null
                }
                activity.loadData()
            }
        }
    }

}
