// Replaces MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart, served by no registry):
// the bars of a bar chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries) {
        super(entries);
    }
}
