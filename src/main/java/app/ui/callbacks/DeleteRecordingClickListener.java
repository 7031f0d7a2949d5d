/*
 * Click handler for RecorderFragment whose action is picked by kind: kind 0 asks the user to
 * confirm deleting the recording, and any other kind hides the soft keyboard.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderFragment;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

public final class DeleteRecordingClickListener implements View.OnClickListener {
    // 0: ask to confirm deletion, otherwise: hide the keyboard
    public final int kind;
    public final RecorderFragment fragment;

    public DeleteRecordingClickListener(RecorderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecorderFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The list receives a single DELETE_AUDIO_CONFIRMATION action, labelled from a
                // string resource and coloured black. It is passed under the
                // KEY_BOTTOM_SHEET_ACTIONS key, together with the prompt text and the fragment's
                // navController.
                ArrayList actions = new ArrayList<>();
                android.support.v4.media.a_2.j("Do you want to delete this recording?",
                        android.support.v4.media.c_2.d(actions,
                        new Action<>(fragment.getString(R.string.action_label_delete_confirm), R.color.color_black,
                        ActionType.DELETE_AUDIO_CONFIRMATION, null), "KEY_BOTTOM_SHEET_ACTIONS", actions), "", fragment.navController);
                return;
            }
            default: {
                // Held as a plain Fragment because only requireActivity is needed, and
                // requireActivity throws if the fragment is not attached.
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtilities.hideKeyboard(fragment.requireActivity());
                return;
            }
        }
    }
}
