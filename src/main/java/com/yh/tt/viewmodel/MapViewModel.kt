/*
 * Drives the order map screen: each public method sends one request through launchApiGet or
 * launchApi and, in its callback, posts the reply into a LiveData field that the screen observes.
 * Driver tracking runs in two stages. getDriverLocation loads the track once and replaces
 * mLocationBeans, then starts getDriverLocationPolling, which appends each newer batch of points.
 * The shared flag mPolling lets that second stage begin at most once per instance. getExtraPrice
 * and plus form a pay-more flow: they toggle finished around their requests, and plus records
 * mCurrentIsWxPay so the payment result can be matched to the chosen channel.
 */
package com.yh.tt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.pay.bean.H5PayType
import com.yh.td.net.RequestHelper
import com.yh.tt.bean.CancelBean
import com.yh.tt.bean.ExtraPriceBean
import com.yh.tt.bean.LocationBean
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.PayBean
import com.yh.tt.service.LocationService
import com.yh.tt.viewmodel.base.AppLoadingViewModel

//地图界面ViewModel

class MapViewModel : AppLoadingViewModel() {
    //取消原因
    val cancelReason = MutableLiveData<List<CancelBean>>()

    //收藏结果
    val collection = MutableLiveData<Boolean>()

    //司机收藏结果
    val driverCollection = MutableLiveData<Boolean>()

    //司机更新坐标
    val mLocationBeans = MutableLiveData<MutableList<LatLng>>(mutableListOf())

    //是否第一次绘制车辆
    var mFirstDrawCar = false

    //是否已在轮询司机位置
    private var mPolling = false

    //额外费用
    val mExtraPriceBean = MutableLiveData<ExtraPriceBean>()

    //加价支付
    val mAuthCodeBean = MutableLiveData<PayBean>()

    //订单信息
    val mOrderDetail = MutableLiveData<OrderDetail>()

    //加载订单失败
    val mLoadOrderDetailError = MutableLiveData<String>()

    //当前是否为微信支付
    var mCurrentIsWxPay = true

    /**
     * 获取取消原因
     */
    fun loadCancelReason() {
        // The reply list is posted as is, so an empty list from the server still reaches
        // observers.
        launchApiGet("resource/dict/cancel/reason", object : CallBack<List<CancelBean>>() {
            override fun onSuccess(result: List<CancelBean>) {
                cancelReason.value = result
            }
        })
    }

    /**
     * 收藏司机
     *
     * * @param driverId 司机ID
     *
     * * @param driverName 司机名称
     *
     * * @param phone 手机号
     *
     * * @param type 收藏类型
     */
    fun saveDriver(orderDetail: OrderDetail) {
        // If driverInfo is null, a null name and phone are sent. The driver id is read from
        // dirverId, and type 1 marks this as a driver entry. Only a successful reply sets
        // driverCollection, and this class never sets it to false.
        launchApi("resource/contact/owner/save", RequestHelper.makeRequestBody(mapOf(
            "driverId" to orderDetail.dirverId,
            "driverName" to orderDetail.driverInfo?.nickName,
            "phone" to orderDetail.driverInfo?.mobileNum,
            "type" to 1
        )), object : CallBack<Int>() {
            override fun onSuccess(result: Int) {
                driverCollection.value = true
            }
        })
    }

    /**
     * 获取司机位置
     */
    fun getDriverLocation(id: Any?, orderSn: String) {
        launchApi(
            "tms/transport/trackLess/driver/track",
            RequestHelper.makeRequestBody(mapOf(
                "driverId" to id,
                "orderSn" to orderSn,
                "track" to false
            )),
            object : CallBack<MutableList<LocationBean>?>() {
                override fun onSuccess(result: MutableList<LocationBean>?) {
                    // A null reply leaves the held track untouched and, unlike the error branch,
                    // does not start polling.
                    if (result == null) {
                        return
                    }
                    // The whole track so far replaces the points held, so a reload does not draw it twice.
                    val newResult = mutableListOf<LatLng>()
                    result.forEach {
                        val latLng = LatLng(it.lat, it.lon)
                        newResult.add(latLng)
                    }
                    mLocationBeans.value = newResult
                    //开始轮询（只开一次，重新加载订单时不再叠加）
                    if (!mPolling) {
                        mPolling = true
                        getDriverLocationPolling(id, orderSn)
                    }
                }

                // A failed first fetch leaves the track unchanged; polling still starts, so the
                // track follows once the server answers again.
                override fun onError(resultException: ResultException) {
                    if (!mPolling) {
                        mPolling = true
                        getDriverLocationPolling(id, orderSn)
                    }
                }
            })
    }

    /**
     * 获取司机位置(轮询)
     */
    private fun getDriverLocationPolling(id: Any?, orderSn: String) {
        // This request differs from the first fetch by track = true and the extra 10 * 1000L
        // argument, and its replies are appended to the track rather than replacing it.
        launchApi(
            "tms/transport/trackLess/driver/track", 10 * 1000L,
            RequestHelper.makeRequestBody(mapOf(
                "driverId" to id,
                "orderSn" to orderSn,
                "track" to true
            )),
            object : CallBack<MutableList<LocationBean>>() {
                override fun onSuccess(result: MutableList<LocationBean>) {
                    val newResult = mutableListOf<LatLng>()
                    // Copying into a new list gives LiveData a fresh instance, so observers see a
                    // changed value. The !! relies on mLocationBeans starting as an empty list and
                    // only ever being given non-null lists in this class. For example, 5 held
                    // points plus a reply of 2 gives a 7-point list.
                    newResult.addAll(mLocationBeans.value!!)
                    //加上新位置
                    result.forEach {
                        val latLng = LatLng(it.lat, it.lon)
                        newResult.add(latLng)
                    }
                    mLocationBeans.value = newResult
                }

                // Errors are swallowed, so a missed poll leaves the track as it was.
                override fun onError(resultException: ResultException) {

                }


            })
    }

    //额外费用
    fun getExtraPrice(price: String, orderSn: String) {
        // finished goes to false before the request and back to true in onFinished, so a loading
        // state covers the call.
        finished.value = false
        launchApi("oms/order/owner/extra/price", RequestHelper.makeRequestBody(mapOf(
            "price" to price,
            "orderSn" to orderSn
        )), object : CallBack<ExtraPriceBean>() {
            override fun onSuccess(result: ExtraPriceBean) {
                mExtraPriceBean.value = result
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    //支付加价
    fun plus(isWxPay: Boolean, orderSn: String, bean: ExtraPriceBean) {
        finished.value = false
        // This is stored before the request so that whoever handles mAuthCodeBean knows which
        // channel the PayBean belongs to. true selects H5PayType.WXPAY and false selects ALIPAY.
        mCurrentIsWxPay = isWxPay
        launchApi("oms/pay/order/plus", RequestHelper.makeRequestBody(mapOf(
            "payType" to if (isWxPay) H5PayType.WXPAY else H5PayType.ALIPAY,
            "orderSn" to orderSn,
            "payWay" to "46",
            "subAppID" to "YOUR_WECHAT_APP_ID",
            "price" to bean.price,
            "taxPrice" to bean.taxPrice
        )), object : CallBack<PayBean>() {
            override fun onSuccess(result: PayBean) {
                mAuthCodeBean.value = result
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    //加载订单信息
    fun loadOrderDetail(orderSn: String) {
        // The city code and name come from LocationService's values at call time, not from the
        // order.
        launchApi("oms/order/owner/detail", RequestHelper.makeRequestBody(mapOf(
            "cityCode" to LocationService.mCityCode,
            "name" to LocationService.mCityName,
            "orderSn" to orderSn
        )), object : CallBack<OrderDetail>() {
            override fun onSuccess(result: OrderDetail) {
                mOrderDetail.value = result
            }

            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                // The failing order number is posted after the base handling in super.onError, so
                // the screen can tell which load failed.
                mLoadOrderDetailError.value = orderSn
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    /**
     * 收藏地址
     *
     * @param address 地址
     *
     * @param addressDetail 详细地址
     *
     * @param contact 联系人
     *
     * @param contactPhone 联系人电话
     *
     * @param roadName 街道名
     *
     * @param lat 纬度
     *
     * @param lon 经度
     *
     * @param orderSn 订单号
     */
    fun save(orderDetail: OrderDetail) {
        // Each destination becomes one route entry, and a null destList yields an empty routes
        // list. The start address fields go at the top level of the body.
        val routes = mutableListOf<Map<String, Any?>>()
        orderDetail.destList?.forEach {
            routes.add(
                mutableMapOf(
                    "address" to it.endAddress,
                    "addressDetail" to it.endAddressDetail,
                    "contact" to it.contact,
                    "contactPhone" to it.contactPhone,
                    "roadName" to it.roadName,
                    "lat" to it.endAddressLat,
                    "lon" to it.endAddressLon,
                )
            )
        }
        launchApi(
            "resource/route/owner/save",
            RequestHelper.makeRequestBody(mapOf(
                "address" to orderDetail.startAddress,
                "addressDetail" to orderDetail.startAddressDetail,
                "contact" to orderDetail.contact,
                "contactPhone" to orderDetail.contactPhone,
                "lat" to orderDetail.startAddressLat,
                "lon" to orderDetail.startAddressLon,
                "orderSn" to orderDetail.orderSn,
                "roadName" to orderDetail.roadName,
                "routes" to routes,
            )),
            object : CallBack<Int>() {
                override fun onSuccess(result: Int) {
                    // As with driverCollection, only success sets this, and only to true.
                    collection.value = true
                }
            })
    }
}
