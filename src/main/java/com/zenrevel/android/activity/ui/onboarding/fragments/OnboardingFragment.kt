/*
 * Shows the onboarding pages in a ViewPager and subscribes to the view model's intro data through
 * a ResponseObserver tied to the view's lifecycle. As pages are selected, the radio group
 * indicator is kept in step with the page and hidden on the last one. Scroll callbacks on the last
 * page are counted, and past a threshold the fragment clears the splash from the back stack and
 * opens the login screen.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.ui.callbacks.ResponseObserver
import app.databinding.ViewPagerBaseBinding
import preferences.PreferenceHelper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.OnboardingPage

class OnboardingFragment : BaseBindingViewModelFragment<OnboardingViewModel, ViewPagerBaseBinding?>(), ViewPager.OnPageChangeListener {
    var onboardingPages: ArrayList<OnboardingPage>? = null
    var preferenceHelper: PreferenceHelper? = null
    /**
     * Incremented only while scroll callbacks arrive at the last page, and never reset in this
     * class, so the threshold is crossed at most once per fragment instance.
     */
    var lastPageSwipeCount = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.intro().observe(viewLifecycleOwner, ResponseObserver(this, 20))
    }

    override fun onPageSelected(position: Int) {
        if (binding!!.viewPager.adapter != null) {
            // With an adapter count of 4, position 3 hides the indicator and positions 0 to 2 show
            // it.
            if (position == binding!!.viewPager.adapter!!.count - 1) binding!!.radioGroup.visibility = View.GONE else binding!!.radioGroup.visibility = View.VISIBLE
        } else binding!!.radioGroup.visibility = View.VISIBLE
        // Requires the radio group to have a child at every page index, because getChildAt returns
        // null past its last child and the id lookup would then throw.
        binding!!.radioGroup.check(binding!!.radioGroup.getChildAt(position).id)
    }

    /**
     * The counter is only pre-incremented when the position check passes. With 4 pages (last index
     * 3), navigation fires on the fourth callback at position 3, once the count exceeds 3.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Repeated scrolling on the last page moves on to the login screen
        if (binding!!.viewPager.adapter != null && position == binding!!.viewPager.adapter!!.count - 1 && position == binding!!.viewPager.adapter!!.count - 1 && ++lastPageSwipeCount > binding!!.viewPager.adapter!!.count - 1) {
            val currentDestination = navController.currentDestination
            // Scroll callbacks can keep arriving after navigation starts, so this check keeps
            // later callbacks from navigating again.
            if (currentDestination!!.id == R.id.nav_onboarding) {
                // Inclusive pop removes nav_splash and every entry above it, so going back from
                // login does not return to these screens.
                navController.popBackStack(R.id.nav_splash, true)
                val arguments = Bundle()
                arguments.putString("EmailId", null)
                navController.navigate(R.id.action_nav_onboarding_to_loginFragment, arguments, null, null)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
