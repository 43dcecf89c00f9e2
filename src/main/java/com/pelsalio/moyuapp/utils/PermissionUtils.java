/*
 * Makes sure the camera and microphone permissions are granted before running a callback. If both
 * are already held, the callback runs at once. Otherwise a view-less Request fragment is added to
 * the activity, and that fragment asks for the permissions when it is created. When the answer
 * comes, the fragment removes itself and checks the real grant state again. The callback gets true
 * only when both permissions are held; a denial produces no call at all.
 */
package com.pelsalio.moyuapp.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import functions.ThrowingConsumer;

public class PermissionUtils {
    /**
     * Both entries must be granted for granted() to return true.
     */
    private static final String[] IDENTITY = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Asks for the camera and the microphone when they are not granted, then calls back only when
     * both are.
     */
    public static void checkIdentityPermission(FragmentActivity activity, ThrowingConsumer<Boolean> callback) {
        if (granted(activity)) {
            deliver(callback, true);
            return;
        }
        // commitNow adds the fragment synchronously, so its onCreate, which makes the request,
        // runs as part of this transaction.
        activity.getSupportFragmentManager().beginTransaction().add(new Request(callback), "permission").commitNow();
    }

    private static boolean granted(FragmentActivity activity) {
        for (String permission : IDENTITY) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * ThrowingConsumer may throw checked exceptions. They are rethrown here as an
     * IllegalStateException on the calling thread.
     */
    private static void deliver(ThrowingConsumer<Boolean> callback, boolean granted) {
        try {
            callback.accept(granted);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fragment without a view that asks and hears the answer. */
    public static class Request extends Fragment {
        private final ThrowingConsumer<Boolean> callback;

        public Request(ThrowingConsumer<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Request code 1 is not checked in the result handler, which looks at the live
            // permission state instead.
            requestPermissions(IDENTITY, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself first, so repeated requests do not leave extra fragments
            // behind.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // The check uses the current grant state, not grantResults; if either permission is
            // still missing, nothing is called.
            if (granted(requireActivity())) deliver(callback, true);
        }
    }
}
