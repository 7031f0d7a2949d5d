package com.zenrevel.android.activity.ui.utils.bubbleindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator under the moods today pager. Its layout declares it; no screen drives it.
 */
public class BubblePageIndicator extends View {

    public BubblePageIndicator(Context context) {
        super(context);
    }

    public BubblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubblePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
