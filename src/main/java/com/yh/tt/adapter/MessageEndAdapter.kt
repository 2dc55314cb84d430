/*
 * Lists each MessageEndAddress with its road name as the heading and a two-line detail: the end
 * address, then the contact name and phone, or only the phone when no contact name is set.
 */
package com.yh.tt.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.MessageEndAddress

class MessageEndAdapter : BaseQuickAdapter<MessageEndAddress, BaseViewHolder>(R.layout.item_end_message) {

    override fun convert(holder: BaseViewHolder, item: MessageEndAddress) {
        holder.setText(R.id.mEnd, item.roadName)

        if (TextUtils.isEmpty(item.contact)) {
            holder.setText(R.id.mEndDetail, "${item.endAddress}\n${item.contactPhone}")
        } else {
            holder.setText(R.id.mEndDetail, "${item.endAddress}\n${item.contact} ${item.contactPhone}")
        }
    }
}
