/*
 * Thin wrappers over CPCNPay that return its Boolean result; weixinPay adds APP_ID, so callers
 * supply only a context and an auth code.
 */
package com.bz.pay

import android.app.Activity
import android.content.Context
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback

object PayHelper {
    fun zhifubaoPay(
        activity: Activity,
        authCode: String,
        callBack: ZhifubaoCallback
    ): Boolean {
        return CPCNPay.zhifubaoPay(activity, authCode, callBack)
    }

    const val APP_ID = "YOUR_WECHAT_APP_ID"
    fun weixinPay(context: Context, authCode: String): Boolean {
        return CPCNPay.weixinPay(context, APP_ID, authCode)
    }
}
