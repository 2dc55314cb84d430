/*
 * Holds one order's details and carries them across Android Parcels. The secondary constructor
 * reads values in exactly the order writeToParcel writes them, because a Parcel is positional and
 * keeps no field names. Each nullable nested object or list is preceded by an int flag, 0 for
 * absent and 1 for present, and each list also by its size, which readNullableList consumes.
 * CREATOR builds instances through that constructor, so any added, removed or reordered property
 * must change the constructor arguments and writeToParcel together.
 */
package com.yh.tt.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Equality, hashCode and copy of this data class cover every primary property, including the var
 * ones (appointDriverFlag, collectFlag, waitTime), so mutating those changes the hash of an
 * instance already stored in a hashed collection. collectFlag and invoiceFlag default to 0 only
 * when the primary constructor is called with named or omitted arguments; the Parcel path always
 * supplies them.
 */
data class OrderDetail(
    var appointDriverFlag: Int,//1为指定司机 0为普通大厅订单
    val cancelReasonCode: String?,
    val carName: String?,
    val cargoOwnerPrice: String?,
    var collectFlag: Int = 0,
    val commentFlag: Int,//1: 评论过, 2:未评论
    val commodity: List<Commodity>?,
    val commonInfo: CommonInfo?,
    val contact: String?,
    val contactPhone: String?,
    val createTime: String?,
    val destList: List<Dest>?,
    val distance: Int,
    val driverInfo: DriverInfo?,
    val extraService: List<ExtraService>?,
    val floorName: String?,
    val guidePrice: String?,
    val invoiceFlag: Int = 0,
    val invoiceInfo: InvoiceInfo?,
    val mapFlag: Int,
    val orderSn: String,
    val orderStatus: Int,
    val orderType: Int,
    val payExtraFlag: Int,
    val payName: String?,
    val payPrice: String?,
    val extraPrice: String?,//附加费用
    val payTime: String?,
    val dirverId: String?,
    val companyPhone: String?,
    val previewFlag: Int, //1预约 0非预约
    val previewTime: String?,
    val remark: String?,
    val roadName: String?,
    val startAddress: String?,
    val startAddressDetail: String?,
    val startAddressLat: String?,
    val startAddressLon: String?,
    val status: String?,
    val tag: List<Tag>?,
    val taxPrice: String?,
    val totalPrice: String?,//完成时的实际价格(包含所有费用)
    val transportTypeName: String?,
    val locus: List<LocusBean>?, // 运输轨迹
    var waitTime: Long?,
    val waitTimeFlag: Int//1等待计费,0不计费
) : Parcelable {
    /**
     * Each argument consumes the next value written by writeToParcel, so one mismatched read
     * shifts every later value. The !! on orderSn depends on a non-null string having been
     * written, which orderSn's non-null type guarantees for writeToParcel output. Tag's creator is
     * obtained through kotlinx.parcelize's parcelableCreator rather than a direct CREATOR
     * reference.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        readNullableList(parcel, Commodity.CREATOR),
        if (parcel.readInt() == 0) null else CommonInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readNullableList(parcel, Dest.CREATOR),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else DriverInfo.CREATOR.createFromParcel(parcel),
        readNullableList(parcel, ExtraService.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else InvoiceInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readNullableList(parcel, parcelableCreator<Tag>()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readNullableList(parcel, LocusBean.CREATOR),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt()
    )


    /**
     * Strings go straight to writeString, which encodes null itself. Nested objects get a presence
     * flag and then their own writeToParcel. Lists get a flag, a size and then each element. For
     * example, a destList of two entries writes 1, 2 and then two Dest records, while a null
     * destList writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appointDriverFlag)
        parcel.writeString(cancelReasonCode)
        parcel.writeString(carName)
        parcel.writeString(cargoOwnerPrice)
        parcel.writeInt(collectFlag)
        parcel.writeInt(commentFlag)
        if (commodity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so that readNullableList knows how many
            // records to read back and can presize its list.
            parcel.writeInt(commodity.size)
            commodity.forEach { it.writeToParcel(parcel, flags) }
        }
        if (commonInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commonInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(contact)
        parcel.writeString(contactPhone)
        parcel.writeString(createTime)
        if (destList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destList.size)
            destList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(distance)
        if (driverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driverInfo.writeToParcel(parcel, flags)
        }
        if (extraService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraService.size)
            extraService.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(floorName)
        parcel.writeString(guidePrice)
        parcel.writeInt(invoiceFlag)
        if (invoiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mapFlag)
        parcel.writeString(orderSn)
        parcel.writeInt(orderStatus)
        parcel.writeInt(orderType)
        parcel.writeInt(payExtraFlag)
        parcel.writeString(payName)
        parcel.writeString(payPrice)
        parcel.writeString(extraPrice)
        parcel.writeString(payTime)
        parcel.writeString(dirverId)
        parcel.writeString(companyPhone)
        parcel.writeInt(previewFlag)
        parcel.writeString(previewTime)
        parcel.writeString(remark)
        parcel.writeString(roadName)
        parcel.writeString(startAddress)
        parcel.writeString(startAddressDetail)
        parcel.writeString(startAddressLat)
        parcel.writeString(startAddressLon)
        parcel.writeString(status)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag.size)
            tag.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(taxPrice)
        parcel.writeString(totalPrice)
        parcel.writeString(transportTypeName)
        if (locus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locus.size)
            locus.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeLong cannot encode null, so a flag precedes the value. The !! is needed because
        // waitTime is a mutable property, and Kotlin does not smart-cast it to non-null after the
        // check.
        if (waitTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waitTime!!)
        }
        parcel.writeInt(waitTimeFlag)
    }

    /**
     * Returning 0 reports that no special contents, such as file descriptors, are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetail> {
            override fun createFromParcel(parcel: Parcel): OrderDetail {
                return OrderDetail(parcel)
            }

            // The array is filled with nulls; callers fill the slots afterwards.
            override fun newArray(size: Int): Array<OrderDetail?> {
                return arrayOfNulls(size)
            }
        }

        // Reads a list written as a presence flag, a size and then the elements
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // A flag of 1 followed by a size of 0 yields an empty list, not null, so null and
            // empty survive the round trip as distinct values. For example, 1, 3 followed by three
            // records yields a three-element list.
            val size = parcel.readInt()
            // ArrayList throws IllegalArgumentException for a negative capacity, so a corrupt size
            // read here fails immediately.
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}
