/*
 * Shows the guest audio list in a RecyclerView and keeps its adapter across view recreation.
 * onCreate fetches view models scoped to the host activity, and onViewCreated observes
 * songLiveData and songSelection through dispatchers keyed by integer codes. The first view
 * creation requests audio info; later ones clear each song's selected and playing flags and
 * rebuild through refreshList. onPause stores the scroll position that refreshList restores, and
 * loadNextPage requests further songs from pendingIds in blocks of 20.
 */
package meltedor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.ListRefreshBinding
import app.dispatch.MultiCallback
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.ResponseObserver
import app.ui.clicks.EventDispatcher
import preferences.PreferenceHelper
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ApiResponseObserver
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.audio.playback.Song
import com.zenrevel.android.activity.ui.utils.Utilities

class GuestAudioFragment : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    /**
     * Nothing in this class assigns it, so getPreferenceHelper throws if it is read before it is
     * set.
     */
    internal lateinit var preferenceHelper: PreferenceHelper
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The adapter outlives the fragment's view; only resetAudio sets it back to null.
     */
    var adapter: GuestAudioAdapter? = null
    val songs = ArrayList<Song>()
    /**
     * Ordered ids that loadNextPage walks through, using songs.size as its offset.
     */
    val pendingIds = ArrayList<Int>()
    /**
     * -1 means no position has been saved; refreshList only scrolls when a position exists.
     */
    private var savedScrollOffset = -1
    private var savedScrollPosition = -1
    /**
     * Set by requestGuestAudioInfo and never reset to false here, so resetAudio only issues a new
     * request if none was made earlier.
     */
    var audioInfoRequested: Boolean = false
    var endReached = false

    private lateinit var dashboardViewModel: ActivityViewModel

    override fun getViewModelClass(): Class<AudioViewModel> =
        AudioViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_vocals

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The discarded get calls still create these activity-scoped view models now if they do
        // not exist yet.
        ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel::class.java)
        val selectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SelectionViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityViewModel::class.java)
        ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyGroupsViewModel::class.java)
        ViewModelProvider(requireActivity(), viewModelFactory).get(PlayGroupActivityViewModel::class.java)

        // Observed with the fragment as owner, so this observer lives until the fragment is
        // destroyed rather than its view.
        viewModel.isLoading.observe(this, FragmentResponseObserver(this, 8))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        dashboardViewModel.songLiveData.observe(
            viewLifecycleOwner,
            ResponseObserver(
                this,
                11
            )
        )
        dashboardViewModel.songSelection.observe(
            viewLifecycleOwner,
            ObserverDispatcher2(
                this,
                16
            )
        )

        binding.swipeRefresh.setOnRefreshListener(MultiCallback(this, 13))

        // The host must be a DashboardActivity; any other host makes this cast throw.
        if ((hostContext as DashboardActivity).playlist.size > 0) {
            (hostContext as DashboardActivity).updatePlayerVisibility(true)
        } else {
            (hostContext as DashboardActivity).updatePlayerVisibility(false)
        }

        // With no adapter the list is fetched from the server; otherwise the retained songs are
        // reused with their selected and playing flags cleared.
        if (adapter == null) {
            requestGuestAudioInfo()
        } else {
            for(song in songs) {
                song.selected = false
                song.isPlaying = false
            }
            refreshList()
        }
    }

    override fun onPause() {
        super.onPause()
        if (layoutManager != null) {
            // Saves the first visible item and its offset; a first child at top 40 with paddingTop
            // 16 stores 24. An empty list stores -1, the same value as no saved position, and
            // offset 0.
            savedScrollPosition = layoutManager!!.findFirstVisibleItemPosition()
            savedScrollOffset = binding.recyclerView.getChildAt(0)?.top?.minus(binding.recyclerView.paddingTop) ?: 0
        }
    }

    fun getPreferenceHelper(): PreferenceHelper {
        return preferenceHelper
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetAudio() {
        // The adapter is released and dropped so that the next refreshList builds a new one from
        // songs.
        adapter?.stopAudio()
        adapter?.release()
        adapter = null
        songs.clear()
        if(!audioInfoRequested) {
            requestGuestAudioInfo()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        // The adapter is built only once, but each call creates a new LinearLayoutManager and
        // reattaches the adapter.
        if (adapter == null)
            adapter = GuestAudioAdapter(songs, getPreferenceHelper(), EventDispatcher(this, 6))
        layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter!!.notifyDataSetChanged()
        if (songs.size == 0) {
            binding.messageText.visibility = View.VISIBLE
        } else {
            binding.messageText.visibility = View.GONE
            // Only for userType 3 is the activity's current song marked and passed to selectSong,
            // which matches by id and clears every other row.
            if ((hostContext as DashboardActivity).userType == 3) {
                val isPlaying = (hostContext as DashboardActivity).getCurrentSong()
                if(isPlaying != null) {
                    isPlaying.selected = true
                    isPlaying.isPlaying = false
                    adapter!!.selectSong(isPlaying);
                }
            }
        }
        // The scroll is restored after the adapter is attached, so the saved position refers to
        // the rebuilt list.
        if (savedScrollPosition != -1) {
            layoutManager!!.scrollToPositionWithOffset(savedScrollPosition, savedScrollOffset)
        }
    }

    /**
     * Requests the next 20 of pendingIds after the songs already listed; once every id is listed,
     * endReached is set instead.
     */
    fun loadNextPage() {
        val start = songs.size
        if (start >= pendingIds.size) {
            endReached = true
            return
        }
        // With 45 pending ids and 40 songs listed, this takes ids 40 to 44 and joins the five with
        // commas; once 45 songs are listed, endReached is set instead.
        val ids = ArrayList(pendingIds.subList(start, minOf(pendingIds.size, start + 20)))
        viewModel.getNextAudioInfo(Utilities.getTokenSeparatedString(ids, ","))
            .observe(viewLifecycleOwner, ApiResponseObserver(this, "getNextAudioInfo", 7))
    }

    private fun requestGuestAudioInfo(){
        // The flag is set before the request is made; the observer passes code 7, the same code
        // loadNextPage uses.
        audioInfoRequested = true
        viewModel.getAudioInfo("getAudioInfoForGuestUser", "", "").observe(viewLifecycleOwner, ApiResponseObserver(this, "getAudioInfoForGuestUser", 7))
    }

    companion object {
    }
}
