/*
 * Stand-in for the analytics service behind the app's events: it only logs each event.
 */
package com.pelsalio.moyuapp.utils;

import log.AppLog;

public class UmEvent {

    public static void onEventObject(String eventId, String name, String value) {
        AppLog.d("event " + eventId + ": " + name + " = " + value);
    }
}
