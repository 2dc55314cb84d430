/*
 * Packs a destination record (address, string coordinates, floor, contact and ordering fields)
 * into a Parcel so it can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Fields are written and read by position in
 * constructor order, with no names or tags. Any field that is added, removed or reordered
 * therefore has to change on both sides together.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class Dest(
        val cityCode: String?,
        val contact: String?,
        val contactPhone: String?,
        val endAddress: String?,
        val endAddressDetail: String?,
        val endAddressLat: String?,
        val endAddressLon: String?,
        val floorCode: String?,
        val floorName: String?,
        val id: Int,
        val name: String?,
        val orgId: Int,
        val roadName: String?,
        val sort: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in constructor order. Nullable strings go through writeString, which
     * accepts null, so a null field comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(contact)
        parcel.writeString(contactPhone)
        parcel.writeString(endAddress)
        parcel.writeString(endAddressDetail)
        parcel.writeString(endAddressLat)
        parcel.writeString(endAddressLon)
        parcel.writeString(floorCode)
        parcel.writeString(floorName)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(orgId)
        parcel.writeString(roadName)
        parcel.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<Dest> {
        /**
         * Reads in exactly the order writeToParcel wrote. Any mismatch would shift values into the
         * wrong properties or read an int slot as a string.
         */
        override fun createFromParcel(parcel: Parcel): Dest {
            return Dest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Dest?> {
            return arrayOfNulls(size)
        }
    }
}
