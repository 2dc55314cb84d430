/*
 * Makes an optional picture id Parcelable: writeToParcel writes a presence flag then the id, and
 * CREATOR reads them back in that same order.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片id
 */
data class PictureUrl(val id: Int?) : Parcelable {

    // A leading 0/1 marker records whether the id is null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureUrl> {
        override fun createFromParcel(parcel: Parcel): PictureUrl {
            // The flag is read first: the stream 1, 42 gives id 42, while the stream 0 gives null
            // without reading further.
            return PictureUrl(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PictureUrl?> {
            return arrayOfNulls(size)
        }
    }
}
