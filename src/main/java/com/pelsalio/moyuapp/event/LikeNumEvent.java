/*
 * Carries the total like count that is reported with a loaded likes list.
 */
package com.pelsalio.moyuapp.event;

public class LikeNumEvent {
    private final int num;

    public LikeNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
