/*
 * Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the plain view;
 * its shape comes from the background that the layout gives it.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
