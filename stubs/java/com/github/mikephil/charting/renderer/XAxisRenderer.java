// Replaces MPAndroidChart's XAxisRenderer (com.github.PhilJay:MPAndroidChart, served by no
// registry): draws the x axis line, its grid lines and its labels; subclasses may redraw labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x axis labels, the grid lines and the axis line at the axis's label positions for the
 * given range, mapped to pixels by the transformer and checked against the view port's content
 * rectangle. applyLabelPaint sets the typeface, size, colour and centre alignment from the axis
 * before labels are measured in labelSpace or drawn in renderAxisLabels.
 */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The label positions inside the visible range [from, to]. */
    protected float[] positions(float from, float to) {
        return mXAxis.labelPositions(from, to);
    }

    /** Height the labels need below (or above) the data area, rotation included. */
    public float labelSpace(float from, float to) {
        if (!mXAxis.a || !mXAxis.v) {
            return 0f;
        }
        applyLabelPaint();
        float height = 0f;
        Rect bounds = new Rect();
        double angle = Math.toRadians(mXAxis.G);
        for (float value : positions(from, to)) {
            String label = mXAxis.label(value);
            mAxisLabelPaint.getTextBounds(label, 0, label.length(), bounds);
            float rotated = (float) (Math.abs(bounds.width() * Math.sin(angle)) + Math.abs(bounds.height() * Math.cos(angle)));
            height = Math.max(height, rotated);
        }
        return height + mXAxis.getYOffset();
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mXAxis.d);
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.f);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLabels(Canvas c, float from, float to) {
        if (!mXAxis.a || !mXAxis.v) {
            return;
        }
        applyLabelPaint();
        RectF content = mViewPortHandler.contentRect;
        boolean bottom = mXAxis.H == XAxis.XAxisPosition.BOTTOM;
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        for (float value : positions(from, to)) {
            float x = mTrans.pixelX(value);
            if (x < content.left - 1f || x > content.right + 1f) {
                continue;
            }
            float y = bottom ? content.bottom + mXAxis.getYOffset() - metrics.ascent
                    : content.top - mXAxis.getYOffset() - metrics.descent;
            drawLabel(c, mXAxis.label(value), x, y, mXAxis.G);
        }
    }

    /** Draws one label centred on x, with its baseline at y, turned by the given angle. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, float angleDegrees) {
        if (angleDegrees == 0f) {
            c.drawText(formattedLabel, x, y, mAxisLabelPaint);
            return;
        }
        c.save();
        c.rotate(angleDegrees, x, y);
        mAxisLabelPaint.setTextAlign(angleDegrees < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        c.drawText(formattedLabel, x, y, mAxisLabelPaint);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        c.restore();
    }

    public void renderGridLines(Canvas c, float from, float to) {
        if (!mXAxis.a || !mXAxis.t) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        mLinePaint.setColor(mXAxis.gridColor);
        mLinePaint.setStrokeWidth(mXAxis.gridLineWidth);
        for (float value : positions(from, to)) {
            float x = mTrans.pixelX(value);
            if (x >= content.left && x <= content.right) {
                c.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.a || !mXAxis.u) {
            return;
        }
        RectF content = mViewPortHandler.contentRect;
        mLinePaint.setColor(mXAxis.j);
        mLinePaint.setStrokeWidth(mXAxis.k);
        float y = mXAxis.H == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mLinePaint);
    }
}
