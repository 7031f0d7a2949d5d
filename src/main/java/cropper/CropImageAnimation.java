/*
 * Moves a crop window rectangle, eight crop point coordinates and a nine-value image matrix
 * linearly from start snapshots to end snapshots. Each frame's result is pushed into the
 * CropOverlayView and the ImageView. Callers must fill the start and end fields before the
 * animation starts, because applyTransformation reads them on every frame. The anim buffers are
 * overwritten each frame rather than reallocated. On end, the animation detaches itself from the
 * image view.
 */
package cropper;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/** Animates the crop window, crop points and image matrix from a start state to an end state. */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

  /**
   * Eight values, the same length as animPoints, whose length bounds the blending loop.
   */
  public final float[] startPoints = new float[8];
  public final float[] endPoints = new float[8];
  public final RectF startRect = new RectF();
  public final RectF endRect = new RectF();
  /**
   * Nine values, the layout that Matrix.setValues expects.
   */
  public final float[] startMatrix = new float[9];
  public final float[] endMatrix = new float[9];

  public final RectF animRect = new RectF();
  public final float[] animPoints = new float[8];
  public final float[] animMatrix = new float[9];

  public final ImageView imageView;
  public final CropOverlayView cropOverlayView;

  public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
    this.imageView = imageView;
    this.cropOverlayView = cropOverlayView;
    // Runs for 300 ms. With fill-after set, the final frame stays applied; the
    // accelerate-decelerate curve shapes the interpolatedTime passed in.
    setDuration(300);
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    setAnimationListener(this);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    // scale the current crop window rect to progress of all parameters
    animRect.left = startRect.left + ((endRect.left - startRect.left) * interpolatedTime);
    animRect.top = startRect.top + ((endRect.top - startRect.top) * interpolatedTime);
    animRect.right = startRect.right + ((endRect.right - startRect.right) * interpolatedTime);
    animRect.bottom = startRect.bottom + ((endRect.bottom - startRect.bottom) * interpolatedTime);
    cropOverlayView.setCropWindowRect(animRect);

    // scale the current points to progress of all points
    for (int i = 0; i < animPoints.length; i++) {
      // A linear blend. At interpolatedTime 0.5, start 10 and end 30 give 10 + 20 * 0.5 = 20.
      animPoints[i] = startPoints[i] + ((endPoints[i] - startPoints[i]) * interpolatedTime);
    }
    cropOverlayView.setBounds(animPoints, imageView.getWidth(), imageView.getHeight());

    // scale the current matrix to progress of all values
    for (int i = 0; i < animMatrix.length; i++) {
      animMatrix[i] = startMatrix[i] + ((endMatrix[i] - startMatrix[i]) * interpolatedTime);
    }
    Matrix m = imageView.getImageMatrix();
    // All nine matrix values are replaced by the interpolated ones before the matrix is set back
    // on the view.
    m.setValues(animMatrix);
    imageView.setImageMatrix(m);

    imageView.invalidate();
    cropOverlayView.invalidate();
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // By this point the last frame's rectangle, points and matrix have already been applied, so
    // clearing only detaches the animation.
    imageView.clearAnimation();
  }
}
