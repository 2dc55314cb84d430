// Stand-in for Hyphenate's client options: a plain holder.
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;
    private String appKey;

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
