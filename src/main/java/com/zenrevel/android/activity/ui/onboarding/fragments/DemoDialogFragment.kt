/*
 * Shows a paged demo inside a dialog and hands over to the login screen once the user lingers on
 * the last page. Selecting a page switches between a radio-group indicator and a button. While
 * that button is visible, scroll callbacks on the last page are counted in pageVisitCount, and
 * passing the threshold calls navigateToLogin.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import androidx.viewpager.widget.ViewPager
import app.auth.OnboardingViewModel
import app.base.BaseViewModelDialogFragment
import app.databinding.RadioPagerBaseBinding
import com.zenrevel.android.activity.R
import preferences.PreferenceHelper
import java.util.HashMap
import javax.inject.Inject

class DemoDialogFragment : BaseViewModelDialogFragment<OnboardingViewModel, RadioPagerBaseBinding>(),
    ViewPager.OnPageChangeListener {

    @Inject
    lateinit var viewModelFactory2: PreferenceHelper

    /**
     * Counts scroll callbacks received on the last page and is never reset. With four pages,
     * navigation fires on the fourth such callback, when the count passes 3.
     */
    var pageVisitCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_demo
    }

    override fun getViewModelClass() = OnboardingViewModel::class.java

    fun navigateToLogin() {
        val destination: NavDestination = navController.currentDestination!!
        // Navigates only from the onboarding destination, so repeat triggers after leaving it do
        // nothing.
        if (destination.id != R.id.nav_onboarding) {
            return
        }
        // Removes the splash entry and everything above it, including onboarding, so going back
        // from login does not return here.
        navController.popBackStack(R.id.nav_splash, true)
        val args = HashMap<String, Any?>()
        // The key is always present, so the bundle always carries EmailId, with a null value.
        args["EmailId"] = null
        val bundle = Bundle()
        if (args.containsKey("EmailId")) {
            bundle.putString("EmailId", args["EmailId"] as String?)
        }
        navController.navigate(R.id.action_nav_onboarding_to_loginFragment, bundle, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!
        requireActivity()
        // Always fails here with a NullPointerException.
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if ((binding!!.pager.adapter != null && position == binding!!.pager.adapter!!.count - 1) && binding!!.button.visibility == View.VISIBLE
            && position == binding!!.pager.adapter!!.count - 1
        ) {
            pageVisitCount++
            if (pageVisitCount > binding!!.pager.adapter!!.count - 1) {
                navigateToLogin()
            }
        }
    }

    override fun onPageSelected(pos: Int) {
        if ((binding!!.pager.adapter != null && pos == binding!!.pager.adapter!!.count - 1)) {
            binding!!.button.visibility = View.VISIBLE
            binding!!.radioGroup.visibility = View.GONE

        } else {
            binding!!.button.visibility = View.GONE
            binding!!.radioGroup.visibility = View.VISIBLE
        }
        // Needs one radio child per page index, because a page without a matching child makes
        // getChildAt return null.
        binding!!.radioGroup.check(binding!!.radioGroup.getChildAt(pos).id)
    }
}
