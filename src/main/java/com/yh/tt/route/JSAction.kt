/*
 * Holds action names and builds the JSON text used to call web page scripts: makeJsData turns
 * parallel key and value lists into a data object, and makeCallJsAction wraps an action together
 * with that object.
 */
package com.yh.tt.route

import com.google.gson.JsonObject

object JSAction {
    /**
     * 支付成功
     */
    const val PAY_SUCCESS: String = "paySuccess"

    /**
     * 支付失败
     */
    const val PAY_FAILED: String = "payFailed"

    /**
     * 取消订单
     */
    const val PUSH_TO_CANCLE_ORDER: String = "pushToCancelOrder"

    /**
     * 是否已登陆
     */
    const val LOGIN_OUT_THIS_USER: String = "loginOutThisUser"

    /**
     * 刷新跑单大厅的订单列表
     */
    const val RESRESH_RUNNING_ORDER: String = "refreshRunningOrder"

    /**
     * 用户的各项权限的更新
     */
    const val UPDATE_AUTH_STATUS: String = "updateAuthStatus"

    /**
     * js请求返回
     */
    const val BACK_TO: String = "backTo"

    /**
     * 返回到订单列表
     */
    const val BACK_TO_ORDER_LIST: String = "backToOrderList"

    /**
     * 返回到公众号 / 首页
     */
    const val BACK_TO_HOME: String = "backToHome"

    /**
     * 回退到上一帧页面
     */
    const val BACK_LIST: String = "backList"

    /**
     * 返回用户的位置信息
     */
    const val RETURN_LOCATION: String = "returnLocation"

    /**
     * 通知消息列表页面有无数量
     */
    const val MESSAGE_COUNT: String = "messageCount"

    /**
     * 用户的消息发送
     */
    const val USER_MESSAGE_SEND: String = "userMessageSend"

    /**
     * Produces {"action":…, "data":…}; when data is null, Gson stores JsonNull, so the text
     * carries "data":null rather than leaving the key out.
     */
    fun makeCallJsAction(jsAction: String, data: JsonObject? = null): String {
        val rootJson = JsonObject()
        rootJson.addProperty("action", jsAction)
        rootJson.add("data", data)
        return rootJson.toString()
    }

    /**
     * Pairs keys[i] with values[i], e.g. ["a","b"] and ["1","2"] give {"a":"1","b":"2"}; a shorter
     * values list throws IndexOutOfBoundsException, extra values are ignored, and a repeated key
     * keeps its last value.
     */
    fun makeJsData(keys: List<String>, values: List<String>): JsonObject {
        val obj = JsonObject()
        for (index in 0 until keys.size) {
            obj.addProperty(keys[index], values[index])
        }
        return obj
    }
}
