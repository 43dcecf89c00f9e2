/*
 * Gives access to the signed-in user's stored values through a single shared instance backed by
 * PrefsUtil. Every read parses the stored JSON again, so callers always see what was last written.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;

import com.garnevik.wchat.util.PrefsUtil;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.login.LoginBean;

/**
 * The signed-in user's values, kept in PrefsUtil; my info is stored as JSON under USER_INFO.
 */
public class Shareds {
    private static final Shareds instance = new Shareds();

    public static Shareds getInstance() {
        return instance;
    }

    public LoginBean.UserInfoBean getMyInfo() {
        String json = PrefsUtil.readString(MyApplication.getInstance(), PrefsUtil.USER_INFO);
        // An empty or missing value means no user is stored, and null is returned.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginBean.UserInfoBean.class);
    }

    public int getUserId() {
        LoginBean.UserInfoBean info = getMyInfo();
        // With no stored user info the id falls back to 0.
        return info == null ? 0 : info.getUser_id();
    }

    public void putInt(String key, int value) {
        PrefsUtil.write(MyApplication.getInstance(), key, value);
    }
}
