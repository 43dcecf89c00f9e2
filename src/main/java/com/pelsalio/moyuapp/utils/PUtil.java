/*
 * Converts density-independent pixels to pixels using the system display density, rounding to the
 * nearest pixel.
 */
package com.pelsalio.moyuapp.utils;

import android.content.res.Resources;

public class PUtil {

    public static int dip2px(float dp) {
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
