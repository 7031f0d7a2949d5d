// Replaces the edmodo Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:
// android-image-cropper, served by no registry): shows an image fitted to the view with a crop
// window over it, and cuts out the part of the bitmap inside the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {

    /** The outcome of a crop: the source image, the saved crop (field c) and the area cut out. */
    public static class CropResult {

        private final Uri originalUri;
        /** Uri of the saved cropped image. */
        public final Uri c;
        private final Rect cropRect;

        public CropResult(Uri originalUri, Uri uri, Rect cropRect) {
            this.originalUri = originalUri;
            this.c = uri;
            this.cropRect = cropRect;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        /** Uri of the saved cropped image. */
        public Uri getUri() {
            return c;
        }

        /** The area of the source bitmap that was cut out. */
        public Rect getCropRect() {
            return cropRect;
        }
    }

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private float paddingRatio = 0.1f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        overlay = new CropOverlayView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the bitmap; the first crop window leaves paddingRatio of it out on each side. */
    public void setImageBitmap(Bitmap bitmap, float paddingRatio) {
        this.bitmap = bitmap;
        this.paddingRatio = paddingRatio;
        imageView.setImageBitmap(bitmap);
        layoutImage(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage(true);
    }

    /** Fits the image inside the view, centred, and tells the overlay where it lies. */
    private void layoutImage(boolean resetWindow) {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.setRectToRect(source, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(imageMatrix);
        RectF shown = new RectF(source);
        imageMatrix.mapRect(shown);
        overlay.setBounds(new float[]{shown.left, shown.top, shown.right, shown.top, shown.right, shown.bottom,
                shown.left, shown.bottom}, width, height);
        if (resetWindow) {
            float dx = shown.width() * paddingRatio;
            float dy = shown.height() * paddingRatio;
            overlay.setCropWindowRect(new RectF(shown.left + dx, shown.top + dy, shown.right - dx, shown.bottom - dy));
        }
    }

    /** The area of the bitmap under the crop window, in bitmap pixels. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (getWidth() == 0 || !imageMatrix.invert(inverse)) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        RectF area = overlay.getCropWindowRect();
        inverse.mapRect(area);
        Rect rect = new Rect(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || rect.isEmpty()) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return rect;
    }

    /** A new bitmap holding the part of the image inside the crop window. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
