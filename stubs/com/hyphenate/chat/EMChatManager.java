// Stand-in for Hyphenate's chat manager: no chat server is contacted. Messages sent while logged in are kept
// in memory in the current user's conversations (for the process); the status callback runs on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatManager {
    /** Conversations by chat user, then by conversation id. */
    private final Map<String, Map<String, EMConversation>> conversations = new ConcurrentHashMap<>();

    EMChatManager() {
    }

    /** The current user's conversation with this id, or null when there is none (or no one is logged in). */
    public EMConversation getConversation(String id) {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null || id == null ? null : mine(user).get(id);
    }

    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        EMCallBack callback = message.getMessageStatusCallback();
        if (user == null) {
            if (callback != null) {
                callback.onError(EMClient.ERROR_USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        mine(user).computeIfAbsent(message.getTo(), id -> new EMConversation()).add(message);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void markAllConversationsAsRead() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null) {
            for (EMConversation conversation : mine(user).values()) {
                conversation.markAllMessagesAsRead();
            }
        }
    }

    private Map<String, EMConversation> mine(String user) {
        return conversations.computeIfAbsent(user, key -> new ConcurrentHashMap<>());
    }
}
