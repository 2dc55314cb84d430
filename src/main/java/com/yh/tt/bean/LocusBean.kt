/*
 * Parcelable record holding a name, a value, optional branch, remark and address fields, and a
 * nullable list of ints. The list is encoded as a presence flag, then a count, then each element,
 * and createFromParcel decodes the same sequence. Because of this, the write and read sides must
 * change together.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class LocusBean(
    val name: String,
    val value: String,
    val branchName: String?,//机构名称
    val branchValue: String?,//机构值
    val remark: String?,
    val address: String?,
    val img: List<Int>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(branchName)
        parcel.writeString(branchValue)
        parcel.writeString(remark)
        parcel.writeString(address)
        // Flag 0 marks a null list so the reader can tell it apart from an empty one. For example,
        // listOf(3, 7) writes 1, 2, 3, 7, while null writes only 0.
        if (img == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(img.size)
            for (item in img) {
                parcel.writeInt(item)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocusBean> {
        override fun createFromParcel(parcel: Parcel): LocusBean {
            // name and value are non-null properties, so a null string at these positions throws
            // NullPointerException here rather than building an invalid bean.
            val name = parcel.readString()!!
            val value = parcel.readString()!!
            val branchName = parcel.readString()
            val branchValue = parcel.readString()
            val remark = parcel.readString()
            val address = parcel.readString()
            var img:ArrayList<Int>? = null
            // Any non-zero flag means a count follows; a count of 0 still yields an empty
            // ArrayList rather than null.
            if(parcel.readInt() != 0) {
                img = arrayListOf()
                val size = parcel.readInt()
                for (index in 0 until size) {
                    img.add(parcel.readInt())
                }
            }
            return LocusBean(
                name,
                value,
                branchName,
                branchValue,
                remark,
                address,
                img
            )
        }

        override fun newArray(size: Int): Array<LocusBean?> {
            return arrayOfNulls(size)
        }
    }
}
