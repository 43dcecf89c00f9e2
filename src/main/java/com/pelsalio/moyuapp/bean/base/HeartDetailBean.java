/*
 * Holds a parsed reply in read-only fields that a reflective parser such as Gson fills. The field
 * names must match the reply's keys, so renaming one leaves it unset. The level and value fields
 * are plain strings, and detail holds title–value rows.
 */
package com.pelsalio.moyuapp.bean.base;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

import java.util.List;

public class HeartDetailBean {
    private String rule;
    private String level;
    private String level_next;
    private String close_value;
    private String off_close_value;
    private ConversationBean user_info;
    /**
     * Stays null when the reply has no detail array, since nothing sets a default.
     */
    private List<DetailDTO> detail;

    public String getRule() {
        return rule;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_next() {
        return level_next;
    }

    public String getClose_value() {
        return close_value;
    }

    public String getOff_close_value() {
        return off_close_value;
    }

    public ConversationBean getUser_info() {
        return user_info;
    }

    public List<DetailDTO> getDetail() {
        return detail;
    }

    /**
     * One row: a title and its value, both as text.
     */
    public static class DetailDTO {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
