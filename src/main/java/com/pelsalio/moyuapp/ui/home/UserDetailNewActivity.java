/*
 * Opens through toActivity with a user id in the extras. initData then posts that id to the user
 * detail endpoint and shows the returned nickname and avatar. A missing extra posts user id 0. A
 * result that arrives for a closing screen, or that has no data, is dropped. The back button
 * finishes the activity.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import api.ApiUrls;

/**
 * A user's profile: the name and avatar of the given user id from the backend.
 */
public class UserDetailNewActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class);
        // The key userId must match the one initData reads back.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initData() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_DETAIL)
                .params("user_id", getIntent().getIntExtra("userId", 0))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // This check keeps a late reply from setting views on a screen that is
                        // finishing or destroyed, and skips responses that have no data.
                        if (isFinishing() || isDestroyed() || response.body().data == null) return;
                        tvName.setText(response.body().data.getNick_name());
                        ImageLoadeUtils.loadImage(response.body().data.getAvatar(), ivHead);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
