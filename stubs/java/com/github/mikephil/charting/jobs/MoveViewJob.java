// Replaces MPAndroidChart's MoveViewJob (com.github.PhilJay:MPAndroidChart, served by no registry):
// scrolls a chart so that an x value is at its left edge, run once the chart has its size.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {

    /** Reusable jobs; b() hands one out. */
    public static final ObjectPool<MoveViewJob> i = new ObjectPool<>(2, MoveViewJob::new);

    /** The view port of the chart to move. */
    public ViewPortHandler d;
    /** The x value to bring to the left edge. */
    public float e;
    /** The y value of the target; the charts here scroll along x only. */
    public float f;
    /** The transformer of the axis the values are on. */
    public Transformer g;
    /** The chart to move. */
    public View h;

    @Override
    public void run() {
        if (h instanceof BarLineChartBase) {
            ((BarLineChartBase<?>) h).moveViewToX(e);
        }
        d = null;
        g = null;
        h = null;
        i.recycle(this);
    }
}
