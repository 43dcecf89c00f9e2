/*
 * Stand-in for the RTC engine that the calls run on, which needs a camera and a network service
 * that are not here: the engine gives a local preview view and keeps whether its preview is on.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

public class RtcEngine {
    private boolean previewing;

    public static RtcEngine create(Context context) {
        return new RtcEngine();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void leaveChannel() {
    }
}
