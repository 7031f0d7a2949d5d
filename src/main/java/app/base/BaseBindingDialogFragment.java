/*
 * Base for full-screen dialog fragments whose layout, given by getLayoutId, is inflated through
 * data binding and tied to the view lifecycle. On attach, after the parent has injected the
 * fragment, it builds a LoginErrorDialog with the host as its DismissCallback. It also keeps the
 * host as the LoadingHandler that every loading and error call is forwarded to, so the host must
 * implement both interfaces or the casts throw ClassCastException. The lifecycle then runs in
 * order: onCreate sets the style, onCreateView binds, onViewCreated finds the NavController and
 * turns off cancelling, and onStart sizes the window.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrevel.android.activity.R;

import media.share.LoginErrorDialog;
import ui.DismissCallback;
import ui.LoadingHandler;

public abstract class BaseBindingDialogFragment<B extends ViewDataBinding> extends InjectableDialogFragment implements LoadingHandler {

    /**
     * Set in onViewCreated from the activity's nav host view, and null before that.
     */
    public NavController navController;

    public B binding;

    /**
     * A new dialog is built on each attach, with the host as its DismissCallback; it is set to
     * null in onDetach.
     */
    public LoginErrorDialog errorDialog;

    /**
     * The host activity. Calls to the LoadingHandler methods before attach throw
     * NullPointerException, because this is still null.
     */
    public LoadingHandler loadingHandler;

    public Context hostContext;

    /**
     * Clears any action text and click listener left by an earlier call, so the dialog shows a
     * plain message. A null message still clears those fields but shows nothing.
     */
    public final void showMessage(String message) {
        LoginErrorDialog dialog = errorDialog;
        dialog.actionText = null;
        dialog.clickListener = null;
        if (message != null) {
            dialog.show(message);
        }
    }

    /** The same as showMessage(String); the dispatchers call it under both names. */
    public final void showAlert(String message) {
        showMessage(message);
    }

    public final void showMessage(String message, View.OnClickListener clickListener) {
        LoginErrorDialog dialog = errorDialog;
        dialog.actionText = null;
        dialog.clickListener = clickListener;
        if (message != null) {
            dialog.show(message);
        }
    }

    /**
     * Both the action label and the listener are stored as given, so either may be null.
     */
    public final void showMessage(String message, View.OnClickListener clickListener, String actionText) {
        LoginErrorDialog dialog = errorDialog;
        dialog.actionText = actionText;
        dialog.clickListener = clickListener;
        if (message != null) {
            dialog.show(message);
        }
    }

    /**
     * Unlike the one-argument showMessage, this calls show even when message is null.
     */
    public final void showTitledMessage(String title, String message) {
        LoginErrorDialog dialog = errorDialog;
        dialog.actionText = null;
        dialog.clickListener = null;
        dialog.show(title, message);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base implementation only marks the attach call as handled.
        super.onAttach(activity);
        errorDialog = new LoginErrorDialog(activity);
        errorDialog.callback = (DismissCallback) activity;
        loadingHandler = (LoadingHandler) activity;
        hostContext = activity;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A new dialog is built on every attach and dropped again in onDetach.
        errorDialog = new LoginErrorDialog(context);
        errorDialog.callback = (DismissCallback) context;
        loadingHandler = (LoadingHandler) context;
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The full-screen style is applied after super.onCreate.
        setStyle(STYLE_NORMAL, com.zenrevel.android.activity.R.style.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Setting the view lifecycle as the binding's owner makes LiveData bound in the layout
        // stop updating once the view is destroyed.
        int layoutId = getLayoutId();
        (binding = DataBindingUtil.bind(inflater.inflate(layoutId, group, false))).setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released here and is null until onCreateView runs again.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // From here on errorDialog is null, so the showMessage calls are valid only between attach
        // and onDetach.
        errorDialog = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog and its window can both be null, for example before the dialog exists.
        if (dialog != null && dialog.getWindow() != null) {
            // Full-size window with a transparent background.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FragmentActivity activity = requireActivity();
        // requireViewById throws if the activity has no view with the nav host id.
        View hostView = ActivityCompat.requireViewById(activity, R.id.nav_host_fragment);
        NavController controller = Navigation.findNavController(hostView);
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362395");
        }
        navController = controller;
        // Back presses and outside taps no longer dismiss the dialog, so subclasses must close it
        // themselves.
        setCancelable(false);
    }

    public abstract int getLayoutId();

    @Override
    public final void showLoading() {
        loadingHandler.showLoading();
    }

    @Override
    public void showProgress(String message) {
        // Not final, unlike the other LoadingHandler methods, so a subclass may change how
        // progress is shown.
        loadingHandler.showProgress(message);
    }

    @Override
    public final void hideLoading() {
        loadingHandler.hideLoading();
    }

    @Override
    public final void showError(String message) {
        loadingHandler.showError(message);
    }
}
