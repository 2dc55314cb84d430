/*
 * Shows one order on a Baidu map, with a driving route through its stops, the driver's latest
 * position and trail, and a timeline list under a header of status and cargo views. The order
 * starts as the "bean" extra. Later versions come from MapViewModel.mOrderDetail: an EventBus push
 * for the same orderSn triggers a reload, and the observer either rebuilds the screen through
 * initData or hands off to a web page. Extra payment is a chain: AppendMoneyDialog asks the view
 * model for a price, then BottomPaySelectDialog calls plus, and the resulting auth code opens
 * PayingActivity. Results from PayingActivity and the cancel flow are passed back to the caller in
 * onActivityResult.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.bz.pay.PayingActivity
import com.bz.pay.bean.H5PayType
import com.chat.ChatActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.adapter.MapTimeLineAdapter
import com.yh.tt.base.BaseMobileActivity
import com.yh.tt.bean.ExtraPriceBean
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.PushOrderResult
import com.yh.tt.databinding.ActivityOrderDetailsBinding
import com.yh.tt.dialog.AllInfoDialog
import com.yh.tt.dialog.AppendMoneyDialog
import com.yh.tt.dialog.BottomPaySelectDialog
import com.yh.tt.overlayutil.MyDrivingRouteOverlay
import com.yh.tt.service.HuanXinService
import com.yh.tt.service.LocationService
import com.yh.tt.utils.BaiduMapHelper
import com.yh.tt.utils.GlideEngine
import com.yh.tt.utils.HuanXinUtils
import com.yh.tt.view.ItemMapOrderInfo
import com.yh.tt.view.ItemMapOrderStatus
import com.yh.tt.view.MapOrderTimeLine
import com.yh.tt.viewmodel.MapViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapOrderDetailsActivity : BaseMobileActivity<ActivityOrderDetailsBinding>() {
    /**
     * Holds the order's locus entries, and its header view carries the status, cargo info and
     * timeline widgets.
     */
    private val timeLineAdapter = MapTimeLineAdapter()
    /**
     * Activity-scoped view model. Its LiveData drives most UI updates here, and it keeps state
     * such as mFirstDrawCar and mCurrentIsWxPay between calls.
     */
    private val viewModel: MapViewModel by viewModels()
    /**
     * Set from the launch intent in initVariables, then replaced whenever a reloaded detail passes
     * the status check in the mOrderDetail observer.
     */
    lateinit var orderDetail: OrderDetail
    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    private lateinit var mOrderStatus: ItemMapOrderStatus
    private lateinit var mFullGoodInfo: ItemMapOrderInfo
    private lateinit var mCurrentLocation: View
    private lateinit var mTimeLine: MapOrderTimeLine
    /**
     * Marker for the user's own position. Only toCurrentLocation sets it, and it replaces the
     * previous marker each time.
     */
    private var mCurrentLocationMoveMarker: Marker? = null
    private val mCurrentLocationBitmap: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_user_loca_like)
    override fun initVariables() {
        orderDetail = intent.getParcelableExtra("bean")!!
    }

    override fun initViewBinding(): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the listener is built once and shared by the single appendMoney dialog. Price
     * lookups use the current orderDetail's orderSn at call time.
     */
    private val mAppendMoneyDialogListener: AppendMoneyDialog.AppendMoneyListener by lazy {
        object : AppendMoneyDialog.AppendMoneyListener {
            override fun loadExtraPrice(price: String) {
                viewModel.getExtraPrice(price, orderDetail.orderSn!!)
            }

            override fun pay(bean: ExtraPriceBean) {
                showPayDialog(bean)
            }
        }
    }

    /**
     * The boolean passed to plus marks the WeChat choice (true) versus Alipay (false). The view
     * model's mCurrentIsWxPay later picks the H5PayType when the auth code arrives.
     */
    fun showPayDialog(bean: ExtraPriceBean) {
        BottomPaySelectDialog.newInstance()
            .setPayClickListener(object : BottomPaySelectDialog.PayClickListener {
                override fun wxPay() {
                    viewModel.plus(true, orderDetail.orderSn, bean)
                }

                override fun aliPay() {
                    viewModel.plus(false, orderDetail.orderSn, bean)
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * One dialog instance for the activity's lifetime, so the mExtraPriceBean observer can check
     * whether this same dialog is showing.
     */
    private val appendMoney by lazy {
        AppendMoneyDialog.newInstance()
            .addAppendMoneyListener(mAppendMoneyDialogListener)
    }

    /**
     * addHeaderViews must run before any listener below, because mOrderStatus, mFullGoodInfo,
     * mCurrentLocation and mTimeLine are lateinit fields that it assigns.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        addHeaderViews()
        viewBinding.mBottomSheet.apply {
            layoutManager = object : LinearLayoutManager(this@MapOrderDetailsActivity, LinearLayoutManager.VERTICAL, false) {
                // Returning false stops the RecyclerView from scrolling its own content
                // vertically.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = timeLineAdapter
        }
        mCurrentLocation.setOnClickListener {
            toCurrentLocation()
        }
        // The listener must be attached before doRealSearch issues a driving search, or the route
        // result would go unhandled.
        mRoutePlanSearch.setOnGetRoutePlanResultListener(mPlanResultListener)
        mOrderStatus.setOnCancelListener {
            viewModel.loadCancelReason()
        }
        viewBinding.mKefu.setOnClickListener {
            // Uses companyPhone with a non-null assertion. initData hides this button when
            // companyPhone is empty.
            realCallMobile(orderDetail.companyPhone!!)
        }
        mOrderStatus.setOnAppendMoneryListener {
            appendMoney.show(supportFragmentManager)
        }
        mOrderStatus.setMessageListener {
            // With no driver id there is nobody to chat with, so a toast is shown instead of
            // opening chat.
            if (TextUtils.isEmpty(orderDetail.dirverId)) {
                ToastUtils.toast("当前没有聊天对象")
                return@setMessageListener
            }
            // When not yet logged in, this only starts the login and shows a toast. The user has
            // to tap again once HuanXinService.logined is true.
            if (HuanXinService.logined) {
                // The chat target is the driver id with a "u" prefix.
                ChatActivity.actionStart(this, "u" + orderDetail.dirverId, 1, orderDetail.orderSn, "")
            } else {
                HuanXinUtils.login(this)
                ToastUtils.toast("正在链接聊天服务器")
            }
        }
        mOrderStatus.setOnMobileListener {
            orderDetail.driverInfo?.mobileNum?.let { mobileNum -> realCallMobile(mobileNum) }
        }
        mOrderStatus.setOnCarPhotoListener {
            PhotoViewActivity.open(
                this,
                GlideEngine.getRealImageAdd(orderDetail.driverInfo?.pictureUrl?.id)
            )
        }
        mOrderStatus.setSaveDriverListener {
            viewModel.saveDriver(orderDetail)
        }
        mFullGoodInfo.setOnCollectionClickListener {
            viewModel.save(orderDetail)
        }
        // Fires after plus succeeds. The auth code and orderSn from the response are passed to
        // PayingActivity, whose result comes back under PayingActivity.PAYING.
        viewModel.mAuthCodeBean.observe(this) {
            PayingActivity.open(
                this, if (viewModel.mCurrentIsWxPay) H5PayType.WXPAY else H5PayType.ALIPAY,
                "nativePayExtral", it.authCode, it.orderSn
            )
        }
        viewModel.collection.observe(this) {
            mFullGoodInfo.changeCollect()
        }
        viewModel.driverCollection.observe(this) {
            mOrderStatus.changeCollect()
        }
        viewModel.cancelReason.observe(this) {
            CancelOrderActivity.open(this, it, orderDetail.orderSn)
        }
        viewModel.mLocationBeans.observe(this) {
            drawCurrentLocation(it)
        }
        // Toggles the loading dialog from the view model's progress flag. onStatusChange shows it
        // before reloading, and this hides it once finished is true.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }

        // Price results are applied only while the append-money dialog is visible, so a late
        // response after it closes is dropped.
        viewModel.mExtraPriceBean.observe(this) {
            if (appendMoney.dialog?.isShowing == true) {
                appendMoney.setupData(it)
            }
        }
        mFullGoodInfo.setOnDisplayAllOnClickListener {
            AllInfoDialog.newInstance(
                orderDetail.cargoOwnerPrice,
                orderDetail.extraPrice,
                orderDetail.taxPrice
            )
                .show(supportFragmentManager)
        }
        viewModel.mOrderDetail.observe(this) {
            // Status 300 rebuilds the screen only when mapFlag is nonzero, and otherwise leaves
            // the current data unchanged. Status 400 always rebuilds. Any other status opens the
            // web order page with orderSn and orderType and closes this screen.
            when (it.orderStatus) {
                300 -> {
                    if (it.mapFlag != 0) {
                        orderDetail = it
                        initData()
                    }
                }

                400 -> {
                    orderDetail = it
                    initData()
                }

                else -> {
                    WebViewActivity.open("https://owner.cargo-app.example/#/orderDetail?orderSn=" + it.orderSn + "&backPath=null&orderType=" + it.orderType + "&origin=apk", this)
                    finish()
                }
            }
        }

        // On a failed reload the dialog offers two choices. The left button closes the screen, and
        // the right button retries loadOrderDetail with the same orderSn.
        viewModel.mLoadOrderDetailError.observe(this) { orderSn ->
            CommonMessageDialog.newInstance(3)
                .buttonLeft(resources.getString(R.string.try_cancle))
                .buttonRight(resources.getString(R.string.retry))
                .content("网络开小差了，请稍后再试")
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (isLeft) {
                            finish()
                        } else {
                            viewModel.loadOrderDetail(orderSn)
                        }
                    }
                })
                .show(supportFragmentManager)
        }
        // Only turns off the zoom controls and enables the my-location layer. The route and
        // markers are drawn later in initData.
        initMap()
    }

    /**
     * Inflates the header without a parent and adds it to the adapter as a header view. The
     * lateinit widget fields are taken from this one layout.
     */
    private fun addHeaderViews() {
        val mHeader = LayoutInflater.from(this)
            .inflate(R.layout.layout_map_order_details_header, null, false)
        mCurrentLocation = mHeader.findViewById(R.id.mCurrentLocation)
        mOrderStatus = mHeader.findViewById(R.id.mOrderStatus)
        mFullGoodInfo = mHeader.findViewById(R.id.mGoodInfo)
        mTimeLine = mHeader.findViewById(R.id.mTimeLine)
        timeLineAdapter.addHeaderView(mHeader)
    }


    /**
     * Lazy, so the map is read from the binding only after initViewBinding has produced it.
     */
    private val mBaiduMap: BaiduMap by lazy {
        viewBinding.mMap.map
    }

    private fun initMap() {
        viewBinding.mMap.showZoomControls(false)
        mBaiduMap.isMyLocationEnabled = true
    }

    private var mMoveMarker: Marker? = null
    /**
     * Icon for the driver's position marker drawn in drawCurrentLocation.
     */
    private val mBitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.locationbus)//车


    /**
     * Runs on the main thread because it shows a dialog. Pushes for other orders are ignored by
     * comparing orderSn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChange(mPushOrderResult: PushOrderResult) {
        if (mPushOrderResult.orderSn != orderDetail.orderSn) {
            return
        }
        showLoadingDialog()
        viewModel.loadOrderDetail(mPushOrderResult.orderSn!!)
    }

    /**
     * Refreshes every header widget and the timeline from orderDetail, requests the driver's
     * location, recentres the map and then plans the route. It runs again each time the
     * mOrderDetail observer accepts a new detail.
     */
    override fun initData() {
        // An empty phone hides the customer-service button, so its click handler is never reached
        // without a number.
        if (TextUtils.isEmpty(orderDetail.companyPhone)) {
            viewBinding.mKefu.visibility = View.GONE
        } else {
            GlideEngine.loadRoundImage(viewBinding.mKefu, R.drawable.kefu)
        }
        mOrderStatus.setupData(orderDetail)
        mFullGoodInfo.setupData(orderDetail)
        mTimeLine.setupData(orderDetail)
        viewModel.getDriverLocation(orderDetail.dirverId, orderDetail.orderSn)
        // A null locus gives setNewInstance a null list.
        timeLineAdapter.setNewInstance(orderDetail.locus?.toMutableList())
        // Zero in either coordinate means no location fix yet, so the camera is left where it is.
        if (LocationService.mLastlatitude != 0.0 && LocationService.mLastLongitude != 0.0) {
            // The target is 0.1 degrees south of the user, which places the user's point above the
            // screen centre. For example, a latitude of 31.2 targets 31.1.
            val factory = MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(
                        LatLng(
                            LocationService.mLastlatitude - 0.1f.toDouble(),
                            LocationService.mLastLongitude
                        )
                    )
                    .build()
            )
            viewBinding.mMap.map.setMapStatus(factory)
        }
        doRealSearch()
    }


    /**
     * Redraws the user's marker at LocationService's last latitude and longitude, rotated by
     * mRadius, then moves the camera with the same 0.1 degree southward offset as initData.
     */
    fun toCurrentLocation() {
        mCurrentLocationMoveMarker?.remove()
        val options = MarkerOptions().flat(true)
            .anchor(0.5f, 0.5f)
            .icon(this.mCurrentLocationBitmap)
            .position(
                LatLng(
                    LocationService.mLastlatitude,
                    LocationService.mLastLongitude
                )
            )
            .rotate(LocationService.mRadius)
        mCurrentLocationMoveMarker = viewBinding.mMap.map.addOverlay(options) as Marker?
        val factory = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(
                    LatLng(
                        LocationService.mLastlatitude - 0.1f.toDouble(),
                        LocationService.mLastLongitude
                    )
                )
                .build()
        )
        viewBinding.mMap.map.setMapStatus(factory)
    }

    /**
     * The last point is taken as the driver's current position, and the earlier points form the
     * trail.
     */
    private fun drawCurrentLocation(points: List<LatLng>) {
        if (points.isEmpty()) {
            return
        }
        // A polyline needs at least two points, so a single point only gets the car marker.
        if (points.size >= 2) {
            drawPolyLine(points)
        }
        // Removes the old car marker so that only one is ever shown. zIndex 3 keeps it above the
        // trail, which has zIndex 1.
        mMoveMarker?.remove()
        val options = MarkerOptions().flat(true)
            .anchor(0.5f, 0.5f)
            .icon(this.mBitmapCar)
            .zIndex(3)
            .position(points[points.size - 1])
            .rotate(0f)
        mMoveMarker = mBaiduMap.addOverlay(options) as Marker
        // The camera follows the car only on the first draw. The flag lives in the view model, so
        // later location updates leave the user's panning alone.
        if (!viewModel.mFirstDrawCar) {
            val factory = MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder()
                    .target(
                        LatLng(
                            points[points.size - 1].latitude - 0.1f.toDouble(),
                            points[points.size - 1].longitude
                        )
                    )
                    .build()
            )
            viewBinding.mMap.map.setMapStatus(factory)
            viewModel.mFirstDrawCar = true
        }

    }

    private var mPolyline: Polyline? = null
    /**
     * Replaces the previous trail with a red line of width 10 through a copy of the given points.
     */
    private fun drawPolyLine(points: List<LatLng>) {
        mPolyline?.remove()
        val list = ArrayList<LatLng>()
        list.addAll(points)
        val options = PolylineOptions()
            .points(list)
            .dottedLine(false)
            .width(10)
            .color(Color.RED)
            .focus(true)
            .zIndex(1)
        mPolyline = mBaiduMap.addOverlay(options) as Polyline
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mMap.onResume()
        // onResume can run before initViews has assigned mOrderStatus, hence the isInitialized
        // guard before refreshing the unread message count.
        if (::mOrderStatus.isInitialized) {
            mOrderStatus.initMessageCount()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mMap.onPause()
    }


    /**
     * Any result other than RESULT_OK is ignored. Both handled cases set this activity's result
     * and finish, so the caller of open receives the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request 1002 reports a cancellation to the caller as the CancelOrderActivity.CANCEL
            // action.
            1002 -> {
                val intent = Intent()
                intent.putExtra("action", CancelOrderActivity.CANCEL)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            PayingActivity.PAYING -> {
                // Forwards PayingActivity's action, or -1 when data or the extra is missing. It is
                // written into this activity's own intent, which then becomes the result.
                val action =
                    data?.getIntExtra("action", -1) ?: -1
                intent.putExtra("action", action)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {}
        }
    }

    /**
     * Unregisters from EventBus first so no push arrives mid-teardown. The route search and map
     * view are released before super.onDestroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mRoutePlanSearch.destroy()
        viewBinding.mMap.onDestroy()
        super.onDestroy()
    }

    /**
     * Created on first use, which is the setOnGetRoutePlanResultListener call in initViews.
     */
    private val mRoutePlanSearch by lazy { RoutePlanSearch.newInstance() }
    val mPlanResultListener: OnGetRoutePlanResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {
        }

        override fun onGetTransitRouteResult(p0: TransitRouteResult?) {
        }

        override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {
        }

        // Results that arrive after the activity is finishing or destroyed are dropped. Any error
        // shows a toast, and only NO_ERROR with at least one route line draws anything.
        override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
            result?.let {
                if (this@MapOrderDetailsActivity.isFinishing || this@MapOrderDetailsActivity.isDestroyed) return
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.s(this@MapOrderDetailsActivity, "路径规划失败！")
                }
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    return
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result.routeLines.size >= 1) {
                        // Only the first route line is drawn. The overlay takes the passby nodes
                        // built by doRealSearch and also becomes the map's marker click listener.
                        val overlay = MyDrivingRouteOverlay(viewBinding.mMap.map, passby)
                        viewBinding.mMap.map.setOnMarkerClickListener(overlay)
                        overlay.setData(result.routeLines[0])
                        overlay.addToMap()
                        overlay.zoomToSpan()
                    } else {
                        ToastUtils.s(this@MapOrderDetailsActivity, "路径规划失败")
                    }
                }
            }
        }

        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
        }

        override fun onGetBikingRouteResult(p0: BikingRouteResult?) {
        }

    }


    companion object {
        /**
         * Starts the screen for a result, with the order as the "bean" extra read in
         * initVariables. The request code defaults to 100.
         */
        fun open(activity: Activity, orderDetail: OrderDetail, requestCode: Int = 100) {
            val intent = Intent(activity, MapOrderDetailsActivity::class.java)
            intent.putExtra("bean", orderDetail)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Clearing the map removes every overlay already drawn before the new driving route is
     * requested. The passby list defaults to empty.
     */
    fun doSearch(start: PlanNode, end: PlanNode, passby: List<PlanNode> = ArrayList()) {
        viewBinding.mMap.map.clear()
        mRoutePlanSearch.drivingSearch(
            BaiduMapHelper.getDrivingRoutePlanOption().from(start).passBy(passby).to(end)
        )
    }

    /**
     * doRealSearch assigns this on its first line, before any early return, so the route listener
     * can read it once a search has been issued.
     */
    private lateinit var passby: MutableList<PlanNode>
    /**
     * Builds the route from the order's start address through each destination. All destinations
     * except the last become pass-by nodes, and the last one is the end. A null latitude or
     * longitude becomes 0.0.
     */
    private fun doRealSearch() {
        passby = ArrayList()
        var endNode: PlanNode? = null
        // With no destination list, or an empty one, no route is requested.
        val dest = orderDetail.destList ?: return
        if (dest.isEmpty()) return
        if (dest.size == 1) {
            endNode = BaiduMapHelper.makePlanNode(
                LatLng(
                    dest[0]!!.endAddressLat?.toDouble() ?: 0.0,
                    dest[0]!!.endAddressLon?.toDouble() ?: 0.0
                )
            )
        } else {
            // index always equals i, so the check below is true for every stop except the last.
            // For three destinations, stops 0 and 1 go into passby and stop 2 becomes endNode.
            var index = 0
            for (i in 0..(dest.size - 1)) {
                if (index != dest.size - 1) {
                    passby.add(
                        BaiduMapHelper.makePlanNode(
                            LatLng(
                                dest[i]!!.endAddressLat?.toDouble() ?: 0.0,
                                dest[i]!!.endAddressLon?.toDouble() ?: 0.0
                            )
                        )
                    )
                } else {
                    endNode = BaiduMapHelper.makePlanNode(
                        LatLng(
                            dest[i]!!.endAddressLat?.toDouble() ?: 0.0,
                            dest[i]!!.endAddressLon?.toDouble() ?: 0.0
                        )
                    )
                }
                index++
            }
        }
        val startNode = BaiduMapHelper.makePlanNode(
            LatLng(
                orderDetail.startAddressLat?.toDouble() ?: 0.0,
                orderDetail.startAddressLon?.toDouble() ?: 0.0
            )
        )
        // endNode is set in both branches whenever dest is non-empty, so the assertion holds at
        // this point.
        doSearch(startNode, endNode!!, passby)
    }




}
