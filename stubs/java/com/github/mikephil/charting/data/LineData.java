// Replaces MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart, served by no registry):
// the line sets of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... sets) {
        super(sets);
    }
}
