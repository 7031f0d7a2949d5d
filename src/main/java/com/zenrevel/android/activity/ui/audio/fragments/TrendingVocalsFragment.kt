/*
 * Shows a paged list of trending vocal recordings in a RecyclerView and keeps that list across
 * view recreation. An initial request fills the data through observers created here. After that,
 * the endless scroll listener asks for the next slice of audioIds, using the adapter's item count
 * as the offset. State is shared with DashboardActivity through slot 0: onPause saves the scroll
 * position and offset, and setupRecycler reapplies them. saveState stores the list fields, which
 * onViewCreated reads back so it can skip a refetch. The endReached and loadingMore flags gate the
 * scroll listener, and isLoadingAudio stops resetAudios from starting a second initial request.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ActivityDayAdapter
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.ui.callbacks.ActionDispatcher
import app.ui.callbacks.VocalsUpdateObserver2
import app.ui.callbacks.TrendingVocalsObserver
import app.ui.callbacks.TrendingVocalsObserver2
import app.ui.callbacks.TrendingVocalsResponseObserver
import app.ui.callbacks.TrendingVocalsSongObserver
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities
import state.DashboardState
import app.databinding.ListRefreshBinding
import listeners.EndlessScrollListener
import preferences.PreferenceHelper
import app.dispatch3.TaskDispatcher
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import kotlin.math.min

class TrendingVocalsFragment :
    BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    /**
     * All five view models are assigned in onCreate from the activity's ViewModelProvider, so they
     * must not be used before onCreate, and they are shared with other fragments of the same
     * activity.
     */
    lateinit var userActionViewModel: BottomSheetViewModel
    lateinit var commentsViewModel: SelectionViewModel
    lateinit var dashboardViewModel: ActivityViewModel
    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    lateinit var questionGamesViewModel: PlayGroupActivityViewModel
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * These are the paging flags the scroll listener reads: endReached stops further loads and
     * loadingMore blocks overlapping ones, and both are reset whenever a fresh list is requested.
     */
    var endReached = false
    var searchText = ""
    var loadingMore = false
    /**
     * This is kept as Long, so the page end is computed in Long and turned back into an Int with
     * toInt only after clamping to the id count.
     */
    var pageSize: Long = 20
    var action: Action<Any>? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * The adapter is built over this same list object, so replacing songs (as onViewCreated does
     * from saved state) reaches the adapter only if the adapter is created afterwards.
     */
    @JvmField var songs: MutableList<Song> = ArrayList()
    @JvmField var adapter: ActivityDayAdapter? = null
    var privacyGroups = ArrayList<PrivacyGroup>()
    var selectedPrivacyGroups = ArrayList<PrivacyGroup>()
    /**
     * This is the full ordered id list for the feed, and each page is a subList starting at the
     * adapter's item count, so rows must stay one per id and in the same order for the offset to
     * line up.
     */
    var audioIds = ArrayList<Int>()
    lateinit var userLists: ArrayList<UserList>
    var savedState: DashboardState? = null
    /**
     * Set when the initial request starts and, in this class, cleared only in onPause; while it is
     * true, resetAudios does not request again.
     */
    @JvmField var isLoadingAudio = false

    /**
     * The paging flags are reset before the new request so the scroll listener does not treat an
     * old end or a pending load as current.
     */
    fun fetchAudioInfo() {
        endReached = false
        loadingMore = false
        isLoadingAudio = true
        // The observer is bound to viewLifecycleOwner, so this must run while the fragment has a
        // view, and delivery stops when the view is destroyed.
        viewModel.getAudioInfo("getAudioInfo", "",  "")
            .observe(viewLifecycleOwner, ApiResponseObserver(this, "getAudioInfo", 5))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetAudios() {
        endReached = false
        loadingMore = false
        // The old adapter is emptied and released before being dropped, so the next setupRecycler
        // call builds a new one over the cleared songs list.
        if (adapter != null) {
            adapter!!.clearItems()
            adapter!!.release()
        }
        adapter = null
        songs.clear()
        // This is skipped while an initial request is outstanding, so repeated resets do not stack
        // requests.
        if (!isLoadingAudio) fetchAudioInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecycler() {
        // An existing adapter is reused along with its items; only the first call after a reset or
        // on a fresh instance creates one.
        if (adapter == null) {
            adapter = ActivityDayAdapter(
                songs,
                preferenceHelper,
                ActionDispatcher(this, 2)
            )
        }
        layoutManager = LinearLayoutManager(hostContext)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // With no songs, only the empty message is made visible and the recyclerView visibility is
        // left as it was.
        if (songs.size == 0) {
            binding!!.messageText.visibility = View.VISIBLE
        } else {
            binding!!.messageText.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            // When the activity reports playbackState 3 and has a current song, that song is
            // flagged as playing and not paused and handed to the adapter; getCurrentSong is
            // called twice, so the null check relies on both calls returning the same song.
            if ((hostContext as DashboardActivity).playbackState == 3
                && (hostContext as DashboardActivity).getCurrentSong() != null
            ) {
                val song = (hostContext as DashboardActivity).getCurrentSong()
                song!!.isPlaying = true
                song.isPaused = false
                adapter!!.updateSong(song)
            }
        }
        // setupRecycler can run more than once for the same view, so old listeners are removed
        // first to keep a single load trigger.
        binding!!.recyclerView.clearOnScrollListeners()
        binding!!.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean {
                return endReached
            }

            override fun isLoading(): Boolean {
                return loadingMore
            }

            override fun loadMoreItems() {
                // This is set first so that isLoading blocks further calls while this page is
                // pending; in this branch it stays true until finishLoadMore clears it.
                loadingMore = true
                if (audioIds.isNotEmpty()) {
                    // Worked case: with 45 ids, 40 rows shown and pageSize 20, end is 60 and is
                    // clamped to 45, so subList(40, 45) requests five ids; with 45 rows shown,
                    // start equals the size and the end is marked instead.
                    val start = adapter!!.itemCount
                    if (start >= audioIds.size) {
                        endReached = true
                        loadingMore = false
                        finishLoadMore()
                    } else {
                        val audioList = ArrayList<Int?>()
                        val end = start + pageSize
                        var audioGameIdList: List<Int?> = ArrayList()
                        audioGameIdList =
                            audioIds.subList(start, min(audioIds.size.toLong(), end).toInt())
                        AppUtilities.showLog("**audioGameIdList1:", audioGameIdList.size.toString())
                        for (i in audioGameIdList.indices) {
                            audioList.add(audioGameIdList[i] as Int)
                        }
                        if (audioList.size > 0) {
                            // The ids are sent as one string with "," as the separator, and the
                            // result is observed on the view lifecycle.
                            viewModel.getNextAudioInfo(
                                Utilities.getTokenSeparatedString(
                                    audioList,
                                    ","
                                )
                            )
                                .observe(viewLifecycleOwner, TrendingVocalsObserver(this@TrendingVocalsFragment, 1))
                        }
                    }
                } else {
                    // If no ids were loaded there is nothing to page, so the list is marked
                    // complete.
                    endReached = true
                    loadingMore = false
                    finishLoadMore()
                }
            }
        })
        // -1 means no saved scroll position
        if ((hostContext as DashboardActivity).getScrollPosition(0) != -1) layoutManager!!.scrollToPositionWithOffset(
            (hostContext as DashboardActivity).getScrollPosition(0)!!,
            (hostContext as DashboardActivity).getScrollOffset(0)!!
        )
    }

    fun finishLoadMore() {
        loadingMore = false
        if (adapter != null) {
            adapter!!.itemCount
        }
    }

    /**
     * Stores the paging flags, the search text and the list fields in the activity's slot 0, the
     * same slot that onViewCreated reads with getFragmentState(0).
     */
    fun saveState() {
        val savedState = DashboardState(
            endReached,
            loadingMore,
            pageSize,
            searchText,
            songs,
            privacyGroups,
            selectedPrivacyGroups,
            audioIds
        )
        (hostContext as DashboardActivity).saveFragmentState(savedState, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userActionViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[BottomSheetViewModel::class.java]
        commentsViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[SelectionViewModel::class.java]
        dashboardViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[ActivityViewModel::class.java]
        selectPrivacyViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[PrivacyGroupsViewModel::class.java]

        questionGamesViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[PlayGroupActivityViewModel::class.java]

        // The fragment itself is the owner here because the view lifecycle owner does not exist
        // yet in onCreate, so this observer lives until the fragment is destroyed.
        viewModel.isLoading.observe(this, TrendingVocalsSongObserver(this, 1))

    }

    override fun onPause() {
        super.onPause()
        // layoutManager is set only by setupRecycler, so nothing is saved if the list was never
        // built.
        if (layoutManager != null) {
            // Example: first visible row 12 with a view top of 40 and paddingTop 16 saves (12,
            // 24), which setupRecycler reapplies with scrollToPositionWithOffset; an empty list
            // gives -1 here.
            val index = layoutManager!!.findFirstVisibleItemPosition()
            val v: View? = binding!!.recyclerView.getChildAt(0)
            val top = if (v == null) 0 else v.top - binding!!.recyclerView.paddingTop
            (hostContext as DashboardActivity).saveScrollPosition(index, top, 0)
            (hostContext as DashboardActivity).vocalsTabIndex = 0
            // Cleared here so that a reset after the fragment returns can start a new request.
            isLoadingAudio = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, TrendingVocalsSongObserver(this, 0))
        dashboardViewModel.songSelection.observe(viewLifecycleOwner, TrendingVocalsResponseObserver(this, 0))
        // This is read on every view creation but used only when the adapter is null, that is,
        // when this instance has no list yet.
        savedState = (hostContext as DashboardActivity).getFragmentState(0)
        binding!!.swipeRefresh.setOnRefreshListener(TaskDispatcher(this, 13))
        userActionViewModel.userAction.observe(viewLifecycleOwner, TrendingVocalsObserver2(this, 0))

        viewModel.privacyGroups.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))

        viewModel.song.observe(viewLifecycleOwner, VocalsUpdateObserver2(this, 0))
        commentsViewModel.selection.observe(viewLifecycleOwner, TrendingVocalsObserver(this, 0))
        // The audio player bar is shown only when the activity holds at least one audio id.
        if ((hostContext as DashboardActivity).audioIds.size > 0) {
            (hostContext as DashboardActivity).setAudioPlayerVisible(true)
        } else {
            (hostContext as DashboardActivity).setAudioPlayerVisible(false)
        }
        // There are three cases: a fresh instance with saved state restores its fields and builds
        // the list without a request, a fresh instance without saved state fetches, and a kept
        // instance with a recreated view reuses its songs and adapter.
        if (adapter == null) {
            if (savedState != null) {
                endReached = savedState!!.endReached
                loadingMore = savedState!!.loadingMore
                pageSize = savedState!!.pageSize
                searchText = savedState!!.searchText
                songs = savedState!!.songs
                privacyGroups = savedState!!.privacyGroups
                selectedPrivacyGroups = savedState!!.selectedPrivacyGroups
                audioIds = savedState!!.audioIds
                setupRecycler()
            } else {
                fetchAudioInfo()
            }
        } else {
            // The playing flags are cleared on every song first, so setupRecycler re-marks only
            // the activity's current song.
            for (song in songs) {
                song.isPlaying = false
                song.isPaused = false
            }
            setupRecycler()
        }
        // userLists is replaced with an empty list each time the view is created, before the user
        // list is requested.
        userLists = ArrayList()
        questionGamesViewModel.getUserList()
            .observe(viewLifecycleOwner, TrendingVocalsObserver2(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vocals
    }

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    companion object
}
