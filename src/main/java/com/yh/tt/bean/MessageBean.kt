package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class, not a data class, so equality is by identity. count is a var and can change after
 * construction.
 */
class MessageBean(
    val mTitle: String?,
    val drawableId: Int,
    val mContent: String?,
    val createTime: String?,
    var count: Int,
    val type: Int,
) : Parcelable {
    /**
     * Write order must mirror createFromParcel: a string, an Int, two strings, then count and
     * type.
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
