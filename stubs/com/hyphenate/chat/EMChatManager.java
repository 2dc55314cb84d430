// Stand-in for Hyphenate's chat manager: no conversations are stored, so marking them read has nothing to change.
package com.hyphenate.chat;

public class EMChatManager {
    EMChatManager() {
    }

    public void markAllConversationsAsRead() {
    }

    /** The conversation with this user or group; none is stored, so null. */
    public EMConversation getConversation(String id) {
        return null;
    }
}
