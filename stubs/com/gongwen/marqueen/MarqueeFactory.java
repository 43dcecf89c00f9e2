/*
 * Stand-in for the marquee library (com.gongwen.marqueen), which no registry serves: the factory
 * makes one row view for each item; its context is the field mContext.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E item);

    public void setData(List<E> data) {
        views.clear();
        for (E item : data) views.add(generateMarqueeItemView(item));
    }

    List<T> getMarqueeViews() {
        return views;
    }
}
