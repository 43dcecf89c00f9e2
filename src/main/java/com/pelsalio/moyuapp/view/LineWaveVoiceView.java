/*
 * Draws a row of bars whose heights form a V shape. While playing, each draw shifts that shape by
 * one bar and schedules another draw 120 ms later. stopPlay resets the shift, so bars at rest
 * always show the same pattern.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bars of a voice wave that move while the voice plays and stand still otherwise.
 */
public class LineWaveVoiceView extends View {
    private static final int BARS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private int phase;

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF55363);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        playing = true;
        invalidate();
    }

    public void stopPlay() {
        playing = false;
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            // Height is 30% of the view where (i + phase) % 8 is 4 and 100% where it is 0, because
            // 0.3 + 0.7 * |0 - 4| / 4 = 1.0.
            float h = getHeight() * (0.3f + 0.7f * Math.abs((i + phase) % BARS - BARS / 2f) / (BARS / 2f));
            canvas.drawRect(i * step + step / 4, (getHeight() - h) / 2, i * step + step * 3 / 4, (getHeight() + h) / 2, paint);
        }
        if (playing) {
            phase++;
            postInvalidateDelayed(120);
        }
    }
}
