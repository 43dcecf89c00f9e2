package com.pelsalio.moyuapp.ui.wall;

import com.pelsalio.moyuapp.base.TitleActivity;

/**
 * How to get onto the gift wall.
 */
public class HowToGetOnTVActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return "如何上电视";
    }
}
