package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.android.support.DaggerFragment;
import media.share.LoginErrorDialog;
import ui.DismissCallback;
import ui.LoadingHandler;

/**
 * Base fragment that routes loading and error calls to the host. The host must implement
 * LoadingHandler and DismissCallback.
 */
public abstract class BaseFragment extends DaggerFragment implements LoadingHandler {

    public NavController navController;

    public LoadingHandler loadingHandler;

    public LoginErrorDialog errorDialog;

    public DismissCallback dismissCallback;

    public Context hostContext;

    public final void showMessage(String message) {
        // The dialog is shared, so the listener and action text are reset each time. Unlike the
        // dialog base, the message is shown even if null.
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = null;
        dialog.actionText = null;
        dialog.show(message);
    }

    public final void showMessage(String message, View.OnClickListener clickListener) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = clickListener;
        dialog.actionText = null;
        dialog.show(message);
    }

    public final void showTitledMessage(String title, String message) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = null;
        dialog.actionText = null;
        dialog.show(title, message);
    }

    /**
     * Sets the listener with a title. Action text is always cleared.
     */
    public final void showTitledMessage(String title, String message, View.OnClickListener clickListener) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = clickListener;
        dialog.actionText = null;
        dialog.show(title, message);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base implementation only marks the attach call as handled.
        super.onAttach(activity);
        // This path never sets dismissCallback; only T does, so it stays null here.
        errorDialog = new LoginErrorDialog(activity);
        errorDialog.callback = (DismissCallback) activity;
        loadingHandler = (LoadingHandler) activity;
        this.hostContext = activity;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        errorDialog = new LoginErrorDialog(context);
        // The same context is cast twice, once as DismissCallback and once as LoadingHandler.
        dismissCallback = (DismissCallback) context;
        errorDialog.callback = dismissCallback;
        loadingHandler = (LoadingHandler) context;
        this.hostContext = context;
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(getLayoutId(), group, false);
    }

    @Override
    public final void showLoading() {
        loadingHandler.showLoading();
    }

    @Override
    public final void hideLoading() {
        loadingHandler.hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // navController is null until the view is created.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final void showError(String message) {
        loadingHandler.showError(message);
    }
}
