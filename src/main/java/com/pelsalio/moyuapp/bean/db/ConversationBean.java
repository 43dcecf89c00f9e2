/*
 * Holds a single avatar string, read from the parsed reply.
 */
package com.pelsalio.moyuapp.bean.db;

public class ConversationBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
