/*
 * Shows an order number with a copy button. setupData formats orderSn into the order_num string.
 * It also sets a click listener on mCopy that copies orderSn as plain text and shows a short
 * toast.
 */
package com.yh.tt.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.tt.R
import com.yh.tt.bean.OrderDetail
import com.yh.tt.utils.ClipboardUtlis

class MapOrderTimeLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val mOrderNum: TextView
    val mCopy: View

    init {
        inflate(context, R.layout.map_order_time_line, this)
        mOrderNum = findViewById(R.id.mOrderNum)
        mCopy = findViewById(R.id.mCopy)
    }
    fun setupData(orderDetail: OrderDetail) {
        mOrderNum.text = resString(context, R.string.order_num, orderDetail.orderSn)
        // Each call replaces the earlier listener, so a click copies the orderSn of the most
        // recently bound order.
        mCopy.setOnClickListener {
            ClipboardUtlis.copyPlainText(orderDetail.orderSn)
            ToastUtils.s(context, "已复制")
        }
    }


}
