/*
 * Carries a service code and name through an Android Parcel, writing code then name.
 * createFromParcel must read them in that same order, and both strings may be null.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtraService(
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

    companion object CREATOR : Parcelable.Creator<ExtraService> {
        override fun createFromParcel(parcel: Parcel): ExtraService {
            return ExtraService(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraService?> {
            return arrayOfNulls(size)
        }
    }
}
