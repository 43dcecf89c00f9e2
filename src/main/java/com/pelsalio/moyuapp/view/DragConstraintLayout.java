/*
 * Moves the whole layout with the finger by setting its translation from raw screen coordinates,
 * and treats a touch that never passed the touch slop as a click. The three fields carry one
 * gesture's state from ACTION_DOWN through the following MOVE and UP events.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout the finger can drag around; a touch that does not move is a click.
 */
public class DragConstraintLayout extends ConstraintLayout {
    private float downX;
    private float downY;
    private boolean dragged;

    public DragConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's offset from the current translation, so the layout keeps its
                // grab point instead of jumping: raw 300 with translation 100 stores 200.
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Until the slop is passed on either axis the layout stays put; after that, every
                // move follows the finger, even small ones.
                if (dragged || Math.abs(x - getTranslationX()) > slop || Math.abs(y - getTranslationY()) > slop) {
                    dragged = true;
                    setTranslationX(x);
                    setTranslationY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
