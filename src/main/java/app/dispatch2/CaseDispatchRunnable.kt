/*
 * Casts one stored target to the type its integer kind selects, then performs one short action on
 * it. This lets a single Runnable class be posted for many unrelated deferred jobs. Kind and
 * target are fixed at construction and must agree, because each branch casts target to its own
 * expected type; a mismatched pair throws ClassCastException when run() executes. Any kind outside
 * 0 through 10 falls through to the ExecutorBackgroundService branch.
 */
package app.dispatch2

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import app.core.AppContextHolder
import app.fensatix.FensaTix
import app.sensor.AppIndexingSessionManager
import app.state.ReadyStateController
import com.facebook.internal.AttributionIdentifiers as DeviceIdentifiers
import com.facebook.appevents.internal.AppEventUtility as FacebookUtils
import clicks.TrackerHelper
import com.facebook.GraphRequest
import com.google.android.exoplayer2.source.n_2
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment
import com.zenrevel.android.activity.ui.utils.ExecutorBackgroundService
import java.util.Locale
import listeners.ListenerEventAction
import org.json.JSONArray
import playback.PlayerEventCollector
import tasks.ActionTask
import uploader.ActionDispatcher

/**
 * Runs one of several small deferred actions on [target], selected by [kind].
 */
class CaseDispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * The view changes in cases 0, 7, 8, 9 and 10 need this runnable to run on the main thread, as
     * Android requires for view access.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                // Setting visibility directly bypasses the show() timing that
                // ContentLoadingProgressBar otherwise applies.
                view.visibility = View.VISIBLE
            }
            1 -> {
                // Asks the Graph API whether app indexing is enabled for the given app id.
                val appId = target as String
                // The whole check is skipped while FensaTix flags the manager as crashing. Any
                // throwable inside is handed to FensaTix instead of escaping run().
                if (!FensaTix.isObjectCrashing(AppIndexingSessionManager::class.java)) {
                    try {
                        val params = Bundle()
                        val context = AppContextHolder.getApplicationContext()
                        // The result may be null, which the safe call on androidAdvertiserId below
                        // handles.
                        val identifiers = DeviceIdentifiers.getAttributionIdentifiers(context)
                        // Positions are fixed: model, advertiser id, the constant "0", the
                        // emulator flag "1" or "0", then language_country such as en_US. Empty
                        // strings keep these slots aligned when a value is missing.
                        val extInfo = JSONArray()
                        val model = Build.MODEL
                        extInfo.put(model ?: "")
                        if (identifiers?.androidAdvertiserId != null) {
                            extInfo.put(identifiers.androidAdvertiserId)
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (FacebookUtils.isEmulator()) "1" else "0")
                        val locale = Locale.getDefault()
                        extInfo.put(locale.language + "_" + locale.country)
                        val extInfoString = extInfo.toString()
                        params.putString("device_session_id", AppIndexingSessionManager.currentDeviceSessionId())
                        params.putString("extinfo", extInfoString)
                        // Locale.US keeps the formatting stable, so appId "123" gives the path
                        // 123/app_indexing_session.
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        // This blocks until the POST completes, and a null JSON body counts as
                        // disabled.
                        val response = GraphRequest.newPostRequestWithBundle(null, path, params, null).executeAndWait().jsonObject
                        val enabled = AppIndexingSessionManager.isAppIndexingEnabled
                        // A response without the key also yields false through optBoolean's
                        // default.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!enabled.get()) {
                            // When disabled, the session id is cleared. When enabled, viewIndexer
                            // is scheduled only if it is non-null.
                            AppIndexingSessionManager.deviceSessionId = null
                        } else {
                            AppIndexingSessionManager.viewIndexer?.schedule()
                        }
                        // This is reached only on success. If anything above throws, the catch
                        // leaves isCheckingSession unchanged.
                        AppIndexingSessionManager.isCheckingSession = false
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(e, AppIndexingSessionManager::class.java)
                    }
                }
            }
            2 -> {
                val tracker = target as TrackerHelper
                TrackerHelper.update(tracker)
            }
            3 -> {
                val dispatcher = target as ActionDispatcher
                // A new ActionTask of kind 2 goes onto the dispatcher's own worker instead of
                // running on this thread.
                dispatcher.worker.execute(ActionTask(dispatcher, 2))
            }
            4 -> {
                val collector = target as PlayerEventCollector
                val eventInfo = collector.currentEventInfo()
                // Event 1036 is dispatched before the listener set is released, so listeners still
                // receive it.
                collector.dispatchEvent(eventInfo, 1036, ListenerEventAction(eventInfo, 4))
                collector.listeners.release()
            }
            5 -> {
                val period = target as n_2
                if (!period.M) {
                    // This runs only when M is false, and r must then be non-null or the !! throws
                    // NullPointerException.
                    period.r!!.i(period)
                }
            }
            6 -> {
                val state = target as ReadyStateController
                // ready is set first so that refresh() sees the new state.
                state.ready = true
                state.refresh()
            }
            7 -> {
                val fragment = target as VocalsFragment
                // This throws if binding is null or if hostContext is not a DashboardActivity.
                fragment.binding!!.pager.currentItem =
                    (fragment.hostContext as DashboardActivity).currentTab
            }
            8 -> {
                val fragment = target as GuestOneToManyQuestionDetailsFragment
                val binding = fragment.binding
                // selectedIndex is read when the runnable runs, not when it was created.
                binding.gamesList.smoothScrollToPosition(
                    /* index   = */
                    fragment.selectedIndex)
            }
            9 -> {
                val view = target as View
                view.invalidate()
            }
            10 -> {
                val fragment = target as DToOneQuestionDetailsFragment
                val binding = fragment.binding
                val scroll = binding.root as androidx.core.widget.NestedScrollView
                // The recycler view's y within the root is truncated to an int.
                val targetY = binding.recyclerView.y.toInt()
                // The arguments are deltas, not positions: from scrollY 100 to targetY 400, dy is
                // 300, while dx cancels any horizontal offset.
                scroll.smoothScrollBy(
                    /* dx   = */
                    0 - scroll.scrollX,
                    /* dy   = */
                    targetY - scroll.scrollY
                )
            }

            else -> ExecutorBackgroundService.runPending(target as ExecutorBackgroundService)
        }
    }
}
