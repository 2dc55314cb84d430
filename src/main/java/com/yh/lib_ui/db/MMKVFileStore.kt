package com.yh.lib_ui.db

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MMKVFileStore : IFileStore {
    private val defaultMMKV: MMKV

    constructor() {
        defaultMMKV = MMKV.defaultMMKV()
    }

    /**
     * Uses mode 1 for a store opened by id alone.
     */
    constructor(mmkvId: String) : this(mmkvId, 1) {}

    constructor(mmkvId: String, mode: Int) {
        defaultMMKV = MMKV.mmkvWithID(mmkvId, mode)
    }

    /**
     * Types not matched below are saved as toString(), so decodeString returns that text and no
     * typed decode can rebuild the object.
     */
    override fun encode(key: String, data: Any): IFileStore {
        when (data) {
            is String -> defaultMMKV.encode(key, data)
            is Int -> defaultMMKV.encode(key, data)
            is Boolean -> defaultMMKV.encode(key, data)
            is Float -> defaultMMKV.encode(key, data)
            is Long ->  defaultMMKV.encode(key, data)
            is Double -> defaultMMKV.encode(key, data)
            is ByteArray -> defaultMMKV.encode(key, data)
            else -> defaultMMKV.encode(key, data.toString())
        }
        return this
    }

    override fun encodeSet(key: String, sets: Set<String>): IFileStore {
        defaultMMKV.encode(key, sets)
        return this
    }

    override fun encodeParcelable(key: String, obj: Parcelable): IFileStore {
        defaultMMKV.encode(key, obj)
        return this
    }

    override fun decodeInt(key: String, defaultValue: Int): Int {
        return defaultMMKV.decodeInt(key, defaultValue)
    }

    override fun decodeDouble(key: String, defaultValue: Double): Double {
        return defaultMMKV.decodeDouble(key, defaultValue)
    }

    override fun decodeLong(key: String, defaultValue: Long): Long {
        return defaultMMKV.decodeLong(key, defaultValue)
    }

    override fun decodeBoolean(key: String, defaultValue: Boolean): Boolean {
        return defaultMMKV.decodeBool(key, defaultValue)
    }

    override fun decodeString(key: String, defaultValue: String): String {
        return defaultMMKV.decodeString(key, defaultValue)
    }

    override fun decodeFloat(key: String, defaultValue: Float): Float {
        return defaultMMKV.decodeFloat(key, defaultValue)
    }

    override fun decodeBytes(key: String, defaultValue: ByteArray): ByteArray {
        return defaultMMKV.decodeBytes(key, defaultValue)
    }

    override fun decodeStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return defaultMMKV.decodeStringSet(key, defaultValue)
    }

    override fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T {
        return defaultMMKV.decodeParcelable(key, tClass)
    }

    override fun removeKey(key: String): IFileStore {
        defaultMMKV.removeValueForKey(key)
        return this
    }

    override fun contains(key: String): Boolean {
        return defaultMMKV.contains(key)
    }

    /**
     * Clears every key in this store instance, including keys written by other callers that share
     * the same id.
     */
    override fun clearAll() {
        defaultMMKV.clearAll()
    }
}
