/*
 * Shows a list of images with corners rounded by the dp_4 dimension; each Int item becomes a
 * loadable address through GlideEngine.getRealImageAdd before loading.
 */
package com.yh.tt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.ext.resDimen
import com.yh.tt.R
import com.yh.tt.utils.GlideEngine

class ImageAdapter(
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_image) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        GlideEngine.loadCornerImage(holder.getView(R.id.mIcon), GlideEngine.getRealImageAdd(item), holder.itemView.context.resDimen(R.dimen.dp_4))
    }
}
