/*
 * Panel for an order number and its transport track. init inflates order_time_line and puts
 * adapter on its list. setupData fills in the number text, wires the copy button and hands the
 * track entries to adapter.
 */
package com.yh.tt.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.adapter.TimeLineAdapter
import com.yh.tt.bean.OrderDetail
import com.yh.tt.utils.ClipboardUtlis

/**
 * Shows the order number with a copy button, and the order's transport track as a time line.
 */
class OrderTimeLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mOrderNum: TextView
    val mCopy: TextView
    val adapter = TimeLineAdapter()

    init {
        inflate(context, R.layout.order_time_line, this)
        mOrderNum = findViewById(R.id.mOrderNum)
        mCopy = findViewById(R.id.mCopy)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
    }

    fun setupData(orderDetail: OrderDetail) {
        mOrderNum.text = context.resString(R.string.order_num, orderDetail.orderSn)
        // The listener is replaced on each call, so copying uses the order passed in last.
        mCopy.setOnClickListener {
            ClipboardUtlis.copyPlainText(orderDetail.orderSn)
            ToastUtils.s(context, "已复制")
        }
        // A null track is passed on as null; otherwise a mutable copy of it is passed.
        adapter.setNewInstance(orderDetail.locus?.toMutableList())
    }
}
