/*
 * Carries one nullable picture id across Android parcels; writeToParcel and createFromParcel must
 * agree on the flag-then-value layout.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentPicture(
        val id: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentPicture> {
        override fun createFromParcel(parcel: Parcel): CommentPicture {
            // The flag read first decides whether a second int is consumed, so id 7 takes two ints
            // (1, 7) while null takes just 0.
            return CommentPicture(
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<CommentPicture?> {
            return arrayOfNulls(size)
        }
    }
}
