/*
 * Gives the order screen a set of separate server calls. Each call builds a request, either a body
 * made by makeRequestBody from a map or a plain GET. On success each call writes its result into
 * its own LiveData for the UI to observe. No call depends on another. The only state they share is
 * mCurrentIsWxPay, which orderPay sets before sending, and the finished flag, which orderPay and
 * loadOrderDetail raise when their call ends.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.pay.bean.H5PayType
import com.yh.td.net.RequestHelper.makeRequestBody
import com.yh.tt.App
import com.yh.tt.bean.CancelBean
import com.yh.tt.bean.MessageBean
import com.yh.tt.bean.MessageCount
import com.yh.tt.bean.MessageListBean
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.PayBean
import com.yh.tt.bean.makeMessageListBean
import com.yh.tt.service.LocationService
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppLoadingViewModel

class NoMapViewModel : AppLoadingViewModel() {

    /**
     * Holds messages already turned into MessageBean items by makeMessageListBean, which also
     * receives the App instance.
     */
    val messageList = MutableLiveData<List<MessageBean>>()
    //  获取消息列表
    fun list() {

        // userType is sent as the string "1" and type as null. Only onSuccess is overridden, so a
        // failure goes to CallBack's default error handling and messageList keeps its old value.
        launchApi("resource/commonMessage/list",
            makeRequestBody(
                mapOf(
                    "userId" to LocUser.getUserBean().ownerId,
                    "userType" to "1",
                    "type" to null
                )
            ),
            object : CallBack<List<MessageListBean>>() {
                override fun onSuccess(result: List<MessageListBean>) {
                    messageList.value = makeMessageListBean(App.instance, result)
                }
            })

    }

    val cancelReason = MutableLiveData<List<CancelBean>>()
    // 查询取消订单原因
    fun loadCancelReason(){
        // A GET with no parameters, and the reasons are stored exactly as returned.
        launchApiGet("resource/dict/cancel/reason",
            object : CallBack<List<CancelBean>>() {
                override fun onSuccess(result: List<CancelBean>) {
                    cancelReason.value = result
                }
            })
    }

    /**
     * Only ever set to true, after the route save succeeds; a failure leaves it unchanged.
     */
    val collection = MutableLiveData<Boolean>()
    // 收藏路线
    fun save(orderDetail: OrderDetail) {
        // Each destination in destList becomes one map with the order number and that stop's
        // address, contact and coordinates. A null destList gives an empty routes list, so the
        // route is saved with only its start point.
        val routes: MutableList<MutableMap<String, Any?>> = mutableListOf()
        orderDetail.destList?.forEach {
            routes.add(mutableMapOf(
                "orderSn" to orderDetail.orderSn,
                "address" to it.endAddress,
                "addressDetail" to it.endAddressDetail,
                "contact" to it.contact,
                "contactPhone" to it.contactPhone,
                "roadName" to it.roadName,
                "lat" to it.endAddressLat,
                "lon" to it.endAddressLon))
        }
        // The start point comes from the order's own fields, and the stops go into routes in
        // destList order. The Int result is not used.
        launchApi("resource/route/owner/save",
            makeRequestBody(
                mapOf(
                    "address" to orderDetail.startAddress,
                    "addressDetail" to orderDetail.startAddressDetail,
                    "contact" to orderDetail.contact,
                    "contactPhone" to orderDetail.contactPhone,
                    "lat" to orderDetail.startAddressLat,
                    "lon" to orderDetail.startAddressLon,
                    "orderSn" to orderDetail.orderSn,
                    "roadName" to orderDetail.roadName,
                    "routes" to routes
                )
            ),object : CallBack<Int>() {
                override fun onSuccess(result: Int) {
                    collection.value = true
                }
            })
    }

    /**
     * Set to true when the tip is added and false when the request fails, so observers can tell
     * the two outcomes apart.
     */
    val addPrice = MutableLiveData<Boolean>()
    // 添加小费
    fun plusOrderPrice(orderSn : String, price : String){
        launchApi("oms/order/owner/plusOrderPrice",
            makeRequestBody(
                mapOf(
                    "orderSn" to orderSn,
                    "price" to price
                )
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    addPrice.value = true
                }

                override fun onError(resultException: ResultException) {
                    // The base onError runs first, keeping the default error handling, and then
                    // the failure is reported through addPrice.
                    super.onError(resultException)
                    addPrice.value = false
                }
            })
    }

    val messageCount = MutableLiveData<MessageCount>()
    //获取未读消息数
    fun unReadMessageCount() {
        launchApiGet("resource/commonMessage/unreadMessageCount", object : CallBack<MessageCount>() {
            override fun onSuccess(result: MessageCount) {
                messageCount.value = result
            }

            // This empty override replaces the default error handling. A failed count fetch is
            // therefore silent, and messageCount keeps its previous value.
            override fun onError(resultException: ResultException) {
            }
        })
    }

    val mAuthCodeBean = MutableLiveData<PayBean>()
    /**
     * Records the channel of the latest orderPay call. It is set before the request goes out, so
     * it holds that choice even while the response is pending or after the request fails.
     */
    var mCurrentIsWxPay = true
    fun orderPay(
        isWxPay: Boolean,
        orderSn: String,
        amount: String?
    ) {
        mCurrentIsWxPay = isWxPay
        launchApi("oms/pay/order",
            makeRequestBody(
                mapOf(
                    "payType" to (if (isWxPay) H5PayType.WXPAY else H5PayType.ALIPAY),
                    "orderSn" to orderSn,
                    "amount" to amount,
                    "payWay" to "46",
                    "subAppID" to "YOUR_WECHAT_APP_ID"
                )
            ), object : CallBack<PayBean>() {
                override fun onSuccess(result: PayBean) {
                    mAuthCodeBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Raises finished after the base onFinished has run.
                    finished.value = true
                }
            })
    }

    val mOrderDetail = MutableLiveData<OrderDetail>()
    val mOrderDetailStatusChanged = MutableLiveData<OrderDetail>()
    val mLoadOrderDetailError = MutableLiveData<String>()
    /**
     * isStatusChange picks the LiveData that receives the detail. false, the default, fills
     * mOrderDetail; true fills mOrderDetailStatusChanged, so a reload after a status change can be
     * observed apart from the first load. The city code and name are read from LocationService at
     * call time.
     */
    fun loadOrderDetail(orderSn: String, isStatusChange: Boolean = false) {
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
                    if (!isStatusChange) {
                        mOrderDetail.value = result
                    } else {
                        mOrderDetailStatusChanged.value = result
                    }
                }
                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    // The failed orderSn is published, so the observer knows which order could not
                    // be loaded.
                    mLoadOrderDetailError.value = orderSn
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }

    val driverCollection = MutableLiveData<Boolean>()
    fun saveDriver(orderDetail: OrderDetail) {

        // The order's driver is saved as a contact with type 1. driverName and phone are sent as
        // null when driverInfo is null.
        launchApi("resource/contact/owner/save",
            makeRequestBody(
                mapOf(
                    "driverId" to orderDetail.dirverId,
                    "driverName" to orderDetail.driverInfo?.nickName,
                    "phone" to orderDetail.driverInfo?.mobileNum,
                    "type" to 1
                )
            ),object : CallBack<Int>() {
                override fun onSuccess(result: Int) {
                    driverCollection.value = true
                }
            })
    }
}
