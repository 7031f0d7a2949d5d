package com.zenrevel.android.activity.ui.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Labels a bar with its share of the total given at construction, as a whole percentage.
 */
public class PercentValueFormatter extends ValueFormatter {

    private final float total;

    public PercentValueFormatter(float total) {
        this.total = total;
    }

    @Override
    public String getFormattedValue(float value) {
        if (total == 0f) {
            return "0%";
        }
        return String.format(Locale.getDefault(), "%.0f%%", value * 100f / total);
    }
}
