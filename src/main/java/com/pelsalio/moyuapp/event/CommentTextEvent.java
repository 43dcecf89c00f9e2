package com.pelsalio.moyuapp.event;

/**
 * The text typed on the moment detail screen, to be sent as a comment.
 */
public class CommentTextEvent {
    private final String text;

    public CommentTextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
