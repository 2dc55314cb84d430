// Stand-in for Hyphenate's EMClient: no chat server is contacted. login() succeeds for any
// non-empty user name and password and records the user; state lives in memory for the process.
// Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** Error codes reported by the stand-in. */
    public static final int ERROR_INVALID_USER_NAME = 101;
    public static final int ERROR_INVALID_PASSWORD = 102;
    public static final int ERROR_USER_ALREADY_LOGIN = 200;
    public static final int ERROR_USER_NOT_LOGIN = 201;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Neither the context nor the options are needed by the stand-in. */
    public synchronized void init(Context context, EMOptions emOptions) {
    }

    public void login(String userName, String password, EMCallBack callback) {
        int error = 0;
        String message = null;
        synchronized (this) {
            if (userName == null || userName.isEmpty()) {
                error = ERROR_INVALID_USER_NAME;
                message = "user name is empty";
            } else if (password == null || password.isEmpty()) {
                error = ERROR_INVALID_PASSWORD;
                message = "password is empty";
            } else if (currentUser != null && !currentUser.equals(userName)) {
                error = ERROR_USER_ALREADY_LOGIN;
                message = "another user (" + currentUser + ") is logged in";
            } else {
                currentUser = userName;
            }
        }
        if (error != 0) {
            if (callback != null) {
                callback.onError(error, message);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Returns 0 (success). */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
