/*
 * Routes callbacks from several Android, Material, ExoPlayer and event-store listener interfaces
 * to one stored target, casting target to the type each callback expects. The tag chooses among
 * target types only in onConfigureTab (9 against any other value) and in onRefresh (6, 7, or
 * anything else). The other callbacks each assume one fixed type, so a target of the wrong type
 * fails with ClassCastException at the cast. Nothing is stored beyond the two constructor values,
 * so the callbacks can arrive in any order.
 */
package app.dispatch

import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.zenrevel.android.activity.models.LoginDayActivityInfoList
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment
import com.zenrevel.android.activity.ui.utils.Triple
import app.adapters.LoginDayActivityAdapter
import listeners.OnViewClickListener

// Shared listener; tag selects which target type a callback acts on.
class FragmentCallback(val target: Any?,
                       val tag: Int) :
    EventStore.EventStoreCallback,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnViewClickListener {

    override fun onViewClick(view: View) {
        val holder = target as LoginDayActivityAdapter.LoginDayActivityViewHolder
        val position = holder.getAdapterPosition()
        // getAdapterPosition() returns NO_POSITION (-1) while the holder is unbound or its item is
        // being removed, so such a click is dropped instead of indexing items with -1.
        if (position == RecyclerView.NO_POSITION) return
        val data: LoginDayActivityInfoList = holder.adapter.items[position]
        // The constant 4 in the middle slot travels with the row data and the view tag string to
        // the adapter's callback, and MultiCallback.onViewClick builds the same Triple shape.
        holder.adapter.callback.onResult(Triple(data, 4, view.tag.toString()))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tag) {
            // Tag 9 takes its title from VocalsFragment.tabTitles by position, so position must be
            // a valid index into that array.
            9 -> {
                val f = target as VocalsFragment
                tab.setText(f.getString(VocalsFragment.tabTitles[position]))
                // The TabLayout's first child is treated as the strip holding one view per tab.
                // Every tab view in it gets a 20 px right margin (setMargins takes left, top,
                // right, bottom), not only the tab being configured, so the whole loop repeats for
                // each configured tab.
                val viewGroup = f.binding!!.tabs.getChildAt(0) as ViewGroup
                for (i in 0 until viewGroup.childCount) {
                    val vg = (f.binding!!.tabs.getChildAt(
                        0
                    ) as ViewGroup).getChildAt(i)
                    ((vg
                        .layoutParams) as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            0,
                            0,
                            20,
                            0
                        )
                    }
                    // requestLayout() is needed because changing layout params in place does not
                    // by itself trigger a new layout pass.
                    vg.requestLayout()
                }
            }
            else -> {
                // Any tag other than 9 assumes a DashboardFragment and applies the same title
                // lookup and margin handling to its tabLayout.
                val f = target as DashboardFragment
                tab.setText(f.getString(DashboardFragment.tabTitles[position]))
                val viewGroup = f.binding.tabLayout.getChildAt(0) as ViewGroup
                for (i in 0 until viewGroup.childCount) {
                    val vg = (f.binding.tabLayout.getChildAt(
                        0
                    ) as ViewGroup).getChildAt(i)
                    ((vg
                        .layoutParams) as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            0,
                            0,
                            20,
                            0
                        )
                    }
                    vg.requestLayout()
                }
            }
        }
    }

    /**
     * Reads the cursor from its current position to the end. For each row, column 0 is read as the
     * event id and column 1 as the transport name, and one MESSAGE_TOO_OLD drop is recorded. An
     * empty cursor records nothing, and the result is null.
     */
    override fun apply(cursor: Any?): Any? {
        val eventStore = target as EventStore
        val rows = cursor as Cursor

        while (rows.moveToNext()) {
            val eventId = rows.getInt(0)
            val transport = rows.getString(1)
            eventStore.recordDropped(eventId, LogEventDropped.Reason.MESSAGE_TOO_OLD, transport)
        }
        return null
    }

    override fun invoke(listener: Any) {
        val info = target as u6.z_2
        (listener as com.google.android.exoplayer2.w_2.b_2)
            .l0(com.google.android.exoplayer2.k_2.n0(info))
    }

    /**
     * Runs when a ListenerSet iteration finishes. Only the listener and that iteration's FlagSet
     * are used; target is not read.
     */
    override fun invoke(listener: Any,
                   flags: FlagSet) {
        (listener as com.google.android.exoplayer2.w_2.b_2).H(com.google.android.exoplayer2.w_2.c_2(flags))
    }

    override fun onRefresh() {
        when (tag) {
            // Tag 6 turns the spinner on explicitly before reloading comments with false.
            6 -> {
                with(target as AudioCommentListFragment) {
                    binding!!.refreshLayout.isRefreshing = true
                    loadComments(false)
                }
            }
            7 -> {
                with(target as FavoriteVocalsFragment) {
                    // Clearing isEndReached lets paging continue after an earlier load reached the
                    // end of the list.
                    isEndReached = false
                    // loadFavorites drops the old adapter and list; the spinner stops when the
                    // first page is back.
                    loadFavorites()
                }
            }
            else -> {
                // Any tag other than 6 or 7 assumes a MyVocalsFragment. isLastPage is reset before
                // loadVocals() so paging starts over.
                with(target as MyVocalsFragment) {
                    isLastPage = false
                    loadVocals()
                    // The adapter is dropped and the spinner stopped only when an adapter existed
                    // before this refresh. On a first load this branch leaves the spinner as it
                    // is.
                    if (audioAdapter != null) {
                        audioAdapter = null
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        }

    }


}
