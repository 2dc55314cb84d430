/*
 * Loads the order-status message list in pages of ten, appending a page on load-more and replacing
 * the whole list on a fresh load. It also fetches a single order's details. Each successful fresh
 * load calls clearMessage, so the server is asked to clean messages every time page 1 arrives. The
 * shared currentPager counter must be moved before each list request, because the request reads it
 * for pageNum. finished is raised after every list response, whether it succeeds or fails.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper.makeRequestBody
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.OrderMessageBean
import com.yh.tt.bean.OrderMessageItem
import com.yh.tt.service.LocationService
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class OrderMessageViewModel : AppLoadingViewModel() {

    val orderMessages = MutableLiveData<List<OrderMessageItem>>()
    val mOrderDetail = MutableLiveData<OrderDetail>()
    /**
     * True while loadOrderDetail's request runs, and false once it finishes.
     */
    val mShowLoading = MutableLiveData<Boolean>()

    //清除已读消息
    fun clearMessage() {

        launchApi(
            "resource/commonMessage/clean",
            makeRequestBody(
                mapOf(
                    "userId" to LocUser.getUserBean().ownerId,
                    "userType" to "1"
                )
            ),
            object : CallBack<NoResponseResult>() {
                // Both callbacks are empty, so the outcome is never reported and errors skip the
                // default handling.
                override fun onSuccess(result: NoResponseResult) {
                }

                override fun onError(resultException: ResultException) {
                }
            })

    }


    //获取状态消息列表
    fun listOrderMessageDetail(loadMore: Boolean = false) {
        if (!loadMore) {
            // A fresh load resets to page 1, and a load-more moves to the next page. The counter
            // moves before the request; a failed load-more moves it back.
            currentPager = 1
        } else {
            currentPager++
        }

        launchApi(
            "resource/commonMessage/listOrderMessageDetail",
            makeRequestBody(
                mapOf(
                    "pageNum" to currentPager,
                    "pageSize" to "10",
                    "userType" to "1"
                )
            ),
            object : CallBack<OrderMessageBean>() {
                override fun onSuccess(result: OrderMessageBean) {
                    // finished is raised before the list is updated, on both success and error.
                    finished.value = true
                    if (loadMore) {
                        val temp: MutableList<OrderMessageItem> = mutableListOf()
                        // Adds to the items loaded so far, none if no earlier load filled orderMessages.
                        temp.addAll(orderMessages.value ?: mutableListOf())
                        temp.addAll(result.list ?: mutableListOf())
                        orderMessages.value = temp
                    } else {
                        // Only a fresh load triggers clearMessage, and only after page 1 has
                        // arrived. A null list on a fresh load sets orderMessages to null.
                        clearMessage()
                        orderMessages.value = result.list?.toMutableList()
                    }
                }

                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    if (loadMore) {
                        currentPager--
                    }
                    finished.value = true
                }
            })

    }

    //获取订单详情
    fun loadOrderDetail(orderSn: String) {
        // Set before the request goes out, and cleared in onFinished.
        mShowLoading.value = true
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
                    mShowLoading.value = false
                }
            })
    }
}
