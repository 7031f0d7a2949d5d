// Replaces MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, served by no
// registry): what axes, legend and description share, under the member names the app uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    /** Whether this part is drawn at all. */
    public boolean a = true;
    /** Typeface of its text; null keeps the default one. */
    public Typeface d;
    /** Colour of its text. */
    public int f = Color.BLACK;

    protected float xOffset = Utils.c(5f);
    protected float yOffset = Utils.c(5f);
    protected float textSize = Utils.c(10f);

    /** Sets the text size, in dp. */
    public void a(float sizeDp) {
        textSize = Utils.c(sizeDp);
    }

    /** Sets the horizontal gap between the text and what it labels, in dp. */
    public void b(float dp) {
        xOffset = Utils.c(dp);
    }

    /** Sets the vertical gap between the text and what it labels, in dp. */
    public void c(float dp) {
        yOffset = Utils.c(dp);
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
