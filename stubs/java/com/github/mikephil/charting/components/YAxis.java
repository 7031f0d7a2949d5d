// Replaces MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, served by no registry):
// the left or right value axis, with the member names the app uses.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which y axis a data set is measured against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Whether the label at the top end of the range is drawn. */
    public boolean H = true;

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
