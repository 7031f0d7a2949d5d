package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import media.share.LoginErrorDialog;

import dagger.android.support.DaggerAppCompatActivity;

import loading.AudioConfig;

import ui.DismissCallback;
import ui.LoadingHandler;

public abstract class BaseActivity extends DaggerAppCompatActivity
		implements LoadingHandler, DismissCallback {
	public AudioConfig loadingHelper;
	public LoginErrorDialog presenter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses supply the layout. It is inflated before the error dialog and the loading
		// helper are created from this activity.
		setContentView(getLayoutId());
		presenter = new LoginErrorDialog(this);
		presenter.callback = this;
		loadingHelper = new AudioConfig(this);
	}
	
	public abstract int getLayoutId();
	
	/**
	 * Ends the session shown by this activity (after the account is deleted, for example). The
	 * dashboard host clears the stored session and returns to the onboarding screen.
	 */
	public void logout() {
		finishAffinity();
	}
	
	/** The error dialog's button after a login on another device: the session ends. */
	@Override
	public void onAction() {
		logout();
	}
	
	public final void resetPresenter(String errorMessage) {
		// Title and stored message are cleared first, so nothing from an earlier error carries
		// into this one.
		presenter.title = null;
		presenter.errorMessage = null;
		presenter.show(errorMessage);
	}
	
	@Override
	public final void showLoading() {
		Dialog dialog = loadingHelper.dialog;
		// Does nothing when the dialog was never built or is already visible, so repeated calls
		// don't show it twice.
		if (dialog != null && !dialog.isShowing()) {
			loadingHelper.messageView.setText("Loading");
			loadingHelper.messageView.setVisibility(View.VISIBLE);
			loadingHelper.actionView.setVisibility(View.GONE);
			loadingHelper.dialog.show();
		}
	}
	
	@Override
	public void showProgress(String message) {
		loadingHelper.showProgress(message, false);
	}
	
	@Override
	public final void hideLoading() {
		loadingHelper.hide();
	}
	
	@Override
	public final void showError(String errorMessage) {
		loadingHelper.showError(errorMessage, false);
	}
}
