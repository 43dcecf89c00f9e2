/*
 * Shows its image clipped to an oval by turning on RoundedImageView's oval mode as soon as it is
 * inflated.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An image shown in a circle.
 */
public class CirImageView extends RoundedImageView {

    public CirImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
