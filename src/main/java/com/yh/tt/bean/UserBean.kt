/*
 * Parcelable user record; avatar and nickName are mutable, and ownerId is never null.
 */
package com.yh.tt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBean(
    var avatar: String?,
    val mobile: String?,
    var nickName: String?,
    val ownerId: String
) : Parcelable
