package com.yh.tt.bean

/**
 *    desc   : 推送消息bean
 */

data class PushBean(
    val orderType: String?,
    val statusCode: Int?,
    val statusName: String?,
    val orderSn: String?
)
