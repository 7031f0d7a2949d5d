// Replaces MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, served by no registry):
// draws each entry as a bar from 0 to its value, its value above it and the selected bar darker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set through its y axis's transformer: a plain entry as one rectangle from the
 * clamped zero line, a stacked entry as segments piled from zero, then values above and a darkened
 * highlight.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float halfBar() {
        return data != null ? data.j / 2f : 0.425f;
    }

    @Override
    protected float xPadding() {
        // Always pads the x range by half a bar; MPAndroidChart pads like this only after
        // setFitBars(true), which is off by default.
        return halfBar();
    }

    private float baseline(Transformer transformer, DataSet<?> set) {
        com.github.mikephil.charting.components.YAxis axis = set.d == com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
        float zero = Math.max(axis.axisMinimum, Math.min(axis.axisMaximum, 0f));
        return transformer.pixelY(zero);
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderPaint.setStyle(Paint.Style.FILL);
        float half = halfBar();
        for (BarDataSet set : data.i) {
            Transformer transformer = a(set.d);
            float bottom = baseline(transformer, set);
            // each drawn rectangle takes the next colour, so the segments of a stacked bar differ
            int colorIndex = 0;
            for (BarEntry entry : set.p) {
                float left = transformer.pixelX(entry.getX() - half);
                float right = transformer.pixelX(entry.getX() + half);
                if (!entry.isStacked()) {
                    float top = transformer.pixelY(entry.getY() * phaseY);
                    renderPaint.setColor(set.colorAt(colorIndex++));
                    canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), renderPaint);
                    continue;
                }
                // positive values stack upwards from 0, negative ones downwards
                float positive = 0f;
                float negative = 0f;
                for (float value : entry.getYVals()) {
                    float from = value >= 0 ? positive : negative;
                    float to = from + value;
                    if (value >= 0) {
                        positive = to;
                    } else {
                        negative = to;
                    }
                    float y1 = transformer.pixelY(from * phaseY);
                    float y2 = transformer.pixelY(to * phaseY);
                    renderPaint.setColor(set.colorAt(colorIndex++));
                    canvas.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), renderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = Utils.c(4.5f);
        for (BarDataSet set : data.i) {
            if (!set.k) {
                continue;
            }
            applyValuePaint(set);
            Transformer transformer = a(set.d);
            for (BarEntry entry : set.p) {
                float x = transformer.pixelX(entry.getX());
                if (x < u.contentRect.left || x > u.contentRect.right) {
                    continue;
                }
                float y = transformer.pixelY(entry.getY() * phaseY);
                float baselineY = entry.getY() >= 0 ? y - gap : y + gap + valuePaint.getTextSize();
                canvas.drawText(set.valueText(entry), x, baselineY, valuePaint);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        if (highlight.getDataSetIndex() >= data.c()) {
            return;
        }
        BarDataSet set = data.b(highlight.getDataSetIndex());
        Transformer transformer = a(set.d);
        float half = halfBar();
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setColor(Color.argb(120, 0, 0, 0));
        // A stacked bar is darkened whole from the baseline to its y, whereas the library darkens
        // only the touched segment unless full-bar highlighting is on.
        float top = transformer.pixelY(highlight.getY() * phaseY);
        float bottom = baseline(transformer, set);
        canvas.drawRect(transformer.pixelX(highlight.getX() - half), Math.min(top, bottom),
                transformer.pixelX(highlight.getX() + half), Math.max(top, bottom), renderPaint);
    }

    /** The bar whose width covers x. */
    @Override
    protected Entry entryNear(DataSet<? extends Entry> set, float x) {
        float half = halfBar();
        for (Entry entry : set.p) {
            if (Math.abs(entry.getX() - x) <= half) {
                return entry;
            }
        }
        return null;
    }
}
