/*
 * Binds each EndBean into the item_end layout, putting its end address in mEnd and its description
 * in mEndDetail; DestEndAdapter uses the same layout.
 */
package com.yh.tt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.EndBean

class EndAdapter : BaseQuickAdapter<EndBean, BaseViewHolder>(R.layout.item_end) {

    override fun convert(holder: BaseViewHolder, item: EndBean) {
        holder.setText(R.id.mEnd, item.endAddress)
        holder.setText(R.id.mEndDetail, item.endDesc)
    }
}
