// Replaces MPAndroidChart's ChartData (com.github.PhilJay:MPAndroidChart, served by no registry):
// the data sets a chart shows, under the member names the app uses.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    /** The data sets. */
    public List<T> i;

    @SafeVarargs
    protected ChartData(T... sets) {
        i = new ArrayList<>(Arrays.asList(sets));
    }

    /** Recomputes every set's extremes after entries changed. */
    public void a() {
        for (T set : i) {
            set.k0();
        }
    }

    /** The data set at this index. */
    public T b(int index) {
        return i.get(index);
    }

    /** How many data sets there are. */
    public int c() {
        return i.size();
    }

    /** Sets the size of the value texts of every set, in dp. */
    public void h(float sizeDp) {
        for (T set : i) {
            set.setValueTextSize(Utils.c(sizeDp));
        }
    }

    /** Sets the typeface of the value texts of every set. */
    public void i(Typeface typeface) {
        for (T set : i) {
            set.setValueTypeface(typeface);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : i) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : i) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** The lowest y among sets on this axis; sets on the other axis count when none is on it. */
    public float getYMin(YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE;
        for (T set : setsOn(side)) {
            min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax(YAxis.AxisDependency side) {
        float max = -Float.MAX_VALUE;
        for (T set : setsOn(side)) {
            max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private List<T> setsOn(YAxis.AxisDependency side) {
        List<T> on = new ArrayList<>();
        for (T set : i) {
            if (set.d == side && set.getEntryCount() > 0) {
                on.add(set);
            }
        }
        if (on.isEmpty()) {
            for (T set : i) {
                if (set.getEntryCount() > 0) {
                    on.add(set);
                }
            }
        }
        return on;
    }
}
