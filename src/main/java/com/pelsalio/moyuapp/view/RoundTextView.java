/*
 * Draws a rounded outline behind the text through its inner Delegate; each setStrokeColor call
 * replaces the background with a new drawable.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in a rounded outline whose colour the delegate sets.
 */
public class RoundTextView extends AppCompatTextView {
    private final Delegate delegate = new Delegate();

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public class Delegate {
        public void setStrokeColor(int color) {
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(getResources().getDisplayMetrics().density * 14);
            // Radius is 14 dp and stroke width 1 dp in pixels; the int cast truncates, so a
            // density of 1.5 gives a 1-pixel stroke.
            outline.setStroke((int) getResources().getDisplayMetrics().density, color);
            setBackground(outline);
        }
    }
}
