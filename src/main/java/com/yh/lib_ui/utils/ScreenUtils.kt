/*
 * Measures the usable window size of an Activity in pixels and caches it in two mutable fields. On
 * API 30 and later, width and height come from the current window bounds minus the system bar
 * insets, which are counted whether or not the bars are showing. On older releases they come from
 * the default display's metrics. init must run with an Activity before the cached fields hold
 * anything but zero.
 */
package com.yh.lib_ui.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

object ScreenUtils {
    /**
     * Both stay zero until init runs, and nothing here refreshes them after rotation or a resize.
     */
    var mWindowWidth = 0
    var mWindowHeight = 0

    fun init(activity: Activity) {
        mWindowWidth = getWindowWidth(activity)
        mWindowHeight = getWindowHeight(activity)
    }

    fun getWindowWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Example: bounds 1080 wide with no side insets gives 1080, and in landscape a right
            // navigation bar inset of 126 gives 954.
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    fun getWindowHeight(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Example: bounds 2400 tall with a 63 status bar inset on top and a 126 navigation
            // inset at the bottom gives 2211.
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    fun getResolutionX(context: Context): Int {
        val mDisplayMetrics = DisplayMetrics()
        // The cast throws ClassCastException when the Context is not an Activity, such as an
        // application context.
        val activity = context as Activity
        activity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        return mDisplayMetrics.widthPixels
    }

    fun getResolutionY(context: Context): Int {
        val mDisplayMetrics = DisplayMetrics()
        val activity = context as Activity
        activity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        return mDisplayMetrics.heightPixels
    }
}
