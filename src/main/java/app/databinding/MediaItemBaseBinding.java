/*
 * Holds a video container, two image views and the root layout of a media item in final fields,
 * which a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final ConstraintLayout videoContainer;

  public final ConstraintLayout rootLayout;

  /**
   * Arguments come as container, first image, second image, then root, which differs from the
   * field order; a subclass must pass them in this order.
   */
  public MediaItemBaseBinding(Object bindingComponent, View root, ConstraintLayout videoContainer,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, ConstraintLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.videoContainer = videoContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.rootLayout = rootLayout;
  }
}
