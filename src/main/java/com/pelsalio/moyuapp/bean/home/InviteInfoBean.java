/*
 * Holds one link string read from the parsed reply.
 */
package com.pelsalio.moyuapp.bean.home;

public class InviteInfoBean {
    private String invite_link;

    public String getInvite_link() {
        return invite_link;
    }
}
