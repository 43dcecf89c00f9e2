/*
 * Stand-in for MagicIndicator's line indicator (see net.lucode.hackware.magicindicator.MagicIndicator):
 * no line is drawn; the titles alone show the selection here.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public LinePagerIndicator(Context context, boolean unused) {
        super(context);
    }

    public void setMode(int mode) {
    }

    public void setLineHeight(float lineHeight) {
    }

    public void setLineWidth(float lineWidth) {
    }

    public void setRoundRadius(float roundRadius) {
    }
}
