/*
 * Holds string key constants for passing values between components, plus two var keys,
 * EXTRA_CONVERSATION_ID and EXTRA_CHAT_TYPE, that callers can reassign.
 */
package com.yh.lib_ui

object Keys {
    // 传递业务逻辑,可变输入参数
    const val TITLE = "title"
    const val URL = "url"
    const val CODE = "code"
    const val TYPE="type"
    const val ID = "id"
    const val MOBILE="mobile"
    const val ORDER_STATUS = "order_status"
    const val ORDER_ACTION = "order_action"
    const val POSITION = "position"

    // 环信
    var EXTRA_CONVERSATION_ID: String = "conversationId"
    var EXTRA_CHAT_TYPE: String = "chatType"
}
