/*
 * Runs the network calls of the moment detail screen and hands the results back. The moment loaded
 * by id goes to the view's getDetail. A follow change updates the bean and the given button. Both
 * requests are tagged with the activity.
 */
package com.pelsalio.moyuapp.ui.dynamic.presenter;

import android.app.Activity;
import android.graphics.Color;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.view.RoundTextView;

import api.ApiUrls;
import contract.DynamicDetailView;

/**
 * Loads a moment for the detail screen and follows or unfollows its author.
 */
public class DynamicDetailPresenter {
    private final Activity activity;
    private final DynamicDetailView view;
    private final int momentId;

    public DynamicDetailPresenter(Activity activity, DynamicDetailView view, int momentId) {
        this.activity = activity;
        this.view = view;
        this.momentId = momentId;
    }

    public void getDynamicData() {
        OkGo.<LzyResponse<DynamicListBean.ListBean>>post(ApiUrls.MOMENT_DETAIL)
                .params("moment_id", momentId)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<DynamicListBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean.ListBean>> response) {
                        // When the data is null nothing reaches the view, so the screen keeps what
                        // it was already showing.
                        if (response.body().data != null) view.getDetail(response.body().data);
                    }
                });
    }

    /**
     * Follows (type 1) or unfollows (type 0) the moment's author; on success the bean and the
     * button show the new state.
     */
    public void user_follow(RoundTextView button, DynamicListBean.ListBean bean, int type) {
        OkGo.<LzyResponse<Object>>post(ApiUrls.USER_FOLLOW)
                .params("user_id", bean.getUser_id())
                .params("type", type)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Stops before touching the views of a screen that is closing or already
                        // gone.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        // The bean's followed flag takes the type that was sent, so 1 means
                        // followed and 0 means not followed.
                        bean.setIs_followed(type);
                        // The same colour is used for text and border: grey #D1D1D1 when followed,
                        // #F55363 otherwise. For example, type 1 shows 已关注 in grey.
                        int color = Color.parseColor(type == 1 ? "#D1D1D1" : "#F55363");
                        button.setText(type == 1 ? "已关注" : "+关注");
                        button.setTextColor(color);
                        button.getDelegate().setStrokeColor(color);
                    }
                });
    }
}
