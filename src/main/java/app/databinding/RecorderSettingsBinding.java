/*
 * Holds fixed references to the views of the recording settings screen. A subclass passes each
 * view to the constructor once. The screen then reads the title, updates the choice buttons and
 * drives the player controls, seek bar and time texts through these final fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the recording settings: background audio, category, language and privacy choices, title input, player controls and times.
 */
public abstract class RecorderSettingsBinding extends ViewDataBinding {

    public final MaterialButton btnDialogSelectBgAudio;

    /**
     * Category, language and privacy are buttons, so each shows its current choice as button text
     * and opens its picker on click.
     */
    public final MaterialButton categoryText;

    public final MaterialButton languageText;

    public final MaterialButton tvPrivacy;

    public final MaterialButton btnSubmit;

    public final AppCompatEditText titleInput;

    /**
     * Delete and play are image views rather than buttons; clicks reach them only through
     * listeners set by the caller.
     */
    public final AppCompatImageView ibDelete;

    public final AppCompatImageView ibPlay;

    /**
     * The seek bar and the two time texts are separate views, so the caller must update both when
     * playback moves.
     */
    public final AppCompatSeekBar seekBar;

    public final MaterialTextView progressText;

    public final MaterialTextView durationText;

    public RecorderSettingsBinding(Object bindingComponent, View root, MaterialButton btnDialogSelectBgAudio, MaterialButton categoryText, MaterialButton languageText, MaterialButton tvPrivacy, MaterialButton btnSubmit, AppCompatEditText titleInput, AppCompatImageView ibDelete, AppCompatImageView ibPlay, AppCompatSeekBar seekBar, MaterialTextView progressText, MaterialTextView durationText) {
        // The zero tells ViewDataBinding to observe no fields, so player progress is pushed into
        // these views by the caller.
        super(bindingComponent, root, 0);
        this.btnDialogSelectBgAudio = btnDialogSelectBgAudio;
        this.categoryText = categoryText;
        this.languageText = languageText;
        this.tvPrivacy = tvPrivacy;
        this.btnSubmit = btnSubmit;
        this.titleInput = titleInput;
        this.ibDelete = ibDelete;
        this.ibPlay = ibPlay;
        this.seekBar = seekBar;
        this.progressText = progressText;
        this.durationText = durationText;
    }
}
