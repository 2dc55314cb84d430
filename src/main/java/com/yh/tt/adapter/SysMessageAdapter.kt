/*
 * Binds system message items to item_sys_message rows, copying push time, title and message text
 * into three views on each bind.
 */
package com.yh.tt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.SysMessageItem

class SysMessageAdapter :
    BaseQuickAdapter<SysMessageItem, BaseViewHolder>(R.layout.item_sys_message) {
    override fun convert(holder: BaseViewHolder, item: SysMessageItem) {
        holder.setText(R.id.mTime, item.pushTime)
        holder.setText(R.id.mTitle, item.title)
        holder.setText(R.id.mContent, item.message)
    }
}
