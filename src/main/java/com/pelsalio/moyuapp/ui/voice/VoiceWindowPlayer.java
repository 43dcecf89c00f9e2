/*
 * Keeps at most one floating label on the window manager. startPlayVoiceInWindow2 removes any
 * label already shown, then adds a new one with the moment's nickname at the right edge,
 * vertically centred. A tap on the label stops AudioUtil, and AudioUtil.stop in turn calls dismiss
 * here, which removes the label. getIsShown reports whether a label is currently up.
 */
package com.pelsalio.moyuapp.ui.voice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.utils.AudioUtil;

/**
 * A small view floating over other apps while a moment's voice plays; a tap on it stops the voice.
 */
public class VoiceWindowPlayer {
    private static final VoiceWindowPlayer instance = new VoiceWindowPlayer();
    private WindowManager windowManager;
    private TextView view;

    public static VoiceWindowPlayer getInstance() {
        return instance;
    }

    public void startPlayVoiceInWindow2(Context context, DynamicListBean.ListBean bean) {
        // Removing any current label first keeps at most one label on screen.
        dismiss();
        // Using the application context keeps the label from holding the calling screen in memory.
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        view = new TextView(app);
        view.setText("▶ " + bean.getNick_name());
        view.setBackgroundColor(0xCC1E2531);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(24, 12, 24, 12);
        view.setOnClickListener(v -> AudioUtil.getInstance().stop());
        // TYPE_APPLICATION_OVERLAY requires the permission to draw over other apps, and addView
        // throws without it. FLAG_NOT_FOCUSABLE lets key input go to the windows beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, params);
    }

    public void dismiss() {
        if (view == null) return;
        // Setting view to null afterwards makes a repeated dismiss a no-op and makes getIsShown
        // return false.
        windowManager.removeView(view);
        view = null;
    }

    public boolean getIsShown() {
        return view != null;
    }
}
