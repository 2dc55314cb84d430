/*
 * Pairs a nullable commodity code and name and makes them Parcelable, storing the two strings one
 * after another in declaration order.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class Commodity(
        val code: String?,
        val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Commodity> {
        override fun createFromParcel(parcel: Parcel): Commodity {
            // The reads must mirror the write order exactly, since a parcel carries no field names
            // to match by.
            return Commodity(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Commodity?> {
            return arrayOfNulls(size)
        }
    }
}
