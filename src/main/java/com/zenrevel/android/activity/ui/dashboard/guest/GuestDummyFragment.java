package com.zenrevel.android.activity.ui.dashboard.guest;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.LoginBaseBinding;
import app.games.dashboard.GuestDummyFragmentArgs;
import app.ui.clicks.ClickDispatcher;

import com.zenrevel.android.activity.R;

import listeners.ClickListenerWrapper;

/**
 * What a guest sees in place of a screen that needs an account (nav_dummy_guest): the text from
 * the arguments and a button that opens the login.
 */
public class GuestDummyFragment extends BaseFragment {

    /** The host activity (a DashboardActivity); the login button opens the login through it. */
    public Context guestDashboardActivity;

    public LoginBaseBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guest_dummy;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        guestDashboardActivity = hostContext;
        GuestDummyFragmentArgs args = GuestDummyFragmentArgs.fromBundle(requireArguments());
        // The details explain what the login unlocks; the title stands in when there are none.
        binding.titleText.setText(!TextUtils.isEmpty(args.getDetails()) ? args.getDetails() : args.getTitle());
        binding.loginButton.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher(this, 11)));
    }
}
