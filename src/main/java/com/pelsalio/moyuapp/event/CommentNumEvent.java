/*
 * Carries the total comment count that is reported with a loaded comment list.
 */
package com.pelsalio.moyuapp.event;

public class CommentNumEvent {
    private final int num;

    public CommentNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
