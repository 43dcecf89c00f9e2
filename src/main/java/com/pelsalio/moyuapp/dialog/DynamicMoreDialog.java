/*
 * Builds a dialog with two actions: cancel closes it, and report posts the moment id and the user
 * id to the report endpoint. The toast and the closing happen only once the backend answers with
 * success.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;

import api.ApiUrls;

/**
 * More for a moment: report it to the backend, or cancel.
 */
public class DynamicMoreDialog extends Dialog {

    public DynamicMoreDialog(Activity activity, boolean fromDetail, int userId, int momentId) {
        super(activity);
        setContentView(R.layout.dialog_dynamic_more);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The request is tagged with the dialog. This callback overrides only onSuccess, so a
        // report that fails leaves the dialog open and shows no toast from here.
        findViewById(R.id.tv_report).setOnClickListener(v -> OkGo.<LzyResponse<Object>>post(ApiUrls.MOMENT_REPORT)
                .params("moment_id", momentId)
                .params("user_id", userId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtil.showToast("举报成功");
                        dismiss();
                    }
                }));
    }
}
