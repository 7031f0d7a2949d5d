// Replaces MPAndroidChart's BarLineChartBase (com.github.PhilJay:MPAndroidChart, served by no
// registry): a chart view with an x axis, two y axes, a legend and a description, that scrolls,
// zooms along x and reports taps on entries. BarChart and LineChart draw their data on it.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Keeps the data, axes, legend and description, recomputes the x and y ranges and the content area
 * on every draw, then draws grid, data clipped to the content area, highlight, axes, values,
 * labels, description and legend in that order, leaving data, values and highlight to subclasses.
 * Only x zooms and scrolls: a pinch changes scaleX, which divides the visible x range, and drags,
 * flings and pinches move lowestVisibleX within the axis range. Taps, and drags when the chart
 * can't scroll, select the nearest entry and tell the listener.
 */
public abstract class BarLineChartBase<D extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    /** The chart's size and data area. */
    public final ViewPortHandler u = new ViewPortHandler();
    /** Jobs waiting for the chart to be laid out; they run once it has a size. */
    public final ArrayList<Runnable> F = new ArrayList<>();

    protected D data;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend legend = new Legend();
    protected final Description description = new Description();
    protected final Transformer leftTransformer = new Transformer(this, axisLeft);
    protected final Transformer rightTransformer = new Transformer(this, axisRight);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(u, xAxis, leftTransformer);

    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerDragEnabled = true;
    private boolean drawGridBackground;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraBottomOffset;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    private float scaleX = 1f;
    private float lowestVisibleX;
    private float visibleXRange = 1f;
    protected float phaseY = 1f;
    protected Highlight highlighted;

    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();

    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private float flingVelocity;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        axisPaint.setStyle(Paint.Style.STROKE);
        gestures = new GestureDetector(context, new Gestures());
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestures());
    }

    // ---- settings the app calls

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return u;
    }

    /** The transformer of the values measured against this y axis. */
    public Transformer a(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public D getData() {
        return data;
    }

    /** Shows this data, dropping any selection. */
    public void setData(D data) {
        this.data = data;
        highlighted = null;
        m();
    }

    /** Recomputes ranges after the data or its entries changed, and redraws (from any thread). */
    public void m() {
        if (data != null) {
            data.a();
        }
        calculateRanges();
        postInvalidate();
    }

    /** Grows the values from the bottom up, over one second. */
    public void f() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            phaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    /** Values are written beside entries only while fewer entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Whether pinching zooms; this chart zooms along x only. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    /** Records whether y may zoom; this chart zooms along x only, so x zoom stays as it is. */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Records whether a pinch zooms both directions together; this chart zooms along x only. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    /** When the chart cannot scroll, dragging moves the selection along with the finger. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        postInvalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** How much of its speed a flung chart keeps per frame: 0 stops at once, near 1 glides long. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float dp) {
        extraBottomOffset = Utils.c(dp);
    }

    /** At most this much of the x range is shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        calculateRanges();
        postInvalidate();
    }

    // ---- view port

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public float getVisibleXRange() {
        return visibleXRange;
    }

    /** Scrolls so that x is at the left edge (as far as the range allows). */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        clampViewPort();
        postInvalidate();
    }

    /** Room on each side of the entries along x; bars need half their width. */
    protected float xPadding() {
        return 0f;
    }

    protected void calculateRanges() {
        if (data == null) {
            return;
        }
        float pad = xPadding();
        xAxis.calculate(data.getXMin() - pad, data.getXMax() + pad, 0f);
        axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT), 0.1f);
        axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT), 0.1f);
        float full = xAxis.axisMaximum - xAxis.axisMinimum;
        float shown = Math.min(full, visibleXRangeMaximum) / scaleX;
        visibleXRange = Math.max(Math.min(full, 1f), shown);
        clampViewPort();
    }

    private void clampViewPort() {
        float max = xAxis.axisMaximum - visibleXRange;
        lowestVisibleX = Math.max(xAxis.axisMinimum, Math.min(max, lowestVisibleX));
    }

    private boolean canScroll() {
        return visibleXRange < xAxis.axisMaximum - xAxis.axisMinimum - 1e-4f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        u.setChartDimens(w, h);
        u.restrainViewPort(0f, 0f, 0f, 0f);
        if (w > 0 && h > 0 && !F.isEmpty()) {
            ArrayList<Runnable> jobs = new ArrayList<>(F);
            F.clear();
            for (Runnable job : jobs) {
                post(job);
            }
        }
    }

    private void calculateOffsets() {
        float base = Utils.c(10f);
        float left = yLabelWidth(axisLeft);
        float right = yLabelWidth(axisRight);
        float from = lowestVisibleX;
        float to = lowestVisibleX + visibleXRange;
        float xLabels = xAxisRenderer.labelSpace(from, to);
        float top = xAxis.H == XAxis.XAxisPosition.TOP ? xLabels : 0f;
        float bottom = (xAxis.H == XAxis.XAxisPosition.BOTTOM ? xLabels : 0f) + extraBottomOffset;
        if (legend.a && !legend.k && data != null) {
            float room = legendHeight() + legend.getYOffset();
            if (legend.i == Legend.LegendVerticalAlignment.TOP) {
                top += room;
            } else {
                bottom += room;
            }
        }
        u.restrainViewPort(base + left, base + top, base + right, base + bottom);
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.a || !axis.v) {
            return 0f;
        }
        axisPaint.setTextSize(axis.getTextSize());
        axisPaint.setTypeface(axis.d);
        float width = 0f;
        for (float value : axis.labelPositions(axis.axisMinimum, axis.axisMaximum)) {
            width = Math.max(width, axisPaint.measureText(axis.label(value)));
        }
        return width + axis.getXOffset();
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || u.c <= 0f || u.d <= 0f) {
            return;
        }
        calculateRanges();
        calculateOffsets();
        RectF content = u.contentRect;
        float from = lowestVisibleX;
        float to = lowestVisibleX + visibleXRange;
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        if (xAxis.x) {
            xAxisRenderer.renderGridLines(canvas, from, to);
        }
        drawYGrid(canvas, true);

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (highlighted != null) {
            drawHighlight(canvas, highlighted);
        }
        canvas.restore();

        if (!xAxis.x) {
            xAxisRenderer.renderGridLines(canvas, from, to);
        }
        drawYGrid(canvas, false);
        xAxisRenderer.renderAxisLine(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        // Values are drawn only while the total entry count is below the limit; the library
        // multiplies the limit by the current x zoom, so zooming in here does not bring values
        // back.
        if (data.getEntryCount() < maxVisibleValueCount) {
            drawValues(canvas);
        }
        xAxisRenderer.renderAxisLabels(canvas, from, to);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, Highlight highlight);

    /** The entry of this set at or nearest to x, or null if the set has none near. */
    protected abstract Entry entryNear(DataSet<? extends Entry> set, float x);

    protected void applyValuePaint(DataSet<? extends Entry> set) {
        valuePaint.setTextSize(set.getValueTextSize());
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawYGrid(Canvas canvas, boolean behind) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.a || axis.x != behind) {
                continue;
            }
            RectF content = u.contentRect;
            Transformer transformer = a(axis.getAxisDependency());
            if (axis.t) {
                axisPaint.setStyle(Paint.Style.STROKE);
                axisPaint.setColor(axis.gridColor);
                axisPaint.setStrokeWidth(axis.gridLineWidth);
                for (float value : axis.labelPositions(axis.axisMinimum, axis.axisMaximum)) {
                    float y = transformer.pixelY(value);
                    canvas.drawLine(content.left, y, content.right, y, axisPaint);
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.a) {
            return;
        }
        RectF content = u.contentRect;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float edge = left ? content.left : content.right;
        if (axis.u) {
            axisPaint.setStyle(Paint.Style.STROKE);
            axisPaint.setColor(axis.j);
            axisPaint.setStrokeWidth(axis.k);
            canvas.drawLine(edge, content.top, edge, content.bottom, axisPaint);
        }
        if (axis.v) {
            Transformer transformer = a(axis.getAxisDependency());
            axisPaint.setStyle(Paint.Style.FILL);
            axisPaint.setColor(axis.f);
            axisPaint.setTextSize(axis.getTextSize());
            axisPaint.setTypeface(axis.d);
            axisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? edge - axis.getXOffset() : edge + axis.getXOffset();
            float middle = (axisPaint.descent() + axisPaint.ascent()) / 2f;
            float[] positions = axis.labelPositions(axis.axisMinimum, axis.axisMaximum);
            // the label at the very top of the range is left out when the axis says so
            int count = !axis.H && positions.length > 0 && positions[positions.length - 1] >= axis.axisMaximum - 1e-4f
                    ? positions.length - 1 : positions.length;
            for (int n = 0; n < count; n++) {
                float value = positions[n];
                canvas.drawText(axis.label(value), x, transformer.pixelY(value) - middle, axisPaint);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.a || description.g == null || description.g.isEmpty()) {
            return;
        }
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(description.f);
        axisPaint.setTextSize(description.getTextSize());
        axisPaint.setTypeface(description.d);
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.g, u.c - description.getXOffset(), u.d - description.getYOffset(), axisPaint);
    }

    private float legendHeight() {
        float row = Math.max(legend.getTextSize(), Utils.c(8f)) * 1.5f;
        return legend.j == Legend.LegendOrientation.VERTICAL ? row * data.c() : row;
    }

    /** Draws one swatch per data set, in the set's first colour, at the chosen corner. */
    private void drawLegend(Canvas canvas) {
        // Only coloured swatches are drawn, with no label text beside them, unlike the library,
        // which writes each set's label next to its form.
        if (!legend.a || data == null || data.c() == 0) {
            return;
        }
        RectF content = u.contentRect;
        float form = Math.max(legend.getTextSize(), Utils.c(8f));
        float row = form * 1.5f;
        boolean vertical = legend.j == Legend.LegendOrientation.VERTICAL;
        boolean top = legend.i == Legend.LegendVerticalAlignment.TOP;
        float height = legendHeight();
        float y;
        if (legend.k) {
            y = top ? content.top + legend.getYOffset() : content.bottom - legend.getYOffset() - height;
        } else {
            y = top ? legend.getYOffset() : u.d - legend.getYOffset() - height;
        }
        float x = legend.h == Legend.LegendHorizontalAlignment.LEFT
                ? (legend.k ? content.left : 0f) + legend.getXOffset()
                : (legend.k ? content.right : u.c) - legend.getXOffset() - (vertical ? form : row * data.c());
        renderPaint.setStyle(Paint.Style.FILL);
        for (int n = 0; n < data.c(); n++) {
            renderPaint.setColor(data.b(n).colorAt(0));
            float cx = vertical ? x : x + n * row;
            float cy = vertical ? y + n * row : y;
            // Every form but LINE comes out as a square here, including CIRCLE, which the library
            // draws as a circle.
            if (legend.m == Legend.LegendForm.LINE) {
                renderPaint.setStrokeWidth(Utils.c(3f));
                canvas.drawLine(cx, cy + form / 2f, cx + form, cy + form / 2f, renderPaint);
            } else {
                canvas.drawRect(cx, cy, cx + form, cy + form, renderPaint);
            }
        }
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            flingVelocity = 0f;
        }
        if (scaleXEnabled) {
            scaleGestures.onTouchEvent(event);
        }
        // No double-tap listener is set, so a double tap does not zoom, though the library zooms
        // on it by default.
        gestures.onTouchEvent(event);
        return true;
    }

    /** Selects the entry under the pixel column, or clears the selection when there is none or it is already selected. */
    private void highlightAt(float pixelX, boolean toggle) {
        Highlight found = null;
        Entry foundEntry = null;
        float best = Float.MAX_VALUE;
        for (int n = 0; n < data.c(); n++) {
            DataSet<? extends Entry> set = data.b(n);
            if (!set.e) {
                continue;
            }
            Transformer transformer = a(set.d);
            Entry entry = entryNear(set, transformer.valueX(pixelX));
            if (entry == null) {
                continue;
            }
            float distance = Math.abs(transformer.pixelX(entry.getX()) - pixelX);
            if (distance < best) {
                best = distance;
                found = new Highlight(entry.getX(), entry.getY(), n);
                foundEntry = entry;
            }
        }
        if (found != null && toggle && highlighted != null && highlighted.getX() == found.getX()
                && highlighted.getDataSetIndex() == found.getDataSetIndex()) {
            found = null;
        }
        highlighted = found;
        invalidate();
        if (selectionListener != null) {
            if (found != null) {
                selectionListener.onValueSelected(foundEntry, found);
            } else {
                selectionListener.onNothingSelected();
            }
        }
    }

    private void scrollByPixels(float dx) {
        float width = u.contentRect.width();
        if (width <= 0f) {
            return;
        }
        moveViewToX(lowestVisibleX + dx / width * visibleXRange);
    }

    private final Runnable decelerate = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(flingVelocity) < 10f || !canScroll()) {
                flingVelocity = 0f;
                return;
            }
            float before = lowestVisibleX;
            scrollByPixels(-flingVelocity * 0.016f);
            flingVelocity *= dragDecelerationFrictionCoef;
            if (before == lowestVisibleX) {
                flingVelocity = 0f;
                return;
            }
            postOnAnimation(this);
        }
    };

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            highlightAt(e.getX(), true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleGestures.isInProgress()) {
                return true;
            }
            if (dragEnabled && canScroll()) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                scrollByPixels(distanceX);
            } else if (highlightPerDragEnabled) {
                highlightAt(e2.getX(), false);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (dragEnabled && canScroll() && dragDecelerationFrictionCoef > 0f) {
                flingVelocity = velocityX;
                postOnAnimation(decelerate);
            }
            return true;
        }
    }

    private final class ScaleGestures extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float anchor = leftTransformer.valueX(detector.getFocusX());
            float full = xAxis.axisMaximum - xAxis.axisMinimum;
            float shown = Math.min(full, visibleXRangeMaximum);
            float factor = detector.getScaleFactor();
            // never zoom out beyond the whole range, nor in beyond one step
            scaleX = Math.max(1f, Math.min(Math.max(1f, shown), scaleX * factor));
            float before = visibleXRange;
            calculateRanges();
            float share = before > 0f ? (anchor - lowestVisibleX) / before : 0f;
            moveViewToX(anchor - share * visibleXRange);
            return true;
        }
    }
}
