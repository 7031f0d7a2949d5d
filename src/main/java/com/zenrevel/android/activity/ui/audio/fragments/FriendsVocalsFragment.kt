/*
 * Shows friends' vocal recordings in a paged, pull-to-refresh list for one dashboard tab. On view
 * creation it does one of three things: it rebinds an adapter it already has, restores the fields
 * the DashboardActivity saved for this tab, or requests the first page through getAudioInfo.
 * Results come back through numbered observer and callback objects that are handed this fragment.
 * setupRecyclerView binds the songs list to the adapter and attaches an endless scroll listener.
 * That listener cuts audioGameIds into pageSize slices and requests each slice through
 * getNextAudioInfo as a comma-joined id string. endOfList and isLoadingPage gate that paging, and
 * saveFriendsState and onPause give this tab's state and scroll position to the host activity.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import app.databinding.ListRefreshBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities
import state.DashboardState as FriendsState
import preferences.PreferenceHelper
import app.ui.clicks.EventDispatcher
import listeners.EndlessScrollListener
import app.auth.ActivityViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import app.animation.ActivityListAdapter
import app.ui.callbacks.FriendsVocalsObserver3
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.FriendsVocalsObserver
import app.ui.callbacks.FriendsVocalsObserver2
import app.ui.callbacks.LiveDataObserver
import app.dispatch.MultiCallback
import app.base.BaseBindingViewModelFragment

class FriendsVocalsFragment : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    /**
     * Key under which this fragment's saved state, scroll position and offset are stored in and
     * read from the DashboardActivity, and the value written to its activeTab.
     */
    private var tabPosition = 1

    /**
     * Becomes true once the scroll listener finds no ids left to request; loadFriendAudioInfo and
     * resetFriendAudios set it back to false.
     */
    var endOfList: Boolean = false
    // The refresh listener speaks of the end of the list as the last page.
    var isLastPage: Boolean
        get() = endOfList
        set(value) { endOfList = value }
    /**
     * True while a next-page request is outstanding, so the scroll listener does not ask for
     * another page on top of it.
     */
    var isLoadingPage: Boolean = false
    /**
     * Number of ids per next-page request; it is a Long because it is added to the adapter's Int
     * item count and compared with the id count as a Long.
     */
    var pageSize: Long = 20
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var savedFriendsState: FriendsState? = null


    private var searchQuery: String = ""

    @JvmField var audioAdapter: ActivityListAdapter? = null
    /**
     * The adapter is built over this same list, so resetFriendAudios clears it in place instead of
     * replacing it.
     */
    @JvmField var songs: MutableList<Song> = mutableListOf()
    var allGroups: ArrayList<PrivacyGroup> = arrayListOf()
    var selectedGroups: ArrayList<PrivacyGroup> = arrayListOf()
    /**
     * Set when a first-page load starts and cleared in onPause; while it is true,
     * resetFriendAudios does not start another load.
     */
    @JvmField var isRefreshing = false
    /**
     * Full id list that paging slices, using the adapter's current item count as the start index.
     */
    var audioGameIds: ArrayList<Int> = arrayListOf()
    lateinit var userList: ArrayList<UserList>

    internal lateinit var preferenceHelper: PreferenceHelper
    lateinit var userActionViewModel: BottomSheetViewModel

    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    lateinit var dashboardViewModel: ActivityViewModel
    private lateinit var questionGamesViewModel: PlayGroupActivityViewModel
    lateinit var commentsViewModel: SelectionViewModel
    // The sheet action waiting for the chosen privacy groups (named selectedAction too), and the
    // chosen group ids joined with commas.
    var pendingAction: Action<Any>? = null
    var selectedAction: Action<*>?
        get() = pendingAction
        @Suppress("UNCHECKED_CAST")
        set(value) { pendingAction = value as Action<Any>? }
    var selectedPrivacyIds: String = ""

    // Life Cycle Functions

    override fun getLayoutId() = R.layout.fragment_vocals

    override fun getViewModelClass() = AudioViewModel::class.java

    /**
     * Each shared view model comes from requireActivity(), so it is the instance held by the host
     * activity, not one owned by this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userActionViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            ).get(BottomSheetViewModel::class.java)
        commentsViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                SelectionViewModel::class.java,
            )
        dashboardViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                ActivityViewModel::class.java,
            )
        selectPrivacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        questionGamesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            PlayGroupActivityViewModel::class.java,
        )

        // Observed with the fragment as owner, because onCreate runs before a view lifecycle
        // exists.
        viewModel.isLoading.observe(this, FriendsVocalsObserver2(this, 1))

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and are not stacked when the view is recreated.
        dashboardViewModel.songLiveData.observe(getViewLifecycleOwner(), FriendsVocalsObserver2(this, 0))
        dashboardViewModel.songSelection.observe(getViewLifecycleOwner(), FriendsVocalsObserver(this, 0))
        savedFriendsState = (hostContext as DashboardActivity).getSavedFriendsState(tabPosition)

        binding.swipeRefresh.setOnRefreshListener(MultiCallback(this, 8))
        userActionViewModel.actionLiveData.observe(getViewLifecycleOwner(), FragmentResponseObserver(this, 2))
        viewModel.privacyGroups.observe(getViewLifecycleOwner(), LiveDataObserver(this, 2))
        viewModel.song.observe(
            getViewLifecycleOwner(),
            SearchResultsObserver(
                this, 5
            )
        )
        commentsViewModel.selection.observe(getViewLifecycleOwner(), FriendsVocalsObserver3(this, 0))

        // The busy indicator follows the activity's count of pending requests, so a request
        // started from another tab still shows as busy here.
        if ((hostContext as DashboardActivity).activeRequests.size > 0) {
            (hostContext as DashboardActivity).setBusy(true)
        } else {
            (hostContext as DashboardActivity).setBusy(false)
        }
        // With no adapter and no saved state, the first page is loaded; with saved state, the
        // fields are restored and bound without a request; with an adapter kept from an earlier
        // view, the list is only rebound.
        if (audioAdapter == null) {
            if (savedFriendsState == null) {
                loadFriendAudioInfo()
            } else {
                savedFriendsState?.let {
                    endOfList = it.endOfList
                    isLoadingPage = it.isLoadingPage
                    pageSize = it.pageSize
                    searchQuery = it.searchQuery
                    songs = it.songs
                    allGroups = it.privacyGroups
                    selectedGroups = it.selectedPrivacyGroups
                    audioGameIds = it.audioGameIds

                    setupRecyclerView()
                }
            }
        } else {
            run {
                // Clears every play flag first, so setupRecyclerView can mark only the song the
                // activity is actually playing.
                for (song: Song in songs) {
                    song.isPlaying = false
                    song.isPaused = false
                }
                setupRecyclerView()
                audioAdapter!!.notifyDataSetChanged()
            }
        }
        // The user list is reset each time the view is created, before the user-list source is
        // observed again.
        userList = arrayListOf()
        questionGamesViewModel.getUserList()
            .observe(
                getViewLifecycleOwner(),
                FriendsVocalsObserver(this, 2)
            )
    }

    override fun onPause() {
        super.onPause()
        // Runs only after setupRecyclerView has created a layout manager.
        layoutManager?.let { layoutMgr ->

            val firstPosition = layoutMgr.findFirstVisibleItemPosition()
            val view = binding.recyclerView.getChildAt(0)
            // The offset is the first child's top minus the top padding: a top of 40 with padding
            // 16 gives 24; if no child is attached, the offset is 0.
            val offset = view?.top?.minus(binding.recyclerView.paddingTop) ?: 0

            (hostContext as DashboardActivity).storeScrollState(
                firstPosition,
                offset,
                tabPosition,
            )
            (hostContext as DashboardActivity).activeTab = tabPosition

            isRefreshing = false
        }
    }

    // A refresh reloads the first page of friends' vocals.
    fun loadVocals() = loadFriendAudioInfo()

    /**
     * Clears the paging flags before the first page, so the scroll listener treats the list as
     * new.
     */
    private fun loadFriendAudioInfo() {
        isLoadingPage = false
        endOfList = false
        isRefreshing = true
        viewModel.getAudioInfo("getFriendAudioInfo", "", "")
            .observe(getViewLifecycleOwner(), ApiResponseObserver(this, "getFriendAudioInfo", 3))
    }

    fun stopPageLoading() {
        isLoadingPage = false

        audioAdapter?.itemCount
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetFriendAudios() {
        endOfList = false
        isLoadingPage = false
        audioAdapter?.clearItems()
        audioAdapter?.release()
        audioAdapter = null
        songs.clear()
        if (!isRefreshing) {
            loadFriendAudioInfo()
        }
    }

    /**
     * May be called more than once: an existing adapter is reused, but the layout manager and
     * scroll listener are created again each time.
     */
    fun setupRecyclerView() {
        if (audioAdapter == null) {
            audioAdapter =
                ActivityListAdapter(
                    songs,
                    getPreferenceHelper(),
                    EventDispatcher(this, 2),
                )
        }
        layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = audioAdapter

        // When the list is empty, only the message is shown; the recycler's visibility is left as
        // it was.
        if (songs.size == 0) {
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.messageText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            val activity = hostContext as DashboardActivity?

            if (activity!!.playbackState == PlaybackStateCompat.STATE_PLAYING && activity.currentSong() != null) {
                val playingSong = activity.currentSong()
                playingSong!!.isPlaying = true
                playingSong.isPaused = false
                audioAdapter!!.setPlayingSong(playingSong)
            }
        }
        // The earlier listener is removed so that repeated calls do not attach several listeners
        // that each request pages.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = object : EndlessScrollListener(layoutManager!!) {
            override fun isEndReached(): Boolean {
                return endOfList
            }

            override fun isPageLoading(): Boolean {
                return isLoadingPage
            }

            override fun loadNextPage() {
                isLoadingPage = true

                if (audioGameIds.isNotEmpty()) {
                    // Example: with 45 ids, 20 items shown and pageSize 20, endItem is min(45, 40)
                    // = 40, so ids 20 to 39 are requested. Next time, 40 items give endItem 45. At
                    // 45 items, startItem is not below 45, so endOfList is set.
                    val startItem = audioAdapter!!.itemCount
                    if (startItem >= audioGameIds.size) {
                        endOfList = true
                        isLoadingPage = false

                        stopPageLoading()
                    } else {
                        val endItem = kotlin.math.min(audioGameIds.size.toLong(), (startItem + pageSize)).toInt()

                        val audioGameIdList: ArrayList<Int> = arrayListOf()
                        // subList is a view over audioGameIds, so its ids are copied into a
                        // separate list before they are joined.
                        val audioGameIdList1 = audioGameIds.subList(startItem, endItem)
                        AppUtilities.showLog("**audioGameIdList1:", audioGameIdList1.size.toString())
                        for (audio1 in audioGameIdList1) {
                            audioGameIdList.add(audio1)
                        }

                        // isLoadingPage stays true after this request is sent; in this fragment it
                        // is cleared only through stopPageLoading or a reload.
                        if (audioGameIdList.size > 0) {
                            viewModel.getNextAudioInfo(
                                Utilities.getTokenSeparatedString(
                                    audioGameIdList,
                                    ",",
                                ),
                            ).observe(getViewLifecycleOwner(), FriendsVocalsObserver3(this@FriendsVocalsFragment, 2))
                        }
                    }
                } else {
                    // With no ids at all, the list is treated as complete and no request is made.
                    endOfList = true
                    isLoadingPage = false
                    stopPageLoading()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)

        // Restore the scroll position saved for this tab
        val pos = (hostContext as DashboardActivity).getScrollPosition(tabPosition)
        // NO_POSITION means no position was stored for this tab; otherwise the stored position and
        // offset are read from the activity again and applied.
        if (pos != RecyclerView.NO_POSITION) {
            layoutManager!!.scrollToPositionWithOffset(
                (hostContext as DashboardActivity).getScrollPosition(
                    tabPosition,
                )!!,
                (hostContext as DashboardActivity).getScrollOffset(tabPosition)!!,
            )
        }
    }

    /**
     * Passes the current field objects to the activity; the restore branch in onViewCreated
     * assigns the same fields back from it.
     */
    fun saveFriendsState() {
        val friendsState: FriendsState =
            FriendsState(
                endOfList,
                isLoadingPage,
                pageSize,
                searchQuery,
                songs,
                allGroups,
                selectedGroups,
                audioGameIds,
            )
        (hostContext as DashboardActivity).storeFriendsState(friendsState, tabPosition)
    }

    /**
     * Reading the lateinit preferenceHelper throws UninitializedPropertyAccessException if it has
     * not been set before setupRecyclerView first builds the adapter.
     */
    private fun getPreferenceHelper(): PreferenceHelper {
        return preferenceHelper
    }

    companion object
}
