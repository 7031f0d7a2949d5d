// Replaces MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart, served by no registry):
// turns chart values into pixels for one y axis and the chart's visible x range.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;

public class Transformer {

    private final BarLineChartBase<?> chart;
    private final YAxis axis;

    public Transformer(BarLineChartBase<?> chart, YAxis axis) {
        this.chart = chart;
        this.axis = axis;
    }

    /** The pixel column of an x value inside the visible range. */
    public float pixelX(float x) {
        android.graphics.RectF content = chart.getViewPortHandler().contentRect;
        float range = chart.getVisibleXRange();
        if (range <= 0f) {
            return content.centerX();
        }
        return content.left + (x - chart.getLowestVisibleX()) / range * content.width();
    }

    /** The pixel row of a y value on this transformer's axis. */
    public float pixelY(float y) {
        android.graphics.RectF content = chart.getViewPortHandler().contentRect;
        float range = axis.axisMaximum - axis.axisMinimum;
        if (range <= 0f) {
            return content.centerY();
        }
        return content.bottom - (y - axis.axisMinimum) / range * content.height();
    }

    /** The x value under a pixel column. */
    public float valueX(float pixel) {
        android.graphics.RectF content = chart.getViewPortHandler().contentRect;
        if (content.width() <= 0f) {
            return chart.getLowestVisibleX();
        }
        return chart.getLowestVisibleX() + (pixel - content.left) / content.width() * chart.getVisibleXRange();
    }
}
