/*
 * Holds one integer, nums, from the parsed reply; it is 0 when absent.
 */
package com.pelsalio.moyuapp.bean.message;

public class MsgDeteleReplyBean {
    private int nums;

    public int getNums() {
        return nums;
    }
}
