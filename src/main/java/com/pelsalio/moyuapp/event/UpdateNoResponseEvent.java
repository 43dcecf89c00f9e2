package com.pelsalio.moyuapp.event;

/**
 * Carries the number of chats still waiting for a reply.
 */
public class UpdateNoResponseEvent {
    private final int nums;

    public UpdateNoResponseEvent(int nums) {
        this.nums = nums;
    }

    public int getNums() {
        return nums;
    }
}
