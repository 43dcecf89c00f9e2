/*
 * Captures the view's current drawing into a PNG under the app's external pictures folder and
 * reports the result in a toast.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotsUtils {

    /**
     * Saves the view as drawn now as a PNG file in the app's pictures folder and says so.
     */
    public static void screenShots(Activity activity, View view) {
        // createBitmap rejects a zero width or height, so an unlaid view still yields a 1×1 bitmap
        // instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The current time in milliseconds keeps each file name distinct between captures.
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtil.showToast("已保存到" + file.getParent());
        } catch (IOException e) {
            // Only an IOException from opening or writing the file reaches this branch.
            ToastUtil.showToast("保存失败");
        }
    }
}
