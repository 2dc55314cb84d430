/*
 * Starts and stops the chat login by storing a huanxin_login flag and then starting HuanXinService
 * with the same intent in both cases.
 */
package com.yh.tt.utils

import android.content.Context
import android.content.Intent
import com.hyphenate.EMConnectionListener
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.service.HuanXinService

object HuanXinUtils{
    private const val TAG = "HuanXinUtils"

    /**
     * 登录
     */
    fun login(context: Context) {
        LogUtils.logD("huanxin  login")
        // The flag is stored before the service is started, so its value is already written when
        // the start request goes out. loginOut keeps the same order.
        AppFileStore.fileStore().encode("huanxin_login", true)
        context.startService(Intent(context, HuanXinService::class.java))
    }

    fun loginOut(context: Context) {
        AppFileStore.fileStore().encode("huanxin_login", false)
        context.startService(Intent(context, HuanXinService::class.java))
    }

    private class MyConnectionListener : EMConnectionListener {
        override fun onConnected() {}
        override fun onDisconnected(error: Int) {
            LogUtils.logD(TAG, "onDisconnect$error")
        }
    }
}
