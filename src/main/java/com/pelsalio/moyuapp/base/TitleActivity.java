package com.pelsalio.moyuapp.base;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;

/**
 * A screen with a title bar: back, and the title that the subclass gives.
 */
public abstract class TitleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    protected abstract String getTitleText();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    protected void init() {
        tvTitle.setText(getTitleText());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
