/*
 * Adds a status label, an extra-fee text, and cancel and append-money buttons to the driver panel
 * of NoMapOrderStatus. It does this by handing the parent its own layout, order_map_status, which
 * therefore has to hold the parent's view ids too.
 */
package com.yh.tt.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.yh.tt.R
import com.yh.tt.bean.OrderDetail

/**
 * The order's status over the map: status label, extra fee paid, cancel and append-money buttons,
 * above the driver part of NoMapOrderStatus.
 */
class ItemMapOrderStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NoMapOrderStatus(context, attrs, defStyleAttr, R.layout.order_map_status) {
    val mStatus: TextView = findViewById(R.id.mStatus)
    val mTip: TextView = findViewById(R.id.mTip)
    val mCancel: TextView = findViewById(R.id.mCancel)
    val mAction: TextView = findViewById(R.id.mAction)

    override fun setupData(orderDetail: OrderDetail) {
        mStatus.text = orderDetail.status
        // An empty or null fee gives no text; a fee of 50 shows 附加费用：50元.
        mTip.text = if (TextUtils.isEmpty(orderDetail.extraPrice)) "" else "附加费用：${orderDetail.extraPrice}元"
        // Called last because the parent returns early when the order has no driver.
        super.setupData(orderDetail)
    }

    fun setOnCancelListener(onClickListener: OnClickListener) {
        mCancel.setOnClickListener(onClickListener)
    }

    fun setOnAppendMoneryListener(onClickListener: OnClickListener) {
        mAction.setOnClickListener(onClickListener)
    }
}
