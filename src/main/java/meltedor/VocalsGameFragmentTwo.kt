/*
 * Shows a swipe-refreshable audio list on AudioViewModel and stores the paging state that
 * VocalsGamePageLoaderTwo reads and writes: audioIds, the player adapter, and the loading and
 * endReached flags. onCreate obtains the activity-shared view models and assigns
 * dashboardViewModel before onViewCreated observes its song data and sets the refresh listener.
 * resetAudio tears down the player and, only on its first call, requests guest audio info. onPause
 * captures the list's first visible position and pixel offset.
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
import preferences.PreferenceHelper
import adapter.ActivityAdapter
import app.ui.TransportTask
import app.ui.callbacks.FragmentObserver2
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

class VocalsGameFragmentTwo : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var dashboardViewModel: ActivityViewModel
    var layoutManager: LinearLayoutManager? = null
    /**
     * Remains -1 until onPause runs with a layout manager present.
     */
    var firstVisiblePosition = -1
    var firstVisibleOffset = -1
    /**
     * All known ids in order. The loader requests them a page at a time, starting at the player's
     * loaded count.
     */
    val audioIds = ArrayList<Int>().toMutableList()

    var audioList: ArrayList<Any> = ArrayList()
    var player: ActivityAdapter? = null

    var endReached = false
    var loading = false
    /**
     * Guards the guest request so that only the first resetAudio call per fragment instance sends
     * it.
     */
    var guestAudioRequested = false

    var pageSize : Long = 20
    @SuppressLint("NotifyDataSetChanged")
    fun resetAudio() {
        endReached = false
        loading = false

        player?.stopAudio()
        player?.release()
        // The page loader requires a non-null player whenever audioIds has entries, so an adapter
        // must be reassigned before the next page load.
        player = null
        audioList.clear()

        if (!guestAudioRequested){
            loading = false
            endReached = false
            guestAudioRequested = true

            // The observer is bound to viewLifecycleOwner, so this must run while the view exists,
            // and it is removed when the view is destroyed.
            viewModel.getAudioInfo("getAudioInfoForGuestUser", "", "").observe(viewLifecycleOwner,
                ResponseObserver4(this, "getAudioInfoForGuestUser", 6))
        }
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

        // Activity scope means these instances are shared with sibling fragments of the same
        // activity.
        val stipViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BottomSheetViewModel::class.java]
        val selectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SelectionViewModel::class.java]
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ActivityViewModel::class.java]
        val privacyGroupsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PrivacyGroupsViewModel::class.java]
        val playGroupActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PlayGroupActivityViewModel::class.java]
        // Observed with the fragment as owner, so it survives view teardown and recreation.
        viewModel.isLoading.observe(this, ResponseObserver(this, 9))
    }

    override fun onPause() {
        super.onPause()
        // remember the scroll position of the list
        layoutManager?.let {
            firstVisiblePosition = it.findFirstVisibleItemPosition()
            val childAt = binding.recyclerView.getChildAt(0)
            // This is the top child's distance below the top padding, for example 50 − 8 = 42. It
            // is 0 when no child is present.
            firstVisibleOffset = if (childAt != null) childAt.top - binding.recyclerView.paddingTop else 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so these observers are re-added for each new view.
        dashboardViewModel.songLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 14))
        dashboardViewModel.songSelection.observe(viewLifecycleOwner, FragmentObserver2(this, 10))
        binding.swipeRefresh.setOnRefreshListener(TransportTask(this, 9))
        // The cast fails for any host other than DashboardActivity.
        val dashboardActivity = hostContext as DashboardActivity
        // The audio player is visible only while audioQueue is non-empty.
        if (dashboardActivity.audioQueue.size > 0) {
            dashboardActivity.showAudioPlayer(true)
        } else {
            dashboardActivity.showAudioPlayer(false)

        }
    }

    companion object {
    }
}
