/*
 * Has no fields, so parsing any reply into it keeps nothing.
 */
package com.pelsalio.moyuapp.bean.message;

public class SettingOnLineWarnBean {
}
