package com.zenrevel.android.activity.ui.onboarding;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrevel.android.activity.R;

import app.auth.OnboardingViewModel;
import app.callbacks.UiEventCallback;
import app.callbacks2.CallbackDispatcher;
import app.ui.base.BaseViewModelActivity;
import app.ui.callbacks.LiveDataObserver;
import mc.DynamicLinkService;
import preferences.PreferenceHelper;
import timber.log.Timber;

/**
 * The launcher: hosts the onboarding graph (splash, intro pager, login, sign-up, verification,
 * date of birth). At start it asks for the push token (stored under key_fcm_token), ends the
 * invite-link step and makes the intro call (LiveDataObserver kind 16); the splash screen goes on
 * once link processing has ended (OnboardingViewModel.stateData).
 */
public final class OnboardingActivity extends BaseViewModelActivity<OnboardingViewModel> {

    /** The stored session; the dispatchers use both names. */
    public PreferenceHelper preferenceHelper;
    public PreferenceHelper preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this, 0));
        } catch (IllegalStateException e) {
            // Firebase is not set up in this run (no FirebaseApp): there is no push token.
            Timber.w(e, "Fetching FCM registration token failed");
        }
        viewModel.linkProcessing.setValue(false);
        // An invite link that opened the app is stored (UiEventCallback.onActivityResult).
        new UiEventCallback(this, 0).onActivityResult(DynamicLinkService.getInstance().getDynamicLink(getIntent()));
        viewModel.intro().observe(this, new LiveDataObserver(this, 16));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    /**
     * Ends the invite-link step, so the splash screen goes on to the intro call.
     */
    public void openNextScreen() {
        viewModel.linkProcessing.setValue(false);
    }

    public void showErrorDialog(String message) {
        resetPresenter(message);
    }

    /**
     * Reports to the server that a call failed to reach it (the service and the HTTP code).
     */
    public void addNetworkErrorUserInfo(String serviceName, String code) {
        viewModel.getAppDemo(serviceName, code).observe(this, response -> {
            // The report's answer is not used.
        });
    }
}
