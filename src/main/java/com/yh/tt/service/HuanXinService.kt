/*
 * Keeps the chat client's session in step with a stored flag: each start reads "huanxin_login" and
 * either logs in with the local user's chat credentials or logs out. Results arrive through
 * LiveData observers, and only a SUCCESS status changes logined, which sits in the companion
 * object so it is shared beyond any one instance.
 */
package com.yh.tt.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils

import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.enums.Status
import com.hyphenate.easeim.common.repositories.EMClientRepository
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.utils.LocUser
import com.yh.tt.utils.LogUtils

class HuanXinService : Service() {
    val TAG = "HuanXinService"
    private var count = 0
    private val maxCount = 10
    private val mRepository = EMClientRepository()

    companion object {
        const val TIP = "正在链接聊天服务器"
        var logined = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Resetting count first lets each start run one check; START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        count = 0
        checkStatus()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun checkStatus() {
        // Caps checks at maxCount (10) since the last start, so the eleventh call returns without
        // doing anything. Exceptions from the store or the client are swallowed.
        count++
        if (count > maxCount) return
        try {
            if (AppFileStore.fileStore().decodeBoolean("huanxin_login" , false)) {
                login()
            } else {
                loginOut()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Does nothing unless the app user is logged in, and sends the login only when both the chat
     * username and the password are non-empty.
     */
    fun login() {
        if (!LocUser.isLogin()) {
            return
        }
        //设置为自动登录
        DemoHelper.getInstance().setAutoLogin(true)
        //获取数据模型
        val model = DemoHelper.getInstance().model
        //设置消息通知
        model.setSettingMsgNotification(true)
        //设置应用内通知声音
        model.setSettingMsgSound(true)
        //设置应用内通知的震动
        model.setSettingMsgVibrate(true)
        if (!TextUtils.isEmpty(LocUser.getLoginBean().emUserName) && !TextUtils.isEmpty(LocUser.getLoginBean().emPassword)) {
            LogUtils.logD(TAG, "user info = "+LocUser.getLoginBean().emUserName)
            mRepository.loginToServer(LocUser.getLoginBean().emUserName!! , LocUser.getLoginBean().emPassword!! , false).observeForever {
                LogUtils.logD(TAG, "login = $it")
                if (it.status == Status.SUCCESS) {
                    logined = true
                }
            }
        }
    }

    fun loginOut() {
        mRepository.logout(true).observeForever {
            if (it.status == Status.SUCCESS) {
                logined = false
            }
            LogUtils.logD(TAG, "loginOut =  $it")
        }
    }

}
