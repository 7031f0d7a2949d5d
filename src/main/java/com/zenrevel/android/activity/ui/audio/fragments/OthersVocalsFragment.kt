/*
 * Shows a paged list of another user's vocal recordings, or of a recording reached through a link
 * or notification, inside the DashboardActivity host, and hands playback to that host.
 * onViewCreated reads the navigation arguments and wires observers. It then either starts a fetch
 * through fetchAudios or rebinds the adapter the fragment already holds. Every response goes
 * through handleAudioResponse, which stores the full audio id list and page size, appends mapped
 * songs, then calls setupAudioList and saveStateToDashboard. setupAudioList may auto-start the
 * first song and attaches an endless scroll listener whose loadMore requests the next slice of
 * ids. The flags isLoading, isLastPage and isRefreshing are shared across these paths, and scroll
 * and filter state live in the activity under tabId.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import adapter.ActivityAdapter
import app.clicks.ItemActionObserver
import app.ui.callbacks.OthersVocalsResponseObserver
import mappers.AudioMapper
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingViewModelFragment
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponse
import com.zenrevel.android.activity.models.PrivacyGroup
import com.zenrevel.android.activity.models.UserList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.bottomsheet.Action
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.Utilities
import app.auth.ActivityViewModel
import app.databinding.ListRefreshBinding
import state.DashboardState as FilterState
import javax.inject.Inject
import listeners.EndlessScrollListener
import app.ui.callbacks.VocalsFragmentArgs
import preferences.PreferenceHelper
import audio.model.AudioListResponse
import audio.model.AudioResponse
import util.StringUtils
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel

class OthersVocalsFragment : BaseBindingViewModelFragment<AudioViewModel,ListRefreshBinding>() {

    /**
     * Set once from the navigation arguments. A non-empty value makes fetchAudios load this user's
     * audios, and an empty value sends it down the link path.
     */
    lateinit var vocalUserId: String

    private lateinit var linkUserId: String

    /**
     * Normalized to "" in onViewCreated. A non-empty value makes setupAudioList auto-play the
     * first song, after which it is cleared so that happens only once.
     */
    private lateinit var audioIdFromNotification: String

    private lateinit var questionGamesViewModel: PlayGroupActivityViewModel

    /**
     * When true, setupAudioList skips auto-playing the first song for a link user.
     */
    @JvmField var linkHandled: Boolean = false

    private var filterState: FilterState? = null
    lateinit var commentsViewModel: SelectionViewModel
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    /**
     * Number of ids requested per loadMore call. It is replaced by the server pageSize, falling
     * back to 20 when that is missing or zero.
     */
    private var batchSize: Long = 20
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var dashboardViewModel: ActivityViewModel
    var pendingAction: Action<Any>? = null
    var searchText = ""
    lateinit var selectPrivacyViewModel: PrivacyGroupsViewModel
    private lateinit var userActionViewModel: BottomSheetViewModel
    @JvmField var audioAdapter: ActivityAdapter? = null
    /**
     * Songs shown in the list. The list is passed to the adapter constructor, to startPlayback and
     * into the FilterState snapshot.
     */
    @JvmField var songs: ArrayList<Song> = ArrayList()
    private var privacyGroups: ArrayList<PrivacyGroup> = ArrayList()
    private var selectedPrivacyGroups: ArrayList<PrivacyGroup> = ArrayList()
    @JvmField var isRefreshing: Boolean = false
    /**
     * Full ordered id list taken from a response. loadMore compares the adapter item count against
     * its size to decide which ids are still to be requested.
     */
    private val audioIds: ArrayList<Int> = ArrayList()
    var userList: ArrayList<UserList>? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Key under which DashboardActivity stores this tab's scroll position, offset and filter
     * state.
     */
    private var tabId: Int = 4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These view models come from an activity-scoped ViewModelProvider, so they are shared
        // with the host activity and any other fragment asking for the same classes.
        userActionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        commentsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel::class.java)
        selectPrivacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        questionGamesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)
        // Drives the swipe-refresh spinner. A null value counts as not loading.
        viewModel.isLoading.observe(this, Observer { loading ->
            binding.swipeRefresh.isRefreshing = loading == true
        })
    }

    override fun onPause() {
        super.onPause()
        layoutManager?.let {
            // The offset is the first child's top minus the list padding, so a restore lands on
            // the same pixel. For example, a row at top 40 with padding 16 saves offset 24.
            // Nothing is saved when no layout manager has been created yet.
            val scrollPos = it.findFirstVisibleItemPosition()
            val viewAtTop = binding.recyclerView.getChildAt(0)
            val scrollOffset = viewAtTop?.run { top - binding.recyclerView.paddingTop } ?: 0
            // pass pos and offset to activity
            (hostContext as DashboardActivity).saveScrollState(scrollPos, scrollOffset, tabId)
            (hostContext as DashboardActivity).lastTabId = tabId
            // Clearing this lets a later resetAndReload start a new fetch.
            isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read only the first time. When the fragment instance survives and only its
        // view is recreated, the values already held are kept, including a linkUserId cleared
        // after auto-play.
        if (!::vocalUserId.isInitialized) {
            vocalUserId = VocalsFragmentArgs.fromBundle(requireArguments()).vocalUserId
            linkUserId = VocalsFragmentArgs.fromBundle(requireArguments()).linkUserId
            audioIdFromNotification = VocalsFragmentArgs.fromBundle(requireArguments()).audioIdFromNotification
        }

        // Resets the selected filter preference to "0" on every view creation. Auto-play later
        // copies this value into KEY_SELECTED_FILTER_INT_WHILE_PLAYING.
        preferenceHelper.putString("KEY_SELECTED_FILTER_INT", "0")

        // Turns a null or empty argument into "", so later checks compare plain strings.
        if (TextUtils.isEmpty(audioIdFromNotification)) {
            audioIdFromNotification = ""
        }

        // songLiveData sets the adapter's currentSong, while songSelection below sets its
        // playingSong. Both streams also refresh the row through updateSong.
        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, Observer { song ->
            audioAdapter?.updateSong(song)
            audioAdapter?.currentSong = song
        })

        dashboardViewModel.songSelection.observe(viewLifecycleOwner, Observer { song ->
            audioAdapter?.updateSong(song)
            audioAdapter?.playingSong = song
        })
        filterState = (hostContext as DashboardActivity).getFilterState(tabId)
        binding.swipeRefresh.setOnRefreshListener { resetAndReload() }

        userActionViewModel.actionLiveData.observe(viewLifecycleOwner, Observer {
            // Any emitted action clears the pending one.
            pendingAction = null
        })

        viewModel.privacyGroups.observe(viewLifecycleOwner, Observer { groups ->
            privacyGroups.clear()
            privacyGroups.addAll(groups)
        })

        viewModel.song.observe(viewLifecycleOwner, Observer { song ->
            audioAdapter?.updateSong(song)
        })

        commentsViewModel.selection.observe(viewLifecycleOwner, OthersVocalsResponseObserver(this, 0))

        // The bottom bar is shown only while the activity has selected items.
        if ((hostContext as DashboardActivity).selectedItems.size > 0) {
            (hostContext as DashboardActivity).setBottomBarVisible(true)
        } else {
            (hostContext as DashboardActivity).setBottomBarVisible(false)
        }

        // A null adapter means a first load or a load after resetAndReload. Otherwise the fragment
        // kept its songs across view recreation, so play flags are reset and the old list is
        // rebound to the new RecyclerView.
        if (audioAdapter == null) {
            fetchAudios()
        } else {
            // Stop old songs
            for (s in songs) {
                s.isPlaying = false
                s.isPaused = false
            }
            setupAudioList()
            audioAdapter!!.notifyDataSetChanged()
        }

    }

    /*
     * =================================================================================================================
     * Audio Fetch
     * =================================================================================================================
     */

    private fun fetchAudios() {
        isLastPage = false
        isLoading = false
        // isRefreshing is set before the request so that resetAndReload does not start a second
        // fetch while this one is running.
        isRefreshing = true




        // An empty vocalUserId means the screen was opened from a link. In that case getAudioInfo
        // is called with linkUserId and the notification audio id.
        if (vocalUserId != "") {
            isLastPage = false
            isRefreshing = true
            viewModel.getAudioForOtherUser(vocalUserId).observe(viewLifecycleOwner, Observer {audioResponseApiResponse ->
                handleAudioResponse(audioResponseApiResponse,true, "getAudioForOtherUser")
            })

        } else {

            //this will be invoke when user selects deep link
            AppUtilities.showLog("Link", "LinkType :Audio API: getAudioInfo | sent LinkUserId = $linkUserId")
            isLastPage = false
            isRefreshing = true
            viewModel.getAudioInfo("getAudioInfo", linkUserId, audioIdFromNotification,).observe(viewLifecycleOwner, Observer { audioResponseApiResponse ->
                handleAudioResponse(audioResponseApiResponse, true, "getAudioInfo")
            })
        }


        // Recreated on each fetch and filled only on a successful response with a body, so a
        // failure leaves it empty.
        userList = ArrayList()
        questionGamesViewModel.getUserList().observe(
            viewLifecycleOwner,
            Observer { resultUserApiResponse ->
                if (resultUserApiResponse.isSuccess && resultUserApiResponse.body != null) {
                    userList?.addAll(resultUserApiResponse.body.userList)
                }
            })
    }

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    override fun getLayoutId() : Int{
        return R.layout.fragment_vocals
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetAndReload() {
        isLastPage = false
        isLoading = false

        audioAdapter?.stopAll()
        audioAdapter?.release()
        audioAdapter = null
        audioAdapter = null
        songs.clear()
        if (!isRefreshing) {
            fetchAudios()
        }
    }


    private fun setupAudioList() {
        if (audioAdapter == null) {
            // Row events (code, song) go to ItemActionObserver kind 2.
            audioAdapter = preferenceHelper.let {
                ActivityAdapter(songs, it, ItemActionObserver(this, 2))
            }
        }
        // True on the first call or after the view was recreated and the RecyclerView lost this
        // manager. Only then is a new scroll listener added and the saved position restored, so
        // later pages add no duplicate listeners.
        val isNewLayout = layoutManager == null || binding.recyclerView.layoutManager !== layoutManager
        if (isNewLayout) {
            layoutManager = LinearLayoutManager(hostContext)
            binding.recyclerView.layoutManager = layoutManager
        }
        binding.recyclerView.setHasFixedSize(true)
        // The adapter is set on a new RecyclerView. Otherwise it is notified so that appended
        // songs appear.
        if (binding.recyclerView.adapter !== audioAdapter) {
            binding.recyclerView.adapter = audioAdapter
        } else {
            audioAdapter!!.notifyDataSetChanged()
        }
        if (songs.size==0){
            binding.messageText.visibility = View.VISIBLE
        }else {
            binding.messageText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            // Link auto-play marks the first song as playing and updates the adapter. It clears
            // the link id in memory and in preferences so this runs once, copies the current
            // filter preference, and asks the activity to play from that song's index within the
            // whole list.
            if (!TextUtils.isEmpty(linkUserId) && !linkHandled) {
                val song = songs[0]
                song.isPlaying = true
                song.isPaused = false
                audioAdapter!!.currentSong = song
                audioAdapter!!.updateSong((song))
                audioAdapter!!.playingSong = song
                preferenceHelper.putString("key_link_user_id", "")
                linkUserId = ""
                preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                (hostContext as DashboardActivity).startPlayback(
                    audioAdapter!!.indexOfSong(song), song, songs
                )
            } else if (!TextUtils.isEmpty(audioIdFromNotification)) {
                val song = songs[0]
                song.isPlaying = true
                song.isPaused = false
                audioAdapter!!.currentSong = song
                audioAdapter!!.updateSong((song))
                audioAdapter!!.playingSong = song
                preferenceHelper.putString("key_link_user_id", "")
                audioIdFromNotification = ""
                preferenceHelper.putString(
                    "KEY_SELECTED_FILTER_INT_WHILE_PLAYING",
                    preferenceHelper.getString("KEY_SELECTED_FILTER_INT")
                )
                (hostContext as DashboardActivity).startPlayback(
                    audioAdapter!!.indexOfSong(song), song, songs
                )
            } else if ((hostContext as DashboardActivity).playbackState == 3
                && (hostContext as DashboardActivity).getCurrentSong() != null
            ) {
                val currentSong: Song

                currentSong = (hostContext as DashboardActivity).getCurrentSong()!!
                currentSong.isPlaying = true
                currentSong.isPaused = false
                audioAdapter!!.playingSong = currentSong
            }
        }

        // loadMore sets isLoading first, so the listener does not fire again until a response or
        // finishLoadMore clears it.
        if (isNewLayout) binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager!!) {
            override fun isLastPage(): Boolean =
                this@OthersVocalsFragment.isLastPage

            override fun isLoading(): Boolean =
                this@OthersVocalsFragment.isLoading

            override fun loadMore() {
                this@OthersVocalsFragment.isLoading = true

                if (audioIds != null && audioIds.isNotEmpty()) {

                    // Take 55 ids and a batchSize of 20. At 20 rows, subList(20, 40) is requested.
                    // At 40 rows, subList(40, 55) is requested, capped by min. At 55 rows, the
                    // list is marked as the last page.
                    val curSize = audioAdapter!!.itemCount
                    if (curSize >= audioIds.size) {
                        this@OthersVocalsFragment.isLastPage = true
                        this@OthersVocalsFragment.isLoading = false
                        finishLoadMore()
                    } else {

                        // The slice is copied and joined with commas for getNextAudioInfo. Its
                        // response is handled with isRefresh false and appends to songs.
                        val gameIds2 = ArrayList<Int>()
                        val endIndex: Long = Math.min(audioIds.size.toLong(), curSize + batchSize)
                        val audioGameIdList = audioIds.subList(
                            curSize, endIndex.toInt()
                        )

                        AppUtilities.showLog("**audioGameIdList1:", audioGameIdList.size.toString())

                        for (audioId in audioGameIdList) {
                            gameIds2.add(audioId)
                        }

                        if (gameIds2.isNotEmpty()) {
                            viewModel.getNextAudioInfo(
                                Utilities.getTokenSeparatedString(
                                    gameIds2,
                                    ","
                                )
                            ).observe(viewLifecycleOwner, Observer<ApiResponse<AudioListResponse>> { audioResponseApiResponse ->
                                handleAudioResponse(audioResponseApiResponse, false, "getNextAudioInfo")
                            }
                            )

                        }

                    }
                } else {
                    // Without any ids there is nothing to page through, so the list is marked as
                    // the last page.
                    this@OthersVocalsFragment.isLastPage = true
                    this@OthersVocalsFragment.isLoading = false
                    finishLoadMore()
                }
            }
        })

        // A saved position of null or -1 means nothing to restore. The restore runs only with a
        // new layout manager, so appending a page does not jump the list.
        val scrollPos = (hostContext as DashboardActivity).getSavedScrollPosition(tabId)
        if (isNewLayout && scrollPos != null && scrollPos != -1) {
            layoutManager!!.scrollToPositionWithOffset(
                (hostContext as DashboardActivity).getSavedScrollPosition(tabId)!!,
                (hostContext as DashboardActivity).getSavedScrollOffset(tabId)!!
            )
        }
    }


    fun finishLoadMore() {
        // Clearing isLoading lets the scroll listener trigger loadMore again.
        isLoading = false
        if (audioAdapter != null) {
            audioAdapter!!.itemCount
        }
    }



    fun saveStateToDashboard() {
        // Snapshots paging flags, batch size, search text, songs, privacy groups and ids into the
        // activity under tabId. It is called after every successful page.
        val state = FilterState(
            isLastPage,
            isLoading,
            batchSize,
            searchText,
            songs,
            privacyGroups,
            selectedPrivacyGroups,
            audioIds
        )
        (hostContext as DashboardActivity).applyFilterState(state, tabId)
    }

    companion object {
        /**
         * ZERO is the value batchSize is compared against when falling back to 20.
         */
        private const val ZERO = 0
        const val DEFAULT_VALUE = 0
        const val TAG = 0
        const val classInitMarker = 0
    }

    fun handleAudioResponse(
        response: ApiResponse<AudioListResponse>,
        isRefresh: Boolean,
        callType: String
    ) {
        val responseBody = response.body

        if (response.loading) {

            isRefreshing = true
        } else if (response.isSuccess && responseBody != null) {
            isRefreshing = false
            isLoading = false
            hideProgress()
            binding.swipeRefresh.isRefreshing = false
            // Only errorCode "000" is treated as a usable result.
            if (StringUtils.equals(responseBody.errorCode, "000")) {

                // A pageSize of null becomes 0 and then falls back to 20, while a pageSize of 15
                // keeps batchSize at 15.
                batchSize = responseBody.pageSize?.toLong() ?: 0L
                if (batchSize == ZERO.toLong()) {
                    batchSize = 20
                }
                if (responseBody.audios != null) {

                    // Ids are replaced only when a response carries a non-empty list, so next-page
                    // responses without ids keep the existing list. Each id is trimmed and parsed,
                    // for example " 42" becomes 42.
                    if (responseBody.audioIds != null && responseBody.audioIds
                            .isNotEmpty()
                    ) {
                        audioIds.clear()
                        audioIds.addAll(responseBody.audioIds.map { it.trim().toInt() })
                    }
                    // Songs are appended, so a full reload depends on resetAndReload having
                    // cleared the list first.
                    songs.addAll(AudioMapper.toSongs(responseBody.audios as ArrayList<AudioResponse>))

                    setupAudioList()
                    saveStateToDashboard()
                } else {
                    // A body without audios shows the empty message and hides the list.
                    binding.messageText.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            } else {
                // Any other error code shows the server message.
                showMessage(responseBody.message)
            }
        } else {
            isRefreshing = false
            isLoading = false

            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            hideProgress()
            showTitledMessage(getString(R.string.label_network_error), response.errorMessage)

            // Only when the error text contains one of three connection messages does the activity
            // handle the error, receiving the call type and response code.
            if (response.errorMessage != null && (response.errorMessage.contains(getString(R.string.unable_to_connect_host_message)) || response.errorMessage.contains(
                    getString(R.string.unable_to_connect_host_message1)
                ) || response.errorMessage.contains(getString(R.string.unable_to_connect_host_message3)))
            ) {
                if (hostContext != null) {
                    (hostContext as DashboardActivity).handleErrorResponse(callType, response.code.toString())
                }
            }
        }
    }





}
