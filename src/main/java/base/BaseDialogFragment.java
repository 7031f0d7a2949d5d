package base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Plain dialog fragment: setDialogStyle gives the dialog a theme of its own, and dialog holds the
 * dialog once it is made (null before that).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public Dialog dialog;

    public final void setDialogStyle(int themeId) {
        setStyle(STYLE_NORMAL, themeId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return dialog = super.onCreateDialog(savedInstanceState);
    }
}
