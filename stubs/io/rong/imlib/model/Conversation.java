/*
 * Stand-in for the IM cloud SDK's conversation (see io.rong.imlib.RongCoreClient).
 */
package io.rong.imlib.model;

/**
 * The sender id has no setter in this stub, so it stays null.
 */
public class Conversation {
    private String draft;
    private String senderUserId;
    private MessageContent latestMessage;

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public enum ConversationType {
        PRIVATE
    }
}
