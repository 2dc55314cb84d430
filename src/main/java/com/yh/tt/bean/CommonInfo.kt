/*
 * Carries a record of labels, optional pictures, text, timestamps, driver and owner ids and names,
 * coordinates, order and transport numbers and a score, and makes it Parcelable. Fields are
 * written in declaration order, and createFromParcel reads them back in that same order. The
 * picture list nests CommentPicture's own encoding inside a flag-and-count frame, so changing
 * either class's layout changes this one's.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CommonInfo(
        val commentLabel: List<String>?,
        val commentPictures: List<CommentPicture?>?,
        val content: String?,
        val createTime: String?,
        val driverUserId: Int,
        val driverUserNickName: String?,
        val id: Int,
        val lat: String?,
        val lon: String?,
        val orderSn: String?,
        val ownerUserId: Int,
        val ownerUserName: String?,
        val score: Int,
        val showTime: String?,
        val transportSn: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(commentLabel)
        // Layout for the list: 1, the size, then a 0 for each null element or a 1 followed by that
        // picture's fields; a null list writes just 0.
        commentPictures?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { cp ->
                if (cp == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    cp.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeInt(driverUserId)
        parcel.writeString(driverUserNickName)
        parcel.writeInt(id)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(orderSn)
        parcel.writeInt(ownerUserId)
        parcel.writeString(ownerUserName)
        parcel.writeInt(score)
        parcel.writeString(showTime)
        parcel.writeString(transportSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonInfo> {
        override fun createFromParcel(parcel: Parcel): CommonInfo {
            return CommonInfo(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else {
                        // Two pictures with ids 4 and 9 read back from 1, 2, 1, 1, 4, 1, 1, 9:
                        // list flag, size, then per element a null flag and CommentPicture's own
                        // flag and id.
                        val size = parcel.readInt()
                        ArrayList<CommentPicture?>(size).apply {
                            for (i in 0 until size) {
                                // Delegates to CommentPicture.CREATOR so the nested read consumes
                                // exactly what cp.writeToParcel wrote.
                                add(if (parcel.readInt() == 0) null else CommentPicture.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonInfo?> {
            return arrayOfNulls(size)
        }
    }


}
