// Stand-in for Hyphenate's chat manager: no chat server is contacted. Messages sent while logged in, and those
// delivered to the logged-in user (deliver, the chat server's part), are kept in memory in the current user's
// conversations (for the process); the status callback runs on the calling thread.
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

    /** The chat server's part: a text message from that chat user to the logged-in user, unread; false when no one is logged in. */
    public boolean deliver(String from, String content) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return false;
        }
        mine(user).computeIfAbsent(from, id -> new EMConversation()).add(EMMessage.createReceived(content, user));
        return true;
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
