/*
 * Displays an invite image fetched from the server and lets the user save it. init posts to the
 * invite-info endpoint with no parameters. On success, the returned invite link is handed to the
 * image loader for ivpic. The save button passes the mLlCenter container to ScreenShotsUtils, so
 * the capture is that layout as currently drawn. If the image has not yet loaded, it is not in the
 * capture.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.home.InviteInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenShotsUtils;
import com.pelsalio.moyuapp.utils.StatusBarUtils;

import api.ApiUrls;

/**
 * 主播推广邀请好友
 */
public class AuchorInviteActivity extends BaseActivity {

    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;
    @BindView(R.id.ivpic)
    ImageView ivpic;
    private String url;


    /**
     * Uses the application context, so FLAG_ACTIVITY_NEW_TASK is added for startActivity to work
     * outside an activity.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), AuchorInviteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auchor_invite;
    }


    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        getData();
    }

    private void getData() {
        OkGo.<LzyResponse<InviteInfoBean>>post(ApiUrls.INVITE_INFO)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<InviteInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<InviteInfoBean>> response) {
                        // Returns early when the reply or its data is null, or when the activity
                        // is finishing or destroyed. This keeps a late reply from loading into
                        // views that are gone.
                        if (response == null || response.body().data == null
                                || mContext == null || mContext.isFinishing() || isDestroyed())
                            return;

                        // The invite link string itself is the image source, so ivpic shows
                        // whatever that address serves.
                        ImageLoadeUtils.loadImage(response.body().data.getInvite_link(),ivpic);

                    }
                });
    }


    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Captures mLlCenter rather than the whole screen, so the back button and the save
                // button stay out of the saved image.
                ScreenShotsUtils.screenShots(mContext, mLlCenter);
                break;
        }
    }

}
