/*
 * Stand-in for GSYVideoPlayer's standard player, a video renderer that is not rebuilt here: a dark
 * box marked as a video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1E2531);
        TextView mark = new TextView(context);
        mark.setText("▶ 视频");
        mark.setTextColor(0xFFFFFFFF);
        addView(mark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return true;
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }
}
