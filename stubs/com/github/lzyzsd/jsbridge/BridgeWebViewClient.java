// Stand-in for JsBridge's BridgeWebViewClient: a WebViewClient that (re)injects the bridge's page side on every page.
package com.github.lzyzsd.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A new document has no bridge until the page side reports ready again.
        webView.onPageBridgeGone();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BridgeUtil.webViewLoadLocalJs(view != null ? view : webView, BridgeUtil.BRIDGE_SCRIPT_FILE);
    }
}
