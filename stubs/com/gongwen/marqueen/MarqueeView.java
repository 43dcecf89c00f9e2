/*
 * Stand-in for the marquee library's view (see MarqueeFactory): the factory's rows, one at a time,
 * flipping to the next every few seconds.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        removeAllViews();
        for (View row : factory.getMarqueeViews()) addView(row);
    }
}
