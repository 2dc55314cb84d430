/*
 * Receives JPush callbacks for the app. Pass-through messages with content "1" carry an orderSn in
 * their extra, which is posted on EventBus as a PushOrderResult. A new registration id re-runs
 * JupshHelper.registJpush so the logged-in user's alias and tag are bound again. An arriving
 * notification starts PlayerService unless the "sound" setting is false. Tapping a notification
 * whose extras hold statusCode 410 opens the cancelled-order screen through MainActivity. Tag and
 * alias results are forwarded to JupshHelper, and the remaining callbacks only log.
 */
package com.yh.tt.push

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.MainActivity
import com.yh.tt.bean.PushBean
import com.yh.tt.bean.PushOrderResult
import com.yh.tt.service.PlayerService
import com.yh.tt.utils.LogUtils
import org.greenrobot.eventbus.EventBus

class MyReceiver : JPushMessageReceiver() {
    private val TAG = "MyReceiver"
    private val mGson = Gson()
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        //透传消息
        val message = customMessage.message
        val extra=customMessage.extra
        // The extra JSON is passed along because only it holds the order number.
        parseMessage(message,extra)
        Log.d(TAG, customMessage.toString())
    }

    /**
     * 解析透传消息，message 为 "1" 时从 extra 取出 orderSn 并发送订单事件
     */
    private fun parseMessage(message: String,extra:String) {
        // Any failure is swallowed silently: an extra that is not a JSON object, a missing orderSn
        // (the null lookup throws on asString) or a non-string value. For example, message "1"
        // with extra {"orderSn":"123"} posts PushOrderResult("123"), while any other message posts
        // nothing.
        try {
            if (message == "1") {
                // For message "1", extra must be a JSON object with a string "orderSn". That value
                // becomes the PushOrderResult event.
                val json = JsonParser.parseString(extra).asJsonObject
                val mOrderSn = json["orderSn"].asString
                val bus = EventBus.getDefault()
                bus.post(PushOrderResult(mOrderSn))
            }
        } catch (e: Exception) {
        }
    }

    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        // Registration completes only after the SDK has an id, so the alias and tag binding is
        // retried here. That binding is still skipped when the user is logged out.
        JupshHelper.registJpush()
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
        if (cmdMessage != null) {
            when (cmdMessage.cmd) {
                // For this command only the token and platform code are read from extra, and only
                // to log them.
                10000 -> {
                    if (cmdMessage.extra != null) {
                        val token = cmdMessage.extra.getString("token")
                        val platform: Int = cmdMessage.extra.getInt("platform")
                        var platformStr = "unkown"
                        // A platform code of 7, or any value outside 1–6 and 8, falls through to
                        // "unkown".
                        platformStr = when (platform) {
                            1 -> "小米"
                            2 -> "华为"
                            3 -> "魅族"
                            4 -> "OPPO"
                            5 -> "VIVO"
                            6 -> "ASUS"
                            8 -> "FCM" //Firebase Cloud Messaging
                            else -> "unkown"
                        }
                        Log.e(TAG, "获取到 $platformStr 的token:" + token)
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * 通知点击回调
     * {"statusCode":410,"orderSn":"1590449973871","orderType":"20"}
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        if (null != message.notificationExtras) {
            try {
                //订单推送
                val result =
                    Gson().fromJson(message.notificationExtras, PushBean::class.java)
                val statusCode = result.statusCode
                if (null != statusCode) {
                    // A null statusCode or any value other than 410 does nothing. For the
                    // documented example, 410 calls openCancelOrder("1590449973871", "20").
                    if (statusCode == 410) {
                        // If orderSn or orderType is missing, the !! throws. The catch then logs
                        // the error and no screen opens.
                        MainActivity.openCancelOrder(
                            result.orderSn!!, result.orderType!!
                        )
                    }
                }
            } catch (e: Exception) {
                LogUtils.logD(JupshHelper.TAG, e.message)
            }
        }
        // This log runs whether or not the extras were present or parsed.
        LogUtils.logD("[onNotifyMessageOpened] $message")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        // A missing "sound" key defaults to true, so the service starts for each arrived
        // notification unless sound was explicitly turned off.
        if (AppFileStore.fileStore().decodeBoolean("sound", true)) {
            PlayerService.startService(context)
        }
        LogUtils.logD("[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LogUtils.logD("[onNotifyMessageDismiss] $message")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LogUtils.logD("[onConnected] $isConnected")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD("[onTagOperatorResult] $jPushMessage")
        // Forwarded so the helper can log the sequence that matches the request it sent.
        JupshHelper.onTagOperatorResult(jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD("[onCheckTagOperatorResult] $jPushMessage")
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.logD("[onAliasOperatorResult] $jPushMessage")
        // The helper logs the sequence and reports success when errorCode is 0.
        JupshHelper.onAliasOperatorResult(jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        LogUtils.logD("[onMobileNumberOperatorResult] $jPushMessage")
    }
}
