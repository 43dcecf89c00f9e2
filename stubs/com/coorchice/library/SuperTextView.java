/*
 * Stand-in for the SuperTextView library, which no registry serves: a plain text view (its own
 * corner and stroke drawing is not needed here).
 */
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
