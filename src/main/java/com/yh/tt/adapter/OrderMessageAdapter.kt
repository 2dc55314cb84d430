/*
 * Fills each order message row from an OrderMessageItem: text fields go straight into views, while
 * tags and end addresses go into two nested RecyclerViews. onItemViewHolderCreated builds the
 * nested adapters and the tag layout once per holder. convert later casts those same adapters back
 * and swaps their lists, so it depends on that setup having run first. The badge text, background
 * and colour all follow previewFlag.
 */
package com.yh.tt.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDrawable
import com.yh.tt.R
import com.yh.tt.bean.OrderMessageItem

class OrderMessageAdapter :
    BaseQuickAdapter<OrderMessageItem, BaseViewHolder>(R.layout.item_order_message) {
    /**
     * Runs once per created holder rather than per bind, so a recycled row keeps its nested
     * adapters and only their data changes in convert.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val layoutManagerFow = FlexboxLayoutManager(context);
        layoutManagerFow.flexDirection = FlexDirection.ROW;    //设置主轴排列方式
        layoutManagerFow.flexWrap = FlexWrap.WRAP;
        layoutManagerFow.alignItems = AlignItems.STRETCH
        viewHolder.getView<RecyclerView>(R.id.mTag).layoutManager = layoutManagerFow
        viewHolder.getView<RecyclerView>(R.id.mTag).adapter = MessageTagAdapter()
        viewHolder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter = MessageEndAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: OrderMessageItem) {
        holder.setText(R.id.mTime, item.pushTime)
        holder.setText(R.id.mStart, item.roadName)
        // isEmpty is true for null and an empty string alike, so either case shows the address and
        // phone alone; otherwise the contact goes before the phone, separated by one space.
        if (TextUtils.isEmpty(item.contact)) {
            holder.setText(R.id.mStartDetail, "${item.startAddress}\n${item.contactPhone}")
        } else {
            holder.setText(
                R.id.mStartDetail,
                "${item.startAddress}\n${item.contact} ${item.contactPhone}"
            )
        }
        // Tags run in this order: car name, order type name, then each extra service name. Null
        // entries are skipped, so a car name, a null type and services named A and null yield two
        // tags.
        val extList = mutableListOf<String>()
        item.carName?.let { extList.add(it) }
        item.orderTypeName?.let { extList.add(it) }
        item.extraService?.forEach {
            it.name?.let { name -> extList.add(name) }
        }
        val adapter = holder.getView<RecyclerView>(R.id.mTag).adapter as MessageTagAdapter
        adapter.setNewInstance(extList)
        val adapterEnd = holder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter as MessageEndAdapter
        // toMutableList copies the addresses, so the nested adapter does not share the item's own
        // list.
        adapterEnd.setNewInstance(item.endAddressList?.toMutableList())
        // Only a previewFlag equal to 1 selects the first label; any other value selects the
        // second.
        holder.setText(
            R.id.mOrderStatus,
            if (item.previewFlag == 1) {
                "预约"
            } else {
                "即时"
            }
        )
        // Each case sets its own badge style, so a recycled row never keeps the previous item's.
        if (item.previewFlag != 1) {
            holder.getView<TextView>(R.id.mOrderStatus).background = holder.itemView.context.resDrawable(R.drawable.shape_st_666b8c)
            holder.getView<TextView>(R.id.mOrderStatus).setTextColor(holder.itemView.context.resColor(R.color.ui_color_666b8c))
        } else {
            holder.getView<TextView>(R.id.mOrderStatus).background = holder.itemView.context.resDrawable(R.drawable.shape_st_0fcd7e)
            holder.getView<TextView>(R.id.mOrderStatus).setTextColor(holder.itemView.context.resColor(R.color.ui_color_0fcd7e))
        }
        holder.setText(R.id.mPrice, item.guidePrice)
        holder.setText(R.id.mDataTime, item.previewTime)
        holder.setText(R.id.mStatus, item.title)
        holder.setText(R.id.mDisTime,item.message)
    }
}
