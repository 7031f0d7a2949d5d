// Replaces MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, served by no registry):
// one bar at position x, either of height y or stacked from several values (its height is their sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        yVals = null;
    }

    /** A stacked bar: each value is one segment, drawn on top of the previous ones. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals != null ? vals.clone() : null;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) {
            for (float value : vals) {
                total += value;
            }
        }
        return total;
    }
}
