/*
 * Pairs a numeric authentication status with its text form and parcels them as an int followed by
 * a string.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class AuthStatus(val authenticationStatus: Int, val authenticationStatusStr: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authenticationStatus)
        parcel.writeString(authenticationStatusStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthStatus> {
        override fun createFromParcel(parcel: Parcel): AuthStatus {
            // Reads in write order, int then string; the !! relies on the string never having been
            // written as null.
            return AuthStatus(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthStatus?> {
            return arrayOfNulls(size)
        }
    }
}
