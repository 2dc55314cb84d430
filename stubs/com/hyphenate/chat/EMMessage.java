// Stand-in for Hyphenate's message: a text message, its receiver, unread flag and status callback.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {
    private final EMTextMessageBody body;
    private final String to;
    private boolean unread;
    private EMCallBack callback;

    private EMMessage(EMTextMessageBody body, String to) {
        this.body = body;
        this.to = to;
    }

    /** A text message to this user; a message one sends is read. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), username);
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    String getTo() {
        return to;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return callback;
    }
}
