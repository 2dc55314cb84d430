// Replacement for the update-app library's Kotlin helper Callback: the update check callback the Kotlin callers configure with lambdas (parseJson, hasNewApp).
package com.vector.update_app_kotlin;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Handlers left unset do nothing; without parseJson every answer counts as no new version. */
public class Callback extends UpdateCallback {
    private Function1<? super String, ? extends UpdateAppBean> parseJson;
    private Function2<? super UpdateAppBean, ? super UpdateAppManager, Unit> hasNewApp;

    /** Turns the answer text into the bean. */
    public void parseJson(Function1<? super String, ? extends UpdateAppBean> parse) {
        this.parseJson = parse;
    }

    /** Called when the parsed bean says there is an update. */
    public void hasNewApp(Function2<? super UpdateAppBean, ? super UpdateAppManager, Unit> handler) {
        this.hasNewApp = handler;
    }

    @Override
    protected UpdateAppBean parseJson(String json) {
        return parseJson == null ? null : parseJson.invoke(json);
    }

    @Override
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        if (hasNewApp != null) hasNewApp.invoke(updateApp, updateAppManager);
    }
}
