/*
 * Shows each Dest stop with its road name, full address and contact line. The final stop gets an
 * end icon and every earlier stop gets a middle icon.
 */
package com.yh.tt.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.tt.R
import com.yh.tt.bean.Dest

class DestEndAdapter : BaseQuickAdapter<Dest, BaseViewHolder>(R.layout.item_end) {

    override fun convert(holder: BaseViewHolder, item: Dest) {
        holder.setText(R.id.mEnd, item.roadName)
        holder.setText(R.id.mEndDetail, item.endAddress.toString())

        // Without a contact name only the phone is shown, which avoids a leading space.
        if (TextUtils.isEmpty(item.contact)) {
            holder.setText(R.id.mStartContact, item.contactPhone)
        } else {
            holder.setText(R.id.mStartContact, "${item.contact} ${item.contactPhone}")
        }

        // This relies on layoutPosition equalling the data index, so no header rows may sit above
        // the items.
        if (holder.layoutPosition == data.size - 1) {
            holder.setImageDrawable(R.id.iv2, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_transport_end))
        } else {
            holder.setImageDrawable(R.id.iv2, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_transport_centor))
        }
    }
}
