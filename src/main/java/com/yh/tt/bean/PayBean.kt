package com.yh.tt.bean

/**
 *    desc   : 支付参数，授权码与订单号
 */

data class PayBean(val authCode: String, val orderSn: String)
