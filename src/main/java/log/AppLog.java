/*
 * Writes debug messages to Logcat, all under one fixed tag.
 */
package log;

import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
