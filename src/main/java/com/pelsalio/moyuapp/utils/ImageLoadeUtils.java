/*
 * Fetches an image over HTTP with one shared OkHttp client and shows it in an ImageView. The call
 * runs asynchronously. The body is decoded into a bitmap on OkHttp's worker thread, and only the
 * setImageBitmap call is posted to the main thread. A failed call, a non-success status or bytes
 * that do not decode leave the view unchanged.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the image at an address into a view; a null or empty address leaves the view as it is.
 */
public class ImageLoadeUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Views may only be changed on the main thread, so decoded bitmaps are handed over through
     * this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored; this overload only forwards to the two-argument one.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(url, view);
    }

    public static void loadImage(String url, ImageView view) {
        if (TextUtils.isEmpty(url) || view == null) return;
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the body stream, once
                // decoding is done.
                try (Response r = response) {
                    Bitmap bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                    if (bitmap != null) MAIN.post(() -> view.setImageBitmap(bitmap));
                }
            }
        });
    }
}
