// Stand-in for update-app's UpdateCallback: what UpdateAppManager.checkNewApp reports to.
package com.vector.update_app;

/**
 * checkNewApp calls onBefore, then (once the HTTP answer is in) onAfter, parseJson and either
 * hasNewApp or noNewApp.
 */
public abstract class UpdateCallback {

    /** Turns the server's answer into a bean; null (or an exception) counts as no new version. */
    protected abstract UpdateAppBean parseJson(String json);

    /** A new version exists. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    /** No new version, or the check failed; error says why. */
    protected void noNewApp(String error) {
    }

    /** Before the request is sent. */
    protected void onBefore() {
    }

    /** After the answer (or error) arrived, before parseJson. */
    protected void onAfter() {
    }
}
