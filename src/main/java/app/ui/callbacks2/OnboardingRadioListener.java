/*
 * Links a radio group to the onboarding fragment's view pager: whenever the checked button
 * changes, the checked id is used directly as the page index. The buttons' ids must therefore
 * equal the pager's page positions.
 */
package app.ui.callbacks2;

import app.databinding.ViewPagerBaseBinding;

import android.widget.RadioGroup;

import com.zenrevel.android.activity.ui.onboarding.fragments.OnboardingFragment;

public class OnboardingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final OnboardingFragment fragment;

    public OnboardingRadioListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        OnboardingFragment fragment = this.fragment;
        ((ViewPagerBaseBinding) fragment.binding).viewPager.setCurrentItem(id);
    }
}
