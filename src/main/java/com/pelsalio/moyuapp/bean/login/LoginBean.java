/*
 * The outer class has no fields of its own. It only groups UserInfoBean, which holds a user's id,
 * nickname and avatar.
 */
package com.pelsalio.moyuapp.bean.login;

public class LoginBean {

    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
