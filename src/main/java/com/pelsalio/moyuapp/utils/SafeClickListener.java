package com.pelsalio.moyuapp.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within half a second of the last one it took.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private long lastClick = -INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) return;
        lastClick = now;
        onClickEvent(v);
    }

    public abstract void onClickEvent(View v);
}
