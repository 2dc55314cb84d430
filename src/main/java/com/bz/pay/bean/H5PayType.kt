/*
 * Constants naming pay-order message types and numeric codes for WeChat Pay and Alipay.
 */
package com.bz.pay.bean

object H5PayType {
    const val NATIVE_PAY_ORDER = "nativePayOrder"
    const val NATIVE_PAY_EXTRAl = "nativePayExtral"
    const val PAY_ORDER = "payOrder"
    const val PAY_EXTRAl = "payExtral"
    const val WXPAY = 10//微信支付
    const val ALIPAY = 20//支付宝支付
}
