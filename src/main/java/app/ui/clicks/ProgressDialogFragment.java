/*
 * Shows a progress layout as a full-screen dialog that stays open until code closes it.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevel.android.activity.R;

/**
 * A dialog used to display loading progress
 */
public class ProgressDialogFragment extends base.BaseDialogFragment  {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDialogStyle(R.style.FullScreenDialogStyle);
        setCancelable(false); // the user cannot dismiss it
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sizing after super.onStart applies to the window as shown, stretching it to fill the
        // screen instead of wrapping its content.
        if(dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

}
