/*
 * Shows one order's summary by filling an inflated layout from an OrderDetail: car type, start
 * address and contact, a destination list, the collection state, the timing text and the goods
 * rows. The init block finds the views and attaches the two list adapters once. setupData then
 * fills every part from the order. changeCollect reads the stored order, so setupData must run
 * before it. Callers attach click handling through the two listener setters, and the collection
 * label is clickable only while the order is uncollected.
 */
package com.yh.tt.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.ext.resStringArray
import com.yh.tt.R
import com.yh.tt.adapter.DestEndAdapter
import com.yh.tt.adapter.GoodInfoAdapter
import com.yh.tt.bean.OrderDetail
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ItemOrderInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by setupData. If changeCollect is called before any setupData, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDetail: OrderDetail
    val mCaryType: TextView
    val mAction: TextView
    val mCollection: TextView
    val mStart: TextView
    val mStartDetail: TextView
    val mStartContact: TextView
    val endAdapter = DestEndAdapter()
    val goodInfoAdapter = GoodInfoAdapter()
    val mAddress: RecyclerView
    val mGoodInfoRecy: RecyclerView

    init {
        inflate(context, R.layout.order_info, this)
        mCaryType = findViewById(R.id.mCaryType)
        mAction = findViewById(R.id.mAction)
        mCollection = findViewById(R.id.mCollection)
        mStart = findViewById(R.id.mStart)
        mStartDetail = findViewById(R.id.mStartDetail)
        mStartContact = findViewById(R.id.mStartContact)
        mAddress = findViewById(R.id.mEndRecyclerView)
        mAddress.adapter = endAdapter

        mGoodInfoRecy = findViewById(R.id.mGoodInfoRecy)
        mAddress.adapter = endAdapter
        mGoodInfoRecy.adapter = goodInfoAdapter

        // The goods-row divider uses dp_1 size, ui_driver colour and margins dp_16 and 0. It is
        // added in init so that repeated setupData calls do not stack decorations.
        mGoodInfoRecy.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .margin(resDimen(context, R.dimen.dp_16), 0).colorResId(R.color.ui_driver)
                .sizeResId(R.dimen.dp_1).build()
        )
    }

    /**
     * Binds one order into the views. A later call overwrites every field.
     */
    fun setupData(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        mCaryType.text = orderDetail.carName
        mStart.text = orderDetail.roadName
        mStartDetail.text = orderDetail.startAddress.toString()
        // With a null or empty contact only the phone is shown. Otherwise contact "A" and phone
        // "1" give "A 1".
        if (TextUtils.isEmpty(orderDetail.contact)) {
            mStartContact.text = orderDetail.contactPhone
        } else {
            mStartContact.text =
                orderDetail.contact.toString() + " " + orderDetail.contactPhone
        }

        // A null destList is passed through as null rather than as an empty list.
        endAdapter.setNewInstance(orderDetail.destList?.toMutableList())

        // A collectFlag of 0 leaves the label clickable with the collect text. Any other value
        // disables clicks and shows the collected text.
        if (orderDetail.collectFlag == 0) {
            mCollection.isClickable = true
            mCollection.text = resString(mCollection.context, R.string.collection)
        } else {
            mCollection.isClickable = false
            mCollection.isClickable = false
            mCollection.text = resString(mCollection.context, R.string.already_collcction)
        }
        // Only a previewFlag of 1 shows previewTime; every other value shows the use_car text.
        if (orderDetail.previewFlag == 1) {
            mAction.text = orderDetail.previewTime
        } else {
            mAction.text = resString(mAction.context, R.string.use_car)
        }

        // The adapter gets the order before its row labels. orderType 1 and 2 pick different label
        // arrays, and any other type leaves the previous rows in place.
        goodInfoAdapter.setupData(orderDetail)
        if (orderDetail.orderType == 1) {
            goodInfoAdapter.setNewInstance(resStringArray(context, R.array.good_info_pull_good).toMutableList())
        } else if (orderDetail.orderType == 2) {
            goodInfoAdapter.setNewInstance(resStringArray(context, R.array.good_info).toMutableList())
        }
    }

    /**
     * Updates the stored order and the label the same way setupData does for a non-zero
     * collectFlag.
     */
    fun changeCollect() {
        orderDetail.collectFlag = 1
        mCollection.isClickable = false
        mCollection.text = resString(mCollection.context, R.string.already_collcction)
    }

    fun setOnCollectionClickListener(onClickListener: View.OnClickListener) {
        mCollection.setOnClickListener(onClickListener)
    }

    /**
     * Clicks on an mTip child in any goods row reach the listener with the clicked view; the
     * adapter and position are dropped.
     */
    fun setOnDisplayAllOnClickListener(onClickListener: OnClickListener) {
        goodInfoAdapter.addChildClickViewIds(R.id.mTip)
        goodInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            onClickListener.onClick(view)
        }
    }
}
