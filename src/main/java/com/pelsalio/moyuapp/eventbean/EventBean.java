/*
 * Holds one flag, is_ref_dynamic, which is read and written through a plain getter and setter.
 */
package com.pelsalio.moyuapp.eventbean;

public class EventBean {
    private boolean is_ref_dynamic;

    public boolean isIs_ref_dynamic() {
        return is_ref_dynamic;
    }

    public void setIs_ref_dynamic(boolean is_ref_dynamic) {
        this.is_ref_dynamic = is_ref_dynamic;
    }
}
