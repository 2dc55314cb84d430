/*
 * List adapter for text options in a bottom selection popup, binding each string to the title view
 * of item_pop_select.
 */
package com.sellavel.retail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R

/**
 * 底部选择弹窗的文字选项
 */
class TypeSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_select) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTextInput_title, item)
    }
}
