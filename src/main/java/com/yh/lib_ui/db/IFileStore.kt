/*
 * Key-value persistence contract. The write methods and removeKey return the store, so calls can
 * be chained. Each primitive, string, bytes or string-set read takes a fallback that defaults to
 * zero, false or empty. decodeParcelable takes the target class instead of a fallback.
 */
package com.yh.lib_ui.db

import android.os.Parcelable

interface IFileStore {
    fun encode(key: String, data: Any): IFileStore

    fun encodeSet(key: String, sets: Set<String>): IFileStore

    fun encodeParcelable(key: String, obj: Parcelable): IFileStore

    fun decodeInt(key: String, defaultValue: Int = 0): Int

    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double

    fun decodeLong(key: String, defaultValue: Long = 0): Long

    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun decodeString(key: String, defaultValue: String = ""): String

    fun decodeFloat(key: String, defaultValue: Float = 0.0f): Float

    fun decodeBytes(key: String, defaultValue: ByteArray = ByteArray(0)): ByteArray

    fun decodeStringSet(key: String, defaultValue: Set<String> = setOf()): Set<String>

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T

    fun removeKey(key: String): IFileStore

    fun contains(key: String): Boolean

    fun clearAll()
}
