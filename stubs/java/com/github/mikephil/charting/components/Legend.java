// Replaces MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, served by no registry):
// the key of colours drawn beside the chart, with the member names the app uses.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /** Shape drawn for each data set. */
    public LegendForm m = LegendForm.SQUARE;
    public LegendHorizontalAlignment h = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment i = LegendVerticalAlignment.BOTTOM;
    /** Whether the entries stack downwards or run across. */
    public LegendOrientation j = LegendOrientation.HORIZONTAL;
    /** Whether the legend is drawn over the data area instead of beside it. */
    public boolean k;
}
