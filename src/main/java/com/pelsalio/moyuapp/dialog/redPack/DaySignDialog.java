/*
 * Shows a sign-in dialog whose sign button posts to the sign-in endpoint and writes the outcome
 * into the result text: the count of consecutive days on success, or the exception message on
 * error. The close button dismisses it. Any dismissal, by the button or otherwise, calls the close
 * listener if one is set by then. Callers should therefore set the listener before the dialog can
 * be closed.
 */
package com.pelsalio.moyuapp.dialog.redPack;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import api.ApiUrls;
import listener.DialogCloseListener;

/**
 * Today's sign-in: the sign button signs in through the backend and shows the result; closing
 * tells the close listener.
 */
public class DaySignDialog extends Dialog {
    /**
     * This is optional and is read only when the dialog is dismissed, so it can be set or replaced
     * at any point before then.
     */
    private DialogCloseListener closeListener;

    public DaySignDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_day_sign);
        TextView result = findViewById(R.id.tv_result);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sign).setOnClickListener(v -> OkGo.<LzyResponse<SignBean>>post(ApiUrls.SIGN_IN)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SignBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SignBean>> response) {
                        // The days value comes from the response data. For example, a days value
                        // of 3 makes the text read 签到成功，已连续签到3天.
                        result.setText("签到成功，已连续签到" + response.body().data.days + "天");
                    }

                    @Override
                    public void onError(Response<LzyResponse<SignBean>> response) {
                        // On error the exception's message replaces the result text, and the
                        // dialog stays open so the user can try again.
                        result.setText(response.getException().getMessage());
                    }
                }));
        // This fires for every dismissal, including one from the close button, and does nothing
        // while no listener is set.
        setOnDismissListener(d -> {
            if (closeListener != null) closeListener.onDismiss();
        });
    }

    public void setCloseListener(DialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void showDialog() {
        show();
    }

    /**
     * The JSON callback fills this from the response's data field. Its days value is the
     * consecutive count shown in the result.
     */
    static class SignBean {
        int days;
    }
}
