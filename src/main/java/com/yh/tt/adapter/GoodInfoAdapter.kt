/*
 * Renders order-detail rows whose items are label strings. Each label is shown as the title and is
 * matched against localized string resources to choose which OrderDetail field fills the content.
 * orderDetail arrives later through setupData, which triggers a full rebind; until then the
 * content views are left unfilled.
 */
package com.yh.tt.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resString
import com.yh.tt.R
import com.yh.tt.bean.OrderDetail

class GoodInfoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_info) {

    /**
     * Set only by setupData; setupContent checks isInitialized before reading it.
     */
    lateinit var orderDetail: OrderDetail

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTitle, item)
        holder.setGone(R.id.mTip, true)
        setupContent(holder.getView<TextView>(R.id.mContent), holder.layoutPosition)

        // Only the real-pay row shows mTip; every other row hides it above.
        if (data[holder.layoutPosition] == holder.itemView.context.resString(R.string.real_pay)) {
            holder.setGone(R.id.mTip, false)
        }
    }

    private fun setupContent(view: TextView, position: Int) {
        // Before setupData runs, rows show titles only, and content keeps whatever text the
        // recycled view already held.
        if (!this::orderDetail.isInitialized) return
        val context = view.context
        view.setTextColor(context.resColor(R.color.ui_color_333333))

        val item = data[position]

        // Matching is by displayed text, so adding a row means adding its label to the data and a
        // branch here. An unmatched label leaves the content unchanged apart from the color reset
        // above.
        when (item) {
            context.resString(R.string.good_type) -> {
                view.text = orderDetail.commodity?.joinToString("，") { it.name ?: "" }
            }
            context.resString(R.string.expect_s) -> {
                view.text = orderDetail.extraService?.joinToString("\n") { it.name ?: "" }
            }
            context.resString(R.string.appoint_cp) -> {
                view.text = orderDetail.transportTypeName
            }
            context.resString(R.string.note) -> {
                view.text = orderDetail.remark
            }
            context.resString(R.string.apply_type) -> {
                view.text = orderDetail.payName
            }
            context.resString(R.string.guidance_price) -> {
                view.text = "${orderDetail.guidePrice}元"
            }
            context.resString(R.string.owner_price) -> {
                view.text = "${orderDetail.cargoOwnerPrice}元"
                view.setTextColor(view.context.resColor(R.color.ui_color_f5222d))
            }
            context.resString(R.string.has_invoice) -> {
                // An invoiceFlag of 0 shows 否; any other value shows 是.
                if (orderDetail.invoiceFlag == 0) {
                    view.text = "否"
                } else {
                    view.text = "是"
                }
            }
            context.resString(R.string.real_pay) -> {
                view.text = "${orderDetail.payPrice}元"
                view.setTextColor(view.context.resColor(R.color.ui_color_f5222d))
            }
            context.resString(R.string.package_price) -> {
                view.text = "${orderDetail.guidePrice}元"
            }
        }
    }

    fun setupData(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail
        notifyDataSetChanged()
    }
}
