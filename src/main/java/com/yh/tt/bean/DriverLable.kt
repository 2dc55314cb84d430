/*
 * Carries a code and name pair through an Android Parcel. writeToParcel writes code then name, and
 * createFromParcel reads them in the same order, so the two must change together; either value may
 * be null.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverLable(
    val code: String?,
    val name: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverLable> {
        override fun createFromParcel(parcel: Parcel): DriverLable {
            return DriverLable(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DriverLable?> {
            return arrayOfNulls(size)
        }
    }
}
