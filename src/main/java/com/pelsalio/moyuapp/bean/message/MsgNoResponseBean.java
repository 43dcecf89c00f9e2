/*
 * Holds a list of entries, each with user id, nickname, avatar, message text and im_account. msg
 * is the only field with a setter, so a screen can swap the shown text in place.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class MsgNoResponseBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int user_id;
        private String nick_name;
        private String avatar;
        private String msg;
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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getIm_account() {
            return im_account;
        }
    }
}
