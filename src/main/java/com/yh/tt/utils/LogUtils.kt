/*
 * Logs to Logcat only in debug builds; release builds log nothing, and a null message is logged as
 * an empty string.
 */
package com.yh.tt.utils

import android.util.Log
import com.yh.tt.BuildConfig
import kotlin.jvm.JvmStatic

object LogUtils {
    private const val TAG = "YHAPP"

    fun logD(msg: Any?) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, msg?.toString() ?: "")
        }
    }

    @JvmStatic
    fun logD(tag: String, msg: Any?) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg?.toString() ?: "")
        }
    }
}
