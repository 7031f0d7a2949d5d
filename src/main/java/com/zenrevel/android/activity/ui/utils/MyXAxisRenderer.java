package com.zenrevel.android.activity.ui.utils;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer of the survey charts: a label holding line breaks is drawn as several lines,
 * one under the other.
 */
public class MyXAxisRenderer extends XAxisRenderer {

    private final Context context;

    public MyXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, float angleDegrees) {
        String[] lines = formattedLabel.split("\n");
        float lineHeight = mAxisLabelPaint.getFontSpacing();
        for (int i = 0; i < lines.length; i++) {
            super.drawLabel(c, lines[i], x, y + i * lineHeight, angleDegrees);
        }
    }
}
