// Replaces MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served by no registry):
// draws each set as a straight or curved line through its points, with circles, values and a
// cross at the selected point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws each line set as one path through its entries' pixel positions, then a filled circle at
 * every point, the value text above each point inside the content area, and a cross through a
 * highlighted point, all with one shared paint.
 */
public class LineChart extends BarLineChartBase<LineData> {

    /** How far a curve's control points reach towards the neighbouring points. */
    private static final float CUBIC_INTENSITY = 0.2f;

    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.i) {
            List<Entry> points = set.p;
            if (points.isEmpty()) {
                continue;
            }
            Transformer transformer = a(set.d);
            path.reset();
            float[] xs = new float[points.size()];
            float[] ys = new float[points.size()];
            for (int n = 0; n < points.size(); n++) {
                xs[n] = transformer.pixelX(points.get(n).getX());
                ys[n] = transformer.pixelY(points.get(n).getY() * phaseY);
            }
            path.moveTo(xs[0], ys[0]);
            for (int n = 1; n < xs.length; n++) {
                if (set.B == LineDataSet.Mode.CUBIC_BEZIER) {
                    int before = Math.max(0, n - 2);
                    int after = Math.min(xs.length - 1, n + 1);
                    float c1x = xs[n - 1] + (xs[n] - xs[before]) * CUBIC_INTENSITY;
                    float c1y = ys[n - 1] + (ys[n] - ys[before]) * CUBIC_INTENSITY;
                    float c2x = xs[n] - (xs[after] - xs[n - 1]) * CUBIC_INTENSITY;
                    float c2y = ys[n] - (ys[after] - ys[n - 1]) * CUBIC_INTENSITY;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[n], ys[n]);
                } else {
                    path.lineTo(xs[n], ys[n]);
                }
            }
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(set.A);
            // The whole path takes the set's first colour, whereas MPAndroidChart gives each
            // segment its own entry colour when a set has several colours.
            renderPaint.setColor(set.colorAt(0));
            canvas.drawPath(path, renderPaint);

            renderPaint.setStyle(Paint.Style.FILL);
            for (int n = 0; n < xs.length; n++) {
                renderPaint.setColor(set.circleColorAt(n));
                // Circles are drawn for every point here, whereas MPAndroidChart draws them only
                // while the set's circle drawing is switched on.
                canvas.drawCircle(xs[n], ys[n], set.E, renderPaint);
                if (set.J) {
                    renderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[n], ys[n], set.E / 2f, renderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (LineDataSet set : data.i) {
            if (!set.k) {
                continue;
            }
            applyValuePaint(set);
            Transformer transformer = a(set.d);
            for (Entry entry : set.p) {
                float x = transformer.pixelX(entry.getX());
                if (x < u.contentRect.left || x > u.contentRect.right) {
                    continue;
                }
                float y = transformer.pixelY(entry.getY() * phaseY) - set.E - Utils.c(2f);
                canvas.drawText(set.valueText(entry), x, y, valuePaint);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight) {
        if (highlight.getDataSetIndex() >= data.c()) {
            return;
        }
        LineDataSet set = data.b(highlight.getDataSetIndex());
        Transformer transformer = a(set.d);
        float x = transformer.pixelX(highlight.getX());
        float y = transformer.pixelY(highlight.getY() * phaseY);
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.c(1f));
        renderPaint.setColor(set.u);
        canvas.drawLine(x, u.contentRect.top, x, u.contentRect.bottom, renderPaint);
        canvas.drawLine(u.contentRect.left, y, u.contentRect.right, y, renderPaint);
    }

    /** The point nearest to x. */
    @Override
    protected Entry entryNear(DataSet<? extends Entry> set, float x) {
        Entry nearest = null;
        for (Entry entry : set.p) {
            if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = entry;
            }
        }
        return nearest;
    }
}
