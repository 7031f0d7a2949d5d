// Replaces MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart, served by no
// registry): the points of a line chart and how the line through them looks.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    /** How the line runs between points. */
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    /** Width of the line, in pixels. */
    public float A = Utils.c(1f);
    /** How the line runs between points. */
    public Mode B = Mode.LINEAR;
    /** Colours of the point circles, used in turn. */
    public List<Integer> C;
    /** Radius of the point circles, in pixels. */
    public float E = Utils.c(4f);
    /** Whether each point circle has a hole of the chart background in its middle. */
    public boolean J = true;
    /** Colour of the cross drawn at a highlighted point. */
    public int u = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries) {
        super(entries);
        C = new ArrayList<>();
        C.add(Color.rgb(140, 234, 255));
    }

    /** The circle colour of point n. */
    public int circleColorAt(int n) {
        if (C == null || C.isEmpty()) {
            return colorAt(n);
        }
        Integer color = C.get(n % C.size());
        return color != null ? color : Color.BLACK;
    }
}
