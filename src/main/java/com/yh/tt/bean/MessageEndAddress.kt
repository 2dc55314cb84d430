/*
 * Immutable record of one end address with contact, location, floor and road details.
 */
package com.yh.tt.bean

/**
 * All fourteen fields are nullable Strings, latitude and longitude included, so callers must
 * null-check and parse coordinates themselves.
 */
data class MessageEndAddress(
    val cityCode: String?,
    val contact: String?,
    val contactPhone: String?,
    val endAddress: String?,
    val endAddressDetail: String?,
    val endAddressLat: String?,
    val endAddressLon: String?,
    val floorCode: String?,
    val floorName: String?,
    val id: String?,
    val name: String?,
    val orgId: String?,
    val roadName: String?,
    val sort: String?
)
