/*
 * Shows each string as a tag; the root of the item_tag2 layout must itself be a TextView, since
 * the item view is cast directly.
 */
package com.yh.tt.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R

class MessageTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag2) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.itemView as TextView
        view.text = item
    }
}
