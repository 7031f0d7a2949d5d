// Replaces MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, served by no
// registry): a line of text in the chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /** The text drawn; nothing is drawn while it is null or empty. */
    public String g;
}
