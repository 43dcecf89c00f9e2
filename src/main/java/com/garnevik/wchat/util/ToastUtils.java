/*
 * Shows a short toast on the application context; a null or empty message shows nothing.
 */
package com.garnevik.wchat.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
