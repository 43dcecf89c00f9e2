/*
 * Started through toVideoActivity with a link in the extras. init hands that link to the layout's
 * VideoView and starts playback, and the back button finishes the screen.
 */
package com.pelsalio.moyuapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * Plays a video link full screen.
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView videoView;

    public static void toVideoActivity(Context context, String link) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        videoView.setVideoPath(getIntent().getStringExtra("link"));
        // Calling start before the video is prepared is allowed. VideoView begins playing once
        // preparation completes.
        videoView.start();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
