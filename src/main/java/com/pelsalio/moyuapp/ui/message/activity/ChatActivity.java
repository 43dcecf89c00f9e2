package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.base.TitleActivity;

/**
 * The chat with one IM account, whose account is the title.
 */
public class ChatActivity extends TitleActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("im_account");
    }
}
