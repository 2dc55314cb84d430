/*
 * Holds one cancellation choice, a code and label with a mutable checked flag, and parcels all
 * three.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults of empty strings and false let it be built with no arguments.
 */
data class CancelBean(
    val code:String="",
    val label:String="",
    var checked:Boolean=false
) :Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
        // checked is stored as 1 or 0; createFromParcel turns any nonzero int back into true.
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CancelBean> {
        override fun createFromParcel(parcel: Parcel): CancelBean {
            return CancelBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CancelBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return  0
    }
}
