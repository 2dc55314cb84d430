/*
 * Carries an entry's id and path, both nullable, through a Parcel as two strings.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class CarImgBean(val id:String?,
                      val path:String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarImgBean> {
        override fun createFromParcel(parcel: Parcel): CarImgBean {
            // There is no !! here, so a null id or path reads back as null; the read order is id,
            // then path.
            return CarImgBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarImgBean?> {
            return arrayOfNulls(size)
        }
    }

}
