/*
 * Keeps a payment screen's state in a SavedStateHandle and polls the server for the outcome of one
 * transaction. init writes defaults for the pay flag, the first-time flag, the order number and
 * the payment source, so the getters have values before any setter runs. queryTxStatus runs only
 * while the pay flag is set, and it sends a query built from the saved order number and source. It
 * sends that query again until the server returns a final code, then publishes the result through
 * payResult and clears the flag. loadOrderDetail fetches an order separately and reports its end
 * through orderDetailFinished.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.OrderDetail
import com.yh.tt.service.LocationService
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class PayingViewModel(val mHandle: SavedStateHandle) : AppLoadingViewModel() {

    val payResult = MutableLiveData<Boolean>()
    val mError = MutableLiveData<Boolean>()
    val mOrderDetail = MutableLiveData<OrderDetail>()
    val orderDetailFinished = MutableLiveData<Boolean>()

    /**
     * The defaults matter because getOrderSn and getPayFrom use !!, which would throw on a key
     * that was never set; values already restored into the handle are kept.
     */
    init {
        if (mHandle.get<Boolean>("pay") == null) {
            mHandle.set("pay", false)
        }
        if (mHandle.get<Boolean>("isFrist") == null) {
            mHandle.set("isFrist", true)
        }
        if (mHandle.get<String>("orderSn") == null) {
            mHandle.set("orderSn", "")
        }
        if (mHandle.get<String>("payFrom") == null) {
            mHandle.set("payFrom", "")
        }
    }

    fun  getPayStatus() = mHandle.get<Boolean>("pay") ?: false

    fun setPayStatus(pay: Boolean = true) = mHandle.set("pay", pay)

    fun getIsFrist() = mHandle.get<Boolean>("isFrist") ?: true

    fun setIsFrist(status: Boolean) = mHandle.set("isFrist", status)

    fun getOrderSn() = mHandle.get<String>("orderSn")!!

    fun setOrderSn(orderSn: String) = mHandle.set("orderSn", orderSn)

    fun getPayFrom() = mHandle.get<String>("payFrom")!!

    fun setPayFrom(payFrom: String) = mHandle.set("payFrom", payFrom)

    fun queryTxStatus() {
        // With the flag false, as it is after a final result, a repeated call returns without
        // sending a request.
        if (!getPayStatus()) {
            return
        }
        finished.value = false
        realQueryTxStatus()
    }

    private fun realQueryTxStatus() {
        val url = "resource/tx/queryTxStatus"
        // Sources payExtral and nativePayExtral send type 40; any other source, including the
        // empty default, sends type 10.
        val params = mapOf(
            "type" to if(getPayFrom() == "payExtral" || getPayFrom() == "nativePayExtral") 40 else 10,
            "orderSn" to getOrderSn())
        val postBody = RequestHelper.makeRequestBody(params)
        launchApi(
            url,
            postBody,
            object : CallBack<Int>() {
                override fun onSuccess(result: Int) {
                    /*
                  * 10:支付中  20:支付成功  30:支付失败
                  * */
                    when (result) {
                        10 -> {
                            // Status 10 sends the same request again at once from inside the
                            // callback, and keeps doing so until another code arrives.
                            realQueryTxStatus()
                        }
                        20 -> {
                            payResult.value = true
                            // Clearing the flag stops later queryTxStatus calls from querying this
                            // transaction again.
                            setPayStatus(false)
                            finished.value = true
                        }
                        30 -> {
                            payResult.value = false
                            setPayStatus(false)
                            finished.value = true
                        }
                    }
                }

                override fun onError(resultException: ResultException) {
                    mError.value = true
                    finished.value = true
                }

            }
        )
    }

    /*
    * 订单详情
    * */
    fun loadOrderDetail(orderSn: String) {
        val url = "oms/order/owner/detail"
        val params = mapOf(
            "cityCode" to LocationService.mCityCode,
            "name" to LocationService.mCityName,
            "orderSn" to orderSn
        )
        val postBody = RequestHelper.makeRequestBody(params)
        launchApi(
            url,
            postBody,
            object : CallBack<OrderDetail>() {
                override fun onSuccess(result: OrderDetail) {
                    mOrderDetail.value = result
                }

                // orderDetailFinished is set here rather than in onSuccess, so it stays apart from
                // mOrderDetail, which changes only on success.
                override fun onFinished() {
                    super.onFinished()
                    orderDetailFinished.value = true
                }
            }
        )
    }
}
