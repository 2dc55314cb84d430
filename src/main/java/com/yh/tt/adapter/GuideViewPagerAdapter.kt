/*
 * Shows each guide page as a full image, where every list entry is a drawable resource id resolved
 * through the view's context.
 */
package com.yh.tt.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resDrawable
import com.yh.tt.R

class GuideViewPagerAdapter(data: MutableList<Int>) : YHAdapter<Int>(R.layout.guide_view, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageDrawable(R.id.mGuideView, holder.itemView.context.resDrawable(item))
    }
}
