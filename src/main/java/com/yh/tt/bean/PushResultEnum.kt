package com.yh.tt.bean

/**
 * 推送消息类型
 */
object PushResultEnum {

    /**
     * 订单状态改变
     */
    const val ORDER_STATUS_CHANGE = "1"
}
