package com.yh.tt.bean

/**
 *    desc   : 推送订单结果bean
 */

open class PushOrderResult(val orderSn: String)
