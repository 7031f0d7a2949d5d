/*
 * Handles two clicks on a RecorderSettingsFragment. Mode 0 builds a single delete-confirmation
 * Action and passes it with the fragment's NavController to a helper; the chosen action returns
 * through RecorderSettingsObserver mode 0, which calls resetRecording(false). Any other mode
 * resets the recording at once with true and navigates back to the vocals main destination.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import navigation.NavGraphDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderClickListener implements View.OnClickListener {

    // Selects which of the two click handlers below runs.
    public final int mode;
    /**
     * Fragment whose strings, navController and recording state the handlers use.
     */
    public final RecorderSettingsFragment fragment;

    public RecorderClickListener(RecorderSettingsFragment recorderSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = recorderSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 runs the discard-and-leave branch.
        switch (mode) {
            case 0:
                RecorderSettingsFragment this$0 = fragment;
                int defaultValue = RecorderSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList actions = new ArrayList<>();
                // The action list holds one entry of type DELETE_AUDIO_CONFIRMATION, stored under
                // "KEY_BOTTOM_SHEET_ACTIONS"; that type is the one RecorderSettingsObserver acts
                // on.
                android.support.v4.media.a_2.j("Do you want to delete this recording?", android.support.v4.media.c_2.d(actions, new Action<>(this$0.getString(R.string.action_label_delete_confirm), R.color.color_black, ActionType.DELETE_AUDIO_CONFIRMATION, null), "KEY_BOTTOM_SHEET_ACTIONS", actions), "", this$0.navController);
                return;
            default:
                RecorderSettingsFragment this$02 = fragment;
                int defaultValue2 = RecorderSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The recording is reset with true before navigation, while a confirmed delete
                // resets it with false.
                this$02.resetRecording(true);
                // popUpTo nav_vocals_main with inclusive false keeps that destination and pops
                // everything above it, so back does not lead to this screen.
                androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.nav_vocals_main, false).build();
                NavController navController = this$02.navController;
                // navController must be set, or the not-null check throws before navigating.
                Intrinsics.checkNotNull(navController);
                // Both arguments of the global action are empty strings.
                navController.navigate(new NavGraphDirections.ActionGlobalNavVocalsMain("", ""), navOptions);
                return;
        }
    }
}
