/*
 * Holds one count from the parsed reply; it is 0 when the key is absent.
 */
package com.pelsalio.moyuapp.bean.dynamic;

public class DynamicNumBean {
    private int new_msg;

    public int getNew_msg() {
        return new_msg;
    }
}
