package com.pelsalio.moyuapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.garnevik.wchat.util.PrefsUtil;

import java.util.function.BooleanSupplier;

/**
 * Test support: the backend stand-in with fresh data, a signed-in user, and waiting for replies.
 */
public final class Backend {

    public static void start() {
        try {
            BackendServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the backend stand-in with one top-level value of its data changed. */
    public static void startWith(String key, String json) {
        try {
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                    new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data.json")), "UTF-8")).getAsJsonObject();
            data.add(key, com.google.gson.JsonParser.parseString(json));
            java.nio.file.Path file = java.nio.file.Files.createTempFile("data", ".json");
            java.nio.file.Files.write(file, data.toString().getBytes("UTF-8"));
            System.setProperty("backend.data", file.toString());
            start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        } finally {
            System.clearProperty("backend.data");
        }
    }

    /** Posts a form to the backend stand-in, as another client would. */
    public static void post(String url, String... keysAndValues) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        try {
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).post(form.build()).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the user's info as sign-in does. */
    public static void signIn(int userId, String name) {
        PrefsUtil.write(MyApplication.getInstance(), PrefsUtil.USER_INFO,
                "{\"user_id\":" + userId + ",\"nick_name\":\"" + name + "\",\"avatar\":\"" + api.ApiUrls.BASE_URL + "/img/u" + userId + ".png\"}");
    }

    /** Clicks, then lets ButterKnife's one-click-at-a-time guard open again. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going along, until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }
}
