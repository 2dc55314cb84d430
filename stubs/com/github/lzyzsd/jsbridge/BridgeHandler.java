// Stand-in for the JsBridge handler interface: app-side code that answers a named call from the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** Handles the page's data; answer (at most once) through function. */
    void handler(String data, CallBackFunction function);
}
