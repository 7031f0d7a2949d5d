// Replaces MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart, served by no registry):
// the bar sets of a bar chart and the width of the bars.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    /** Width of a bar, as a share of one step on the x axis. */
    public float j = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }
}
