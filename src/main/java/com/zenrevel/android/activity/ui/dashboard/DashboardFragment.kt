/*
 * Runs the dashboard screen: it shows the user's mood icon, binds a ViewPager2 to a TabLayout, and
 * connects click handlers and LiveData observers to activity-scoped view models. Behaviour splits
 * on the host DashboardActivity's isFriendsMode(). Friends mode shows a back button and a fixed
 * mood with titled tabs. Otherwise the fragment restores the mood stored in preferences and also
 * loads and reports data through the view model. PreferenceHelper supplies the stored mood JSON,
 * link fields and upgrade info. onResume can stop early with an upgrade message before any
 * observers are registered.
 */
package com.zenrevel.android.activity.ui.dashboard

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.DashboardBinding
import androidx.core.app.NotificationManagerCompat
import app.mood.ui.DashboardDataObserver
import app.mood.ui.DashboardFragmentObserver
import app.mood.ui.DashboardHomeClickListener
import app.mood.ui.DashboardObserver
import app.mood.ui.DashboardPagerAdapter
import app.mood.ui.DashboardRunnable
import app.mood.ui.DashboardShareClickListener
import app.mood.ui.DashboardTabListener
import app.mood.ui.DashboardTabPagerAdapter
import app.mood.ui.DashboardTabSelectionListener
import app.mood.ui.MoodDialogFragment
import app.mood.ui.PageScrollStateCallback
import app.mood.ui.PageScrollStateCallbackAlt
import app.dispatch.FragmentCallback
import app.ui.callbacks.FragmentObserver2
import app.ui.callbacks.TypefaceRunnable
import app.ui.clicks.ClickListener
import app.ui.clicks.DispatchingClickListener
import app.view.ViewGroupIterator
import app.viewmodel.BottomSheetViewModel
import app.viewmodel.GameResponseViewModel
import app.viewmodel.PlayGroupActivityViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse
import com.zenrevel.android.activity.models.GetWatchListResponse
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.utils.AppUtilities
import com.zenrevel.android.activity.ui.utils.LocalMoods
import com.google.gson.Gson as JsonSerializer
import preferences.PreferenceHelper
import listeners.ClickListenerWrapper
import util.StringUtils
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import java.util.Date
import javax.inject.Inject

class DashboardFragment : BaseBindingViewModelFragment<ActivityViewModel, DashboardBinding>() {
    override fun getViewModelClass() = ActivityViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_dashboard_main

    /**
     * Only read here: onResume dismisses it when it is non-null and showing.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Injected rather than constructed; onResume, onViewCreated and restoreLinkState dereference
     * it with !!, so injection must finish before they run or they throw NullPointerException.
     */
    @Inject
    @JvmField
    var preferenceHelper: PreferenceHelper? = null
    /**
     * Glide options that show ic_logo while an image loads and again if loading fails.
     */
    val requestOptions = GlideRequestOptions()
        .placeholder(R.drawable.ic_logo)
        .error(R.drawable.ic_logo)
    /**
     * Assigned in onCreate with the activity as owner, so every fragment of the same activity
     * shares this instance.
     */
    var viewModel4: PlayGroupActivityViewModel? = null
    /**
     * Re-read from preferences in onViewCreated and restoreLinkState; while it stays empty, no
     * push notification is sent.
     */
    @JvmField
    var linkUserId: String = ""
    /**
     * restoreLinkState compares it with "Audio" to decide whether the pending watch item is shown.
     */
    @JvmField
    var linkType: String = ""
    @JvmField
    var watchListResponse: GetWatchListResponse? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel4 = ViewModelProvider(requireActivity(), viewModelFactory)[PlayGroupActivityViewModel::class.java]

        val viewModel3 = ViewModelProvider(requireActivity(), viewModelFactory)[GameResponseViewModel::class.java]
        val bottomSheetViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BottomSheetViewModel::class.java]


        // Uses the fragment itself as lifecycle owner because no view lifecycle exists yet in
        // onCreate.
        viewModel4!!.updating.observe(this, DashboardFragmentObserver(this, 0))
    }


    override fun onResume() {
        super.onResume()
        (requireActivity().supportFragmentManager.findFragmentByTag("MoodsDialogFragment") as MoodDialogFragment?)?.dismiss()

        // Gson returns null when the stored JSON is missing, and the null checks below cover that
        // case.
        val getAppUpgradeInfoResponse = JsonSerializer().fromJson(preferenceHelper!!.getString("KEY_GET_APP_UPDATE_RESPONSE"), GetAppUpgradeInfoResponse::class.java)
        val forceAndAdviceUpgrade = getAppUpgradeInfoResponse?.forceAndAdviceUpgrade

        // Example: a stored androidForceUpgradeVersion of "12.0" becomes 12.0 and then 12, so an
        // app version of 11 shows the message. A non-numeric value throws NumberFormatException.
        if (getAppUpgradeInfoResponse != null && forceAndAdviceUpgrade != null && AppUtilities.getAppVersion() < java.lang.Double.valueOf(forceAndAdviceUpgrade.androidForceUpgradeVersion).toInt()) {
            (requireActivity().supportFragmentManager.findFragmentByTag("MoodsDialogFragment") as MoodDialogFragment?)?.dismiss()
            showTitledMessageWithAction(forceAndAdviceUpgrade.screenTitle, forceAndAdviceUpgrade.androidNewVersionMessage, DashboardShareClickListener(this, 0))
            // Returning here leaves the mood and watch-list observers unregistered for as long as
            // the upgrade message is the outcome.
            return
        }

        if (!(hostContext as DashboardActivity).isFriendsMode()) {
            if (TextUtils.isEmpty(preferenceHelper!!.getString("key_selected_expression"))) {
            }
            val userMoodResponse = viewModel.getUserMoodResponse()
            // Removing before observing stops observers from piling up across repeated resumes,
            // which would otherwise deliver each update several times.
            userMoodResponse.removeObservers(viewLifecycleOwner)
            userMoodResponse.observe(viewLifecycleOwner, ObserverDispatcher2(this, 7))
            val userWatchList = viewModel.getUserWatchList("")
            userWatchList.removeObservers(viewLifecycleOwner)
            userWatchList.observe(viewLifecycleOwner, DashboardDataObserver(this, 2))

            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }

            val expressionData = viewModel.getExpressionData()
            expressionData.removeObservers(viewLifecycleOwner)
            expressionData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 6))

        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        linkType = preferenceHelper!!.getString("key_link_type")
        val linkIsVerified: String = preferenceHelper!!.getString("key_is_link_verified")
        val selectedExpressionText = preferenceHelper!!.getString("key_selected_expression")
        // Yields null when no mood has been saved, and in that case the default icon stays.
        val selectedExpression = JsonSerializer().fromJson(selectedExpressionText, UserExpressionList::class.java)
        if (selectedExpression != null) {
            showMood(selectedExpression)
        }

        if ((hostContext as DashboardActivity).isFriendsMode()) {
            // INVISIBLE keeps the tab strip's space in the layout, unlike GONE.
            binding.tabLayout.visibility = View.INVISIBLE
            binding.backButton.visibility = View.VISIBLE
            // Takes the second entry of the local mood list, replacing any stored mood shown
            // above; a list with fewer than two entries throws IndexOutOfBoundsException.
            val selectedExpressionFriends = (LocalMoods.getAllMoods(preferenceHelper!!)[1])
            showMood(selectedExpressionFriends)
            binding.backButton.setOnClickListener(ClickListenerWrapper(ClickListener(this, 5)))
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.backButton.visibility = View.INVISIBLE
        }

        viewModel.expressionList.observe(viewLifecycleOwner, FragmentObserver2(this, 7))


        viewModel.loadingFlag.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        val intent = NotificationManagerCompat.from(requireActivity())
        // "Y" is sent when the user allows this app's notifications, "N" otherwise.
        val isAppOpen = if (intent.areNotificationsEnabled()) "Y" else "N"


        viewModel.watchListState.observe(viewLifecycleOwner, DashboardDataObserver(this, 0))

        binding.moodButton.setOnClickListener(ClickListenerWrapper(DispatchingClickListener(this, 6)))

        binding.homeButton.setOnClickListener(ClickListenerWrapper(DashboardHomeClickListener(this, 0)))

        if ((hostContext as DashboardActivity).isFriendsMode()) {
            // Each tab is labelled from tabTitles[position], so this adapter must report at most
            // three pages or the lookup throws.
            binding.viewPager.adapter = DashboardPagerAdapter(this)
            binding.viewPager.registerOnPageChangeCallback(PageScrollStateCallback())
            binding.tabLayout.addOnTabSelectedListener(DashboardTabSelectionListener(this))
            val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val res = DashboardFragment.tabTitles[position]
                tab.setText(res)
                customizeTabView(tab, position)
            })
            // attach() needs the adapter set first; TabLayoutMediator rejects a ViewPager2 without
            // an adapter.
            tabLayoutMediator.attach()
        } else {
            binding.viewPager.adapter = DashboardTabPagerAdapter(this)
            binding.viewPager.registerOnPageChangeCallback(PageScrollStateCallbackAlt())
            binding.tabLayout.addOnTabSelectedListener(DashboardTabListener(this))
            val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, FragmentCallback(this, 7))
            tabLayoutMediator.attach()
            // Posts the runnable to run 10 ms later on the view's handler, after the current setup
            // has finished.
            binding.viewPager.postDelayed(DashboardRunnable(this, 0), 10)
        }

        if (!(hostContext as DashboardActivity).isFriendsMode()) {
            // Sends the "Y"/"N" notification permission flag computed above.
            viewModel.updateNotificationStatus(isAppOpen).observe(viewLifecycleOwner, DashboardFragmentObserver(this, 1))
            if (!TextUtils.isEmpty(linkUserId)) {
                viewModel.sendPushNotification(linkUserId, "8").observe(viewLifecycleOwner, DashboardObserver(this, 1))
            }
        }
    }


    /**
     * moodImage is used directly as a drawable resource id.
     */
    fun showMood(expressionList: UserExpressionList) {
        binding.moodButton.setImageResource(expressionList.moodImage)
    }

    fun observeWatchList() {
        // In friends mode this call does nothing.
        if (!(hostContext as DashboardActivity).isFriendsMode()) {
            viewModel.getQuestionGameWatchList("8").observe(viewLifecycleOwner, DashboardDataObserver(this, 1))
        }
    }

    /**
     * The mood dialog appears when no mood is stored or the saved timestamp is positive and
     * getDayDifference returns more than 0. Example: a stored mood with timestamp 0 sets loading
     * to false and shows no dialog, while an empty mood always shows it. A link of type "Audio"
     * with a non-empty user id then marks the pending watch item visible.
     */
    fun restoreLinkState() {
        // Restore previous link state
        val MOODS = preferenceHelper!!.getString("key_selected_expression")
        val timeStamp = preferenceHelper!!.getLong("key_time_stamp")
        if (!TextUtils.isEmpty(MOODS) && (timeStamp <= 0 || AppUtilities.getDayDifference(Date(timeStamp)) <= 0)) {
            viewModel.setMoodLoading(false)
        } else {
            viewModel.setMoodLoading(true)
            // The tag matches the one onResume looks up, so a later resume dismisses this dialog.
            MoodDialogFragment().show((requireActivity()).supportFragmentManager, "MoodsDialogFragment")
        }

        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        linkType = preferenceHelper!!.getString("key_link_type")
        val isVerifiedString: String = preferenceHelper!!.getString("key_is_link_verified")
        if (!StringUtils.equals(linkType, "") && StringUtils.equals(linkType, "Audio") && !StringUtils.equals(linkUserId, "")) {
            viewModel.setPendingWatchVisible()
        }

    }

    companion object {
        val defaultTabTitles = listOf(
            R.string.tabFriendsPlaying
        )
        /**
         * Indexed by tab position in the friends-mode tab strategy; the order here is the order of
         * the tabs.
         */
        val tabTitles =
            listOf(
                R.string.tabFriendsPlaying, R.string.tabPlayed, R.string.tabMyQuestions
            )
    }


    /**
     * Scans the tab's direct children through ViewGroupIterator and stops at the first TextView.
     * If no TextView is found, nothing changes.
     */
    fun customizeTabView(tab: TabLayout.Tab, position: Int) {
        // First TextView among the tab view's children
        val children: Iterator<View> = ViewGroupIterator(tab.view)
        var child: View? = null
        while (children.hasNext()) {
            val next = children.next()
            if (next is TextView) {
                child = next
                break
            }
        }
        if (child is TextView) {
            // Posting defers the typeface change to the view's message queue instead of running it
            // during tab configuration.
            child.post(TypefaceRunnable(child, position, 1))
        }
    }

}
