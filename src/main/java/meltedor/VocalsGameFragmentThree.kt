/*
 * Shows a swipe-refreshable audio list on AudioViewModel and keeps the paging state that
 * VocalsGamePageLoaderThree reads and writes: audioIds, the player adapter, and the loading and
 * endReached flags. onCreate must run before onViewCreated, because it assigns dashboardViewModel,
 * whose song data onViewCreated observes. resetAudio stops and drops the player, then requests
 * guest audio info once per instance. loadNextPage lets callers trigger the same paging step that
 * scrolling triggers, and onPause saves the first visible item and its offset.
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
import preferences.PreferenceHelper
import adapter.ActivityAdapter
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks.ResponseObserver
import app.ui.callbacks.ResponseObserver4
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.PlayGroupActivityViewModel
import app.viewmodel.PrivacyGroupsViewModel
import app.viewmodel.SelectionViewModel
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.ui.DashboardActivity
import javax.inject.Inject

class VocalsGameFragmentThree : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var dashboardViewModel: ActivityViewModel
    var layoutManager: LinearLayoutManager? = null
    /**
     * Stays -1 until onPause runs with a layout manager set.
     */
    var firstVisiblePosition = -1
    var firstVisibleOffset = -1
    /**
     * The ordered ids that the page loader slices from the player's loaded count onward.
     */
    val audioIds = ArrayList<Int>().toMutableList()

    var audioList: ArrayList<Any> = ArrayList()
    var player: ActivityAdapter? = null

    var endReached = false
    var loading = false
    /**
     * Flipped to true by the first resetAudio call and never reset, so later calls only clear the
     * player and list.
     */
    var guestAudioRequested = false

    var pageSize : Long = 20
    @SuppressLint("NotifyDataSetChanged")
    fun resetAudio() {
        endReached = false
        loading = false

        player?.stopAudio()
        player?.release()
        // With player null and ids present, the page loader clears loading and returns without
        // requesting anything until a new adapter is assigned.
        player = null
        audioList.clear()

        if (!guestAudioRequested){
            loading = false
            endReached = false
            guestAudioRequested = true

            // viewLifecycleOwner ties this request's observer to the current view, so the call is
            // only valid while the view exists.
            viewModel.getAudioInfo("getAudioInfoForGuestUser", "", "").observe(viewLifecycleOwner,
                ResponseObserver4(this, "getAudioInfoForGuestUser", 7))
        }
    }

    /** Requests the next page of audioIds, as the list's page loader does on scroll. */
    fun loadNextPage() {
        // Each call builds a new loader, but the ids and flags it reads live on this fragment, so
        // every instance sees the same state. The loader's loadNextPage does not check loading or
        // endReached, so each call sends a request whenever ids remain past the loaded count.
        VocalsGamePageLoaderThree(this, layoutManager ?: LinearLayoutManager(hostContext)).loadNextPage()
    }

    fun stopPlayer() {
        loading = false
        player?.loadedCount()
    }

    override fun getViewModelClass(): Class<AudioViewModel> =
        AudioViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_vocals

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val btsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BottomSheetViewModel::class.java]
        val selectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SelectionViewModel::class.java]
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ActivityViewModel::class.java]
        val privacyGroupsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PrivacyGroupsViewModel::class.java]
        val playGroupActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PlayGroupActivityViewModel::class.java]
        // Owned by the fragment, not its view, so this observer persists across view recreation.
        viewModel.isLoading.observe(this, FragmentResponseObserver(this, 7))
    }

    override fun onPause() {
        super.onPause()
        // remember the scroll position of the list
        layoutManager?.let {
            firstVisiblePosition = it!!.findFirstVisibleItemPosition()
            val childAt = binding.recyclerView.getChildAt(0)
            // This is the top child's offset below the top padding. A child at top 30 with padding
            // 10 gives 20, and the value is 0 if no child exists.
            firstVisibleOffset = if (childAt != null) childAt.top - binding.recyclerView.paddingTop else 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, ResponseObserver(this, 10))
        dashboardViewModel.songSelection.observe(viewLifecycleOwner, ObserverDispatcher2(this, 15))
        binding.swipeRefresh.setOnRefreshListener(MultiCallback(this, 12))
        // Throws ClassCastException unless the host is a DashboardActivity.
        val dashboardActivity = hostContext as DashboardActivity
        // The audio player is shown only if the activity's queue is non-empty.
        if (dashboardActivity.audioQueue.size > 0) {
            dashboardActivity.showAudioPlayer(true)
        } else {
            dashboardActivity.showAudioPlayer(false)

        }
    }

    companion object {
    }
}
