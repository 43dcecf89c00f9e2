/*
 * A titled screen that only supplies its title, 发布动态, to the base class.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

/**
 * Publishing a moment.
 */
public class PublishDynamicActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "发布动态";
    }
}
