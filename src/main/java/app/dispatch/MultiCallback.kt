/*
 * Serves as one listener object for nine interfaces: ExoPlayer events and DRM provision, Play
 * services task failure, upload and download progress, two swipe-refresh variants and view clicks.
 * Each callback casts the stored target to the single type it expects. The tag matters only in
 * onRefresh, which chooses among nine fragment types, and in invoke, which separates tag 1 from
 * every other value. Both refresh-layout listeners end up in the same onRefresh, so a swipe on
 * either kind of layout is handled the same way.
 */
package app.dispatch

import android.util.Log
import android.view.Display
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.downloader.Progress
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.dialog.MediaShareDialogFragment
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment
import com.zenrevel.android.activity.ui.onboarding.OnboardingActivity
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Triple
import com.zenrevel.android.activity.ui.utils.swipe_refresh.SwipyRefreshLayout
import loading.AudioConfig
import app.network.MultipartUploadBody
import app.adapters.LoginDayActivityAdapter
import app.activity.observer.ActivityFragment
import app.activity.observer.PlayGamesFragment2
import listeners.OnViewClickListener
import app.ui.callbacks.AudioSearchFragment
import meltedor.GuestAudioFragment
import meltedor.VocalsGameFragmentThree

// Shared listener; tag selects which target type a callback acts on.
class MultiCallback(val target: Any?,
                    val tag: Int) :
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.drm.DrmSessionManagerProvider,
    MultipartUploadBody.UploadProgressListener,
    q8.j_2.b_2.a_2,
    com.google.android.gms.tasks.OnFailureListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnViewClickListener,
    SwipyRefreshLayout.OnRefreshListener,
    com.downloader.OnProgressListener {

    /**
     * Derives both timing fields from the display. For 60 Hz, k = (1.0E9 / 60).toLong() = 16666666
     * and l = 16666666 * 80 / 100 = 13333332, so l is 80% of k, computed in Long arithmetic with
     * truncation.
     */
    override fun c(display: Display?) {
        val helper = target as q8.j_2

        if (display != null) {
            helper.k = (1.0E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80 / 100
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // unset time
            helper.k = -9223372036854775807L
            // When there is no display, both fields get the same sentinel, so neither keeps a
            // value derived from an earlier display.
            helper.l = -9223372036854775807L
        }

    }

    /**
     * Every task failure, whatever its exception, moves onboarding on to the next screen, and the
     * exception is not inspected.
     */
    override fun onFailure(exception: Exception) {
        (target as OnboardingActivity).openNextScreen()
    }

    override fun a(progress: Progress) {
        with(target as MediaShareDialogFragment) {
            binding.apply {
                // The Long byte counts are narrowed with toInt() because ProgressBar takes Int.
                // Max and progress use the same conversion, so their ratio holds while both stay
                // below Int.MAX_VALUE.
                progressBar.max = progress.c.toInt()
                progressBar.progress = progress.a.toInt()
                txtCurrentSize.text = AppUtilities.getBytesToMBString(progress.a)
                txtTotalSize.text = AppUtilities.getBytesToMBString(progress.c)
            }
        }
    }

    override fun onRefresh() {
        when (tag) {
            // Tag 7 clears searchText as well as the end flag, so the reload runs with an empty
            // search text.
            7 -> {
                with(target as AudioSearchFragment) {
                    // isEndReached is reset before loading so paging starts again from the top.
                    isEndReached = false
                    searchText = ""
                    loadAudios()
                    // The spinner is stopped here only when an adapter already existed. Otherwise
                    // it is left as it is.
                    if (audioAdapter != null) {
                        binding.refreshLayout.isRefreshing = false
                    }
                }
            }
            8 -> {
                // Tag 8 follows the same pattern as the MyVocalsFragment branch in
                // FragmentCallback: reset paging, reload, then drop any old adapter.
                with(target as FriendsVocalsFragment) {
                    isLastPage = false
                    loadVocals()
                    if (audioAdapter != null) {
                        audioAdapter = null
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
            11 -> {
                // Tag 11 casts to app.games.dashboard.PlayGamesFragment2, a different class from
                // the imported app.activity.observer.PlayGamesFragment2 used by tag 14.
                with(target as app.games.dashboard.PlayGamesFragment2) {
                    isLastPage = false
                    loadData()
                }
            }
            12 -> {
                with(target as VocalsGameFragmentThree) {
                    // Both flags are cleared before resetAudio() so the reload is not cut short by
                    // state left from the previous list.
                    endReached = false
                    guestAudioRequested = false
                    resetAudio()
                }
            }
            13 -> {
                with(target as GuestAudioFragment) {
                    endReached = false
                    resetAudio()
                }
            }
            14 -> {
                with(target as PlayGamesFragment2) {
                    // isEndReached is reached through the class name, so the reset applies to
                    // every instance of PlayGamesFragment2, not just this target.
                    PlayGamesFragment2.isEndReached = false
                    // The cached data on the activity is cleared before loadDashboard() runs, and
                    // only when an adapter already exists.
                    if (playAdapter != null) {
                        (hostContext as DashboardActivity).playGamesData = null
                    }
                    resetState()
                }
            }
            15 -> {
                with(target as ActivityFragment) {
                    // This mirrors tag 14: the class-level end flag is reset, the activity's
                    // cached data is cleared only when an adapter exists, then activities are
                    // reloaded.
                    ActivityFragment.isEndReached = false
                    if (adapter != null) {
                        (hostContext as DashboardActivity).activityData = null
                    }
                    loadActivities()
                }
            }
            18 -> {
                with(target as CommentListFragment) {
                    // Tag 18 shows the spinner explicitly before reloading comments with false,
                    // like tag 6 in FragmentCallback.
                    binding.refreshLayout.isRefreshing = true
                    loadComments(false)
                }
            }
            else -> {
                // Any tag not listed above, including values never used elsewhere, assumes a
                // NotificationsFragment. binding!! throws if the binding is already gone.
                with(target as NotificationsFragment) {
                    isLastPage = false
                    isLoadingMore = false
                    // Ids are cleared and isLoadingMore reset before the reload, so the request is
                    // not skipped as already in progress.
                    notificationIds?.clear()
                    binding!!.swipeRefresh.isRefreshing = true
                    loadNotifications(false)
                }
            }
        }

    }

    override fun invoke(listener: Any) {
        when (tag) {
            1 -> {
                val info = target as u6.z_2
                val eventListener = listener as com.google.android.exoplayer2.w_2.b_2
                // For tag 1, the listener's d() is always called before s(), and s() receives the
                // target's g field. For other tags the target is not read.
                eventListener.d()
                eventListener.s(info.g)
            }
            else -> (listener as v6.a0_2).l0()
        }

    }

    /**
     * The same target is returned for every media item.
     */
    override fun get(mediaItem: com.google.android.exoplayer2.MediaItem): com.google.android.exoplayer2.drm.DrmSessionManager {
        return target as com.google.android.exoplayer2.drm.DrmSessionManager
    }

    /**
     * Passes the Int progress to the target's setProgress without any scaling.
     */
    override fun onProgress(progress: Int) {
        (target as AudioConfig).setProgress(progress)
    }

    override fun onViewClick(view: View) {
        val holder = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
        // holder.getAdapterPosition() must be a valid index into dataList. A null view tag is sent as the string
        // "null".
        val position = holder.getAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return
        val data: LoginDayActivityInfoList = holder.adapter.items[position]
        // This builds the same Triple shape with the constant 4 as FragmentCallback.onViewClick,
        // so both click paths reach the adapter callback identically.
        holder.adapter.callback.onResult(Triple(data, 4, view.tag.toString()))
    }

}
