// Replaces MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, served by no registry):
// the horizontal axis, with the member names the app uses.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the x axis labels go. */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Side of the chart the labels are drawn on. */
    public XAxisPosition H = XAxisPosition.TOP;
    /** Rotation of the labels, in degrees. */
    public float G;
}
