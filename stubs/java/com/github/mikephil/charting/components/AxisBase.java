// Replaces MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, served by no registry):
// range, labels, grid and line of one axis, under the member names the app uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {

    /** Turns label positions into label text; null prints the plain number. */
    public ValueFormatter g;
    /** Colour of the axis line. */
    public int j = Color.GRAY;
    /** Width of the axis line, in pixels. */
    public float k = Utils.c(1f);
    /** Whether label positions keep to whole multiples of the granularity. */
    public boolean r;
    /** Whether exactly the label count is drawn, spread evenly over the range. */
    public boolean s;
    /** Whether grid lines are drawn at the label positions. */
    public boolean t = true;
    /** Whether the axis line is drawn. */
    public boolean u = true;
    /** Whether labels are drawn. */
    public boolean v = true;
    /** Whether grid lines are drawn under the data (true) or over it (false). */
    public boolean x = true;

    public int gridColor = Color.LTGRAY;
    public float gridLineWidth = Utils.c(1f);
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected boolean customMinimum;
    protected boolean customMaximum;
    protected float customMinimumValue;
    protected float customMaximumValue;
    /** The range the chart computed for this axis at its last data change. */
    public float axisMinimum;
    public float axisMaximum = 1f;

    /** Fixes the top of the axis range at this value. */
    public void i(float maximum) {
        customMaximum = true;
        customMaximumValue = maximum;
    }

    /** Sets how many labels the axis shows (2 to 25). */
    public void i(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** Fixes the bottom of the axis range at this value. */
    public void j(float minimum) {
        customMinimum = true;
        customMinimumValue = minimum;
    }

    /** Keeps label positions on whole steps of 1. */
    public void k() {
        granularity = 1f;
        r = true;
    }

    /** Sets the range from the data's extremes, keeping any fixed ends; space is a fraction of the range added on free ends. */
    public void calculate(float dataMin, float dataMax, float space) {
        float min = customMinimum ? customMinimumValue : dataMin;
        float max = customMaximum ? customMaximumValue : dataMax;
        if (max - min == 0f) {
            if (!customMaximum) {
                max += 1f;
            }
            if (!customMinimum) {
                min -= 1f;
            }
        }
        float range = Math.abs(max - min);
        axisMinimum = customMinimum ? min : min - range * space;
        axisMaximum = customMaximum ? max : max + range * space;
    }

    /** The values at which labels and grid lines go, inside [from, to]. */
    public float[] labelPositions(float from, float to) {
        float range = to - from;
        if (labelCount <= 0 || range <= 0f) {
            return new float[0];
        }
        if (s) {
            float[] positions = new float[labelCount];
            float step = range / (labelCount - 1);
            for (int n = 0; n < labelCount; n++) {
                positions[n] = from + step * n;
            }
            return positions;
        }
        double step = range / labelCount;
        // round the step to 1, 2, 2.5 or 5 times a power of ten, as people read scales
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double unit = step / magnitude;
        step = (unit > 5 ? 10 : unit > 2.5 ? 5 : unit > 2 ? 2.5 : unit > 1 ? 2 : 1) * magnitude;
        if (r && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(from / step) * step;
        int count = 0;
        for (double value = first; value <= to + step * 1e-6; value += step) {
            count++;
        }
        float[] positions = new float[count];
        for (int n = 0; n < count; n++) {
            positions[n] = (float) (first + step * n);
        }
        return positions;
    }

    /** The text of the label at this value. */
    public String label(float value) {
        if (g != null) {
            return g.getAxisLabel(value, this);
        }
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}
