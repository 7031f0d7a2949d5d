/*
 * on and of wrap an anchor and build its TooltipView at once, so callers style tooltipView (text,
 * colours, position, auto-hide, duration) before calling show. show finds the anchor's activity
 * and adds the bubble to its decor view. It then places the bubble at the anchor's window position
 * using translation. Showing again moves the same view rather than adding a second one. The bubble
 * leaves when tapped or, with auto-hide on, when its timer ends.
 */
package com.zenrevel.android.activity.ui.utils.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small text bubble shown over the window, anchored on a view: {@code ViewTooltip.on(view)},
 * set up through {@link #tooltipView}, then {@link #show()}.
 */
public final class ViewTooltip {

    public enum Position {
        BOTTOM
    }

    private final View anchor;
    public final TooltipView tooltipView;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        this.tooltipView = new TooltipView(anchor.getContext());
    }

    public static ViewTooltip on(View anchor) {
        return new ViewTooltip(anchor);
    }

    public static ViewTooltip of(View anchor) {
        return on(anchor);
    }

    /** Adds the bubble to the anchor's window, under the anchor when the position is BOTTOM. */
    public TooltipView show() {
        // Without an activity in the context chain nothing is added, and the unshown view is
        // returned.
        Activity activity = findActivity(anchor.getContext());
        if (activity == null) {
            return tooltipView;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A view can have only one parent; addView throws if the bubble is still attached from an
        // earlier show.
        if (tooltipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tooltipView.getParent()).removeView(tooltipView);
        }
        decor.addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] anchorLocation = new int[2];
        int[] decorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        decor.getLocationInWindow(decorLocation);
        // Subtracting the decor's location makes the offset relative to the decor, which is what
        // translation measures, e.g. an anchor at (40, 300) with height 48 puts a BOTTOM bubble at
        // (40, 348), left-aligned with the anchor.
        float x = anchorLocation[0] - decorLocation[0];
        float y = anchorLocation[1] - decorLocation[1];
        tooltipView.setTranslationX(x);
        tooltipView.setTranslationY(tooltipView.position == Position.BOTTOM ? y + anchor.getHeight() : y);
        if (tooltipView.autoHide) {
            // Posted on the bubble itself; if a tap has already removed it, remove finds no parent
            // and does nothing.
            tooltipView.postDelayed(tooltipView::remove, tooltipView.duration);
        }
        return tooltipView;
    }

    private static Activity findActivity(Context context) {
        // Unwraps one ContextWrapper layer at a time and stops with null once the base is not a
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The bubble: a rounded coloured frame holding the text. */
    public static final class TooltipView extends FrameLayout {
        public final View childView;
        private final GradientDrawable background = new GradientDrawable();
        /**
         * Read by show at each call, so changes take effect on the next show; the defaults are
         * below the anchor, auto-hide on, 4000 ms.
         */
        Position position = Position.BOTTOM;
        boolean autoHide = true;
        long duration = 4000L;

        public TooltipView(Context context) {
            super(context);
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            // Ten density-independent pixels in device pixels, used for horizontal padding, half
            // of it vertically, and as the corner radius.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            text.setPadding(padding, padding / 2, padding, padding / 2);
            childView = text;
            addView(text);
            background.setCornerRadius(padding);
            background.setColor(Color.BLACK);
            setBackground(background);
            // A tap anywhere on the bubble dismisses it.
            setOnClickListener(v -> remove());
        }

        public void setText(CharSequence text) {
            if (childView instanceof TextView) {
                ((TextView) childView).setText(text);
            }
        }

        public void setTextColor(int color) {
            if (childView instanceof TextView) {
                ((TextView) childView).setTextColor(color);
            }
        }

        /**
         * This drawable is the view's background, so recolouring it and invalidating repaints the
         * bubble.
         */
        public void setColor(int color) {
            background.setColor(color);
            invalidate();
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        /**
         * Does nothing once detached, so the tap and the timer can both call it.
         */
        void remove() {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}
