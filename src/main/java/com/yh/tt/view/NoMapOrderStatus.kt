/*
 * Panel that shows an order's driver. init inflates layoutId into this view, caches its text
 * views, attaches tagAdapter to the mTag list and a badge to mMessageLin; a subclass can pass a
 * different layout with the same ids. setupData stores the order. It hides the mDriverInfo part
 * when there is no driver, and otherwise fills in the name, company, plates, car, length and
 * labels, then refreshes the unread count. Click handlers come from outside through the
 * set*Listener methods.
 */
package com.yh.tt.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.yh.lib_ui.ext.resString
import com.yh.tt.R
import com.yh.tt.adapter.TagAdapter
import com.yh.tt.bean.OrderDetail
import q.rorbin.badgeview.QBadgeView

/**
 * The driver of an order: name, company, car and labels, with call, message (unread chat badge),
 * collect-driver and car-photo actions.
 */
open class NoMapOrderStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutId: Int = R.layout.order_no_map_status
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by setupData. initMessageCount checks that it is initialized, so it may run before any
     * order is shown.
     */
    lateinit var orderDetail: OrderDetail
    val mName: TextView
    val mStar: TextView
    val mNickName: TextView
    val mCarNum: TextView
    val mSize: TextView
    val mLength: TextView
    val mMobile: TextView
    val mMessage: TextView
    val mAdd: TextView
    val mAddPhoto: TextView
    val tagAdapter = TagAdapter()
    private val badge = QBadgeView(context)

    init {
        inflate(context, layoutId, this)
        mName = findViewById(R.id.mName)
        mStar = findViewById(R.id.mStar)
        mNickName = findViewById(R.id.mNickName)
        mCarNum = findViewById(R.id.mCarNum)
        mSize = findViewById(R.id.mSize)
        mLength = findViewById(R.id.mLength)
        mMobile = findViewById(R.id.mMobile)
        mMessage = findViewById(R.id.mMessage)
        mAdd = findViewById(R.id.mAdd)
        mAddPhoto = findViewById(R.id.mAddPhoto)
        findViewById<RecyclerView>(R.id.mTag).adapter = tagAdapter
        badge.bindTarget(findViewById(R.id.mMessageLin))
        badge.setBadgeGravity(Gravity.END or Gravity.TOP)
    }

    /**
     * Shows the order's driver; without one the driver part is hidden.
     */
    open fun setupData(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        val driver = orderDetail.driverInfo
        // Visibility is set before the early return, so a panel reused for an order without a
        // driver hides the previous driver's details.
        findViewById<View>(R.id.mDriverInfo).visibility = if (driver == null) View.GONE else View.VISIBLE
        if (driver == null) return
        mName.text = driver.nickName
        mStar.text = driver.authStatusName
        mNickName.text = driver.companyName
        // Plates are joined by spaces; a null list sets null text.
        mCarNum.text = driver.carNumberList?.joinToString(" ")
        mSize.text = orderDetail.carName
        // A length of 4.2 shows 4.2米; an empty or null length shows nothing.
        mLength.text = if (TextUtils.isEmpty(driver.carLength)) "" else "${driver.carLength}米"
        tagAdapter.setNewInstance(driver.driverLableList?.toMutableList())
        initMessageCount()
    }

    /**
     * Unread chat messages from the driver, whose chat account is the driver id prefixed with "u".
     */
    fun initMessageCount() {
        if (!this::orderDetail.isInitialized || TextUtils.isEmpty(orderDetail.dirverId)) return
        // The chat account is u followed by the driver id, so 123 gives u123. A missing
        // conversation counts as 0 unread.
        val conversation = EMClient.getInstance().chatManager().getConversation("u${orderDetail.dirverId}")
        badge.setBadgeNumber(conversation?.unreadMsgCount ?: 0)
    }

    /**
     * The driver is collected: the button shows so and is no longer clickable.
     */
    fun changeCollect() {
        // setOnClickListener makes a view clickable again, so calling setSaveDriverListener after
        // this re-enables the button.
        mAdd.isClickable = false
        mAdd.text = resString(context, R.string.already_collcction)
    }

    fun setOnMobileListener(onClickListener: OnClickListener) {
        mMobile.setOnClickListener(onClickListener)
    }

    fun setMessageListener(onClickListener: OnClickListener) {
        mMessage.setOnClickListener(onClickListener)
    }

    fun setSaveDriverListener(onClickListener: OnClickListener) {
        mAdd.setOnClickListener(onClickListener)
    }

    fun setOnCarPhotoListener(onClickListener: OnClickListener) {
        mAddPhoto.setOnClickListener(onClickListener)
    }
}
