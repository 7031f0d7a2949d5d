// Replaces MPAndroidChart's ViewPortHandler (com.github.PhilJay:MPAndroidChart, served by no
// registry): the chart's size and the rectangle its data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    /** The area inside the axes where the data is drawn, in view pixels. */
    public final RectF contentRect = new RectF();
    /** Width of the whole chart view in pixels; 0 until the view is laid out. */
    public float c;
    /** Height of the whole chart view in pixels; 0 until the view is laid out. */
    public float d;

    public void setChartDimens(float width, float height) {
        c = width;
        d = height;
    }

    /** Places the content area inside the chart, leaving the given room on each side. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, Math.max(left + 1f, c - right), Math.max(top + 1f, d - bottom));
    }
}
