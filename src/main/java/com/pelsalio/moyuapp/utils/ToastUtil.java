/*
 * Subclass of ToastUtils that adds no members; it lets this package call the toast helpers under
 * its own name.
 */
package com.pelsalio.moyuapp.utils;

import com.garnevik.wchat.util.ToastUtils;

public class ToastUtil extends ToastUtils {
}
