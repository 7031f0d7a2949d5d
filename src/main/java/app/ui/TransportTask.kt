/*
 * Adapts one target object to many callback interfaces. Each callback casts target to the type it
 * expects, and callbacks that serve several screens pick a branch by kind. upload sends a gzipped
 * JSON payload to a backend and turns the result into a status code, a redirect URL and a wait
 * time. The other callbacks pass tab setup, clicks, refreshes, progress and task completion on to
 * fragments, adapters, dialogs and latches. A target or kind that does not fit the branch fails at
 * the cast with a ClassCastException.
 */
package app.ui

import android.app.ProgressDialog
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.games.ui.CommentListAdapter
import app.callbacks.MediaCallbacks
import app.databinding.ToolbarRefreshBinding
import app.databinding.VocalsFragmentBinding
import app.deferred.EmptySource
import app.deferred.PendingSource
import app.deferred.ReadyHandler
import app.adapters.CommentAdapter
import app.games.dashboard.PlayGroupGamesAdapter
import app.games.ui.GameCommentAdapter
import app.listeners.ListenerAction
import meltedor.VocalsGameFragment
import meltedor.VocalsGameFragmentTwo
import com.google.android.datatransport.cct.internal.LogResponse
import app.playback.Releasable
import app.proxy.SourceProxy
import app.retry.RetryHelper
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.Continuation as TaskContinuation
import app.utils.ValuePair
import com.google.android.exoplayer2.drm.DrmSessionManager as c_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.MediaItem as q_2
import com.google.android.exoplayer2.w_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList
import com.zenrevel.android.activity.models.CommentList
import com.zenrevel.android.activity.models.FeedsList
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment
import com.zenrevel.android.activity.ui.profile.ProfileFragment
import com.google.android.datatransport.runtime.logging.Logging
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * target and kind are fixed at construction, so one instance serves a single callback role.
 */
class TransportTask(@JvmField val target: Any, @JvmField val kind: Int) :
    RetryHelper.Attempt,
    ListenerAction,
    PendingSource,
    TaskContinuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    MediaCallbacks,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    /**
     * Returns a BackendResponse. It is 500 when the connection cannot be opened and 400 when the
     * body cannot be sent. For 301, 302 or 307 it carries the Location URL. For any other non-200
     * code it carries just that code. Only a 200 reads the body for nextRequestWaitMillis. Every
     * non-200 result has a wait of 0.
     */
    @Throws(IOException::class)
    override fun upload(request: Any): Any {
        val backend = target as CctBackend
        val backendRequest = request as CctBackend.BackendRequest
        Logging.d(
            "CctTransportBackend",
            "Making request to: %s",
            backendRequest.url
        )

        val connection = backendRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is a fixed 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the Location
        // check below and is handed back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        // With the single placeholder filled, the header reads "datatransport/3.1.0 android/".
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.1.0")
        )
        // Declares the gzip that the body is wrapped in below, so the server decompresses before
        // parsing the JSON.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        // Asks for a gzipped reply, which is why the response reader checks Content-Encoding
        // before wrapping the stream.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request has a key.
        backendRequest.apiKey?.let {
            connection.setRequestProperty("X-Goog-Api-Key", it)
        }

        // Only failures while sending the body are mapped to a status; later I/O errors propagate
        try {
            // Both use blocks close the gzip stream first, which writes its trailer, and then the
            // connection's output stream, before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(
                        backendRequest.payload,
                        BufferedWriter(OutputStreamWriter(stream))
                    )
                }
            }
        } catch (exception: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so these
            // catches must come before the IOException one, or network failures would be reported
            // as 400.
            Logging.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                exception
            )
            return CctBackend.BackendResponse(500, null as URL?, 0L)
        } catch (exception: UnknownHostException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                exception
            )
            return CctBackend.BackendResponse(500, null as URL?, 0L)
        } catch (exception: EncodingException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                exception
            )
            return CctBackend.BackendResponse(400, null as URL?, 0L)
        } catch (exception: IOException) {
            Logging.e(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                exception
            )
            return CctBackend.BackendResponse(400, null as URL?, 0L)
        }

        // Reading responseCode sends the request and waits for the status. An IOException here is
        // not caught and reaches the caller.
        val responseCode = connection.responseCode
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
        Logging.i("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.i("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            // The URL comes straight from the Location header. The caller is expected to retry the
            // upload at that address.
            return CctBackend.BackendResponse(responseCode, URL(location), 0L)
        }

        if (responseCode != 200) {
            return CctBackend.BackendResponse(responseCode, null as URL?, 0L)
        }

        // Both the connection stream and the optional gzip wrapper are closed by use, even though
        // the return happens inside them.
        connection.inputStream.use { inputStream ->
            val rawStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            rawStream.use { reader ->
                val response = LogResponse.fromJson(BufferedReader(InputStreamReader(reader)))
                return CctBackend.BackendResponse(
                    responseCode,
                    null as URL?,
                    response.nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * For kind 1, target and response are cast to single-letter exoplayer types, and the target's
     * B is passed to the response's u. Every other kind expects the response to be a Releasable
     * and calls release on it.
     */
    override fun release(response: Any) {
        when (kind) {
            1 -> {
                val player = target as k_2
                (response as w_2.b_2).u(player.B)
            }
            else -> (response as Releasable).release()
        }
    }

    /**
     * The proxy's lock covers both the check and the call. This keeps the pending list and the
     * current source consistent for a thread that swaps the source under the same lock.
     */
    override fun whenReady(handler: ReadyHandler) {
        val proxy = target as SourceProxy
        synchronized(proxy) {
            // Handlers registered before a real source exists are kept for later delivery
            if (proxy.source is EmptySource) {
                proxy.pendingHandlers.add(handler)
            }
            // The handler is forwarded to the current source in both cases, not only when it was
            // stored.
            proxy.source.whenReady(handler)
        }
    }

    /**
     * The tab title comes from the string resource whose id is stored at this position in
     * tabTitles.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragmentWrapper = target as VocalsFragment
        tab.text = fragmentWrapper.getString((VocalsFragment.tabTitles[position] as Number).toInt())
        // The tab strip is the first child of the TabLayout. Each call sets a right margin of 20
        // on every tab view there, so with n tabs the same margins are applied n times.
        for (i in 0 until ((fragmentWrapper.binding as VocalsFragmentBinding).tabs.getChildAt(0) as ViewGroup).childCount) {
            val tabView =
                ((fragmentWrapper.binding as VocalsFragmentBinding).tabs.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 20, 0)
            // requestLayout is needed because changing margins on existing layout params does not
            // relayout the view.
            tabView.requestLayout()
        }
    }

    /**
     * Each branch looks up the item at the holder's adapter position and reports it with action
     * code 4. Kinds 7 and 10 and the default branch call the adapter's callback or listener, while
     * kind 11 emits a ValuePair on the adapter's events instead.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 7 casts the item to ActivityGameOneToManyResList.
            7 -> {
                val holder = target as PlayGroupGamesAdapter.ViewHolder
                val adapter = holder.adapter
                adapter.actionCallback.onResult(
                    Pair.create(4, adapter.items.get(holder.getPosition()) as ActivityGameOneToManyResList)
                )
            }
            // Kind 10 casts the item to FeedsList.
            10 -> {
                val holder = target as CommentAdapter.CommentViewHolder
                val adapter = holder.adapter
                adapter.listener.onResult(
                    Pair.create(4, adapter.items.get(holder.getPosition()) as FeedsList)
                )
            }
            11 -> {
                val holder = target as CommentListAdapter.ViewHolder
                val adapter = holder.parentAdapter
                val events = adapter.actionEvents
                val list: CommentList = adapter.items.get(holder.getPosition())
                events.emit(ValuePair(4, list))
            }
            else -> {
                // Any kind other than 7, 10 or 11 is treated as a GameCommentAdapter row.
                val holder = target as GameCommentAdapter.CommentViewHolder
                val adapter = holder.adapter
                adapter.actionCallback.onResult(
                    Pair.create(4, adapter.items.get(holder.getPosition()) as ActivityGameOneToManyResList)
                )
            }
        }
    }

    /**
     * Kinds 8 and 9 clear the loading flag before resetting audio on their two fragment types.
     * Kind 13 only calls showGames. Any other kind is treated as the profile screen.
     */
    override fun onRefresh() {
        when (kind) {
            8 -> {
                val fragment = target as VocalsGameFragment
                fragment.loading = false
                fragment.resetAudio()
            }
            9 -> {
                val fragment = target as VocalsGameFragmentTwo
                fragment.loading = false
                fragment.resetAudio()
            }
            13 -> (target as PlayGamesFragment).showGames()
            else -> {
                // The loading and last-page flags and the pager are cleared before loadData runs,
                // so the reload sees a fresh paging state.
                val fragment = target as ProfileFragment
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.pager?.reset()
                (fragment.binding!! as ToolbarRefreshBinding).swipeRefresh.setRefreshing(true)
                fragment.loadData(false)
            }
        }
    }

    /**
     * The media item is ignored, and the same target is returned for every item.
     */
    override fun createDrmSession(mediaItem: q_2): c_2 =
        target as c_2

    /**
     * Progress values are passed to the dialog unchanged.
     */
    override fun onProgress(value: Int) {
        (target as ProgressDialog).setProgress(value)
    }

    /**
     * Each completed task counts the latch down once, whether it succeeded or failed. A thread
     * waiting on the latch resumes when the count reaches zero. The continuation's result is
     * always null.
     */
    override fun then(task: PendingTask<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
