/*
 * Holds the buttons, images, progress indicator and texts of a profile card item as final fields
 * that a subclass locates in the layout and passes in once. The static bind method attaches such a
 * binding to an already inflated item view, using the default binding component and the
 * item_audio_guest layout id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrevel.android.activity.R;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final CircularProgressIndicator progressIndicator;

  public final AppCompatImageButton likeButton;

  public final AppCompatImageButton commentButton;

  public final RoundedImageView verifiedIcon;

  public final AppCompatImageButton moreActionButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView profileImage;

  public final MaterialTextView categoryText;

  public final MaterialTextView commentsCountText;

  public final MaterialTextView statusText;

  public final MaterialTextView userNameText;

  public final MaterialTextView titleText;

  /**
   * Stores each view unchanged; since several of the twelve parameters share a type, the caller's
   * argument order alone decides which view lands in which field.
   */
  public ProfileCardBinding(Object _bindingComponent, View _root,
      CircularProgressIndicator progressIndicator, AppCompatImageButton likeButton,
      AppCompatImageButton commentButton, RoundedImageView verifiedIcon,
      AppCompatImageButton moreActionButton, ConstraintLayout rootLayout,
      AppCompatImageView profileImage, MaterialTextView categoryText,
      MaterialTextView commentsCountText, MaterialTextView statusText,
      MaterialTextView userNameText, MaterialTextView titleText) {
    // Zero observable local fields, so the base watches no data for changes.
    super(_bindingComponent, _root, 0);
    this.progressIndicator = progressIndicator;
    this.likeButton = likeButton;
    this.commentButton = commentButton;
    this.verifiedIcon = verifiedIcon;
    this.moreActionButton = moreActionButton;
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.categoryText = categoryText;
    this.commentsCountText = commentsCountText;
    this.statusText = statusText;
    this.userNameText = userNameText;
    this.titleText = titleText;
  }

  /** Binds a view inflated from item_audio_guest. */
  public static ProfileCardBinding bind(View view) {
    // The cast succeeds for a ProfileCardBinding or null and throws ClassCastException for any
    // other binding type.
    return (ProfileCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_audio_guest);
  }
}
