/*
 * Base for Dagger-injected screen fragments. It inflates the layout from getLayoutId, forwards
 * loading and error calls to the host activity, and shows messages through a LoginErrorDialog
 * created on attach. The host must implement LoadingHandler and DismissCallback, since both are
 * cast from the attached context. Each message method sets the dialog's click listener and action
 * text before showing, so nothing carries over from the previous message, and every alias lands on
 * a showMessage or showTitledMessage form. The NavController is looked up in onViewCreated, and
 * safeNavigate checks the current destination before navigating.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import dagger.android.support.DaggerFragment;
import media.share.LoginErrorDialog;
import ui.DismissCallback;
import ui.LoadingHandler;

public abstract class BaseFragment extends DaggerFragment implements LoadingHandler {

    public NavController navController;

    public LoadingHandler loadingHandler;

    public LoginErrorDialog errorDialog;

    public DismissCallback dismissCallback;

    public Context hostContext;

    /**
     * Unlike the dialog bases, there is no null check here, so a null message is passed to show.
     */
    public final void showMessage(String message) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = null;
        dialog.actionText = null;
        dialog.show(message);
    }

    /** The same as showMessage(String); the dispatchers call it under both names. */
    public final void showAlert(String message) {
        showMessage(message);
    }

    /** The same as showTitledMessage(String, String). */
    public final void showAlert(String title, String message) {
        showTitledMessage(title, message);
    }

    /** The same as showTitledMessage(String, String). */
    public final void showAlertWithTitle(String title, String message) {
        showTitledMessage(title, message);
    }

    public final void showMessage(String message, View.OnClickListener clickListener) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = clickListener;
        dialog.actionText = null;
        dialog.show(message);
    }

    /** The same as showMessage(String, View.OnClickListener). */
    public final void showActionAlert(String message, View.OnClickListener clickListener) {
        showMessage(message, clickListener);
    }

    /** The same as showMessage(String, View.OnClickListener). */
    public final void showMessageWithAction(String message, View.OnClickListener clickListener) {
        showMessage(message, clickListener);
    }

    public final void showTitledMessage(String title, String message) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = null;
        dialog.actionText = null;
        dialog.show(title, message);
    }

    /**
     * Same as the two-argument form, except that the given listener is stored on the dialog
     * instead of null.
     */
    public final void showTitledMessage(String title, String message, View.OnClickListener clickListener) {
        LoginErrorDialog dialog = this.errorDialog;
        dialog.clickListener = clickListener;
        dialog.actionText = null;
        dialog.show(title, message);
    }

    /** The same as showTitledMessage(String, String, View.OnClickListener). */
    public final void showTitledMessageWithAction(String title, String message, View.OnClickListener clickListener) {
        showTitledMessage(title, message, clickListener);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base implementation only marks the attach call as handled.
        super.onAttach(activity);
        errorDialog = new LoginErrorDialog(activity);
        errorDialog.callback = (DismissCallback) activity;
        loadingHandler = (LoadingHandler) activity;
        this.hostContext = activity;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        errorDialog = new LoginErrorDialog(context);
        // Also kept in the dismissCallback field, which is assigned only on this path.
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
        // navController stays null until this runs, so navigation needs the view to exist; a
        // subclass that overrides this must call super.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final void showError(String message) {
        loadingHandler.showError(message);
    }

    /**
     * Navigates only when the current destination has the action, so a second tap during a
     * transition does nothing instead of throwing.
     */
    public final void safeNavigate(NavDirections directions) {
        if (hasAction(directions.getActionId())) {
            navController.navigate(directions);
        }
    }

    /**
     * Same check as the NavDirections form, for a raw action id.
     */
    public final void safeNavigate(int actionId) {
        if (hasAction(actionId)) {
            navController.navigate(actionId);
        }
    }

    /**
     * Looks up the action on the current destination, and a null destination counts as having no
     * action. Example: if the current destination lacks action id X, safeNavigate(X) returns
     * without navigating.
     */
    private boolean hasAction(int actionId) {
        NavDestination destination = navController.getCurrentDestination();
        return destination != null && destination.getAction(actionId) != null;
    }
}
