// Replaces MPAndroidChart's DataSet (com.github.PhilJay:MPAndroidChart, served by no registry):
// a list of entries and how they are drawn, under the member names the app uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    /** Colours of the entries, used in turn (entry n takes colour n modulo the count). */
    public List<Integer> a;
    /** The y axis this set is measured against. */
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    /** Whether a tap may highlight an entry of this set. */
    public boolean e = true;
    /** Whether each entry's value is written beside it. */
    public boolean k = true;
    /** Whether entry icons are drawn; entries here carry none, so nothing is drawn for them. */
    public boolean l = true;
    /** The entries, in ascending x order. */
    public List<T> p;

    protected ValueFormatter valueFormatter;
    protected float valueTextSize = Utils.c(10f);
    protected Typeface valueTypeface;
    protected int valueTextColor = Color.BLACK;

    protected float yMin;
    protected float yMax;
    protected float xMin;
    protected float xMax;

    protected DataSet(List<T> entries) {
        p = entries != null ? entries : new ArrayList<>();
        a = new ArrayList<>();
        a.add(Color.rgb(140, 234, 255));
        k0();
    }

    /** Sets the formatter of the value texts. */
    public void a(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Recomputes the extremes after the entries changed. */
    public void k0() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T entry : p) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
        }
    }

    /** Stops writing values beside the entries. */
    public void P() {
        k = false;
    }

    /** The colour of entry n. */
    public int colorAt(int n) {
        if (a == null || a.isEmpty()) {
            return Color.BLACK;
        }
        Integer color = a.get(n % a.size());
        return color != null ? color : Color.BLACK;
    }

    public int getEntryCount() {
        return p.size();
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    void setValueTextSize(float pixels) {
        valueTextSize = pixels;
    }

    void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    /** The text written beside an entry. */
    public String valueText(T entry) {
        ValueFormatter formatter = valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
        if (entry instanceof BarEntry) {
            return formatter.getBarLabel((BarEntry) entry);
        }
        return formatter.getPointLabel(entry);
    }

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };
}
