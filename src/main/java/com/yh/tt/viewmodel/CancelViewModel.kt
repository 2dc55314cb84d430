/*
 * Sends an order cancellation with the order number and a code, and sets canceled to true once the
 * server accepts it.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.tt.viewmodel.base.AppNetViewModel

class CancelViewModel:AppNetViewModel() {
    val canceled = MutableLiveData<Boolean>()
    fun cancel(orderSn:String, code:String) {
        launchApi(
            url = "oms/order/owner/cancel",
            requestBody = RequestHelper.makeRequestBody(mapOf(
                "orderSn" to orderSn,
                "code" to code,
            )),
            object :CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // Only the success path sets canceled, so a failed request leaves it as it
                    // was.
                    canceled.value = true
                }
            }
        )
    }
}
