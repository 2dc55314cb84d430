/*
 * Shows each DriverLable's name as a tag; convert casts the row's root view to TextView, so
 * item_tag's root must be a TextView.
 */
package com.yh.tt.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.DriverLable

class TagAdapter : BaseQuickAdapter<DriverLable, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: DriverLable) {
        (holder.itemView as TextView).text = item.name
    }
}
