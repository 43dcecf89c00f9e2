/*
 * Drives the face-setting screen under Robolectric from a plain FragmentActivity host:
 * FaceSettingActivity.toActivity asks the host for camera and microphone permission, and the host
 * starts the screen only once both are granted. Each test then builds the screen from the intent
 * the host recorded. The call state in the CallEngineManager singleton decides two things. It
 * decides whether the screen may open: -1 lets it open, and 1 refuses with a toast. It also
 * decides whether closing the screen stops the engine's preview. That singleton outlives each
 * test, so setUp and endCall reset it to -1.
 */
package com.pelsalio.moyuapp.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.CallEngineManager;
import com.pelsalio.moyuapp.callhelper.FaceCallManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceSettingActivityTest {
    /**
     * Launching activity only; its shadow records the permission request and every activity it
     * starts.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        CallEngineManager.getInstance().setCallState(-1);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The next test starts with no call on. */
    @After
    public void endCall() {
        CallEngineManager.getInstance().setCallState(-1);
    }

    /**
     * Grants both permissions on the shadow before replaying the result, so later permission
     * checks by the screen pass too. It then takes the started intent, checks that it targets
     * FaceSettingActivity, and runs the screen up to resumed with it.
     */
    private ActivityController<FaceSettingActivity> openAfterPermission() {
        FaceSettingActivity.toActivity(host);
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        shadowOf(host).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FaceSettingActivity.class, intent).setup();
    }

    @Test
    public void previewOpensAfterPermissionAndBackStopsIt() {
        FaceSettingActivity a = openAfterPermission().get();
        FrameLayout big = a.findViewById(R.id.fl_big);
        assertSame(FaceCallManager.getInstance().getLocalView(), big.getChildAt(0));
        assertTrue(((TextView) a.findViewById(R.id.layout_face)).getText().length() > 0);
        assertTrue(CallEngineManager.getInstance().getRtcEngine().isPreviewing());
        // With no call on, back both finishes the screen and ends the preview.
        Backend.click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
        assertFalse(CallEngineManager.getInstance().getRtcEngine().isPreviewing());
    }

    @Test
    public void refusedCameraOpensNothing() {
        FaceSettingActivity.toActivity(host);
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With both answers denied, the permission request is the only start recorded, so no
        // face-setting intent follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void duringACallNothingOpensAndClosingKeepsTheEngine() {
        CallEngineManager.getInstance().setCallState(1);
        FaceSettingActivity.toActivity(host);
        assertEquals("在通话中不能设置哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Opening with no call and then marking a call on before finish takes the other branch.
        // Closing now leaves the preview running, unlike the back press in the first test.
        CallEngineManager.getInstance().setCallState(-1);
        FaceSettingActivity a = openAfterPermission().get();
        CallEngineManager.getInstance().setCallState(1);
        a.finish();
        assertTrue(CallEngineManager.getInstance().getRtcEngine().isPreviewing());
    }

    @Test
    public void pauseAndResumeReachFaceProcessing() {
        // pause and resume on the controller run the activity callbacks, which reach
        // FaceCallManager's face processing.
        ActivityController<FaceSettingActivity> controller = openAfterPermission();
        controller.pause();
        assertTrue(FaceCallManager.getInstance().isFacePaused());
        controller.resume();
        assertFalse(FaceCallManager.getInstance().isFacePaused());
    }
}
