/*
 * Shows a swipe-refreshable list of audio items backed by AudioViewModel and holds the paging
 * state that VocalsGamePageLoader reads and writes: audioIds, the player adapter, and the loading
 * and endReached flags. onCreate fetches the activity-scoped view models and sets
 * dashboardViewModel, which onViewCreated then uses to observe song data. onViewCreated also wires
 * the refresh listener and shows or hides the host activity's audio player. resetAudio tears the
 * player down and, once per fragment instance, requests guest audio info. onPause records where
 * the list was scrolled to.
 */
package meltedor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class VocalsGameFragment : BaseBindingViewModelFragment<AudioViewModel, ListRefreshBinding>() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var dashboardViewModel: ActivityViewModel
    var layoutManager: LinearLayoutManager? = null
    /**
     * Written by onPause. It stays NO_POSITION until a pause happens with a layout manager set,
     * and findFirstVisibleItemPosition also returns NO_POSITION when no item is visible.
     */
    var firstVisiblePosition = RecyclerView.NO_POSITION
    var firstVisibleOffset = -1
    /**
     * The full ordered id list that the page loader cuts into pages of pageSize, starting at the
     * player's loaded count.
     */
    val audioIds = ArrayList<Int>().toMutableList()

    var audioList: ArrayList<Any> = ArrayList()
    var player: ActivityAdapter? = null

    var endReached = false
    var loading = false
    /**
     * Set on the first resetAudio call and never cleared here, so the guest request is made at
     * most once per fragment instance.
     */
    var guestAudioRequested = false

    /**
     * Kept as Long. The page loader adds it to an Int index and narrows the Math.min result back
     * to Int.
     */
    var pageSize : Long = 20
    @SuppressLint("NotifyDataSetChanged")
    fun resetAudio() {
        endReached = false
        loading = false

        // This leaves player null. The page loader needs a non-null player whenever audioIds is
        // non-empty, so a new adapter must be set before paging resumes.
        player?.stopAudio()
        player?.release()
        player = null
        audioList.clear()

        if (!guestAudioRequested){
            loading = false
            endReached = false
            guestAudioRequested = true

            // Uses viewLifecycleOwner, so this must be called while the fragment's view exists,
            // and the observer is dropped when that view is destroyed.
            viewModel.getAudioInfo("getAudioInfoForGuestUser", "", "").observe(viewLifecycleOwner,
                ResponseObserver4(this, "getAudioInfoForGuestUser", 5))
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

        // Scoping to requireActivity() returns the same instances that other fragments of the host
        // activity get.
        val stipViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BottomSheetViewModel::class.java
        )
        val selectionViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SelectionViewModel::class.java)
        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ActivityViewModel::class.java
        )
        val privacyGroupsViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PrivacyGroupsViewModel::class.java)
        val playGroupActivityViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PlayGroupActivityViewModel::class.java]
        // The owner is the fragment itself, so this observer outlives view recreation, unlike
        // those registered in onViewCreated.
        viewModel.isLoading.observe(
            this,
            ResponseObserver(this, 8)
        )
    }

    override fun onPause() {
        super.onPause()
        // remember the scroll position of the list
        this.layoutManager?.let {
            firstVisiblePosition = it.findFirstVisibleItemPosition()
            val childAt = binding.recyclerView.getChildAt(0)
            // This is the top child's pixel distance below the list's top padding. For example, a
            // child top of 40 with padding 16 gives 24, and the value is 0 when no child is laid
            // out.
            firstVisibleOffset = if (childAt != null) childAt.top - binding.recyclerView.paddingTop else 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again for each new view.
        dashboardViewModel.songLiveData.observe(
            viewLifecycleOwner,
            ObserverDispatcher2(this, 13)
        )
        dashboardViewModel.songSelection.observe(
            viewLifecycleOwner,
            FragmentObserver2(this, 9)
        )
        binding.swipeRefresh.setOnRefreshListener(TransportTask(this, 8))
        // The cast throws if the fragment is hosted by any other activity.
        val dashboardActivity = hostContext as DashboardActivity
        // The player bar is shown only while the activity's audioQueue holds at least one item.
        if (dashboardActivity.audioQueue.size > 0) {
            dashboardActivity.showAudioPlayer(true)
        } else {
            dashboardActivity.showAudioPlayer(false)

        }
    }

    companion object {
    }
}
