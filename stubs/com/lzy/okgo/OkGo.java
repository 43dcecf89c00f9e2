/*
 * Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members that the app
 * calls, handing on to OkHttp. A request is a form POST; the reply is converted by the callback on
 * OkHttp's worker thread and the callback answers on the main thread.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(CLIENT, url);
    }
}
