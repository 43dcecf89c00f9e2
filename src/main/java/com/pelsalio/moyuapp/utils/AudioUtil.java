package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import com.pelsalio.moyuapp.ui.voice.VoiceWindowPlayer;

/**
 * Plays one voice address at a time. Once the voice is ready the listener hears whether the app
 * may draw over other apps and how long the voice is; it hears onStop when the voice ends or is
 * stopped.
 */
public class AudioUtil {
    private static final AudioUtil instance = new AudioUtil();
    private MediaPlayer player;
    private EventListener listener;

    public static AudioUtil getInstance() {
        return instance;
    }

    public interface EventListener {
        void haveWindowPermission(boolean canDraw);

        void onStop();

        void onDuration(int Duration);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play(Context context, String link) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.haveWindowPermission(Settings.canDrawOverlays(context));
                listener.onDuration(mp.getDuration());
            }
        });
        player.setOnCompletionListener(mp -> stop());
        try {
            player.setDataSource(link);
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    public void stop() {
        if (player == null) return;
        player.release();
        player = null;
        VoiceWindowPlayer.getInstance().dismiss();
        if (listener != null) listener.onStop();
    }
}
