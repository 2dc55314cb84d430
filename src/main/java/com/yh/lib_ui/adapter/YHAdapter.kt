/*
 * BaseQuickAdapter base that adds getItemData, a direct data-list lookup that throws on an
 * out-of-range position.
 */
package com.yh.lib_ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class YHAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
        fun getItemData(position:Int) = data[position]
}
