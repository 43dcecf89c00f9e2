/*
 * Stand-in for the pager2banner library, which no registry serves: an empty banner frame (no
 * screen here feeds it pages).
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
