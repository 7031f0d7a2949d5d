/*
 * Keeps paints, a path and shadow colours for drawing shadows; setShadowColor derives ambient and
 * spot colours from one base colour with fixed alphas.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final float[] AMBIENT_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final float[] SPOT_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_COLORS = new int[4];
    public static final int[] AMBIENT_COLORS = new int[3];
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path shadowPath = new Path();
    public Paint shadowPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public int ambientColor;
    public int spotColorStart;
    public int spotColorEnd;

    public ShadowRenderer() {
        setShadowColor(-16777216);
        shadowPaint.setColor(0);
        // edgePaint is copied from this paint after its fill style is set, so both start with the
        // same flags and style.
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        // Only the alpha is replaced, keeping the base RGB: ambient gets 68, spot start 20 and
        // spot end 0 (fully transparent), out of 255. colorPaint then takes the ambient colour.
        this.ambientColor = ColorUtils.setAlphaComponent(color, 68);
        this.spotColorStart = ColorUtils.setAlphaComponent(color, 20);
        this.spotColorEnd = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.ambientColor);
    }
}
