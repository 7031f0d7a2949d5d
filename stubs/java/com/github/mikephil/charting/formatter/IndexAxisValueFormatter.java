// Replaces MPAndroidChart's IndexAxisValueFormatter (com.github.PhilJay:MPAndroidChart, served by
// no registry): labels axis position n with the n-th string of a list.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    /** Positions that are not whole indexes of the list get no label. */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size() || Math.abs(value - index) > 0.01f) {
            return "";
        }
        String label = values.get(index);
        return label == null ? "" : label;
    }

    @Override
    public String getFormattedValue(float value) {
        return getAxisLabel(value, null);
    }
}
