package com.pelsalio.moyuapp.utils;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class IMUtil {

    /**
     * A line that sums up a message: a text message's text, "[消息]" for any other kind; with
     * withSender, who sent it goes first.
     */
    public static String getMsgSummary(MessageContent content, boolean isSelf, boolean withSender) {
        String summary = content instanceof TextMessage ? ((TextMessage) content).getContent() : "[消息]";
        return withSender ? (isSelf ? "我: " : "对方: ") + summary : summary;
    }
}
