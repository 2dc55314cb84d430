// Stand-in for JsBridge's BridgeWebView: a WebView with named two-way calls between app and page,
// as far as the app calls it. Page -> app: the page side (BridgeUtil) calls the exposed Java
// object, which dispatches to the registered (or default) BridgeHandler and sends the answer
// back with evaluateJavascript. App -> page: callHandler evaluates JS on the page and the page's
// answer comes back to the given CallBackFunction.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> awaitingPage = new HashMap<>();
    private final List<String> startupQueue = new ArrayList<>();
    /**
     * Null until set, so unknown page calls are dropped; JsBridge starts with a default handler
     * that answers them.
     */
    private BridgeHandler defaultHandler;
    private boolean pageReady;
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        setUp();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        // JsBridge passes page calls through an iframe URL scheme; here the page side calls this
        // Java object instead.
        addJavascriptInterface(new NativeSide(), BridgeUtil.NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Handler for page calls whose name has no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName == null) {
            return;
        }
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler registered under handlerName with data; the page's answer is
     * delivered to callback (on the main thread). Calls made before the page side is ready wait
     * and go out once it is.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "app_" + (++nextId);
            awaitingPage.put(id, callback);
        }
        String js = "window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._fromApp("
                + jsString(handlerName) + "," + jsString(data) + "," + jsString(id) + ");";
        if (pageReady) {
            evaluateJavascript(js, null);
        } else {
            startupQueue.add(js);
        }
    }

    /**
     * A call from the page: runs the handler registered under handlerName (or the default
     * handler) with data; whatever it answers goes to callback. Unknown names with no default
     * handler are dropped.
     */
    public void handlerPageCall(String handlerName, String data, CallBackFunction callback) {
        BridgeHandler handler = handlerName != null ? handlers.get(handlerName) : null;
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            Log.w(TAG, "no handler for page call " + handlerName);
            return;
        }
        handler.handler(data, callback != null ? callback : answer -> { });
    }

    /** The page's answer to an earlier callHandler. */
    void deliverPageAnswer(String callbackId, String data) {
        CallBackFunction callback = awaitingPage.remove(callbackId);
        if (callback != null) {
            callback.onCallBack(data);
        }
    }

    /** The page side finished installing: flush the calls that were waiting for it. */
    void onPageBridgeReady() {
        pageReady = true;
        List<String> pending = new ArrayList<>(startupQueue);
        startupQueue.clear();
        for (String js : pending) {
            evaluateJavascript(js, null);
        }
    }

    /** A new document is loading; calls wait until its page side is ready. */
    void onPageBridgeGone() {
        pageReady = false;
    }

    private void answerPage(final String callbackId, final String data) {
        runOnMain(() -> evaluateJavascript(
                "window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._answer("
                        + jsString(callbackId) + "," + jsString(data) + ");", null));
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private static String jsString(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    /**
     * The Java object the page side talks to; WebView calls it on its own thread. Public only
     * because the WebView reaches its methods by reflection.
     */
    public final class NativeSide {
        private NativeSide() {
        }

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            runOnMain(() -> handlerPageCall(handlerName, data, answer -> {
                if (callbackId != null && !callbackId.isEmpty()) {
                    answerPage(callbackId, answer);
                }
            }));
        }

        @JavascriptInterface
        public void answer(final String callbackId, final String data) {
            runOnMain(() -> deliverPageAnswer(callbackId, data));
        }

        @JavascriptInterface
        public void ready() {
            runOnMain(BridgeWebView.this::onPageBridgeReady);
        }
    }
}
