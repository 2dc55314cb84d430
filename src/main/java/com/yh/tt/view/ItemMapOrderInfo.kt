/*
 * A FrameLayout card that inflates the order_info layout and fills it from one OrderDetail:
 * vehicle name, start point, contact, destinations, goods rows, a collect button and a timing
 * label. The constructor wires the two adapters and a goods list that never scrolls on its own.
 * setupData must run before changeCollect, because changeCollect writes to the lateinit
 * orderDetail. Click handling stays with the host and is passed in through the two listener
 * setters.
 */
package com.yh.tt.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.ext.resStringArray
import com.yh.tt.R
import com.yh.tt.adapter.DestEndAdapter
import com.yh.tt.adapter.GoodInfoAdapter
import com.yh.tt.bean.OrderDetail
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class ItemMapOrderInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val mCaryType: TextView
    val mAction: TextView
    val mCollection: TextView
    val mStart: TextView
    val mStartDetail: TextView
    val mStartContact: TextView
    val mAddress: RecyclerView
    val mGoodInfoRecy: RecyclerView
    val endAdapter = DestEndAdapter()
    val goodInfoAdapter = GoodInfoAdapter()
    /**
     * Set only by setupData; reading it before the first setupData call throws.
     */
    lateinit var orderDetail: OrderDetail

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
        with(mGoodInfoRecy) {
            // Goods list is laid out in full and never scrolls on its own
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        mAddress.adapter = endAdapter
        mGoodInfoRecy.adapter = goodInfoAdapter
        // Draws a divider between goods rows, sized by dp_1 and coloured ui_driver, with a dp_16
        // margin on the start side and none on the end.
        mGoodInfoRecy.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(context.resDimen(R.dimen.dp_16), 0).colorResId(R.color.ui_driver).sizeResId(R.dimen.dp_1).build())
    }


    fun setupData(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        mCaryType.text = orderDetail.carName
        mStart.text = orderDetail.roadName
        mStartDetail.text = orderDetail.startAddress.toString()
        // When contact is null or empty, only the phone is shown; otherwise both are joined by a
        // space, so contact "A" with phone "123" shows "A 123".
        if (TextUtils.isEmpty(orderDetail.contact)) {
            mStartContact.text = orderDetail.contactPhone
        } else {
            mStartContact.text = "${orderDetail.contact} ${orderDetail.contactPhone}"
        }
        // A null destList is passed through as null.
        endAdapter.setNewInstance(orderDetail.destList?.toMutableList())
        // A collectFlag of 0 keeps the button tappable. Any other value disables it and shows the
        // collected label, the same state changeCollect sets.
        if (orderDetail.collectFlag == 0) {
            mCollection.isClickable = true
            mCollection.text = mCollection.context.resString(R.string.collection)
        } else {
            mCollection.isClickable = false
            mCollection.text = mCollection.context.resString(R.string.already_collcction)
        }
        // Only a previewFlag of 1 shows previewTime; any other value shows the use_car string.
        if (orderDetail.previewFlag == 1) {
            mAction.text = orderDetail.previewTime
        } else {
            mAction.text = mAction.context.resString(R.string.use_car)
        }
        // The adapter gets the whole order, while its rows come from the string array that
        // orderType selects. An orderType other than 1 or 2 leaves the earlier rows in place.
        goodInfoAdapter.setupData(orderDetail)
        if (orderDetail.orderType == 1) {
            val array = context.resStringArray(R.array.good_info_pull_good).toMutableList()
            goodInfoAdapter.setNewInstance(array)
        } else if (orderDetail.orderType == 2) {
            val array = context.resStringArray(R.array.good_info).toMutableList()
            goodInfoAdapter.setNewInstance(array)
        }

    }

    /**
     * Marks the order as collected locally and disables the button.
     */
    fun changeCollect() {
        orderDetail.collectFlag = 1
        mCollection.isClickable = false
        mCollection.text = mCollection.context.resString(R.string.already_collcction)
    }

    fun setOnCollectionClickListener(onClickListener: OnClickListener) {
        mCollection.setOnClickListener(onClickListener)
    }

    /**
     * Only taps on mTip child views reach the listener, which gets the tapped view rather than its
     * position. Each call replaces the previous listener.
     */
    fun setOnDisplayAllOnClickListener(onClickListener: OnClickListener) {
        goodInfoAdapter.addChildClickViewIds(R.id.mTip)
        goodInfoAdapter.setOnItemChildClickListener { _, view, _ ->
            onClickListener.onClick(view)
        }
    }

}
