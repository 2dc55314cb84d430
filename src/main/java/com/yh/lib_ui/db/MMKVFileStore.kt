/*
 * Implements IFileStore on a single MMKV instance, either the default one or one opened by id, and
 * forwards each call to the matching MMKV encode or decode method. MMKV must be initialised before
 * either constructor runs.
 */
package com.yh.lib_ui.db

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MMKVFileStore : IFileStore {
    private val mmkv: MMKV

    constructor() {
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * Opens the id with mode 1 through the two-argument constructor; AppFileStore uses this form
     * for named stores.
     */
    constructor(mmkvId: String) : this(mmkvId, 1) {}

    constructor(mmkvId: String, mode: Int) {
        mmkv = MMKV.mmkvWithID(mmkvId, mode)
    }

    override fun encode(key: String, data: Any): IFileStore {
        // Dispatches on the runtime type so that the typed MMKV overload is picked. Any other type
        // is stored as its toString text, so encode(key, 5.toShort()) saves the string "5", which
        // must be read back with decodeString.
        when (data) {
            is String -> mmkv.encode(key, data)
            is Int -> mmkv.encode(key, data)
            is Boolean -> mmkv.encode(key, data)
            is Float -> mmkv.encode(key, data)
            is Long ->  mmkv.encode(key, data)
            is Double -> mmkv.encode(key, data)
            is ByteArray -> mmkv.encode(key, data)
            else -> mmkv.encode(key, data.toString())
        }
        return this
    }

    override fun encodeSet(key: String, sets: Set<String>): IFileStore {
        // Stores the whole set as one value under key; read it back with decodeStringSet.
        mmkv.encode(key, sets)
        return this
    }

    override fun encodeParcelable(key: String, obj: Parcelable): IFileStore {
        mmkv.encode(key, obj)
        return this
    }

    override fun decodeInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    override fun decodeDouble(key: String, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    override fun decodeLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    override fun decodeBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    override fun decodeString(key: String, defaultValue: String): String {
        return mmkv.decodeString(key, defaultValue)
    }

    override fun decodeFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    override fun decodeBytes(key: String, defaultValue: ByteArray): ByteArray {
        return mmkv.decodeBytes(key, defaultValue)
    }

    override fun decodeStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return mmkv.decodeStringSet(key, defaultValue)
    }

    override fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T {
        return mmkv.decodeParcelable(key, tClass)
    }

    override fun removeKey(key: String): IFileStore {
        mmkv.removeValueForKey(key)
        return this
    }

    override fun contains(key: String): Boolean {
        return mmkv.contains(key)
    }

    /**
     * Wipes every key in this MMKV instance only; stores opened under other ids through
     * AppFileStore keep their data.
     */
    override fun clearAll() {
        mmkv.clearAll()
    }
}
