/*
 * Holds two rounded images and four text views of a user profile layout, all passed in once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  public final RoundedImageView avatarImage;

  public final RoundedImageView coverImage;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public final MaterialTextView tertiaryText;

  public final MaterialTextView footerText;

  public UserProfileBaseBinding(Object _bindingComponent, View _root,
      RoundedImageView avatarImage, RoundedImageView coverImage, MaterialTextView primaryText,
      MaterialTextView secondaryText, MaterialTextView tertiaryText, MaterialTextView footerText) {
    // 0 local fields: nothing observable is watched, so views change only when code sets them
    // through these fields.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
  }
}
