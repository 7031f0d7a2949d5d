/*
 * Marks one end of an audio trim range as a focusable image that can be moved with the D-pad or by
 * dragging. Its listener must be an AudioEditorFragment; the view casts it and writes that
 * fragment's startPos, endPos, keyDown and touch fields directly, then asks the fragment to
 * refresh offsets and the display. Moving the start marker shifts the whole range, while moving
 * the end marker changes only the end and never takes it below the start. Touch handling does not
 * check for a null listener, so setListener must be called before the view receives touches.
 */
package com.zenrevel.android.activity.ui.utils.trim_audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zenrevel.android.activity.ui.audio.fragments.AudioEditorFragment;

public class MarkerView extends androidx.appcompat.widget.AppCompatImageView
{
    /**
     * Has no methods; each use casts the listener to AudioEditorFragment.
     */
    public interface MarkerListener
    {

    }

    /**
     * Number of key-down events since the last key-up; it sets the step size.
     */
    public int keyRepeatCount;
    public MarkerListener listener;

    public MarkerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Focus is needed so the view gets D-pad events and so requestFocus on touch reaches
        // onFocusChanged.
        setFocusable(true);
        keyRepeatCount = 0;
        listener = null;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        // Tells the fragment which marker is active only when focus is gained.
        if (gainFocus && listener != null)
        {
            ((AudioEditorFragment) listener).onMarkerFocus(this);
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Step size grows with the number of repeated key presses
        final int repeatCount = (int) Math.sqrt(1 + ++keyRepeatCount / 2);
        // With integer division the step is sqrt(1 + count/2): counts 1 and 2 give 1, count 6
        // gives sqrt(4)=2, count 16 gives sqrt(9)=3.
        if (listener != null)
        {
            AudioEditorFragment fragment;
            switch (keyCode)
            {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    fragment = (AudioEditorFragment) listener;
                    // Stays true until onKeyUp clears it.
                    fragment.keyDown = true;
                    if (this == fragment.mBinding.startMarker)
                    {
                        int oldStart = fragment.startPos;
                        fragment.startPos = fragment.clampPosition(oldStart - repeatCount);
                        // The end moves by the distance the start actually moved after clamping,
                        // so the range keeps its length when there is room.
                        fragment.endPos = fragment.clampPosition(fragment.endPos - (oldStart - fragment.startPos));
                        fragment.updateStartOffset();
                    }
                    if (this == fragment.mBinding.endMarker)
                    {
                        // When the range is empty, pressing left on the end marker moves both ends
                        // together; otherwise only the end moves, and it stops at the start.
                        if (fragment.endPos == fragment.startPos)
                        {
                            fragment.startPos = fragment.clampPosition(fragment.startPos - repeatCount);
                            fragment.endPos = fragment.startPos;
                        }
                        else
                        {
                            fragment.endPos = fragment.clampPosition(fragment.endPos - repeatCount);
                            if (fragment.endPos < fragment.startPos)
                                fragment.endPos = fragment.startPos;
                        }
                        fragment.updateEndOffset();
                    }
                    fragment.updateDisplay();
                    return true;

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    fragment = (AudioEditorFragment) listener;
                    fragment.keyDown = true;
                    if (this == fragment.mBinding.startMarker)
                    {
                        int oldStart = fragment.startPos;
                        // Capped at maxPos here rather than passed through clampPosition; the end
                        // then shifts by the start's actual movement and is capped as well.
                        fragment.startPos = oldStart + repeatCount;
                        if (fragment.startPos > fragment.maxPos)
                            fragment.startPos = fragment.maxPos;
                        fragment.endPos = fragment.startPos - oldStart + fragment.endPos;
                        if (fragment.endPos > fragment.maxPos)
                            fragment.endPos = fragment.maxPos;
                        fragment.updateStartOffset();
                    }
                    if (this == fragment.mBinding.endMarker)
                    {
                        // Moving right cannot put the end below the start, so only the upper cap
                        // is checked.
                        fragment.endPos += repeatCount;
                        if (fragment.endPos > fragment.maxPos)
                            fragment.endPos = fragment.maxPos;
                        fragment.updateEndOffset();
                    }
                    fragment.updateDisplay();
                    return true;

                // Consumes the center key so it has no other effect on the marker.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    return true;
            }
        }

        // Other keys, and all keys when there is no listener, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Resets the step size, so the next press moves by 1 again.
        keyRepeatCount = 0;
        if (listener != null)
        {
            AudioEditorFragment fragment = (AudioEditorFragment) listener;
            fragment.keyDown = false;
            fragment.updateDisplay();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        AudioEditorFragment fragment;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Taking focus triggers onFocusChanged, which reports this marker to the fragment.
                requestFocus();
                fragment = (AudioEditorFragment) listener;
                fragment.touchDragging = true;
                fragment.touchStartX = event.getRawX();
                fragment.touchInitialStartPos = fragment.startPos;
                fragment.touchInitialEndPos = fragment.endPos;
                break;

            case MotionEvent.ACTION_MOVE:
                fragment = (AudioEditorFragment) listener;
                // Offset in raw screen pixels from the initial touch; for example start 100, end
                // 200 and a drag of +15 give 115 and 215 before clamping.
                float delta = event.getRawX() - fragment.touchStartX;
                if (this == fragment.mBinding.startMarker)
                {
                    fragment.startPos = fragment.clampPosition((int) (fragment.touchInitialStartPos + delta));
                    fragment.endPos = fragment.clampPosition((int) (fragment.touchInitialEndPos + delta));
                }
                else
                {
                    fragment.endPos = fragment.clampPosition((int) (fragment.touchInitialEndPos + delta));
                    if (fragment.endPos < fragment.startPos)
                        fragment.endPos = fragment.startPos;
                }
                fragment.updateDisplay();
                break;

            case MotionEvent.ACTION_UP:
                fragment = (AudioEditorFragment) listener;
                fragment.touchDragging = false;
                // Offsets are updated only on release; during a drag only the display is
                // refreshed.
                if (this == fragment.mBinding.startMarker)
                    fragment.updateStartOffset();
                else
                    fragment.updateEndOffset();
                break;

            default:
                break;
        }

        // Claims every event so the MOVE and UP events after a DOWN keep coming to this view.
        return true;
    }

    public void setListener(MarkerListener listener)
    {
        this.listener = listener;
    }
}
