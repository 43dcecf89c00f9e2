package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The small player of a moment's video, shaped like the video.
 */
public class SmallGSYVideoPlayer extends StandardGSYVideoPlayer {

    public SmallGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the player's width and gives it the video's shape.
     */
    public void setParams(int width, int height) {
        if (width <= 0 || height <= 0) return;
        getLayoutParams().height = getLayoutParams().width * height / width;
        requestLayout();
    }
}
