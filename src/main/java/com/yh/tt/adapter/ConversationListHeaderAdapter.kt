/*
 * Lists MessageBean entries as conversation rows with an icon, title, content, time and a count
 * badge. Each holder gets one QBadgeView in onItemViewHolderCreated, stored as the tag of the
 * mQBadgeView anchor. convert reads that tag back to set the count, so every holder must pass
 * through that hook before it is bound.
 */
package com.yh.tt.adapter

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.widget.EaseImageView
import com.yh.lib_ui.ext.resDrawable
import com.yh.tt.R
import com.yh.tt.bean.MessageBean
import q.rorbin.badgeview.QBadgeView

class ConversationListHeaderAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_conversation) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        val badgeView = QBadgeView(viewHolder.itemView.context)
        badgeView.badgeNumber = 0
        badgeView.bindTarget(viewHolder.getView(R.id.mQBadgeView))
        badgeView.badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
        badgeView.setExactMode(false)

        // The tag lets convert reuse this badge rather than creating a new one on every bind.
        viewHolder.getView<View>(R.id.mQBadgeView).tag = badgeView
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val view = holder.getView<EaseImageView>(R.id.mIcon)
        view.setImageDrawable(holder.itemView.context.resDrawable(item.drawableId))

        holder.setText(R.id.mTitle, item.mTitle)
        holder.setText(R.id.mContent, item.mContent)
        holder.setText(R.id.mTime, item.createTime)


        val qBadgeView = holder.getView<View>(R.id.mQBadgeView).tag as QBadgeView

        qBadgeView.badgeNumber = item.count
    }
}
