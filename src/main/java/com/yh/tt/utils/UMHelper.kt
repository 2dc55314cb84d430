/*
 * Starts the Umeng SDK with a fixed key and channel, using the application context. preInit turns
 * SDK logging on only in debug builds and is meant to run before init.
 */
package com.yh.tt.utils

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.yh.tt.BuildConfig

object UMHelper {

    private const val KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "DEFAULT"

    fun preInit(application: Application){
        UMConfigure.setLogEnabled(BuildConfig.DEBUG)
        UMConfigure.preInit(application.applicationContext, KEY, CHANNEL)
    }

    fun init(application: Application){
        UMConfigure.init(application.applicationContext, KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

}
