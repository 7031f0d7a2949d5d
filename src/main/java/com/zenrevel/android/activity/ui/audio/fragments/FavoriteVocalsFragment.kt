/*
 * Pages through the vocals the logged-in user liked. The first request returns the full list of
 * liked ids, and each later page asks for the next slice of that list, starting at the number of
 * songs already listed. Three flags drive the EndlessScrollListener: isLoadingFavorites covers the
 * first page, loadingMore covers a next page, and isEndReached stops paging; onDataLoaded and
 * onNoMoreData reset them. The adapter and songs outlive the view, so a recreated view reuses
 * them. Row events from the adapter are handled in onSongEvent, and onPause stores the scroll
 * position in DashboardActivity.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevel.android.activity.R
import app.animation.FavoriteAdapter
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.ListRefreshBinding
import app.dispatch.FragmentCallback
import app.ui.callbacks.FavoriteActionObserver
import app.ui.callbacks.FavoriteResponseObserver
import app.ui.callbacks.FavoriteVocalsLikeObserver
import app.ui.callbacks.FavoriteVocalsObserver
import app.ui.callbacks.FavoriteVocalsObserver2
import app.ui.callbacks.FragmentResponseObserver
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import audio.model.AudioListResponse
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.utils.Utilities
import listeners.Callback
import listeners.EndlessScrollListener
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import java.util.ArrayList
import javax.inject.Inject

/**
 * Fourth vocals tab: the vocals the logged-in user liked. Rows, actions and results go through
 * the Favorite* observers; the page of songs is FavoriteVocalsObserver2 kind 3.
 */
class FavoriteVocalsFragment : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {

    /**
     * This is an empty class, and the companion exposes a single instance of it to Java as a
     * static field.
     */
    class FavoriteVocalsCompanion

    companion object {
        @JvmField
        val companion = FavoriteVocalsCompanion()
    }

    /** Key under which DashboardActivity keeps this tab's scroll position. */
    val tabPosition = 3

    // paging
    @JvmField var isEndReached = false
    /**
     * Either this flag or isLoadingFavorites makes isLoading true, which blocks loadMore while a
     * request is in flight.
     */
    @JvmField var loadingMore = false
    @JvmField var isLoadingFavorites = false
    /**
     * With 45 ids, the pages are the slices 0–20, 20–40 and 40–45.
     */
    var pageSize = 20
    /**
     * These ids come from the first reply, and loadMore slices them by songs.size.
     */
    var audioIds = arrayListOf<String>()
    var layoutManager: LinearLayoutManager? = null

    // pending bottom-sheet actions
    @JvmField var action: Action<*>? = null
    @JvmField var currentRequestData: Action<*>? = null
    @JvmField var privacyGroupId: String = ""

    //viewModels
    lateinit var userActionViewModel: BottomSheetViewModel
    lateinit var commentsViewModel: SelectionViewModel
    lateinit var dashboardViewModel: ActivityViewModel
    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    lateinit var questionGamesViewModel: PlayGroupActivityViewModel

    //objects
    @JvmField var adapter: FavoriteAdapter? = null
    @JvmField var songs: MutableList<Song> = ArrayList()
    var allPrivacyGroups = arrayListOf<PrivacyGroup>()
    var selectedPrivacyGroups = arrayListOf<PrivacyGroup>()
    /**
     * This list is filled by the getUserList observer and checked in the options menu. It is null
     * until the view is created.
     */
    var friendsList: ArrayList<UserList?>? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vocals
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All five view models are scoped to the activity, so other screens see the same
        // instances.
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        commentsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel::class.java)
        selectPrivacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        questionGamesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // This is skipped when setupRecyclerView has not yet created a layout manager.
        layoutManager?.let {
            val first = binding.recyclerView.getChildAt(0)
            // The offset is measured below the padding: a first child with top 40 and paddingTop
            // 16 gives 24. An empty list gives 0.
            val top = if (first == null) 0 else (first.top - binding.recyclerView.paddingTop)
            (hostContext as DashboardActivity).saveScrollPosition(it.findFirstVisibleItemPosition(), top, tabPosition)
            (hostContext as DashboardActivity).lastTab = tabPosition
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, FavoriteVocalsObserver2(this, 0))
        dashboardViewModel.booleanResult.observe(viewLifecycleOwner, FavoriteVocalsObserver2(this, 1))
        userActionViewModel.actionLiveData.observe(viewLifecycleOwner, FavoriteActionObserver(this, 0))
        viewModel.privacyGroups.observe(viewLifecycleOwner, FavoriteVocalsObserver(this, 0))
        commentsViewModel.selection.observe(viewLifecycleOwner, FragmentResponseObserver(this, 1))
        binding.swipeRefresh.setOnRefreshListener(FragmentCallback(this, 7))

        // A fresh empty list is set for each view, and the user-list observer below fills it.
        friendsList = ArrayList()
        questionGamesViewModel.getUserList().observe(viewLifecycleOwner, FavoriteActionObserver(this, 1))

        // When the adapter is null, the first page is requested. Otherwise the kept songs are
        // shown again with their selected and playing flags cleared.
        if (adapter == null) {
            loadFavorites()
        } else {
            for (song in songs) {
                song.isSelected = false
                song.isPlaying = false
            }
            setupRecyclerView()
        }
    }

    /** Loads the first page of liked vocals, dropping what is listed. */
    fun loadFavorites() {
        // All paging flags are reset before the first page, so the scroll listener treats the list
        // as new.
        isLoadingFavorites = true
        isEndReached = false
        loadingMore = false
        // The old adapter is released before it is dropped, and the next line clears songs and ids
        // so that a new adapter is built empty.
        adapter?.release()
        adapter = null
        songs.clear()
        audioIds.clear()
        setupRecyclerView()
        val liveData = viewModel.getAudioInfo("getAudioInfoLikedByLoginUser", "", "")
        // The id list of the first reply drives the later pages (getNextAudioInfo).
        liveData.observe(viewLifecycleOwner, Observer<ApiResponse<AudioListResponse>> { response ->
            val ids = response?.body?.audioIdList
            // Only a finished reply with a non-empty id list replaces audioIds. With no ids, the
            // first loadMore finds offset 0 >= size 0 and calls onNoMoreData.
            if (!response.loading && ids != null && ids.isNotEmpty()) {
                audioIds.clear()
                audioIds.addAll(ids)
            }
        })
        // This is a second observer on the same LiveData, so both observers receive each reply.
        // This one adds the songs to the list.
        liveData.observe(viewLifecycleOwner, FavoriteVocalsObserver2(this, 3))
    }

    fun setupRecyclerView() {
        // The adapter keeps its own list; FavoriteVocalsObserver2 copies songs into it.
        if (adapter == null) adapter = FavoriteAdapter(ArrayList(songs), preferenceHelper, Callback<kotlin.Pair<Int, Song>> { onSongEvent(it) })
        // A new layout manager is created on each setup, and onPause reads the current one.
        layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.messageText.visibility = View.GONE
        // Earlier listeners are removed so that repeated setups do not stack scroll listeners.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean {
                return isEndReached
            }

            override fun isLoading(): Boolean {
                return loadingMore || isLoadingFavorites
            }

            override fun loadMore() {
                // The offset assumes songs grows by each loaded page. With 20 songs and 45 ids,
                // the next request is subList(20, 40).
                val offset = songs.size
                // Once the listed songs reach the number of ids, paging ends instead of sending an
                // empty request.
                if (offset >= audioIds.size) {
                    onNoMoreData()
                    return
                }
                loadingMore = true
                // minOf keeps the last slice inside the list; for example, 40 to 45 rather than 40
                // to 60.
                val ids = audioIds.subList(offset, minOf(audioIds.size, offset + pageSize))
                // The subList view is copied and joined with commas into one request, and its
                // reply goes to the same observer kind as the first page.
                viewModel.getNextAudioInfo(Utilities.getTokenSeparatedString(ArrayList(ids), ","))
                    .observe(viewLifecycleOwner, FavoriteVocalsObserver2(this@FavoriteVocalsFragment, 3))
            }
        })
    }

    /** A page was added to songs. */
    fun onDataLoaded() {
        // The empty message is shown only when the list is still empty after the load.
        isLoadingFavorites = false
        binding.swipeRefresh.isRefreshing = false
        binding.messageText.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The last page is listed (or the reply had none). */
    fun onNoMoreData() {
        // Setting isEndReached makes isLastPage true, so the listener stops calling loadMore.
        isEndReached = true
        isLoadingFavorites = false
        loadingMore = false
        binding.swipeRefresh.isRefreshing = false
        binding.messageText.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Row events: 1 play, 2 like toggle, 3 options, 4 creator profile, 5 write comment, 6 comments. */
    private fun onSongEvent(event: kotlin.Pair<Int, Song>) {
        val song = event.second
        when (event.first) {
            1 -> {
                // The player is shown, the row is marked as playing, and the player gets the
                // song's position and the adapter's own list.
                val activity = hostContext as DashboardActivity
                activity.showAudioPlayer(true)
                adapter!!.setPlayingSong(song)
                activity.playSong(adapter!!.getSongPosition(song), song, adapter!!.items as ArrayList<Song>)
            }
            2 -> {
                // The like flag is flipped before the request is sent, and the song is passed to
                // the observer that handles the reply.
                if (song.isAudioLiked == "Y") {
                    song.isAudioLiked = "N"
                    viewModel.unlikeAudio(song.id).observe(viewLifecycleOwner, FavoriteVocalsLikeObserver(this, song, 1))
                } else {
                    song.isAudioLiked = "Y"
                    viewModel.likeAudio(song.id).observe(viewLifecycleOwner, FavoriteResponseObserver(this, song, 1))
                }
            }
            3 -> {
                val actions = ArrayList<Action<*>>()
                // The owner is recognised by comparing the song's userId with the stored logged-in
                // id. Owners get rename, privacy and delete. Others get report, follow or unfollow
                // depending on followStatus, and a private message only when the creator is in
                // friendsList.
                if (song.userId == preferenceHelper.getString("key_logged_in_user_id")) {
                    actions.add(Action(getString(R.string.action_label_update_title), R.color.color_black, ActionType.RENAME_TITLE, song))
                    actions.add(Action(getString(R.string.action_label_edit_privacy), R.color.color_black, ActionType.UPDATE_PRIVACY_GROUPS, song))
                    actions.add(Action(getString(R.string.action_label_delete), R.color.color_black, ActionType.DELETE_AUDIO, song))
                } else {
                    if (friendsList?.any { it?.getUserId() == song.userId } == true) {
                        actions.add(Action(getString(R.string.action_label_send_private_message), R.color.color_black, ActionType.TAKE_ME_TO_CHAT, song))
                    }
                    actions.add(Action(getString(R.string.action_label_report_inappropriate), R.color.color_black, ActionType.REPORT_INAPPROPRIATE, song))
                    if (song.followStatus == "Y") {
                        actions.add(Action(getString(R.string.action_label_un_follow), R.color.color_black, ActionType.UNFOLLOW, song))
                    } else {
                        actions.add(Action(getString(R.string.action_label_follow), R.color.color_black, ActionType.FOLLOW, song))
                    }
                }
                // Share is added for every song, owned or not.
                actions.add(Action(getString(R.string.action_label_share_audios), R.color.color_black, ActionType.TAKE_ME_TO_ACTIVITY, song))
                val bundle = Bundle()
                // The chosen action comes back through userActionViewModel.actionLiveData, which
                // FavoriteActionObserver kind 0 observes.
                bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", actions)
                navController.navigate(NavGraphDirections.userActionBottomSheet("Select Option", bundle, ""))
            }
            4 -> {
                // The profile opens for every creator except the one id compared here, which gets
                // a message instead.
                if (!song.userId.equals("4264", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString("profileId", song.userId)
                    navController.navigate(R.id.action_global_nav_profile, bundle, null, null)
                } else {
                    showMessage("You can't access profile of this admin user")
                }
            }
            5 -> {
                val bundle = Bundle()
                bundle.putString("audioId", song.id)
                navController.navigate(R.id.action_global_nav_audio_comment, bundle, null, null)
                // commentsViewModel is activity-scoped, and this drops any earlier selection once
                // the comment screen has been opened.
                commentsViewModel.clearSelection()
            }
            6 -> {
                val bundle = Bundle()
                bundle.putString("audioId", song.id)
                // The back stack is popped down to nav_vocals_main, keeping that screen, before
                // the comment list opens.
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_vocals_main, false).build()
                navController.navigate(R.id.action_global_nav_audio_comments_list, bundle, navOptions, null)
                commentsViewModel.clearSelection()
            }
        }
    }
}
