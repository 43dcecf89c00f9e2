/*
 * Makes the view as tall as it is wide by passing the width measure spec for both dimensions when
 * measuring.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A rounded image as tall as it is wide.
 */
public class RoundedImagSquareView extends RoundedImageView {

    public RoundedImagSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
