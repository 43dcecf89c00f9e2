package com.pelsalio.moyuapp.ui.message.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The chat with one IM account, whose account is the title.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void init() {
        tvTitle.setText(getIntent().getStringExtra("im_account"));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
