// Replaces chrisbanes' PhotoView (com.github.chrisbanes:PhotoView, served by no registry): an
// image view whose picture the user zooms by pinching or double-tapping (1x, 1.75x, 3x) and pans
// with a finger while zoomed. The picture is fitted by the scale type it was given (fit centre
// by default).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinch, double-tap and drag change a zoom matrix laid over the fitted base matrix, and apply
 * keeps the result centred or edge-filling; unlike PhotoView it offers no tap, matrix or scale
 * listeners and no setScale.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MEDIUM_SCALE = 1.75f;
    private static final float MAXIMUM_SCALE = 3f;

    // Set without initialisers: ImageView's constructor calls the overrides below before they would run.
    private ScaleType fit;
    private Matrix base;
    private Matrix zoom;
    private Matrix shown;
    private ScaleGestureDetector scaleGestures;
    private GestureDetector gestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (fit == null) {
            fit = ScaleType.FIT_CENTER;
        }
        base = new Matrix();
        zoom = new Matrix();
        shown = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < MEDIUM_SCALE - 0.01f ? MEDIUM_SCALE : scale < MAXIMUM_SCALE - 0.01f ? MAXIMUM_SCALE : 1f;
                // The jump happens at once, while PhotoView animates it.
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= 1.001f || scaleGestures.isInProgress()) {
                    return false;
                }
                // The parent is kept from the gesture even at the picture's edge, where PhotoView
                // by default hands the drag back to it.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // No fling follows the drag, unlike PhotoView, which keeps scrolling after a quick
                // swipe.
                zoom.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
        fitPicture();
    }

    /** The fitting of the unzoomed picture; the view itself always draws through its own matrix. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is ignored without a word, where PhotoView throws IllegalStateException.
        if (scaleType == ScaleType.MATRIX) {
            return;
        }
        fit = scaleType;
        super.setScaleType(ScaleType.MATRIX);
        fitPicture();
    }

    @Override
    public ScaleType getScaleType() {
        return fit != null ? fit : ScaleType.FIT_CENTER;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitPicture();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitPicture();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitPicture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPicture();
    }

    /** The current zoom, 1 when the picture is as fitted. */
    public float getScale() {
        if (zoom == null) {
            return 1f;
        }
        float[] values = new float[9];
        zoom.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // A pinch stops at 1x, where PhotoView lets it shrink further and springs back on release.
        float target = Math.max(1f, Math.min(MAXIMUM_SCALE, scale * factor));
        zoom.postScale(target / scale, target / scale, focusX, focusY);
        apply();
    }

    /** Fits the picture to the view by the scale type and drops any zoom. */
    private void fitPicture() {
        if (base == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        base.reset();
        zoom.reset();
        if (drawable == null || width <= 0 || height <= 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            apply();
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        if (fit == ScaleType.CENTER_CROP || fit == ScaleType.CENTER_INSIDE || fit == ScaleType.CENTER) {
            float scale = fit == ScaleType.CENTER ? 1f
                    : fit == ScaleType.CENTER_CROP ? Math.max(width / dw, height / dh)
                    : Math.min(1f, Math.min(width / dw, height / dh));
            base.postScale(scale, scale);
            base.postTranslate((width - dw * scale) / 2f, (height - dh * scale) / 2f);
        } else {
            Matrix.ScaleToFit toFit = fit == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : fit == ScaleType.FIT_END ? Matrix.ScaleToFit.END
                    : fit == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
            base.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, width, height), toFit);
        }
        apply();
    }

    /** Shows the fitted picture under the zoom, keeping it from leaving gaps at the edges. */
    private void apply() {
        shown.set(base);
        shown.postConcat(zoom);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            shown.mapRect(rect);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = rect.width() <= width ? (width - rect.width()) / 2f - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < width ? width - rect.right : 0f;
            float dy = rect.height() <= height ? (height - rect.height()) / 2f - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < height ? height - rect.bottom : 0f;
            if (getScale() > 1.001f) {
                zoom.postTranslate(dx, dy);
                shown.postTranslate(dx, dy);
            }
        }
        setImageMatrix(shown);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || gestures == null) {
            return super.onTouchEvent(event);
        }
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }
}
