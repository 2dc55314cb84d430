/*
 * Adapter for the rows of a one-choice pop-up: BaseQuickAdapter calls convert once per row, which
 * writes the bean's getContent() text into mTextInput_title.
 */
package com.yh.tt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.SingleSelectBean

/**
 * 底部选择弹窗的选项，显示 bean 的内容
 */
class TypeSelectAdapter3 : BaseQuickAdapter<SingleSelectBean, BaseViewHolder>(R.layout.item_pop_select2) {

    override fun convert(holder: BaseViewHolder, item: SingleSelectBean) {
        holder.setText(R.id.mTextInput_title, item.getContent())
    }
}
