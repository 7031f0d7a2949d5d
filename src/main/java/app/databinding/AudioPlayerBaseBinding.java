/*
 * Holds fixed references to the views of an audio player sheet, so code reaches each view through
 * a field instead of looking it up. The class is abstract, so a subclass resolves the views and
 * hands all thirteen to the one constructor, which stores each in a final public field. The
 * references never change after construction, and nothing here watches observable data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and public, set once by the constructor and read directly by callers.
 */
public abstract class AudioPlayerBaseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout sheetContainer;

  public final ConstraintLayout containerOne;

  public final AppCompatImageView collapseIndicator;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView audioControlPause;

  public final ConstraintLayout consToolbarReplyTo;

  public final AppCompatSeekBar seekBar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView durationText;

  public final MaterialTextView timeText;

  /**
   * Nothing is checked for null, so a view the subclass failed to resolve only shows up when its
   * field is used.
   */
  public AudioPlayerBaseBinding(Object bindingComponent, View root,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ConstraintLayout sheetContainer, ConstraintLayout containerOne,
      AppCompatImageView collapseIndicator, AppCompatImageView closeIcon,
      AppCompatImageView audioControlPause, ConstraintLayout consToolbarReplyTo,
      AppCompatSeekBar seekBar, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView durationText,
      MaterialTextView timeText) {
    // The 0 is the number of observable local fields the base class tracks; none are watched here.
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.sheetContainer = sheetContainer;
    this.containerOne = containerOne;
    this.collapseIndicator = collapseIndicator;
    this.closeIcon = closeIcon;
    this.audioControlPause = audioControlPause;
    this.consToolbarReplyTo = consToolbarReplyTo;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.timeText = timeText;
  }
}
