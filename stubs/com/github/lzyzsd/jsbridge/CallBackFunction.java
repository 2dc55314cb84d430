// Stand-in for the JsBridge answer callback: carries one reply string across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
