/*
 * A titled screen whose shown behaviour is only to supply its title, 消息通知, to the base class.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

/**
 * The notifications of my moments.
 */
public class DynamicNotifyActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "消息通知";
    }
}
