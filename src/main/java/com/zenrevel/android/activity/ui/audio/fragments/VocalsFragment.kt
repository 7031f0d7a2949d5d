/*
 * Hosts the vocals tab screen: a pager with tabs whose wiring depends on whether DashboardActivity
 * is in single vocals mode. In that mode the tabs are hidden, the message text is shown and
 * clickable, and one set of pager adapter, tab mediator callback and click handlers is attached.
 * Otherwise the tabs are shown, a friends pager adapter with a different handler set is attached,
 * and a delayed runnable is posted on the pager. Both modes observe the activity-scoped
 * vocalsAction of BottomSheetViewModel. configureTab posts a TypefaceRunnable to a tab's text
 * view, and the companion holds the title resource lists.
 */
package com.zenrevel.android.activity.ui.audio.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.ui.callbacks.BlankPageChangeCallback
import app.ui.callbacks.FragmentObserver2
import callbacks.FriendsVocalsPagerAdapter
import app.ui.callbacks.PageChangeListener
import app.ui.callbacks.TypefaceRunnable
import app.ui.callbacks.VocalsClickListener
import app.ui.callbacks.VocalsPagerAdapter
import app.ui.callbacks.VocalsTabListener
import clicks.ClickHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher
import com.zenrevel.android.activity.ui.DashboardActivity
import app.databinding.VocalsFragmentBinding
import app.dispatch.FragmentCallback
import app.clicks.ClickDispatcher
import app.ui.clicks.ClickListener
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import app.dispatch2.CaseDispatchRunnable
import app.ui.TransportTask
import app.viewmodel.AudioViewModel
import app.viewmodel.BottomSheetViewModel

class VocalsFragment : BaseBindingViewModelFragment<AudioViewModel, VocalsFragmentBinding>() {

    /**
     * Assigned in onCreate from the activity's provider, so its vocalsAction is shared with other
     * fragments of that activity, and it must not be used before onCreate.
     */
    lateinit var userActionViewModel: BottomSheetViewModel
    lateinit var preferenceHelper: PreferenceHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audioViewModel = ViewModelProvider(requireActivity(), 
            viewModelFactory
        )[ActivityViewModel::class.java]
        userActionViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[BottomSheetViewModel::class.java]

        setupViewModels()
    }

    /**
     * Runs once the shared view models are in place. It turns on the options menu callbacks;
     * otherwise onPrepareOptionsMenu below is never called.
     */
    private fun setupViewModels() {
        setHasOptionsMenu(true)
    }

    /**
     * Both items are looked up without a null check, so the menu at this point must contain
     * search_nav and phone_nav, or setting isVisible throws.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.search_nav).isVisible = false
        menu.findItem(R.id.phone_nav).isVisible = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE rather than GONE keeps the tab strip's space in the layout.
        if ((hostContext as DashboardActivity).isSingleVocalsMode()) {
            binding!!.tabs.visibility = View.INVISIBLE
            binding!!.messageText.visibility = View.VISIBLE
            binding!!.swipeRefresh.setColorFilter(
                ContextCompat.getColor(hostContext, R.color.color_gray_cross),
                PorterDuff.Mode.SRC_IN
            )
            binding!!.messageText.setOnClickListener(ClickListenerWrapper(VocalsClickListener(this, 0)))
        } else {
            binding!!.tabs.visibility = View.VISIBLE
            binding!!.messageText.visibility = View.INVISIBLE
        }
        // The mode is checked again here, and in each branch the pager adapter is set before
        // TabLayoutMediator.attach, which throws when the pager has no adapter and builds the tabs
        // from the adapter's item count.
        if ((hostContext as DashboardActivity).isSingleVocalsMode()) {
            binding!!.pager.adapter = VocalsPagerAdapter(this)
            binding!!.pager.registerOnPageChangeCallback(BlankPageChangeCallback())
            binding!!.tabs.addOnTabSelectedListener(VocalsTabListener(this))
            TabLayoutMediator(
                binding!!.tabs,
                binding!!.pager,
                FragmentCallback(this, 9)
            ).attach()
            binding!!.button.setOnClickListener(
                ClickListenerWrapper(ClickHandler(this, 6)))
            binding!!.fab.setOnClickListener(ClickListenerWrapper(ClickListener(this, 4)))
            // Observed with viewLifecycleOwner so the observer is dropped with the view and added
            // again on the next onViewCreated.
            userActionViewModel.vocalsAction.observe(viewLifecycleOwner,
                FragmentObserver2(this, 6))
        } else {
            // This follows the same order as the other branch: adapter first, then the page and
            // tab callbacks, then the mediator.
            binding!!.pager.adapter = FriendsVocalsPagerAdapter(this)
            binding!!.pager.registerOnPageChangeCallback(PageChangeListener())
            binding!!.tabs.addOnTabSelectedListener(VocalsTabListener(this))
            TabLayoutMediator(
                binding!!.tabs,
                binding!!.pager,
                TransportTask(this, 6)
            ).attach()
            binding!!.button.setOnClickListener(
                ClickListenerWrapper(ClickDispatcher(this, 3)))
            binding!!.fab.setOnClickListener(ClickListenerWrapper(VocalsClickListener(this, 1)))
            userActionViewModel.vocalsAction.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this, 5)
            )
            // Posted to the pager's message queue, so it runs on the main thread no sooner than 10
            // ms later, after this method has returned and the pager has its adapter; it is posted
            // only when not in single vocals mode.
            binding!!.pager.postDelayed(
                CaseDispatchRunnable(this, 7),
                10
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vocals_main
    }

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    /**
     * Finds the first TextView among the tab view's direct children and posts a TypefaceRunnable
     * with the position to it, so the work runs after the current call; if the tab has no TextView
     * child, nothing happens.
     */
    fun configureTab(tab: TabLayout.Tab, pos: Int) {
        val tabViewChild1 = tab.view
        var child1: View? = null
        for (i in 0 until tabViewChild1.childCount) {
            if (tabViewChild1.getChildAt(i) is TextView) {
                child1 = tabViewChild1.getChildAt(i)
                break
            }
        }
        if (child1 != null) {
            val finalChild = child1 as TextView
            finalChild.post(TypefaceRunnable(finalChild, pos, 0))
        }
    }

    /**
     * tabTitles lists four string ids in tab order, while trendingTabTitle holds only the trending
     * title.
     */
    companion object {
        val tabTitles = listOf(
            R.string.tabVocalsTrending,
            R.string.tabVocalsFriends,
            R.string.tabMyVocals,
            R.string.tabVocalsFavorite
        )
        val trendingTabTitle = listOf(
            R.string.tabVocalsTrending
        )
    }
}
