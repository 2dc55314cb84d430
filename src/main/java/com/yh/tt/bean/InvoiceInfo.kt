/*
 * Carries invoice details between Android components as a Parcelable. The write and read sides in
 * writeToParcel and CREATOR.createFromParcel handle ten values purely by position: eight nullable
 * strings and two ints, with invoiceType sixth and type last. Any field added, removed or
 * reordered must change both sides the same way.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceInfo(
    val address: String?,
    val bank: String?,
    val bankCode: String?,
    val code: String?,
    val email: String?,
    val invoiceType: Int,
    val registerAddress: String?,
    val registerPhone: String?,
    val title: String?,
    val type: Int
) : Parcelable {
    /**
     * Writes in constructor order, and createFromParcel reads back by position, so the two
     * sequences must stay identical.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(bank)
        parcel.writeString(bankCode)
        parcel.writeString(code)
        parcel.writeString(email)
        parcel.writeInt(invoiceType)
        parcel.writeString(registerAddress)
        parcel.writeString(registerPhone)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion CREATOR is the static field the Android framework looks up to rebuild
     * instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceInfo> {
        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
            // Strings written as null read back as null, which matches the nullable properties.
            return InvoiceInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
