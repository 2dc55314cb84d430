/*
 * Opens system screens: callMobile places a call at once through ACTION_CALL, and openAppSetting
 * shows this app's details page in the system settings.
 */
package com.yh.tt.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 系统页面跳转
 */
object IntentUtils {

    /**
     * 拨打电话（需 CALL_PHONE 权限）
     */
    fun callMobile(mobile: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
    }

    /**
     * 本应用的系统设置页
     */
    fun openAppSetting(context: Context) {
        // The uri has the form package:<this app's package name>.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
