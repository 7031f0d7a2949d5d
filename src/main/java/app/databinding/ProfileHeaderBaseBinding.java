/*
 * Keeps only the root layout of a profile header in a final field. A subclass may use either
 * constructor: the longer one also accepts every header view and a count, yet both store only the
 * root layout and pass 0 to the parent, so the object ends up in the same state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Use this form when only the root layout is at hand.
   */
  public ProfileHeaderBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  // Only the root layout is kept; the other views are accepted but not stored.
  public ProfileHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView emailIcon, Guideline leftGuide, Guideline middleGuide,
      RoundedImageView ivProfileImage, AppCompatImageView mainMenu,
      ConstraintLayout rootLayout, MaterialTextView biometricText,
      MaterialTextView tvName, MaterialTextView txtInviteLink,
      MaterialTextView salutationText, MaterialTextView passwordText) {
    // The parent always receives 0 here.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
