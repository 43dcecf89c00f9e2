/*
 * Holds one user with id, nickname, avatar, sign, tags, an online flag and im_account. ListBean
 * wraps a list of these as the reply's payload.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * A user shown on the Home tab.
 */
public class HomeUserBean {
    private int user_id;
    private String nick_name;
    private String avatar;
    private String sign;
    private List<String> tags;
    /**
     * An int flag taken as given; it is 0 when missing.
     */
    private int online;
    private String im_account;

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSign() {
        return sign;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getOnline() {
        return online;
    }

    public String getIm_account() {
        return im_account;
    }

    /**
     * The list is null, not empty, when the reply has none.
     */
    public static class ListBean {
        private List<HomeUserBean> list;

        public List<HomeUserBean> getList() {
            return list;
        }
    }
}
