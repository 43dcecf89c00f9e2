/*
 * Stand-in for MagicIndicator's navigator (see net.lucode.hackware.magicindicator.MagicIndicator):
 * the adapter's titles in a row; selecting a page selects its title and deselects the one before.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Lays the adapter's titles out in a row once, in setAdapter; the indicator from getIndicator is
 * thrown away here, unlike the library, which draws it.
 */
public class CommonNavigator extends LinearLayout {
    private CommonNavigatorAdapter adapter;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        adapter.getIndicator(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            addView((View) adapter.getTitleView(getContext(), i));
        }
    }

    public void onPageSelected(int position) {
        if (position == selected) return;
        int count = adapter.getCount();
        if (selected >= 0 && selected < count) ((IPagerTitleView) getChildAt(selected)).onDeselected(selected, count);
        selected = position;
        ((IPagerTitleView) getChildAt(position)).onSelected(position, count);
    }
}
