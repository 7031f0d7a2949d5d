/*
 * Shows the vocals found by a title search as a paged list. A search yields the first page of
 * songs plus audioIds, the full ordered list of matching ids. Scrolling near the end requests the
 * next pageSize ids after those already shown. The adapter reports row events by number to
 * onRowEvent, which plays through the dashboard activity, toggles likes, opens profiles or
 * comments, or builds an options sheet. The sheet's choice returns through the activity-wide
 * BottomSheetViewModel to onAction, which renames, changes privacy, unfollows or shares. Other
 * activity-scoped view models carry results shared with other screens, each watched by an observer
 * registered in onViewCreated.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import adapter.ActivityAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.callbacks2.CallbackDispatcher
import app.databinding.EditBaseBinding
import app.databinding.UpdateTitleDialogBinding
import app.ui.callbacks.SearchEditorActionListener
import app.ui.callbacks.SearchVocalsCountObserver
import app.ui.callbacks.SearchVocalsObserver
import app.ui.callbacks.SearchVocalsObserver2
import app.ui.callbacks.SearchVocalsObserver3
import app.ui.callbacks.SearchVocalsSongObserver
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.TitleSaveClickListener
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ResponseObserver
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.bottomsheet.ActionType
import com.zenrevel.android.activity.ui.utils.Utilities
import listeners.Callback
import listeners.EndlessScrollListener
import navigation.NavGraphDirections
import preferences.PreferenceHelper
import util.StringUtils
import javax.inject.Inject

/**
 * Vocals search by title (nav_search_vocals_by_title): the IME search action of
 * the edit field sends searchAudioByTitle (SearchEditorActionListener kind 0), the first page is
 * SearchVocalsObserver2 kind 1 and the next pages (the following ids of audioIds) kind 2. Rows
 * give the same events as the vocals tabs: 1 play, 2 like, 3 options sheet, 4 profile,
 * 5 write a comment, 6 comment list.
 */
class SearchVocalsByTitleFragment : BaseBindingViewModelFragment<AudioViewModel, EditBaseBinding>() {

    companion object {
        @JvmField
        val TAG = 0
    }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var commentsViewModel: SelectionViewModel
    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    lateinit var userActionViewModel: BottomSheetViewModel
    lateinit var dashboardViewModel: ActivityViewModel
    lateinit var questionGamesViewModel: PlayGroupActivityViewModel

    @JvmField var adapter: ActivityAdapter? = null
    /**
     * The rows currently shown; its size is also the index in audioIds where the next page starts.
     */
    @JvmField var songs: ArrayList<Song> = ArrayList()
    /**
     * Every id of the current result in list order; songs holds a leading part of it.
     */
    @JvmField var audioIds: ArrayList<String> = ArrayList()
    @JvmField var allGroups: ArrayList<PrivacyGroup> = ArrayList()
    @JvmField var filteredGroups: ArrayList<PrivacyGroup> = ArrayList()

    /** The bottom-sheet action waiting for the privacy screen's groups. */
    @JvmField var selectedAction: Action<*>? = null

    /**
     * Number of ids requested per extra page.
     */
    @JvmField var pageSize: Long = 20
    @JvmField var isRefreshing = false
    /**
     * Set once a search has been made; until then an empty list hides the empty text instead of
     * showing it.
     */
    @JvmField var isSearching = false
    /**
     * Gates loadMore; refreshData turns it back on.
     */
    @JvmField var loadMoreEnabled = true
    /**
     * isEndReached and isLoadingMore are what the endless scroll listener checks before calling
     * loadMore.
     */
    @JvmField var isLoadingMore = false
    @JvmField var isEndReached = false
    @JvmField var isLastPage = false

    private var layoutManager: LinearLayoutManager? = null

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_vocals_search_by_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All these view models come from the activity, so their values are shared with other
        // screens of the same activity.
        commentsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel::class.java)
        selectPrivacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel::class.java)
        questionGamesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editText.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        binding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 6))

        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, SearchVocalsSongObserver(this, 0))
        dashboardViewModel.booleanResult.observe(viewLifecycleOwner, SearchVocalsCountObserver(this, 0))
        commentsViewModel.selection.observe(viewLifecycleOwner, SearchVocalsCountObserver(this, 1))
        viewModel.playSong.observe(viewLifecycleOwner, SearchVocalsObserver2(this, 0))
        viewModel.song.observe(viewLifecycleOwner, FragmentResponseObserver(this, 4))
        viewModel.privacyGroups.observe(viewLifecycleOwner, SearchVocalsObserver(this, 0))
        userActionViewModel.actionLiveData.observe(viewLifecycleOwner) { action -> onAction(action) }

        // The first call builds the adapter and list around the still-empty songs; with
        // isSearching false, the screen stays blank.
        loadAudioList()
    }

    /** Shows the songs in the list, or the empty text when there are none. */
    fun loadAudioList() {
        // The adapter is built once; later calls hand it the current songs.
        if (adapter == null) {
            adapter = ActivityAdapter(songs, preferenceHelper, Callback<Pair<Int, Song>> { onRowEvent(it) })
        } else {
            adapter!!.setSongs(songs)
        }
        // The layout manager and scroll listener are attached only once, so repeated calls do not
        // stack listeners.
        if (binding.recyclerView.layoutManager == null) {
            layoutManager = LinearLayoutManager(hostContext)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
                override fun isLastPage(): Boolean = this@SearchVocalsByTitleFragment.isEndReached

                override fun isLoading(): Boolean = this@SearchVocalsByTitleFragment.isLoadingMore

                override fun loadMore() {
                    this@SearchVocalsByTitleFragment.loadMore()
                }
            })
        }
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // With no songs, the empty text appears only after a search has run; the list itself is
        // hidden either way.
        if (songs.isEmpty()) {
            binding.emptyText.visibility = if (isSearching) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /** Drops the shown results before a new first page. */
    fun resetList() {
        // Clears both the local list and the adapter and reopens paging; audioIds is left for the
        // new result to replace.
        songs.clear()
        isEndReached = false
        isLoadingMore = false
        adapter?.clearItems()
    }

    /** Requests the next ids of audioIds after the rows shown; stops when all are shown. */
    fun loadMore() {
        // Paging runs only while enabled and once the adapter exists.
        if (!loadMoreEnabled || adapter == null) return
        val shown = songs.size
        // No ids, or every id already shown, marks the end so the scroll listener stops asking.
        if (audioIds.isEmpty() || shown >= audioIds.size) {
            isEndReached = true
            isLoadingMore = false
            return
        }
        isLoadingMore = true
        // Example: with 45 ids, 20 shown and pageSize 20, end is 40, so ids 20 to 39 are sent
        // comma-joined. Next time, 40 are shown and end is 45; at 45 shown, the end is reached.
        val end = Math.min(audioIds.size.toLong(), shown + pageSize).toInt()
        val ids = Utilities.getTokenSeparatedString(ArrayList(audioIds.subList(shown, end)), ",")
        viewModel.getNextAudioInfo(ids).observe(viewLifecycleOwner, SearchVocalsObserver2(this, 2))
    }

    /** Pull to refresh: the same title search again. */
    fun refreshData() {
        val text = binding.editText.text.toString().trim()
        // A blank field only stops the refresh spinner; no request is sent.
        if (text.isEmpty()) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        isRefreshing = true
        loadMoreEnabled = true
        // isSearching makes an empty answer show the empty text rather than a blank screen.
        isSearching = true
        viewModel.searchAudioByTitle(text).observe(viewLifecycleOwner, SearchVocalsObserver2(this, 1))
    }

    private fun onRowEvent(event: Pair<Int, Song>) {
        val song = event.second
        when (event.first) {
            // Play marks the song in the adapter and gives the dashboard activity its position and
            // the whole list, so the host must be a DashboardActivity.
            1 -> {
                (hostContext as DashboardActivity).setAudioPlaying(true)
                adapter!!.setPlayingSong(song)
                (hostContext as DashboardActivity).playSong(adapter!!.getSongPosition(song), song, songs)
            }
            2 -> {
                // The flag is flipped before the request so the row changes at once; the observer
                // receives the song along with the answer.
                if (song.isAudioLiked == "Y") {
                    song.isAudioLiked = "N"
                    viewModel.unlikeAudio(song.audioId).observe(viewLifecycleOwner,
                        com.zenrevel.android.activity.arch.helper.ApiResponseObserver(this, song, 4))
                } else {
                    song.isAudioLiked = "Y"
                    viewModel.likeAudio(song.audioId).observe(viewLifecycleOwner, SearchVocalsObserver3(this, song, 1))
                }
            }
            3 -> showOptions(song)
            4 -> {
                // A creator id equal to "4264" gets a message instead of the profile screen.
                if (!StringUtils.matches(song.creatorId, "4264")) {
                    navController.navigate(R.id.action_global_nav_profile,
                        bundleOf("activityId" to null, "profileId" to song.creatorId))
                } else {
                    showMessage("You can't access profile of this admin user")
                }
            }
            5 -> {
                navController.navigate(R.id.action_global_nav_audio_comment, bundleOf("audioId" to song.audioId))
                commentsViewModel.text.value = null
            }
            6 -> {
                // popUpTo with inclusive false keeps this screen on the stack, so going back
                // returns to the results.
                navController.navigate(R.id.action_global_nav_audio_comments_list, bundleOf("audioId" to song.audioId),
                    NavOptions.Builder().setPopUpTo(R.id.nav_search_vocals_by_title, false).build())
                commentsViewModel.text.value = null
            }
        }
    }

    /** The "Select Option" sheet: owner actions for own vocals, others' actions otherwise. */
    private fun showOptions(song: Song) {
        val options = ArrayList<Action<*>>()
        // A song counts as your own when its creatorId equals the stored logged-in user id. Your
        // own song gets rename, privacy and share; another user's song that is not followed gets
        // only share.
        if (song.creatorId == preferenceHelper.getString("key_logged_in_user_id")) {
            options.add(Action(getString(R.string.action_label_update_title), R.color.color_black, ActionType.AUDIO_UPDATE_TITLE, song))
            options.add(Action(getString(R.string.action_label_edit_privacy), R.color.color_black, ActionType.EDIT_PRIVACY, song))
        } else {
            if (song.followStatus == "Y") {
                options.add(Action(getString(R.string.action_label_un_follow), R.color.color_black, ActionType.AUDIO_UNFOLLOW, song))
            }
        }
        options.add(Action(getString(R.string.action_label_share_audios), R.color.color_black, ActionType.SHARE_AUDIO_LINK, song))
        val bundle = Bundle()
        // The actions travel to the sheet in a Bundle, and the chosen one returns through
        // userActionViewModel to onAction.
        bundle.putParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS", options)
        navController.navigate(NavGraphDirections.userActionBottomSheet("Select Option", bundle, ""))
    }

    private fun onAction(action: Action<Any>?) {
        // Null actions, dismissals and payloads that are not a Song are ignored without clearing;
        // the rest are cleared before being handled.
        if (action == null || action.actionType == ActionType.DISMISS || action.payload !is Song) return
        userActionViewModel.clearAction()
        val song = action.payload as Song
        when (action.actionType) {
            ActionType.AUDIO_UPDATE_TITLE -> {
                val dialogBinding = UpdateTitleDialogBinding.inflate(LayoutInflater.from(requireActivity()))
                // The dialog cannot be cancelled from outside; Cancel dismisses it, and the save
                // listener is given the song, binding and dialog.
                val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).setCancelable(false).create()
                dialogBinding.tvDialogTitle.text = "Rename Title"
                if (!TextUtils.isEmpty(song.title)) dialogBinding.edtGroupName.setText(song.title)
                dialogBinding.btnDialogCancel.setOnClickListener { dialog.dismiss() }
                dialogBinding.btnDialogOk.setOnClickListener(TitleSaveClickListener(song, dialogBinding, this, dialog))
                dialog.show()
            }
            ActionType.EDIT_PRIVACY -> {
                // The action is kept because the group list arrives later, through
                // SearchVocalsObserver3 kind 0.
                selectedAction = action
                questionGamesViewModel.getAllGroups("23").observe(viewLifecycleOwner, SearchVocalsObserver3(this, song, 0))
            }
            ActionType.AUDIO_UNFOLLOW -> {
                viewModel.unfollowAudioCreator(song.creatorId).observe(viewLifecycleOwner, ResponseObserver(this, song, 5))
            }
            ActionType.SHARE_AUDIO_LINK -> {
                questionGamesViewModel.getUserLinkInfo("Audio", song.audioId, "53", "")
                    .observe(viewLifecycleOwner, SearchVocalsObserver(this, 1))
            }
            else -> {}
        }
    }
}
