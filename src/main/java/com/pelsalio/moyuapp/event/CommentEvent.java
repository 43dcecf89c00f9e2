package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.dynamic.CommentBean;

/**
 * A comment picked to be replied to.
 */
public class CommentEvent {
    private final CommentBean bean;

    public CommentEvent(CommentBean bean) {
        this.bean = bean;
    }

    public CommentBean getBean() {
        return bean;
    }
}
