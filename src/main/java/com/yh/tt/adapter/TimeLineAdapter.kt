/*
 * Lays out LocusBean entries as timeline rows. convert hides mTop on the first row and mBottom on
 * the last, and shows mEnd only on the last. It then shows the branch, remark, image and location
 * views only when their data is present. Each check sets visibility both ways, so a recycled row
 * never keeps another item's state.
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

class TimeLineAdapter : BaseQuickAdapter<LocusBean, BaseViewHolder>(R.layout.item_time_line) {
    /**
     * The spacing decoration is added once per holder here; addItemDecoration stacks, so adding it
     * in convert would add more spacing on every rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val mRecyclerView = viewHolder.getView<RecyclerView>(R.id.mRecyclerView)
        val horizontalSpace = mRecyclerView.context.resDimen(R.dimen.dp_8)
        val verticalSpace = mRecyclerView.context.resDimen(R.dimen.dp_8)
        mRecyclerView.addItemDecoration(GridSpaceItemDecoration(3, horizontalSpace, verticalSpace))
        mRecyclerView.adapter = ImageAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: LocusBean) {
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.mTop, true)
        } else {
            holder.setGone(R.id.mTop, false)
        }
        // With three items, position 0 hides mTop, position 1 shows mTop and mBottom and hides
        // mEnd, and position 2 hides mBottom and shows mEnd; a single item hides both and shows
        // mEnd.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.mBottom, true)
            holder.setGone(R.id.mEnd, false)
        } else {
            holder.setGone(R.id.mBottom, false)
            holder.setGone(R.id.mEnd, true)
        }
        holder.setText(R.id.mContent, "${item.name}：${item.value}")
        if (TextUtils.isEmpty(item.branchName)) {
            holder.setGone(R.id.mContent2, true)
        } else {
            holder.setGone(R.id.mContent2, false)
            holder.setText(R.id.mContent2, "${item.branchName}：${item.branchValue}")
        }
        if (TextUtils.isEmpty(item.remark)) {
            holder.setGone(R.id.mRemake, true)
        } else {
            holder.setGone(R.id.mRemake, false)
            holder.setText(R.id.mRemake, item.remark)
        }
        // isNullOrEmpty covers both null and an empty list; otherwise the images are copied into a
        // new list for the nested adapter built at holder creation.
        if (item.img.isNullOrEmpty()) {
            holder.setGone(R.id.mRecyclerView, true)
        } else {
            holder.setGone(R.id.mRecyclerView, false)
            val adapter = holder.getView<RecyclerView>(R.id.mRecyclerView).adapter as ImageAdapter
            adapter.setNewInstance(item.img?.toMutableList())
        }
        if (TextUtils.isEmpty(item.address)) {
            holder.setGone(R.id.mLoc, true)
        } else {
            holder.setGone(R.id.mLoc, false)
            holder.setText(R.id.mLoc, item.address)
        }
    }

}
