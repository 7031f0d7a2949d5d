/*
 * Positions everything through xOf, which maps a progress to an x inside the padding, and maps
 * touches back through progressAt, its inverse. onDraw draws a grey track, a black segment between
 * the thumbs and one circle per thumb. On a press, onTouchEvent picks the nearer thumb into
 * dragging. Each press or move then goes through moveThumb, which holds the gap, redraws and
 * notifies. The setters only clamp values into 0..max; the gap is applied only while dragging.
 */
package com.zenrevel.android.activity.ui.utils.range_seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.listener.SizeChangeListener;

/**
 * A bar with two thumbs that select a range from 0 to max, at least minDifference apart. Dragging a
 * thumb reports the new range to the listener as (start, end).
 */
public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The defaults of max and endProgress, both 100, make the range start out covering the whole
     * bar.
     */
    private int max = 100;

    private int startProgress;

    private int endProgress = 100;

    private int minDifference;

    /** The thumb being dragged: 0 none, 1 start, 2 end. */
    private int dragging;

    private SizeChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.BLACK);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.BLACK);
    }

    /**
     * A negative max becomes 0, and both progresses are pulled down to stay within it, e.g. start
     * 30 and end 100 with setMax(50) gives end 50.
     */
    public void setMax(int max) {
        this.max = Math.max(max, 0);
        startProgress = Math.min(startProgress, this.max);
        endProgress = Math.min(endProgress, this.max);
        invalidate();
    }

    public void setStartProgress(int progress) {
        startProgress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setEndProgress(int progress) {
        endProgress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /**
     * Applies only to later drags; a negative value is read as 0.
     */
    public void setMinDifference(int minDifference) {
        this.minDifference = Math.max(minDifference, 0);
    }

    public void setOnRangeSeekBarListener(SizeChangeListener listener) {
        this.listener = listener;
    }

    public int getStartProgress() {
        return startProgress;
    }

    public int getEndProgress() {
        return endProgress;
    }

    /**
     * A quarter of the height, at least 1 pixel, so a view not yet laid out still gets a usable
     * radius.
     */
    private float thumbRadius() {
        return Math.max(getHeight() / 4f, 1f);
    }

    /**
     * Insets by padding plus radius on both sides so the circles stay inside the view, e.g. width
     * 200, height 40 and no padding give radius 10 and a track from 10 to 190, so progress 50 of
     * 100 lies at 100; with max 0 every progress sits at the left end.
     */
    private float xOf(int progress) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        return max == 0 ? left : left + width * progress / max;
    }

    /**
     * Clamps the fraction to 0..1 and rounds, e.g. x 55 on the track above gives 45/180 = 0.25, so
     * 25; before layout, when width is not positive, it answers 0.
     */
    private int progressAt(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        if (width <= 0) {
            return 0;
        }
        return Math.round(Math.max(0f, Math.min(1f, (x - left) / width)) * max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(0), y, xOf(max), y, trackPaint);
        canvas.drawLine(xOf(startProgress), y, xOf(endProgress), y, rangePaint);
        canvas.drawCircle(xOf(startProgress), y, thumbRadius(), thumbPaint);
        canvas.drawCircle(xOf(endProgress), y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int progress = progressAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to the start thumb, so when both thumbs share an x, the press takes the
                // start thumb, which can then only move left.
                dragging = Math.abs(event.getX() - xOf(startProgress)) <= Math.abs(event.getX() - xOf(endProgress)) ? 1 : 2;
                // Keeps a scrolling parent from taking the gesture away mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The press itself jumps the chosen thumb to the touch point.
                moveThumb(progress);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(int progress) {
        if (dragging == 1) {
            // Caps the start at end minus the gap, e.g. end 60 and minDifference 20 turn a touch
            // at 70 into 40; a cap below 0 or an unchanged value moves nothing and reports
            // nothing.
            progress = Math.min(progress, endProgress - minDifference);
            if (progress < 0 || progress == startProgress) {
                return;
            }
            startProgress = progress;
        } else if (dragging == 2) {
            // Raises the end to at least start plus the gap, e.g. start 30 and gap 20 turn a touch
            // at 40 into 50; a value past max is refused.
            progress = Math.max(progress, startProgress + minDifference);
            if (progress > max || progress == endProgress) {
                return;
            }
            endProgress = progress;
        } else {
            return;
        }
        invalidate();
        if (listener != null) {
            // Fires for every distinct step, the press included.
            listener.onSizeChanged(startProgress, endProgress);
        }
    }
}
