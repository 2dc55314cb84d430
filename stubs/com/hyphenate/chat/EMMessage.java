// Stand-in for Hyphenate's message: a text message, its receiver, direction, unread flag and status callback.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMMessage {
    public enum Direct { SEND, RECEIVE }

    private final EMTextMessageBody body;
    private final String to;
    private final Direct direct;
    private boolean unread;
    private EMCallBack callback;

    private EMMessage(EMTextMessageBody body, String to, Direct direct) {
        this.body = body;
        this.to = to;
        this.direct = direct;
        this.unread = direct == Direct.RECEIVE;
    }

    /** A text message to this user; a message one sends is read. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), username, Direct.SEND);
    }

    /** A text message that came to the current user; unread until its conversation is read. */
    static EMMessage createReceived(String content, String currentUser) {
        return new EMMessage(new EMTextMessageBody(content), currentUser, Direct.RECEIVE);
    }

    public Direct direct() {
        return direct;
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
