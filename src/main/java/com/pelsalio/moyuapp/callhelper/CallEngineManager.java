package com.pelsalio.moyuapp.callhelper;

import com.pelsalio.moyuapp.MyApplication;

import io.agora.rtc.RtcEngine;

/**
 * The one RTC engine of the app and the state of the call on it (-1 while no call is on).
 */
public class CallEngineManager {
    private static final CallEngineManager instance = new CallEngineManager();
    private RtcEngine rtcEngine;
    private int callState = -1;

    public static CallEngineManager getInstance() {
        return instance;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public void createEngine() {
        if (rtcEngine == null) rtcEngine = RtcEngine.create(MyApplication.getInstance());
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * Turns the local camera preview on or off.
     */
    public void openPerView(boolean on) {
        if (on) {
            rtcEngine.startPreview();
        } else {
            rtcEngine.stopPreview();
        }
    }
}
