// Stand-in for the Baidu map SDK's initializer: remembers the application context (the coordinate
// type may only be set once it has one); nothing is loaded or contacted.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static synchronized void setCoordType(CoordType type) {
        if (appContext == null) {
            throw new IllegalStateException("call SDKInitializer.initialize first");
        }
    }
}
