/*
 * Shows one order's details and rebuilds the status label, action and cancel buttons, tip text and
 * child views from an OrderDetail each time the view model publishes one. The activity starts from
 * the parcel given to open, registers on EventBus, and sends clicks to NoMapViewModel calls whose
 * LiveData results open dialogs or other screens. A push event for the same order reloads it, and
 * the status-change observer then redraws in place, opens the map screen or opens a web page. A
 * main-thread handler adds one second to the waiting time on each tick while the order is waiting.
 * onActivityResult passes child outcomes back to the caller.
 */
package com.yh.tt

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.bz.pay.PayingActivity
import com.bz.pay.bean.H5PayType
import com.chat.ChatActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.base.BaseMobileActivity
import com.yh.tt.bean.MessageBean
import com.yh.tt.bean.OrderDetail
import com.yh.tt.bean.PushOrderResult
import com.yh.tt.databinding.ActivityOrderNomapDetailsBinding
import com.yh.tt.dialog.AddPriceDialog
import com.yh.tt.dialog.AllInfoDialog
import com.yh.tt.dialog.BottomPaySelectDialog
import com.yh.tt.service.HuanXinService
import com.yh.tt.utils.GlideEngine
import com.yh.tt.utils.HuanXinUtils
import com.yh.tt.utils.TimeUtils
import com.yh.tt.viewmodel.NoMapViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

class NorOrderDetailsActivity : BaseMobileActivity<ActivityOrderNomapDetailsBinding>() {

    /**
     * Holds the current order, first from initVariables and then from each detail the view model
     * publishes; listeners read it when clicked, so they always act on the latest copy.
     */
    lateinit var orderDetail: OrderDetail
    internal val viewModel: NoMapViewModel by viewModels()
    /**
     * Shows the unread message count on the header's right area; it is lateinit, so the count
     * observer checks isInitialized before using it.
     */
    lateinit var badgeView: QBadgeView

    /**
     * Built lazily and kept, so the addPrice observer can dismiss the same instance that took the
     * price.
     */
    private val addPriceDialog by lazy {
        AddPriceDialog.newInstance()
            .addPriceListener(object : AddPriceDialog.AddPriceListener {
                override fun addPrice(price: String) {
                    showLoadingDialog()
                    viewModel.plusOrderPrice(orderDetail.orderSn, price)
                }
            })
    }
    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    override fun initViews() {
        // Unregistered in onDestroy and also when control passes to the map screen, so push events
        // stop reaching this screen.
        EventBus.getDefault().register(this)
        viewBinding.mHeader.mParent.background = null
        badgeView = QBadgeView(this)
        badgeView.setBadgeNumber(0)
        badgeView.bindTarget(viewBinding.mHeader.mRightLin)
        badgeView.setBadgeGravity(Gravity.END or Gravity.TOP)
        badgeView.setGravityOffset(
            resDimen(R.dimen.dp_6).toFloat(),
            resDimen(R.dimen.dp_6).toFloat(),
            false
        )
        badgeView.setExactMode(false)
        // The list comes back through messageList and opens the conversation screen with request
        // 1004.
        viewBinding.mHeader.rightView.setOnClickListener {
            viewModel.list()
        }

        viewBinding.mGoodInfo.setOnCollectionClickListener {
            viewModel.save(orderDetail)
        }
        viewBinding.mGoodInfo.setOnDisplayAllOnClickListener {
            AllInfoDialog.newInstance(
                orderDetail.cargoOwnerPrice,
                orderDetail.extraPrice,
                orderDetail.taxPrice
            )
                .show(supportFragmentManager)
        }
        viewBinding.mCancel.setOnClickListener {
            viewModel.loadCancelReason()
        }
        viewBinding.mAction.setOnClickListener {
            // The button's text, set in initData, picks the action: status 100 shows apply_online
            // and opens the pay dialog, status 200 shows price_increase and opens the add-price
            // dialog, and any other text does nothing.
            when (viewBinding.mAction.text) {
                resString(R.string.price_increase) -> {
                    addPriceDialog.show(supportFragmentManager)
                }
                resString(R.string.apply_online) -> {
                    showPayDialog()
                }
                else -> {}
            }
        }
        // Sets a result with order number and type but does not finish, so the caller gets it only
        // when this screen closes, unless a later setResult replaces it.
        viewBinding.mRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra("orderSn", orderDetail.orderSn)
            intent.putExtra("ordertype", orderDetail.orderType)
            setResult(Activity.RESULT_OK, intent)
        }
        // The chat peer is the driver id with a "u" prefix, so driver 42 chats as "u42". When not
        // logged in, this only starts the login and shows a toast, so the user must tap again.
        viewBinding.mOrderStatus.setMessageListener {
            if (TextUtils.isEmpty(orderDetail.dirverId)) {
                ToastUtils.toast("当前没有聊天对象")
                return@setMessageListener
            }
            if (HuanXinService.logined) {
                ChatActivity.actionStart(this, "u${orderDetail.dirverId}", 1, orderDetail.orderSn, "")
            } else {
                HuanXinUtils.login(this)
                ToastUtils.toast("正在链接聊天服务器")
            }
        }
        viewBinding.mOrderStatus.setOnMobileListener {
            // Calls only when both driverInfo and its mobile number are present.
            orderDetail.driverInfo?.mobileNum?.let { realCallMobile(it) }
        }
        viewBinding.mOrderStatus.setOnCarPhotoListener {
            PhotoViewActivity.open(this, GlideEngine.getRealImageAdd(orderDetail.driverInfo?.pictureUrl?.id))
        }
        viewBinding.mOrderStatus.setSaveDriverListener {
            viewModel.saveDriver(orderDetail)
        }
        viewModel.driverCollection.observe(this) {
            viewBinding.mOrderStatus.changeCollect()
        }
        //消息列表
        viewModel.messageList.observe(this) {
            ConversationListActivity.open(this, it as ArrayList<MessageBean>, 1004)
        }
        //取消原因
        viewModel.cancelReason.observe(this) {
            CancelOrderActivity.open(this, it, orderDetail.orderSn)
        }
        //支付
        viewModel.mAuthCodeBean.observe(this) {
            // The view model's mCurrentIsWxPay flag picks the WeChat or Alipay payment page for
            // the returned auth code.
            PayingActivity.open(this, if (viewModel.mCurrentIsWxPay) H5PayType.WXPAY else H5PayType.ALIPAY, "nativePayOrder", it.authCode, it.orderSn)
        }

        viewModel.collection.observe(this) {
            viewBinding.mGoodInfo.changeCollect()
        }
        viewModel.messageCount.observe(this) {
            if (this::badgeView.isInitialized) {
                badgeView.setBadgeNumber(it.count)
            }
        }
        viewModel.finished.observe(this) {
            // Only a true value hides the loading dialog; false leaves it showing.
            if (it) hideLoadingDialog()
        }
        viewModel.mOrderDetail.observe(this) {
            orderDetail = it
            initData()
        }
        // A failed add only hides the loading dialog. A success dismisses the dialog, shows a
        // toast and reloads the order, and mOrderDetail then redraws the screen.
        viewModel.addPrice.observe(this) {
            hideLoadingDialog()
            if (it) {
                addPriceDialog.dismiss()
                ToastUtils.toast("加价成功")
                showLoadingDialog()
                viewModel.loadOrderDetail(orderDetail.orderSn)
            }
        }
        viewModel.mOrderDetailStatusChanged.observe(this) {
            // Status 100 or 200 redraws here. Status 300 redraws only when mapFlag is 0, or else
            // it opens the map screen. Status 400 always opens the map screen. Any other status
            // opens the web order page and closes this screen. Map hand-offs use request 1006 and
            // leave this screen open, so onActivityResult closes it later.
            when (it.orderStatus) {
                100, 200 -> {
                    orderDetail = it
                    initData()
                }
                300 -> {
                    if (it.mapFlag == 0) {
                        orderDetail = it
                        initData()
                    } else {
                        MapOrderDetailsActivity.open(this, it, 1006)
                        EventBus.getDefault().unregister(this)
                    }
                }
                400 -> {
                    MapOrderDetailsActivity.open(this, it, 1006)
                    EventBus.getDefault().unregister(this)
                }
                else -> {
                    WebViewActivity.open("https://app.example/#/orderDetail?orderSn=${it.orderSn}&backPath=null&orderType=${it.orderType}&origin=apk", this, 1006)
                    finish()
                }
            }
        }
        // The value is the order number, reused for a retry; the left button closes the screen
        // instead.
        viewModel.mLoadOrderDetailError.observe(this) {
            CommonMessageDialog.newInstance(3)
                .buttonLeft(getString(R.string.try_cancle)).buttonRight(getString(R.string.retry))
                .content("网络开小差了，请稍后再试")
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (!isLeft) {
                            viewModel.loadOrderDetail(it)
                        } else {
                            finish()
                        }
                    }
                }).show(supportFragmentManager)
        }
    }

    override fun initData() {
        // A reload calls this again: the running tick is dropped so that only one counts.
        handler.removeCallbacksAndMessages(null)
        // An empty status label hides the view. A non-empty one sets the text and shows it.
        if (TextUtils.isEmpty(orderDetail.status)) {
            viewBinding.mStatus.visibility = View.GONE
        } else {
            viewBinding.mStatus.visibility = View.VISIBLE
            viewBinding.mStatus.text = orderDetail.status
        }
        // The tip is set only for status 100 (amount to pay), 200 (running wait) and 300 (wait,
        // when waitTimeFlag is 1).
        when (orderDetail.orderStatus) {
            100 -> {
                viewBinding.mAction.text = resString(R.string.apply_online)
                viewBinding.mCancel.text = resString(R.string.cancel_order)
                viewBinding.mTip.text = "支付金额：${orderDetail.payPrice}"
            }
            200 -> {
                viewBinding.mAction.text = resString(R.string.price_increase)
                viewBinding.mCancel.text = resString(R.string.cancel_order)
                // The handler adds 1 per 1000 ms tick, so waitTime counts seconds; for example,
                // 125 becomes 126 after one tick and the text is rebuilt through convertTime.
                viewBinding.mTip.text = "已等待：${TimeUtils.convertTime(orderDetail.waitTime!!)}"
                handler.sendEmptyMessageDelayed(0, DELAY_TIME)

                // For orderType 2 the price-increase button is hidden while the order waits.
                if (orderDetail.orderType == 2) {
                    viewBinding.mAction.visibility = View.GONE
                }
            }
            300 -> {
                viewBinding.mAction.visibility = View.GONE
                viewBinding.mCancel.text = resString(R.string.cancel_order)
                // waitTimeFlag 0 hides the tip and 1 starts the tick; any other value leaves the
                // tip as it was.
                if (orderDetail.waitTimeFlag == 0) {
                    viewBinding.mTip.visibility = View.GONE
                } else if (orderDetail.waitTimeFlag == 1) {
                    viewBinding.mTip.text = "已等待：${TimeUtils.convertTime(orderDetail.waitTime!!)}"
                    handler.sendEmptyMessageDelayed(0, DELAY_TIME)
                }
            }
            else -> {
            }
        }
        // The driver card appears only when driverInfo is present.
        if (orderDetail.driverInfo == null) {
            viewBinding.mOrderStatus.visibility = View.GONE
        } else {
            viewBinding.mOrderStatus.visibility = View.VISIBLE
            viewBinding.mOrderStatus.setupData(orderDetail)
        }
        viewBinding.mGoodInfo.setupData(orderDetail)
        viewBinding.mTimeLine.setupData(orderDetail)
    }

    private val DELAY_TIME = 1000L

    // Advances the waiting time by one second per tick and refreshes the tip text
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Returning here without rescheduling ends the tick chain once the screen is closing.
            if (isDestroyed || isFinishing) return
            // A null waitTime gives a null string, which counts as empty, so the chain also stops
            // there.
            if (TextUtils.isEmpty(orderDetail.waitTime?.toString())) return
            orderDetail.waitTime = orderDetail.waitTime!!.plus(1)
            viewBinding.mTip.text = "已等待：${TimeUtils.convertTime(orderDetail.waitTime!!)}"
            // Each tick queues the next one, so ticking goes on until initData, a push event or
            // onDestroy removes the pending message.
            sendEmptyMessageDelayed(0, DELAY_TIME)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread count on every resume, so messages read on other screens update the
        // badge.
        viewModel.unReadMessageCount()
        viewBinding.mOrderStatus.initMessageCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusChange(mPushOrderResult: PushOrderResult) {
        // Push events for other orders are ignored.
        if (mPushOrderResult.orderSn != orderDetail.orderSn) {
            return
        }
        // Stops the wait tick before the reload, because the new detail may no longer be waiting.
        handler.removeCallbacksAndMessages(null)
        showLoadingDialog()
        viewModel.loadOrderDetail(mPushOrderResult.orderSn, true)
    }

    /**
     * Both choices call orderPay with the same order number and amount and differ only in the
     * boolean.
     */
    private fun showPayDialog() {
        BottomPaySelectDialog.newInstance()
            .setPayClickListener(object : BottomPaySelectDialog.PayClickListener {
                override fun wxPay() {
                    viewModel.orderPay(true, orderDetail.orderSn, orderDetail.payPrice)
                }

                override fun aliPay() {
                    viewModel.orderPay(false, orderDetail.orderSn, orderDetail.payPrice)

                }
            }).show(supportFragmentManager)
    }

    override fun initVariables() {
        // Reads the parcel that open stored under "bean".
        orderDetail = intent.getParcelableExtra("bean")!!
    }

    override fun initViewBinding(): ActivityOrderNomapDetailsBinding {
        return ActivityOrderNomapDetailsBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The request code defaults to 100 unless the caller gives one.
         */
        fun open(activity: Activity, orderDetail: OrderDetail, requestCode: Int = 100) {
            val intent = Intent(activity, NorOrderDetailsActivity::class.java)
            intent.putExtra("bean", orderDetail)
            activity.startActivityForResult(intent, requestCode)
        }

        fun open(activity: Activity) {
            val intent = Intent(activity, NorOrderDetailsActivity::class.java)
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Of the results without OK, only request 1006 (the map or web screen) is passed on: it
        // reports CANCEL to the caller and closes this screen. All other codes are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1006) {
                val intent = Intent()
                intent.putExtra("action", CancelOrderActivity.CANCEL)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            return
        }
        when (requestCode) {
            // An OK result for request 1002 reports CANCEL and closes this screen.
            1002 -> {
                val intent = Intent()
                intent.putExtra("action", CancelOrderActivity.CANCEL)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            PayingActivity.PAYING -> {
                // Copies the payment page's action, or -1 when it is absent, into this activity's
                // own launching intent and returns that intent as the result.
                val action = data?.getIntExtra("action", -1) ?: -1
                intent.putExtra("action", action)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            1006 -> {
                val intent = Intent()
                // Passes the child's action on to the caller, or -1 when none was sent.
                intent.putExtra("action", data?.getIntExtra("action", -1) ?: -1)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops the pending tick and push events before the base class tears down the activity.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
