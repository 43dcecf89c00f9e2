/*
 * One shared instance holds a FaceUnityDataFactory, a local preview SurfaceView made by the RTC
 * engine, and a pause flag. The getters return null until setFaceLocal has run. After that, both
 * objects are made once and reused on every later call.
 */
package com.pelsalio.moyuapp.callhelper;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.pelsalio.moyuapp.MyApplication;

import io.agora.rtc.RtcEngine;

/**
 * Beauty processing of the local camera: its settings and the view that shows the local preview.
 */
public class FaceCallManager {
    private static final FaceCallManager instance = new FaceCallManager();
    private FaceUnityDataFactory faceUnityDataFactory;
    private SurfaceView localView;
    private boolean facePaused;

    public static FaceCallManager getInstance() {
        return instance;
    }

    /**
     * Makes the local preview view and beauty settings, once.
     */
    public void setFaceLocal() {
        if (faceUnityDataFactory == null) faceUnityDataFactory = new FaceUnityDataFactory();
        // The view is built on the Application context and held in this static instance, so it is
        // reused across screens.
        if (localView == null) localView = RtcEngine.CreateRendererView(MyApplication.getInstance());
    }

    public FaceUnityDataFactory getFaceUnityDataFactory() {
        return faceUnityDataFactory;
    }

    public SurfaceView getLocalView() {
        return localView;
    }

    public void removeViewParent(View view) {
        // A view can have only one parent, so the reused preview must be detached before it is
        // added elsewhere. This does nothing when the view has no ViewGroup parent.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * This only sets the flag, which callers read through isFacePaused.
     */
    public void onFacePause() {
        facePaused = true;
    }

    public void onFaceResume() {
        facePaused = false;
    }

    public boolean isFacePaused() {
        return facePaused;
    }
}
