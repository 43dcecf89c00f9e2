package com.pelsalio.moyuapp.event;

/**
 * A dialog of the given kind was closed, so the next one may show.
 */
public class ShowDialogEvent {
    private final int type;

    public ShowDialogEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
