/*
 * Holds a driver's profile, account and vehicle details and flattens them into an Android Parcel
 * so they can pass between components. writeToParcel writes each field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. The nested labels, picture and car
 * images use their own Parcelable code. Nullable numbers, lists and the picture are prefixed with
 * an int presence flag, so both sides must agree on every flag and count.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverInfo(
    val authStatus: Int?,
    val authStatusName: String?,
    val balance: String?,
    val carHeight: String?,
    val carLableList: List<CarLable>?,
    val carLength: String?,
    val carNumberList: List<String>?,
    val carWidth: String?,
    val companyName: String?,
    val disableCert: Int?,
    val disableMember: Int?,
    val driverLableList: List<DriverLable>?,
    val expireTime: String?,
    val mobileNum: String?,
    val nickName: String?,
    val pictureUrl: PictureUrl?,
    val carImg: List<CarImgBean>?
) : Parcelable {

    /**
     * The write order here is the wire format; changing, adding or removing a write without the
     * matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A plain writeInt cannot carry null, so a 0 flag means absent and a 1 flag is followed by
        // the value; for example, authStatus 3 writes 1 and then 3.
        if (authStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(authStatus)
        }
        parcel.writeString(authStatusName)
        parcel.writeString(balance)
        parcel.writeString(carHeight)
        // Lists are written as a flag, a size, then each element; two labels give 1, 2 and two
        // label records, null gives only 0, and an empty list gives 1, 0 and reads back as an
        // empty list, not null.
        if (carLableList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(carLableList.size)
            carLableList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(carLength)
        // writeStringList encodes null itself, so no presence flag is written here and
        // createStringArrayList reads it back directly.
        parcel.writeStringList(carNumberList)
        parcel.writeString(carWidth)
        parcel.writeString(companyName)
        if (disableCert == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(disableCert)
        }
        if (disableMember == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(disableMember)
        }
        if (driverLableList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(driverLableList.size)
            driverLableList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(expireTime)
        parcel.writeString(mobileNum)
        parcel.writeString(nickName)
        if (pictureUrl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pictureUrl.writeToParcel(parcel, flags)
        }
        if (carImg == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(carImg.size)
            carImg.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DriverInfo> {
        override fun createFromParcel(parcel: Parcel): DriverInfo {
            // Kotlin evaluates constructor arguments left to right, which keeps each read lined up
            // with its matching write.
            return DriverInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)null else mutableListOf<CarLable>().apply {
                    // The size is read only after a flag of 1, mirroring the write side, and each
                    // element reads all of its own data before the next one starts.
                    val size = parcel.readInt()
                    for (index in 0 until size){
                        add(CarLable.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0)null else mutableListOf<DriverLable>().apply {
                    val size = parcel.readInt()
                    for (index in 0 until size){
                        add(DriverLable.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PictureUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)null else mutableListOf<CarImgBean>().apply {
                    val size = parcel.readInt()
                    for (index in 0 until size){
                        add(CarImgBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
