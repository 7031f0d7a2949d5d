/*
 * Runs one of several unrelated actions on the target object, chosen by the integer kind fixed at
 * construction, so one Runnable class can be posted from many call sites. Each branch casts target
 * to the type that kind expects, so a mismatched target and kind throws ClassCastException only
 * when run executes. Kind 7 is posted by TaskDispatcher.accept so a search fragment's list is
 * rebuilt on the UI thread. Kinds outside 0 to 7 fall through to the background service's
 * completion step.
 */
package app.dispatch3

import app.adapters.LoginDayActivityAdapter2
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.dashboard.MoodsInfoSheetFragment
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment
import com.zenrevel.android.activity.ui.utils.ExecutorBackgroundService
import app.fensatix.FensaTix
import app.databinding.SearchBinding
import loading.LoadQueue
import loading.MediaLoadPeriod
import tracking.Tracker
import java.util.Collections

/**
 * target and kind are both read-only, so a given instance performs the same branch every time it
 * runs.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = (target as androidx.room.b_2).a
                Collections.emptyList<Any>()
                callback.a()
            }
            1 -> {
                val tracker = target as Tracker
                // Tracker work is skipped once FensaTix has flagged Tracker. Any Throwable it
                // raises goes to FensaTix instead of escaping run.
                if (!FensaTix.isObjectCrashing(Tracker::class.java)) {
                    try {
                        tracker.process()
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(e, Tracker::class.java)
                    }
                }
            }
            // Kind 2 releases the DRM session and passes null as its argument.
            2 -> (target as DrmSession).release(null)
            // Kind 3 needs a LoadQueue.Callback that is also a MediaLoadPeriod; if it is not, the
            // second cast throws.
            3 -> ((target as LoadQueue.Callback) as MediaLoadPeriod).finishPreparation()
            4 -> (target as SsMediaSource).z()
            5 -> (target as com.google.android.exoplayer2.ui.b_2).m()
            6 -> {
                (target as MoodsInfoSheetFragment).apply {
                    (hostContext as DashboardActivity).showMoodsInfo(moodsInfo)
                }
            }

            7 -> {
                (target as SearchQuestionFragment).apply {
                    (binding as SearchBinding).apply {
                        // Kind 7 does nothing at all unless the search field has focus when the
                        // runnable executes.
                        if (searchInput.hasFocus()) {
                            // Nine empty rows fill the list while the search field has focus
                            ArrayList<LoginDayActivityInfoList>().apply {
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                                add(LoginDayActivityInfoList())
                            }.let {
                                // The placeholder list is used only when the adapter is first
                                // created. On later runs the new list is discarded and the
                                // existing adapter just redraws the data it already holds.
                                if(searchAdapter == null) searchAdapter = LoginDayActivityAdapter2(it)
                                else searchAdapter?.notifyDataSetChanged()
                                // The adapter is set on recentList on every run, whether it was
                                // just created or reused.
                                recentList.adapter = searchAdapter
                            }
                        }
                    }
                }
            }

            else -> (target as ExecutorBackgroundService).onPostExecute()
        }
    }
}
