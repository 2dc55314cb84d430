/*
 * Carries one authentication record of seventeen fields and flattens it into an Android Parcel so
 * it can pass between components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Both lists must change together
 * whenever a field is added, removed or reordered.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class AuthDetail(
    val authenticationStatus: Int,
    val authenticationStatusStr: String,
    val busiLicenseId: Int,
    val enCarNumCode: String,
    val enCarNumName: String,
    val enCode: String,
    val enDept: String,
    val enJob: String,
    val enName: String,
    val enRangeCode: String,
    val enRangeName: String,
    val enScaleCode: String,
    val enScaleName: String,
    val etCode: String,
    val etName: String,
    val failReason: String,
    val ownerUserId: Int
) : Parcelable {

    /**
     * A Parcel stores no field names, so the reader must call readInt and readString in exactly
     * this sequence. That sequence is ints at positions one, three and seventeen, with fourteen
     * strings between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authenticationStatus)
        parcel.writeString(authenticationStatusStr)
        parcel.writeInt(busiLicenseId)
        parcel.writeString(enCarNumCode)
        parcel.writeString(enCarNumName)
        parcel.writeString(enCode)
        parcel.writeString(enDept)
        parcel.writeString(enJob)
        parcel.writeString(enName)
        parcel.writeString(enRangeCode)
        parcel.writeString(enRangeName)
        parcel.writeString(enScaleCode)
        parcel.writeString(enScaleName)
        parcel.writeString(etCode)
        parcel.writeString(etName)
        parcel.writeString(failReason)
        parcel.writeInt(ownerUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthDetail> {
        override fun createFromParcel(parcel: Parcel): AuthDetail {
            // Each readString is forced non-null with !!. This holds for parcels written by
            // writeToParcel, because every string property is non-null. A parcel from elsewhere
            // with a null string in any slot throws NullPointerException here.
            return AuthDetail(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AuthDetail?> {
            return arrayOfNulls(size)
        }
    }
}
