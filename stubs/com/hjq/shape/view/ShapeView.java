/*
 * Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the plain view;
 * its shape comes from the background that the layout gives it.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeView extends android.view.View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
