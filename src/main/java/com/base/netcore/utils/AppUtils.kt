/*
 * Reads the installed package's version code and version name, giving an empty name when the
 * package declares none.
 */
package com.base.netcore.utils

import android.content.Context

/**
 * 应用版本信息，读自安装包
 */
object AppUtils {

    fun getVerCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
