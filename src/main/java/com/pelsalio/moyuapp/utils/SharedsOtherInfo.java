/*
 * Reads and writes long values in PrefsUtil by key through a single shared instance, using the
 * application context.
 */
package com.pelsalio.moyuapp.utils;

import com.garnevik.wchat.util.PrefsUtil;
import com.pelsalio.moyuapp.MyApplication;

public class SharedsOtherInfo {
    private static final SharedsOtherInfo instance = new SharedsOtherInfo();

    public static SharedsOtherInfo getInstance() {
        return instance;
    }

    public long getLong(String key, long defValue) {
        // defValue is returned when the key has not been written.
        return PrefsUtil.readLong(MyApplication.getInstance(), key, defValue);
    }

    public void putLong(String key, long value) {
        PrefsUtil.write(MyApplication.getInstance(), key, value);
    }
}
