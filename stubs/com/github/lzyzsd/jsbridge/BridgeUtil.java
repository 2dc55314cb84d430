// Stand-in for JsBridge's BridgeUtil: injects the page side of the bridge into a WebView, as far as the app calls it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BridgeUtil {
    /** Name under which BridgeWebView exposes its Java object to the page. */
    static final String NATIVE_NAME = "AndroidBridgeNative";

    /**
     * Page-side bridge (written for this stand-in). Pages use
     * WebViewJavascriptBridge.callHandler(name, data, onAnswer) and
     * WebViewJavascriptBridge.registerHandler(name, function (data, answer) {...}).
     */
    static final String PAGE_SCRIPT = ""
            + "(function () {\n"
            + "  var nativeSide = window." + NATIVE_NAME + ";\n"
            + "  if (!nativeSide) { return; }\n"
            + "  if (window.WebViewJavascriptBridge) { nativeSide.ready(); return; }\n"
            + "  var pageHandlers = {};\n"
            + "  var waiting = {};\n"
            + "  var counter = 0;\n"
            + "  var fallback = null;\n"
            + "  function asText(v) {\n"
            + "    if (v === undefined || v === null) { return null; }\n"
            + "    return typeof v === 'string' ? v : JSON.stringify(v);\n"
            + "  }\n"
            + "  var bridge = {\n"
            + "    init: function (handler) { fallback = handler; },\n"
            + "    registerHandler: function (name, handler) { pageHandlers[name] = handler; },\n"
            + "    callHandler: function (name, data, onAnswer) {\n"
            + "      var id = '';\n"
            + "      if (typeof onAnswer === 'function') { counter += 1; id = 'page_' + counter; waiting[id] = onAnswer; }\n"
            + "      nativeSide.send(String(name), asText(data), id);\n"
            + "    },\n"
            + "    _answer: function (id, data) {\n"
            + "      var f = waiting[id];\n"
            + "      if (f) { delete waiting[id]; f(data); }\n"
            + "    },\n"
            + "    _fromApp: function (name, data, id) {\n"
            + "      var h = pageHandlers[name] || fallback;\n"
            + "      if (!h) { return; }\n"
            + "      h(data, function (reply) { if (id) { nativeSide.answer(id, asText(reply)); } });\n"
            + "    }\n"
            + "  };\n"
            + "  window.WebViewJavascriptBridge = bridge;\n"
            + "  var ev = document.createEvent('Events');\n"
            + "  ev.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  ev.bridge = bridge;\n"
            + "  document.dispatchEvent(ev);\n"
            + "  nativeSide.ready();\n"
            + "})();\n";

    /** File name callers use for the bridge's own page script. */
    static final String BRIDGE_SCRIPT_FILE = "WebViewJavascriptBridge.js";

    /**
     * Runs a script in the view. The bridge's own script name gets the built-in page side above
     * (it must match BridgeWebView's native side); any other path is read from the app's assets.
     */
    public static void webViewLoadLocalJs(WebView view, String path) {
        if (view == null) {
            return;
        }
        // JsBridge reads this file from the app's assets; here the built-in page script is used
        // instead, so no such asset is needed.
        String script = BRIDGE_SCRIPT_FILE.equals(path) ? PAGE_SCRIPT : readAsset(view.getContext(), path);
        if (script != null) {
            view.evaluateJavascript(script, null);
        }
    }

    private static String readAsset(Context context, String path) {
        if (context == null || path == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
