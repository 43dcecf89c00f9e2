package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelsalio.moyuapp.R;

/**
 * Explains what the unreplied chats are; its button closes it.
 */
public class MsgNoResponseTipDialog extends Dialog {

    public MsgNoResponseTipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_msg_no_response_tip);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
