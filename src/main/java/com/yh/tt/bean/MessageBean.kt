/*
 * Defines the parcelable row model for a message list and a builder that turns MessageListBean
 * entries into at most three rows. makeMessageListBean maps each entry by type to a MessageBean
 * with its own title string and icon, keeping one bean per type. It returns them in a fixed order:
 * system, then order, then customer service. The parcel write and read sequences must match field
 * by field.
 */
package com.yh.tt.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.yh.lib_ui.ext.resString
import com.yh.tt.R

class MessageBean(
    val mTitle: String?,
    val drawableId: Int,
    val mContent: String?,
    val createTime: String?,
    var count: Int,
    val type: Int,
) : Parcelable {
    /**
     * Writes the six fields in constructor order; createFromParcel reads them back by position,
     * with count and type as the last two ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mTitle)
        parcel.writeInt(drawableId)
        parcel.writeString(mContent)
        parcel.writeString(createTime)
        parcel.writeInt(count)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            return MessageBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                 parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Entries whose type is not 0, 1 or 2 are dropped, and an empty input list gives an empty result.
 */
fun makeMessageListBean(context: Context, list: List<MessageListBean>): ArrayList<MessageBean> {

    val result = ArrayList<MessageBean>()
    var sys: MessageBean? = null  //系统消息
    var order: MessageBean? = null  //订单消息
    var kf: MessageBean? = null //客服item消息

    list.forEach {
        // When several entries share a type, each later one overwrites the earlier, so only the
        // last entry of each type survives.
        when (it.type) {
            0 -> kf = MessageBean(
                mTitle = resString(context, R.string.kf_message),
                drawableId = R.drawable.message_kefuxiaoxi,
                type = it.type,
                mContent = it.title,
                count = it.count,
                createTime = it.createTime
            )
            1 -> sys = MessageBean(
                mTitle = resString(context, R.string.sys_message),
                drawableId = R.drawable.message_system,
                type = it.type,
                mContent = it.title,
                count = it.count,
                createTime = it.createTime
            )
            2 -> order = MessageBean(
                mTitle = resString(context, R.string.bus_info),
                drawableId = R.drawable.message_dingdanxinxi,
                type = it.type,
                mContent = it.title,
                count = it.count,
                createTime = it.createTime
            )
        }
    }
    // Output order is set here and not by input order. For example, input types [0, 2, 1] produce
    // the type 1, 2 and 0 beans in that order.
    sys?.let { result.add(it) }
    order?.let { result.add(it) }
    kf?.let { result.add(it) }
    return result
}
