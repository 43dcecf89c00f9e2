/*
 * Stand-in for the beauty camera SDK's control panel (see FaceBeautyDataFactory): a strip that
 * shows the beauty settings once it is bound to them.
 */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.faceunity.nama.data.FaceBeautyDataFactory;

public class FaceBeautyControlView extends AppCompatTextView {

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void bindDataFactory(FaceBeautyDataFactory factory) {
        setText("美颜  磨皮  美白  红润");
    }
}
