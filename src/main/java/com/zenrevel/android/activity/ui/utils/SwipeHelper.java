package com.zenrevel.android.activity.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe a row to the left to uncover its buttons (Delete...). A subclass names the buttons of
 * each row in instantiateUnderlayButton; a row without buttons cannot be swiped. The row stays
 * open until one of its buttons or anything outside it is tapped; a button tap closes the row and
 * hands its adapter position to the button's listener.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {
    private static final int BUTTON_WIDTH_DP = 80;

    private final int buttonWidth;
    private final float textSize;
    private final GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    /** Adapter position of the open row, or -1. */
    private int swipedPos = -1;
    /** Buttons of the open row. */
    private List<UnderlayButton> buttons = new ArrayList<>();

    public SwipeHelper(Context context) {
        super(0, ItemTouchHelper.LEFT);
        float density = context.getResources().getDisplayMetrics().density;
        buttonWidth = (int) (BUTTON_WIDTH_DP * density);
        textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return false;
            }
        });
    }

    /** Adds the buttons of viewHolder's row to underlayButtons, rightmost first. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @SuppressLint("ClickableViewAccessibility")
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnTouchListener((View v, MotionEvent event) -> {
            if (swipedPos != -1) {
                gestureDetector.onTouchEvent(event);
            }
            return false;
        });
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    private List<UnderlayButton> buttonsOf(RecyclerView.ViewHolder viewHolder) {
        List<UnderlayButton> list = new ArrayList<>();
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            instantiateUnderlayButton(viewHolder, list);
        }
        return list;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return buttonsOf(viewHolder).isEmpty() ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (swipedPos != -1 && swipedPos != position) {
            closeRow();
        }
        swipedPos = position;
        buttons = buttonsOf(viewHolder);
    }

    /** Half of the buttons' width opens the row. */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        int width = viewHolder.itemView.getWidth();
        return width == 0 ? 0.5f : 0.5f * buttonsOf(viewHolder).size() * buttonWidth / width;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = viewHolder.getAdapterPosition() == swipedPos ? buttons : buttonsOf(viewHolder);
            // The row moves at most the width of its buttons, which are drawn in the space it leaves.
            float open = rowButtons.size() * buttonWidth;
            translationX = Math.max(dX * open / Math.max(itemView.getWidth(), 1), -open);
            float right = itemView.getRight();
            float widthEach = -translationX / Math.max(rowButtons.size(), 1);
            for (UnderlayButton button : rowButtons) {
                float left = right - widthEach;
                button.draw(canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), textSize);
                right = left;
            }
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /** A tap on a button of the open row runs it; any tap closes the row. */
    private void onTap(float x, float y) {
        int position = swipedPos;
        UnderlayButton tapped = null;
        for (UnderlayButton button : buttons) {
            if (button.bounds != null && button.bounds.contains(x, y)) {
                tapped = button;
                break;
            }
        }
        closeRow();
        if (tapped != null && tapped.listener != null) {
            tapped.listener.onClick(position);
        }
    }

    private void closeRow() {
        int position = swipedPos;
        swipedPos = -1;
        buttons = new ArrayList<>();
        if (position != -1 && recyclerView != null && recyclerView.getAdapter() != null
                && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    /** Receives the adapter position of the row whose button was tapped. */
    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /** A button under a row: a coloured box with its text. */
    public static class UnderlayButton {
        public final String text;
        public final int imageResId;
        public final int color;
        public final UnderlayButtonClickListener listener;
        /** Where it was last drawn, in the list's coordinates. */
        private RectF bounds;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener listener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.listener = listener;
        }

        void draw(Canvas canvas, RectF rect, float textSize) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text == null ? "" : text, rect.centerX(), baseline, paint);
            bounds = rect;
        }
    }
}
