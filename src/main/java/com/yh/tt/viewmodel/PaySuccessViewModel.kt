/*
 * Fetches one order's details by order number and publishes them in mOrderDetail. It sends the
 * city code and name that LocationService holds at call time. finished is raised after the base
 * onFinished, and errors are left to CallBack's default handling, so mOrderDetail keeps its old
 * value on failure.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper.makeRequestBody
import com.yh.tt.bean.OrderDetail
import com.yh.tt.service.LocationService
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class PaySuccessViewModel : AppLoadingViewModel() {

    val mOrderDetail = MutableLiveData<OrderDetail>()
    fun loadOrderDetail(orderSn: String) {
        launchApi("oms/order/owner/detail",
            makeRequestBody(
                mapOf(
                    "cityCode" to LocationService.mCityCode,
                    "name" to LocationService.mCityName,
                    "orderSn" to orderSn
                )
            ),
            object : CallBack<OrderDetail>() {
                override fun onSuccess(result: OrderDetail) {
                    mOrderDetail.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }
}
