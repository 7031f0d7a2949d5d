/*
 * Click handler for the recorder settings screen with two variants. Variant 0 prepares audio from
 * the processed file when its path is non-empty, otherwise from the original recording, and prints
 * any IOException. Any other variant opens the audio background destination with the chosen
 * category. If no category has an id yet, it shows a prompt to pick one first.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import navigation.NavGraphDirections;

import com.zenrevel.android.activity.ui.audio.fragments.RecorderSettingsFragment;
import com.zenrevel.android.activity.ui.audio.models.AudioCategory;

import java.io.IOException;

public final class RecorderSettingsClickListener implements View.OnClickListener {
    public final int variant;
    public final RecorderSettingsFragment fragment;

    public RecorderSettingsClickListener(RecorderSettingsFragment recorderSettingsFragment, int n) {
        this.variant = n;
        this.fragment = recorderSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                RecorderSettingsFragment recorderSettingsFragment = this.fragment;
                int n = RecorderSettingsFragment.classInitMarker;
                try {
                    // the call below may raise IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // A processedFilePath of length 0 falls back to originalFilePath. Any
                    // non-empty processed path wins over the original.
                    recorderSettingsFragment.prepareAudio(recorderSettingsFragment.processedFilePath.length() > 0 ? recorderSettingsFragment.processedFilePath : recorderSettingsFragment.originalFilePath);
                } catch (IOException iOException) {
                    // The failure is only printed. The click has no other effect, and the user
                    // sees no message.
                    iOException.printStackTrace();
                }
                return;
            }
            default: {
                RecorderSettingsFragment recorderSettingsFragment = this.fragment;
                int n = RecorderSettingsFragment.classInitMarker;
                // A category counts as chosen only when its id is non-null. The audioCategory
                // field itself must be non-null, or this line throws a NullPointerException.
                if (recorderSettingsFragment.audioCategory.getId() != null) {
                    NavController controller = recorderSettingsFragment.navController;
                    AudioCategory category = recorderSettingsFragment.audioCategory;
                    // Passes the fragment's current category object as the destination's argument.
                    controller.navigate(new NavGraphDirections.ActionGlobalNavAudioBackground(category));
                } else {
                    recorderSettingsFragment.showMessage("Please select audio category first");
                }
                return;
            }
        }
    }
}
