/*
 * Parcelable holder of a signed-in user's account data: ids, token, profile fields and messaging
 * credentials. The write and read sides handle eight strings strictly by position, so the order in
 * writeToParcel and createFromParcel must match.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val emUserName: String?,//环信
    val emPassword: String?,
    val avatarUrl: String?,//头像
    val id: String,
    val userId: String,
    val mobileNum: String?,//手机号码
    val nickName: String?,//昵称
    val token: String//token
) : Parcelable {
    /**
     * All eight values are written as strings, including the non-null id, userId and token, so
     * this write order alone defines the layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emUserName)
        parcel.writeString(emPassword)
        parcel.writeString(avatarUrl)
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(mobileNum)
        parcel.writeString(nickName)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            // Positions four, five and eight are asserted non-null with !!, so a parcel with nulls
            // or a different order fails here with NullPointerException.
            return LoginBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }

}
