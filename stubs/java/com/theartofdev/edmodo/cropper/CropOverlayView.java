// Replaces the edmodo Android-Image-Cropper's CropOverlayView (com.theartofdev.edmodo:
// android-image-cropper, served by no registry): the crop window drawn over the image, which the
// user moves by dragging inside it and resizes by dragging a corner.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a crop window over the image, dimming everything outside it and marking its corners. A
 * touch can drag one corner to resize the window or drag inside it to move it, and the window is
 * kept within the image bounds given to setBounds. Unlike the library's overlay, this stub draws
 * no guidelines, offers no fixed aspect ratio or oval shape, and cannot resize by grabbing an edge
 * alone.
 */
public class CropOverlayView extends View {

    private final RectF window = new RectF();
    private final RectF bounds = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Corner being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), 4 for the whole window, -1 for none. */
    private int dragging = -1;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStrokeWidth(3 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /**
     * Sets where the image lies on screen, as the x, y pairs of its four corners, and keeps the
     * crop window inside it.
     */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int n = 0; n + 1 < boundsPoints.length; n += 2) {
            left = Math.min(left, boundsPoints[n]);
            right = Math.max(right, boundsPoints[n]);
            top = Math.min(top, boundsPoints[n + 1]);
            bottom = Math.max(bottom, boundsPoints[n + 1]);
        }
        bounds.set(Math.max(0, left), Math.max(0, top), Math.min(viewWidth, right), Math.min(viewHeight, bottom));
        if (window.isEmpty()) {
            window.set(bounds);
        }
        keepInside();
        invalidate();
    }

    /** Sets the crop window, in view pixels. */
    public void setCropWindowRect(RectF rect) {
        window.set(rect);
        invalidate();
    }

    /** The crop window, in view pixels. */
    public RectF getCropWindowRect() {
        return new RectF(window);
    }

    private float minimumSide() {
        return Math.min(42 * density, Math.min(bounds.width(), bounds.height()));
    }

    private void keepInside() {
        if (bounds.isEmpty()) {
            return;
        }
        float width = Math.min(window.width(), bounds.width());
        float height = Math.min(window.height(), bounds.height());
        float left = Math.max(bounds.left, Math.min(window.left, bounds.right - width));
        float top = Math.max(bounds.top, Math.min(window.top, bounds.bottom - height));
        window.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, window.top, dimPaint);
        canvas.drawRect(0, window.bottom, w, h, dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, w, window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
        float arm = 14 * density;
        float[][] corners = {{window.left, window.top, 1, 1}, {window.right, window.top, -1, 1},
                {window.right, window.bottom, -1, -1}, {window.left, window.bottom, 1, -1}};
        for (float[] corner : corners) {
            canvas.drawLine(corner[0], corner[1], corner[0] + arm * corner[2], corner[1], cornerPaint);
            canvas.drawLine(corner[0], corner[1], corner[0], corner[1] + arm * corner[3], cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || window.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = hit(x, y);
                lastX = x;
                lastY = y;
                if (dragging >= 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging < 0) {
                    return false;
                }
                drag(x - lastX, y - lastY, x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
            default:
                return dragging >= 0;
        }
    }

    private int hit(float x, float y) {
        float reach = 24 * density;
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int n = 0; n < corners.length; n++) {
            if (Math.abs(x - corners[n][0]) <= reach && Math.abs(y - corners[n][1]) <= reach) {
                return n;
            }
        }
        return window.contains(x, y) ? 4 : -1;
    }

    private void drag(float dx, float dy, float x, float y) {
        float min = minimumSide();
        x = Math.max(bounds.left, Math.min(bounds.right, x));
        y = Math.max(bounds.top, Math.min(bounds.bottom, y));
        switch (dragging) {
            case 0:
                window.left = Math.min(x, window.right - min);
                window.top = Math.min(y, window.bottom - min);
                break;
            case 1:
                window.right = Math.max(x, window.left + min);
                window.top = Math.min(y, window.bottom - min);
                break;
            case 2:
                window.right = Math.max(x, window.left + min);
                window.bottom = Math.max(y, window.top + min);
                break;
            case 3:
                window.left = Math.min(x, window.right - min);
                window.bottom = Math.max(y, window.top + min);
                break;
            default:
                window.offset(dx, dy);
                keepInside();
                break;
        }
    }
}
