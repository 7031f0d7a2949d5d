/*
 * Observes two streams for a RecorderSettingsFragment: mode 0 receives bottom-sheet Actions and
 * resets the recording on a confirmed delete, and any other mode receives the chosen Language and
 * writes it to the label and languageId.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.audio.models.Language;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;

import app.databinding.RecorderSettingsBinding;
import app.viewmodel.BottomSheetViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecorderSettingsObserver implements Observer {

    // Selects which of the two observers below runs.
    public final int mode;
    /**
     * Fragment whose view model, binding, languageId and recording state are updated.
     */
    public final RecorderSettingsFragment fragment;

    public RecorderSettingsObserver(RecorderSettingsFragment recorderSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = recorderSettingsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Any mode other than 0 is treated as the language stream.
        switch (mode) {
            case 0:
                RecorderSettingsFragment this$0 = fragment;
                Action action = (Action) value;
                int defaultValue = RecorderSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Null values and DISMISS are ignored without clearing the action.
                if (action != null && action.actionType != ActionType.DISMISS) {
                    BottomSheetViewModel bottomSheetViewModel = this$0.userActionViewModel;
                    // userActionViewModel is late-initialised; reading it unset throws
                    // UninitializedPropertyAccessException.
                    if (bottomSheetViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userActionViewModel");
                        throw null;
                    }
                    // Every non-dismiss action is cleared before it is handled, including types
                    // that are then dropped.
                    bottomSheetViewModel.clearAction();
                    // DELETE_AUDIO_CONFIRMATION, offered by RecorderClickListener mode 0, resets
                    // the recording with false; any other type ends here after clearing.
                    if (action.actionType == ActionType.DELETE_AUDIO_CONFIRMATION) {
                        this$0.resetRecording(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                RecorderSettingsFragment this$02 = fragment;
                Language language = (Language) value;
                int defaultValue2 = RecorderSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A null language or one with a null id is ignored, so the label and languageId
                // stay as they were.
                if (language != null && language.getId() != null) {
                    ((RecorderSettingsBinding) this$02.binding).languageText.setText(language.getLanguageName());
                    // String.valueOf stores the id as text, whatever its type.
                    this$02.languageId = String.valueOf(language.getId());
                }
                return;
        }
    }
}
