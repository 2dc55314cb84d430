// Stand-in for the Baidu map SDK's initializer: remembers the application context and chosen
// coordinate type; nothing is loaded or contacted.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;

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
        if (type != null) {
            coordType = type;
        }
    }
}
