/*
 * Draws a vertical timeline of LocusBean steps, each row with text lines, an optional remark, a
 * location and a nested image list. Every row owns an ImageAdapter created once in
 * onItemViewHolderCreated, which convert later fetches and refills. The connector lines are hidden
 * at the ends by comparing the shifted position with the data bounds.
 */
package com.yh.tt.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.ext.resDimen
import com.yh.tt.R
import com.yh.tt.bean.LocusBean
import com.yh.tt.view.GridSpaceItemDecoration

class MapTimeLineAdapter : BaseQuickAdapter<LocusBean, BaseViewHolder>(R.layout.item_time_line) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.getView<RecyclerView>(R.id.mRecyclerView)

        // The decoration and adapter are set once per holder; adding them in convert would stack
        // decorations on each rebind.
        view.addItemDecoration(GridSpaceItemDecoration(3, view.context.resDimen(R.dimen.dp_8), view.context.resDimen(R.dimen.dp_8)))
        view.adapter = ImageAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: LocusBean) {
        // Positions are offset by one leading row
        if (holder.layoutPosition - 1 == 0) {
            holder.setGone(R.id.mTop, true)
        } else {
            holder.setGone(R.id.mTop, false)
        }

        // The last item, at layoutPosition data.size, hides the bottom line and shows the end
        // marker; all other rows do the opposite.
        if (holder.layoutPosition - 1 == data.size - 1) {
            holder.setGone(R.id.mBottom, true)
            holder.setGone(R.id.mEnd, false)
        } else {
            holder.setGone(R.id.mBottom, false)
            holder.setGone(R.id.mEnd, true)
        }

        holder.setText(R.id.mContent, item.name + "：" + item.value)

        if (TextUtils.isEmpty(item.branchName)) {
            holder.setGone(R.id.mContent2, true)
        } else {
            holder.setGone(R.id.mContent2, false)
            holder.setText(R.id.mContent2, item.branchName + "：" + item.branchValue)
        }

        if (TextUtils.isEmpty(item.remark)) {
            holder.setGone(R.id.mRemake, true)
        } else {
            holder.setGone(R.id.mRemake, false)
            holder.setText(R.id.mRemake, item.remark)
        }

        if (item.img == null || item.img.isNullOrEmpty()) {
            holder.setGone(R.id.mRecyclerView, true)
        } else {
            holder.setGone(R.id.mRecyclerView, false)

            // The cast holds because onItemViewHolderCreated installed an ImageAdapter on this
            // RecyclerView.
            val imageAdapter = holder.getView<RecyclerView>(R.id.mRecyclerView).adapter as ImageAdapter
            imageAdapter.setNewInstance(item.img?.toMutableList())
        }

        if (TextUtils.isEmpty(item.address)) {
            holder.setGone(R.id.mLoc, true)
        } else {
            holder.setGone(R.id.mLoc, false)
            holder.setText(R.id.mLoc, item.address)
        }

    }
}
