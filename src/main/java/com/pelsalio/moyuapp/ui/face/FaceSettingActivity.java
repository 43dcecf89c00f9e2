/*
 * Shows a local camera preview with beauty controls, allowed only while no call is active (call
 * state -1). toActivity checks the call state and permission before launching. init then runs
 * setVideoPerview, which prepares the engine and face processing, binds the control panel and
 * places the local SurfaceView in flBig. finish closes the preview and leaves the channel unless a
 * call has started, and onPause/onResume forward to FaceCallManager.
 */
package com.pelsalio.moyuapp.ui.face;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.nama.control.FaceBeautyControlView;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.wrapper.faceunity;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.callhelper.CallEngineManager;
import com.pelsalio.moyuapp.callhelper.FaceCallManager;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import functions.ThrowingConsumer;

public class FaceSettingActivity extends BaseActivity {

    @BindView(R.id.layout_face)
    FaceBeautyControlView mFaceControlView;
    @BindView(R.id.fl_big)
    FrameLayout flBig;//自己

    /**
     * The engine must be created and face processing set local before the preview opens, so that
     * getLocalView returns a view to show.
     */
    private void setVideoPerview() {
        if (CallEngineManager.getInstance().getCallState() != -1) {
            ToastUtil.showToast("在通话中不能设置哦");
            finish();
            return;
        } else {
            CallEngineManager.getInstance().createEngine();
            FaceCallManager.getInstance().setFaceLocal();

            FaceUnityDataFactory faceUnityDataFactory = FaceCallManager.getInstance().getFaceUnityDataFactory();


            // With no factory the control panel stays unbound, but the preview still opens.
            if (faceUnityDataFactory != null) {
                mFaceControlView.bindDataFactory(faceUnityDataFactory.mFaceBeautyDataFactory);
            }


            CallEngineManager.getInstance().openPerView(true);

            faceunity.fuGetSystemError();

            SurfaceView localView = FaceCallManager.getInstance().getLocalView();

            if (localView != null) {
                // The SurfaceView is detached from any earlier parent first, because Android
                // throws IllegalStateException when adding a view that already has one.
                flBig.removeAllViews();
                FaceCallManager.getInstance().removeViewParent(localView);
                flBig.addView(localView);
            }
        }
    }

    /**
     * The call state is checked before the permission request, so no prompt appears during a call.
     * The context must be a FragmentActivity or the cast throws.
     */
    public static void toActivity(Context context) {
        if (CallEngineManager.getInstance().getCallState() != -1) {
            ToastUtil.showToast("在通话中不能设置哦");
            return;
        }
        PermissionUtils.checkIdentityPermission((FragmentActivity) context, new ThrowingConsumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Intent intent = new Intent(context, FaceSettingActivity.class);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public void finish() {
        super.finish();

        // During a call the engine is left running, so the call's video survives even when
        // setVideoPerview closes this screen.
        if (CallEngineManager.getInstance().getCallState() != -1) {
            return;
        }
        if (CallEngineManager.getInstance().getRtcEngine() != null) {
            CallEngineManager.getInstance().openPerView(false);
            CallEngineManager.getInstance().getRtcEngine().leaveChannel();
        }

    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        setVideoPerview();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_setting;
    }

    @Override
    protected void onPause() {
        super.onPause();
        FaceCallManager.getInstance().onFacePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FaceCallManager.getInstance().onFaceResume();
    }
}
