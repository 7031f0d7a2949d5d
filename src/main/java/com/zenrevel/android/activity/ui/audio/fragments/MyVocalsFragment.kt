/*
 * Shows the logged-in user's own vocals as a paged list on dashboard tab 2, working with the
 * hosting DashboardActivity. The activity-scoped view models must be fetched in onCreate before
 * onViewCreated registers observers on them. On view creation the fragment either restores its
 * paging fields and song list from the DashboardState the activity keeps for this tab, or requests
 * the first page through getAudioInfo. Later pages come from the scroll listener, which slices
 * audioIds from the adapter's item count in chunks of pageSize. onPause and setupRecyclerView save
 * and restore the tab's scroll position, and saveState packs the same fields that onViewCreated
 * reads back.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevel.android.activity.R
import app.animation.SongListAdapter
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.ListRefreshBinding
import app.dispatch.FragmentCallback
import preferences.PreferenceHelper
import app.ui.callbacks.ResponseHandler
import app.ui.callbacks.ResponseObserver
import app.ui.callbacks.VocalsObserver
import app.ui.callbacks.VocalsResponseObserver
import app.ui.callbacks.VocalsUpdateObserver
import app.ui.callbacks.MyVocalsObserver
import app.ui.clicks.EventDispatcher
import listeners.EndlessScrollListener
import app.viewmodel.AudioViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.SelectionViewModel
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities
import state.DashboardState
import java.util.ArrayList
import javax.inject.Inject

class MyVocalsFragment : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>(){
    var savedState: DashboardState? = null
    /**
     * Key under which the activity stores this tab's state, scroll position and offset, and the
     * value written to lastTab.
     */
    val tabPosition = 2

    /**
     * True once the last page has been loaded
     */
    var isEndReached = false
    // The refresh listener speaks of the end of the list as the last page.
    var isLastPage: Boolean
        get() = isEndReached
        set(value) { isEndReached = value }
    var isLoadingMore = false

    // variables
    var pageSize = 20L
    var layoutManager: LinearLayoutManager? = null
    var selectedAction: Action<*>? = null
    var filterValue: String = ""
    // Comma-joined ids of the privacy groups last chosen for a vocal's visibility.
    var commentsIds: String = ""

    //viewModels
    lateinit var userActionViewModel: BottomSheetViewModel
    lateinit var commentsViewModel: SelectionViewModel
    lateinit var dashboardViewModel: ActivityViewModel
    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    lateinit var questionGamesViewModel: PlayGroupActivityViewModel

    //objects
    @JvmField var audioAdapter: SongListAdapter? = null
    /**
     * Handed to the adapter on creation and cleared by resetList; onViewCreated may replace it
     * with the saved state's list.
     */
    @JvmField var songs: MutableList<Song> = ArrayList<Song>()
    var privacyGroups= arrayListOf<PrivacyGroup>()
    var selectedPrivacyGroups= arrayListOf<PrivacyGroup>()
    /**
     * The ids that loadMore pages through; when it is empty the list is treated as ended at the
     * first scroll request.
     */
    var audioIds = arrayListOf<Int>()
    /**
     * Set by loadUserAudioInfo and cleared in onPause, so resetList does not start another request
     * while one has been issued since the last pause.
     */
    @JvmField var isRestoring = false
    var userLists: ArrayList<UserList>? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    companion object {}

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_vocals
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        commentsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel::class.java)
        selectPrivacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        questionGamesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)

        // Registered in onCreate with the fragment as owner, so it stays active across view
        // recreation, unlike the observers added in onViewCreated.
        viewModel.isLoading.observe(  this,  VocalsUpdateObserver(this, 0)  )
    }

    override fun onPause() {
        super.onPause()
        // Remember the scroll position of this tab
        layoutManager?.let {
            // Example: if the first visible child's top is 30 and the list's top padding is 8, the
            // saved offset is 22; with no child it is 0.
            val index = it.findFirstVisibleItemPosition()
            val V = binding.recyclerView.getChildAt(0)
            val top = if (V == null) 0 else (V.top - binding.recyclerView.paddingTop)
            (hostContext as DashboardActivity).saveScrollPosition(index, top, tabPosition)
            (hostContext as DashboardActivity).lastTab = tabPosition
            isRestoring = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes "0" under this key on every view creation.
        preferenceHelper.savePreference("KEY_SELECTED_FILTER_INT", "0")
        dashboardViewModel.songSelection.observe(  viewLifecycleOwner,  VocalsResponseObserver(this, 0) )
        dashboardViewModel.songLiveData.observe(  viewLifecycleOwner,  VocalsObserver(this, 0))
        savedState =  (hostContext as DashboardActivity).getTabState(tabPosition)
        binding  .swipeRefresh.setOnRefreshListener(FragmentCallback(this, 8))
        userActionViewModel.selectedUser.observe(  viewLifecycleOwner,  ResponseObserver(this, 3) )
        viewModel. privacyGroups .observe(  viewLifecycleOwner,  ObserverDispatcher2(this, 2) )
        viewModel.song. observe(  viewLifecycleOwner,  MyVocalsObserver(this, 0))
        commentsViewModel. selection  .observe(  viewLifecycleOwner,  VocalsUpdateObserver(this, 1)  )

        // Tells the activity a filter is applied exactly when it holds at least one selected
        // filter.
        if ((hostContext as DashboardActivity).selectedFilters.size > 0) (hostContext as DashboardActivity).setFilterApplied(true)
        else (hostContext as DashboardActivity).setFilterApplied(false)
        // A null adapter means the list must be built from saved state or fetched; a surviving
        // adapter means only the view was recreated.
        if (audioAdapter==null){
            if (savedState != null){
                isEndReached = savedState!!.isEndReached
                isLoadingMore = savedState!!.isLoadingMore

                pageSize = savedState!!.pageSize
                filterValue = savedState!!.filterValue

                songs = savedState!!. songs
                privacyGroups = savedState!!.privacyGroups

                selectedPrivacyGroups = savedState!!.selectedPrivacyGroups
                audioIds = savedState!!.audioIds
                setupRecyclerView()
            }else{
                loadUserAudioInfo()
            }

        }else{
            // Clears selection and playing flags so no stale highlight is drawn; setupRecyclerView
            // may then re-mark the activity's current song.
            for (song in songs) {
                song.isSelected = false
                song.isPlaying = false
            }
            setupRecyclerView()
            audioAdapter !!. notifyDataSetChanged ()
        }
        // Replaced with an empty list each time the view is created.
        userLists = ArrayList()
        questionGamesViewModel.getUserList(). observe(  viewLifecycleOwner,  MyVocalsObserver(this, 1) )
    }

    // A refresh reloads the first page of the user's own vocals.
    fun loadVocals() = loadUserAudioInfo()

    fun loadUserAudioInfo(){
        // Paging flags are reset so the scroll listener treats the list as fresh until the new
        // response arrives.
        isLoadingMore = false
        isEndReached = false
        isRestoring = true
        viewModel.getAudioInfo("getLoginUserAudioInfo", "", "").observe(viewLifecycleOwner,ResponseHandler(
                this,
                "getLoginUserAudioInfo",
                3))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetList() {
        isEndReached = false
        isLoadingMore = false
        audioAdapter?.stopLoading()
        if (audioAdapter!=null){
            audioAdapter?.release()
            audioAdapter = null
        }
        audioAdapter = null
        songs.clear()
        if (!isRestoring){
            loadUserAudioInfo()
        }
    }

    fun setupRecyclerView() {
        // Reuses an existing adapter, so the songs list bound here is the one it was created with.
        if (audioAdapter == null) audioAdapter = SongListAdapter(songs, preferenceHelper, EventDispatcher(this, 3))
        layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView. layoutManager = layoutManager
        binding.recyclerView. setHasFixedSize(true)
        binding.recyclerView. adapter = audioAdapter

        // An empty list shows the message text instead of rows.
        if (songs.size==0){
            binding.messageText.visibility = View.VISIBLE
        }else{
            binding.messageText.visibility = View.GONE
            // Previously played song
            if ((hostContext as DashboardActivity).playerSource == 3) {
                if ((hostContext as DashboardActivity).getPlayingSong() != null) {
                    val prevPlayedSong = (hostContext as DashboardActivity).getPlayingSong()
                    prevPlayedSong!!.isSelected = true
                    prevPlayedSong.isPlaying = false
                    audioAdapter!!.setCurrentSong(prevPlayedSong)
                }
            }

        }

        // Removes earlier listeners so repeated setup calls do not stack listeners that would each
        // request the same page.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean {
                return this@MyVocalsFragment.isEndReached
            }
            override fun isLoading(): Boolean {
                return isLoadingMore
            }
            override fun loadMore() {
                isLoadingMore = true
                if (audioIds.isNotEmpty()){
                    // The adapter's count is the number of ids already shown and serves as the
                    // start index into audioIds.
                    var offset = audioAdapter!!. getItemCount()
                    if (offset >= audioIds.size){
                        this@MyVocalsFragment.isEndReached = true
                        isLoadingMore = false
                        finishLoadMore()
                    }else{
                        val audioGameIdList1 = ArrayList<Int>()
                        // Example with pageSize 20 and 45 ids: at offset 20 the slice is 20..40;
                        // at offset 40 it is 40..45, since 45 is at most 60; at offset 45 the
                        // earlier branch marks the end.
                        val idsList = if (audioIds.size <= (offset + pageSize)){
                            audioIds.subList(offset, audioIds.size)
                        }else{
                            // pageSize is a Long, so the end index is converted back to Int for
                            // subList.
                            audioIds.subList(offset, (offset + pageSize).toInt())
                        }
                        AppUtilities.showLog( "**audioGameIdList1:", idsList.size.toString())

                        for (i in 0 until idsList.size){
                            audioGameIdList1.add(idsList[i])
                        }
                        if (audioGameIdList1.size>0){
                            // The slice is sent as one comma-joined string of ids.
                            viewModel.getNextAudioInfo(Utilities.getTokenSeparatedString(audioGameIdList1, ","))
                                    .observe(viewLifecycleOwner, MyVocalsObserver(this@MyVocalsFragment, 2))
                        }
                    }
                }else{
                    this@MyVocalsFragment.isEndReached = true
                    isLoadingMore = false
                    finishLoadMore()

                }
            }


        })
        // A value of -1 means no position was saved for this tab, and the list keeps its default
        // position.
        val V: Int? = (hostContext as DashboardActivity).getScrollPosition(tabPosition)
        if ( V != -1){
            layoutManager!!.scrollToPositionWithOffset(
                    (hostContext as DashboardActivity).getScrollPosition(tabPosition)!!,
                    (hostContext as DashboardActivity).getScrollOffset(tabPosition)!!
            )
        }
    }

    //stopping the loading condition
    fun finishLoadMore(){
        isLoadingMore = false
        if (audioAdapter != null) {
            audioAdapter!!.itemCount - 1
        }
    }

    fun saveState() {
        // The arguments are positional, so their order must match DashboardState's constructor and
        // the fields restored in onViewCreated.
        val state = DashboardState(
            isEndReached,isLoadingMore,
            pageSize,
            filterValue,songs, privacyGroups, selectedPrivacyGroups,
            audioIds)
        (hostContext as DashboardActivity).saveTabState(state, tabPosition)
    }
}
