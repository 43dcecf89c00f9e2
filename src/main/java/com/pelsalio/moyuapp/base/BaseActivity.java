package com.pelsalio.moyuapp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getLayoutId, binds its views with ButterKnife, then runs init and
 * initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
        initData();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initData() {
    }
}
