/*
 * Joins strings with a separator. For example, [a, b] joined with "," gives "a,b".
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;

import java.util.List;

public class AppUtil {

    public static String join(List<String> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
