// Stand-in for Hyphenate's EMConversation: a chat conversation; no messages are stored, so none is unread.
package com.hyphenate.chat;

public class EMConversation {
    EMConversation() {
    }

    public int getUnreadMsgCount() {
        return 0;
    }
}
