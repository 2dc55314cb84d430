// Stand-in for UMeng's UMConfigure: records the configuration the app makes; nothing is reported anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;
    private static boolean preInitialized;
    private static String appKey;
    private static String channel;
    private static int deviceType;

    private UMConfigure() {
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static synchronized void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
        log("preInit key=" + key + " channel=" + channelName);
    }

    /**
     * Only stores the values and logs them, unlike UMeng's init, which starts the SDK; the context
     * and pushSecret are ignored.
     */
    public static synchronized void init(Context context, String key, String channelName, int type, String pushSecret) {
        if (key != null && !key.isEmpty()) {
            appKey = key;
        }
        if (channelName != null && !channelName.isEmpty()) {
            channel = channelName;
        }
        deviceType = type;
        log("init key=" + appKey + " channel=" + channel + " deviceType=" + deviceType
                + " (preInit " + (preInitialized ? "done" : "skipped") + ")");
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
