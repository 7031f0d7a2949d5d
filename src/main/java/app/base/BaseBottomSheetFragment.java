/*
 * Bottom-sheet base that opens a Material BottomSheetDialog already expanded and dismisses it once
 * the sheet reaches the hidden state. Like the other bases, it takes its LoadingHandler and
 * DismissCallback from the host on attach and builds a LoginErrorDialog wired to that callback.
 * Loading and error calls are forwarded to the host. Subclasses supply the layout through
 * getLayoutId, and the NavController is looked up only after the view exists. The host must
 * implement LoadingHandler and DismissCallback, or the casts on attach throw ClassCastException.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import media.share.LoginErrorDialog;
import ui.DismissCallback;
import ui.LoadingHandler;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements LoadingHandler {

    public NavController navController;

    public LoadingHandler loadingHandler;

    public LoginErrorDialog errorDialog;

    public BottomSheetDialog bottomSheetDialog;

    public DismissCallback dismissCallback;

    public Context hostContext;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Uses the same theme that getTheme returns.
        bottomSheetDialog = new BottomSheetDialog(requireContext(), com.zenrevel.android.activity.R.style.BottomSheetDialogTheme);
        // 3: expanded
        bottomSheetDialog.getBehavior().setState(3);
        // This callback dismisses the dialog as soon as the sheet's state becomes hidden, for
        // example after a downward drag.
        bottomSheetDialog.getBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(View view, int i) {
                // 5: hidden
                if (i == 5) {
                    BaseBottomSheetFragment.this.bottomSheetDialog.dismiss();
                }
            }

            @Override
            public final void onSlide(View view, float slideOffset) {}
        });
        // Taps outside the sheet close it, while the full-screen dialog base makes its dialog
        // non-cancelable.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        return bottomSheetDialog;
    }

    /**
     * The listener is assigned after show is called, and actionText is left as it is. A null
     * message is passed to show as well.
     */
    public final void showMessage(String message, View.OnClickListener clickListener) {
        errorDialog.show(message);
        errorDialog.clickListener = clickListener;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base implementation only marks the attach call as handled.
        super.onAttach(activity);
        loadingHandler = (LoadingHandler) activity;
        errorDialog = new LoginErrorDialog(activity);
        dismissCallback = (DismissCallback) activity;
        errorDialog.callback = dismissCallback;
        hostContext = activity;
    }

    /**
     * Not final, so a subclass can do its own work, such as injection, before calling this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loadingHandler = (LoadingHandler) context;
        errorDialog = new LoginErrorDialog(context);
        dismissCallback = (DismissCallback) context;
        errorDialog.callback = dismissCallback;
        hostContext = context;
    }

    @Override
    public final int getTheme() {
        return com.zenrevel.android.activity.R.style.BottomSheetDialogTheme;
    }

    public abstract int getLayoutId();

    /**
     * Skips null messages. It does not clear the dialog's click listener, so a listener set by
     * showMessage(String, OnClickListener) stays on the shared dialog.
     */
    public final void showMessage(String message) {
        if (message != null) {
            errorDialog.show(message);
        }
    }

    /** The same as showMessage(String); the dispatchers call it under both names. */
    public final void showAlert(String message) {
        showMessage(message);
    }

    public final void showTitledMessage(String title, String message) {
        errorDialog.show(title, message);
    }

    /**
     * Plain inflation with no data binding; the binding subclass replaces this with a final
     * override.
     */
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
        // Resolved only once the view exists; navController is null before onViewCreated.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final void showError(String message) {
        loadingHandler.showError(message);
    }
}
