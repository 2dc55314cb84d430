/*
 * Binds each CancelBean to an item_cancel row, showing its label as the title and setting the
 * checkbox from its checked flag on every bind, so rebinding restores the bean's state.
 */
package com.yh.tt.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.CancelBean

class CancelAdapter : BaseQuickAdapter<CancelBean, BaseViewHolder>(R.layout.item_cancel) {

    override fun convert(holder: BaseViewHolder, item: CancelBean) {
        holder.setText(R.id.mTitle, item.label)

        val view = holder.getView<CheckBox>(R.id.mCheckBox)
        view.isChecked = item.checked
    }

}
