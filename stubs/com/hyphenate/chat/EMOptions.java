// Stand-in for Hyphenate's client options: takes the settings the app makes; the stand-in client needs none of them.
package com.hyphenate.chat;

public class EMOptions {
    /**
     * Ignored here; Hyphenate's options use this setting to decide whether the client logs in
     * automatically.
     */
    public void setAutoLogin(boolean autoLogin) {
    }
}
