/*
 * Holds the views of a message composer layout as final fields, so callers reach them without
 * searching the tree. The views fall into text entry controls, an image preview area with its own
 * buttons, and three nested bindings for included check-item layouts. A subclass finds each view
 * and hands it in once, and nothing here binds data or reacts to changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComposerBinding extends ViewDataBinding {
  public final MaterialButton sendButton;

  public final MaterialButton attachButton;

  public final AppCompatImageButton micButton;

  /**
   * This is a nested binding for an included layout; its own views are reached through it, not
   * through this class.
   */
  public final CheckItemBinding includeOne;

  public final CheckItemBinding includeTwo;

  public final CheckItemBinding includeThree;

  public final MaterialCardView cardContainer;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageButton emojiButton;

  public final AppCompatImageView imageIcon;

  public final AppCompatEditText messageInput;

  public final MaterialTextView headerText;

  public final MaterialTextView subtitleText;

  public final AppCompatImageButton cropButton;

  public final AppCompatImageButton editImageButton;

  public final ConstraintLayout clImageButton;

  /**
   * The nested bindings arrive already built, so the included layouts must be bound before this
   * constructor runs.
   */
  public ComposerBinding(Object _bindingComponent, View _root,
      MaterialButton sendButton, MaterialButton attachButton, AppCompatImageButton micButton,
      CheckItemBinding includeOne, CheckItemBinding includeTwo, CheckItemBinding includeThree,
      MaterialCardView cardContainer, AppCompatImageButton closeButton,
      AppCompatImageButton emojiButton, AppCompatImageView imageIcon,
      AppCompatEditText messageInput, MaterialTextView headerText, MaterialTextView subtitleText,
      AppCompatImageButton cropButton, AppCompatImageButton editImageButton,
      ConstraintLayout clImageButton) {
    // Sizes the base class's table of observed local fields at three, so a subclass can register
    // at most that many.
    super(_bindingComponent, _root, 3);
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.micButton = micButton;
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.includeThree = includeThree;
    this.cardContainer = cardContainer;
    this.closeButton = closeButton;
    this.emojiButton = emojiButton;
    this.imageIcon = imageIcon;
    this.messageInput = messageInput;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.cropButton = cropButton;
    this.editImageButton = editImageButton;
    this.clImageButton = clImageButton;
  }
}
