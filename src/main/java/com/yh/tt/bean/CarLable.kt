/*
 * Wraps a nullable code and name so Android can pass them as a Parcelable, written as two strings
 * in field order.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class CarLable(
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

    companion object CREATOR : Parcelable.Creator<CarLable> {
        override fun createFromParcel(parcel: Parcel): CarLable {
            // Reads in writeToParcel's order; swapping the two reads would silently swap code and
            // name.
            return CarLable(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CarLable?> {
            return arrayOfNulls(size)
        }
    }
}
