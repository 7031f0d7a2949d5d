/*
 * Lets a single class stand behind many callback interfaces. Each override casts __target to the
 * type that callback needs, and where several uses share an interface it also branches on __kind.
 * An instance holds no other state, so the caller must pair target and kind correctly or the cast
 * fails when the callback fires. The short callbacks forward to a fragment, listener, factory or
 * delegate. onComplete does the heavy work: it reads a downloaded model file into named tensors,
 * renames them through the RuleModel alias table, builds a RuleModel, and then loads or downloads
 * each waiting handler's rule file.
 */
package app.dispatch3

import analytics.PlaybackEventListener
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FeatureManager
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.AudioComment
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment
import com.zenrevel.android.activity.ui.message.ConversationFragment
import com.zenrevel.android.activity.ui.settings.fragments.BlockListFragment
import com.zenrevel.android.activity.ui.utils.SwipeHelper
import com.zenrevel.android.activity.ui.utils.tooltip.ViewTooltip
import app.ui.callbacks.DeleteCommentCallback
import comments.UndoDeleteListener
import app.fensatix.FensaTix
import app.databinding.AbstractRefreshListBinding
import app.databinding.ConversationsBaseBinding
import app.databinding.ListRefreshBinding
import app.databinding.RefreshRecyclerBaseBinding
import app.databinding.SearchBinding
import app.databinding.SettingsScreenBinding
import com.facebook.appevents.internal.FileDownloadTask
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider as DrmManagerProvider
import encoding.EncodingStatistics
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet as ListenerGroup
import io.reactivex.rxjava3.functions.Consumer as ValueReceiver
import factories.ComponentFactory
import ffmpeg.FfmpegCallback
import ffmpeg.FfmpegStatistics
import com.facebook.appevents.ml.Utils as ModelFiles
import ml.RuleFileHandler
import ml.RuleModel
import com.facebook.appevents.ml.MTensor as Tensor
import u6.z_2 as PlaybackSnapshot
import registry.ServiceRegistry
import com.facebook.internal.instrument.errorreport.ErrorReportData as InstrumentReport
import selection.PositionListener
import selection.SelectionHandler
import state.StateForwarder
import state.StateRestorer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject

/**
 * __kind is read only by onScrollChange, onRefresh, invoke and accept; every other override
 * ignores it.
 */
class TaskDispatcher(val __target: Any, val __kind: Int) :
    FeatureManager.Callback,
    FileDownloadTask.Callback,
    ServiceRegistry.Supplier,
    ListenerGroup.Event<Any>,
    Consumer<Any>,
    DrmManagerProvider,
    PositionListener,
    Continuation<Any?, Any?>,
    SwipeHelper.UnderlayButtonClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    StateRestorer.Listener,
    NestedScrollView.OnScrollChangeListener,
    ValueReceiver<Any> {
        /**
         * Copies the outcome of p1 into the TaskCompletionSource target. On success it sets the
         * task's result; otherwise it sets the exception, which must be non-null or the !! throws.
         * The continuation itself returns null whenever it does not throw.
         */
        override fun then(p1: Task<Any?>): Any? {
        return (__target as TaskCompletionSource<Any?>).run {
            p1.isSuccessful().let {
                if (it) this.setResult(p1.getResult()) else this.setException(p1.getException()!!)
            }
            return null
        }
    }
    override fun onScrollChange(p1: NestedScrollView, p2: Int, p3: Int, oldScrollX: Int, p4: Int): Unit {
        when (__kind) {
            // p3 is the new vertical scroll offset and p4 the previous one, so scrolling down the
            // list shrinks the add button and scrolling back up extends it.
            15 -> (__target as PlayGroupMemberFragment).apply {
                // shrink() runs only when p3 > p4. Otherwise extend() runs only when p3 < p4, and with
                // p3 == p4 neither runs.
                if (p3 > p4) (binding as SettingsScreenBinding).addButton.shrink()
                else if (p3 < p4) (binding as SettingsScreenBinding).addButton.extend()
            }
            else -> with(__target as ViewTooltip) {
                // The tooltip moves against the scroll delta: a scroll from offset 100 to 130
                // gives 30, so translationY drops by 30 and the tooltip moves up with the content.
                tooltipView.translationY -= (p3 - p4).toFloat()
            }
        }
    }

    override fun onRefresh(): Unit {
        when (__kind) {
            13 -> (__target as TrendingVocalsFragment).apply {
                // isLoadingAudio is cleared before resetAudios runs, so the reload sees it false.
                isLoadingAudio = false
                resetAudios()
                // The spinner is stopped here only when an adapter still existed, and that adapter is
                // dropped first. resetAudios has already dropped it, so the reply stops the spinner.
                if (adapter != null) {
                    adapter = null
                    (binding as ListRefreshBinding).swipeRefresh.isRefreshing = false
                }
            }
            17 -> (__target as ConversationFragment).apply {
                with(binding as ConversationsBaseBinding) {
                    // The adapter is reset before loadConversations runs. adapter must be non-null
                    // or the !! throws.
                    swipeRefresh.isRefreshing = true
                    adapter!!.clearItems()
                    loadConversations(false)
                }
            }

            else -> (__target as BlockListFragment).apply {
                // Any other kind treats the target as a BlockListFragment. It turns the spinner on
                // and reloads with loadBlockedUsers(false), and unlike kind 17 it clears nothing
                // first.
                with(binding as AbstractRefreshListBinding) {
                    refreshLayout.isRefreshing = true
                    loadBlockedUsers(false)
                }
            }
        }
    }

    /**
     * Deletes the comment at adapter position p1 and offers an undo. commentAdapter must be
     * non-null and p1 a valid index into its items, or this throws.
     */
    override fun onClick(p1: Int): Unit {
        (__target as AudioCommentListFragment).apply {
            (commentAdapter!!.items as List<AudioComment>).let {
                // The comment is read before it is removed, so the undo listener and the delete
                // callback both receive the removed item.
                it[p1]
            }.also {
                commentAdapter!!.apply {
                    items.removeAt(p1)
                    notifyItemRemoved(p1)
                }
                snackbar = Snackbar.make(
                    (binding as RefreshRecyclerBaseBinding).root,
                    "Comment deleted successfully..",
                    0
                )
                // UndoDeleteListener receives the fragment, the removed comment and its original
                // position p1.
                snackbar!!.setAction("Undo", UndoDeleteListener(this, it, p1))
                val bar = snackbar!!
                val deleteCallback = DeleteCommentCallback(this, it)
                // The callback is added before show, so it is already registered when the snackbar
                // is shown and dismissed.
                bar.addCallback(deleteCallback)
                // The action text colour is changed by reaching into the snackbar layout: its
                // first child is cast to SnackbarContentLayout to get actionView, and colorAccent
                // is resolved against hostContext.
                with(snackbar!!) {
                    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                        ContextCompat.getColor(
                            hostContext,
                            R.color.colorAccent
                        )
                    )
                }
                snackbar!!.show()
            }
        }
    }

    override fun invoke(p1: Any): Unit {
        // Any kind other than 4 and 5 ignores __target and only calls onPlaybackEvent on p1, which
        // must be a PlaybackEventListener.
        when (__kind) {
            4 -> {
                val snapshot = __target as PlaybackSnapshot
                val listener = p1 as com.google.android.exoplayer2.w_2.b_2
                val error = snapshot.playbackError
                listener.Y()
            }
            5 -> (__target as com.google.android.exoplayer2.k_2).apply {
                (p1 as com.google.android.exoplayer2.w_2.b_2).B(C)
            }

            else -> (p1 as PlaybackEventListener).apply {
                this.onPlaybackEvent()
            }
        }
    }

    override fun accept(p1: Any): Unit {
        when (__kind) {
            // Kind 7 holds the Exception as its target and reports it through the EventDispatcher
            // passed in as p1.
            7 -> (__target as Exception).let {
                (p1 as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).drmSessionManagerError(it)
            }

            else -> (__target as SearchQuestionFragment).apply {
                with(binding as SearchBinding) {
                    // trim drops every char up to ' ' from both ends, so "  ab " becomes "ab" with
                    // length 2 and nothing is posted, while "abc" posts. A null text makes the !!
                    // throw.
                    if (searchInput.text!!.toString().trim { it <= ' ' }.length >= 3) {
                        // this@apply is the fragment, not the binding, which matches what
                        // DispatchRunnable kind 7 casts its target to.
                        requireActivity().runOnUiThread(DispatchRunnable(this@apply, 7))
                    }
                }
            }
        }
    }

    override fun onPositionSelected(p1: Int): Unit {
        (__target as SelectionHandler).select(p1)
    }

    override fun onCompleted(p1: Boolean): Unit = with(__target as String) {
        // The report is written only when p1 is true and the report is valid (message and timestamp present).
        // Any Exception from parsing or writing is swallowed.
        if (p1) {
            try {
                val parsedUri = InstrumentReport(this)
                if (parsedUri.isValid) {
                    parsedUri.save()
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Calls the factory's create each time provide is called; nothing is cached here.
     */
    override fun provide(): Any = (__target as ComponentFactory).create()

    /**
     * The restored Bundle is passed on unchanged to the forwarder's delegate.
     */
    override fun onStateRestored(p1: Bundle) {
        (__target as StateForwarder).delegate.onStateRestored(p1)
    }

    /**
     * The MediaItem is ignored, and the same DrmSessionManager target is returned for every item.
     */
    override fun get(p1: com.google.android.exoplayer2.MediaItem): com.google.android.exoplayer2.drm.DrmSessionManager =
        (__target as com.google.android.exoplayer2.drm.DrmSessionManager)

    /**
     * Copies the eight statistics fields, in this order, into a new FfmpegStatistics for the
     * callback. The order must match that constructor's parameters.
     */
    fun forwardFfmpegResult(p1: EncodingStatistics): Unit = (__target as FfmpegCallback).let {
        it.onStatistics(
            FfmpegStatistics(
                p1.executionId,
                p1.videoFrameNumber,
                p1.videoFps,
                p1.videoQuality,
                p1.size,
                p1.time,
                p1.bitrate,
                p1.speed
            )
        )
    }

    /**
     * The target is the list of task handlers waiting on the model file p1. Parsing, renaming and
     * construction each give null on failure, and a null stops every later stage, so a bad file
     * leaves all handlers untouched.
     */
    override fun onComplete(p1: File): Unit {
        val slaves = __target as List<ModelManager.TaskHandler>
        // File layout: little-endian header length, JSON header of tensor shapes, then the float data of each tensor in name order
        val output: HashMap<String, Tensor>? = run parse@{
            // Parsing is skipped entirely once FensaTix has flagged the model-file helper class.
            if (FensaTix.isObjectCrashing(ModelFiles::class.java)) return@parse null
            try {
                val stream: InputStream = FileInputStream(p1)
                // available() on the file stream is taken as the file length, and the byte array
                // is sized from it before readFully.
                val size = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(size)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than four bytes cannot even hold the header length.
                if (size < 4) return@parse null
                val jsonHeaderBuffer = ByteBuffer.wrap(bytes, 0, 4)
                jsonHeaderBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = jsonHeaderBuffer.int
                // Tensor data starts right after the header, so a header length of 60 puts the
                // first tensor at byte 64.
                var offset = headerLength + 4
                if (size < offset) return@parse null
                val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                val names = header.names()
                val count = names.length()
                val namesArray = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    namesArray[index] = names.getString(index)
                }
                // Sorting ties each name to its slice of the data, because JSONObject.names() has
                // no defined order.
                if (count > 1) {
                    Arrays.sort(namesArray)
                }
                val weights = HashMap<String, Tensor>()
                for (name in namesArray) {
                    if (name == null) continue
                    val sizes = header.getJSONArray(name)
                    val shape = IntArray(sizes.length())
                    var elements = 1
                    for (index in shape.indices) {
                        shape[index] = sizes.getInt(index)
                        elements *= shape[index]
                    }
                    // Each float takes four bytes. A shape of [3, 4] gives 12 elements, or 48
                    // bytes, so the next tensor begins 48 bytes further on.
                    val byteCount = elements * 4
                    val end = offset + byteCount
                    // A truncated file yields no weights at all
                    if (end > size) return@parse null
                    val floatBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    floatBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = Tensor(shape)
                    // The floats are copied into the tensor's own data array, so the tensor does
                    // not hold the file buffer.
                    floatBuffer.asFloatBuffer().get(tensor.data, 0, elements)
                    weights[name] = tensor
                    offset = end
                }
                weights
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, ModelFiles::class.java)
                null
            }
        }

        // Weight names listed as aliases are stored under their mapped name
        val modelResults: HashMap<String, Tensor>? = if (output == null) null else run rename@{
            // The alias table is read only while FensaTix has not flagged RuleModel. A Throwable
            // from reading it is reported and treated as if there were no table.
            val aliases = if (!FensaTix.isObjectCrashing(RuleModel::class.java)) {
                try {
                    RuleModel.keyAliases
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(e, RuleModel::class.java)
                    null
                }
            } else {
                null
            }
            // Without an alias table no RuleModel is built, so no handler is served.
            if (aliases == null) return@rename null
            val results = HashMap<String, Tensor>()
            for ((name, tensor) in output) {
                var key = name
                if (aliases!!.containsKey(name)) {
                    // A name found in the table but mapped to null drops the whole result, not
                    // just that tensor. Names missing from the table keep their own name; with an
                    // alias from "a" to "b", tensor "a" is stored as "b".
                    key = aliases[name] ?: return@rename null
                }
                results[key] = tensor
            }
            results
        }

        val model: RuleModel? = if (modelResults == null) {
            null
        } else {
            try {
                // An Exception from the RuleModel constructor leaves model null. Other Throwables
                // are not caught here and propagate.
                RuleModel(modelResults)
            } catch (e: Exception) {
                null
            }
        }

        if (model != null) {
            for (slave in slaves) {
                // With useCase "x" and versionId 3, the file is "x_3_rule" in the ML directory.
                val ruleFileName = "${slave.useCase}_${slave.versionId}_rule"
                val ruleURI = slave.ruleUri
                val ruleStore = RuleFileHandler(slave, model)
                val ruleFile = File(ModelFiles.getMlDir(), ruleFileName)
                // If the handler has a URI and the file is missing, the file is downloaded with
                // RuleFileHandler as the completion callback, and loading waits for it. Otherwise
                // the file is loaded at once, even when it is missing and ruleUri is null.
                if (ruleURI != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleURI, ruleFile, ruleStore).execute()
                    continue
                }
                ruleStore.loadModelRules(ruleFile)
            }
        }
    }
}
