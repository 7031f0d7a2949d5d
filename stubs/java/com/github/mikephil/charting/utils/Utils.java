// Replaces MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart, served by no registry):
// only the dp-to-pixel conversion that the app calls as c(dp).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** Converts a length in dp into pixels of the current display. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
