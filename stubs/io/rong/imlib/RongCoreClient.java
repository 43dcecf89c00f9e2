/*
 * Stand-in for the IM cloud SDK's client (io.rong.imlib), a service that is not rebuilt here:
 * conversations are kept in memory, one per type and target; an unknown conversation answers null
 * through onSuccess. saveTextMessageDraft is how a conversation comes to exist here.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RongCoreClient {
    private static final RongCoreClient instance = new RongCoreClient();
    private final Map<String, Conversation> conversations = new HashMap<>();

    public static RongCoreClient getInstance() {
        return instance;
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                IRongCoreCallback.ResultCallback<Conversation> callback) {
        callback.onSuccess(conversations.get(type + ":" + targetId));
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     IRongCoreCallback.ResultCallback<Boolean> callback) {
        String key = type + ":" + targetId;
        if (!conversations.containsKey(key)) conversations.put(key, new Conversation());
        conversations.get(key).setDraft(content);
        callback.onSuccess(true);
    }
}
