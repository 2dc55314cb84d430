/*
 * Holds the names of persisted keys and hands out key-value stores. One default store is built
 * when the object initialises. Named stores are created on first request and cached by id, so
 * repeated calls with the same id share one MMKVFileStore.
 */
package com.yh.lib_ui.db

object AppFileStore {
    const val LOGIN_BEAN = "loginBean"
    const val AGREEMENT = "agreement"
    const val TOKEN = "token"
    const val USER = "user"
    const val VERSION_CODE = "versionCode"
    const val AUTH_STATUS = "auth_status"
    const val SOUND = "sound"
    const val PUSH_OPEN = "push_open"
    const val KEY_HUANXIN_LOGIN = "huanxin_login"

    private val defaultFileStore:IFileStore = makeDefaultFileStore()
    private val fileStores = mutableMapOf<String, IFileStore>()

    fun fileStoreById(fileStoreId: String): IFileStore {
        return fileStores.getOrPut(fileStoreId) { makeFileStore(fileStoreId) }
    }

    fun fileStore(): IFileStore {
        return defaultFileStore
    }

    private  fun makeFileStore(fileStoreId: String): IFileStore {
        return MMKVFileStore(fileStoreId)
    }

    private  fun makeDefaultFileStore(): IFileStore {
        return MMKVFileStore()
    }
}
