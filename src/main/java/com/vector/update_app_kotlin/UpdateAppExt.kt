/*
 * Kotlin DSL helpers. updateApp builds an UpdateAppManager for the activity. check and download
 * each create a callback object, let the caller's lambda configure it, and then start the
 * operation with it.
 */
package com.vector.update_app_kotlin

import android.app.Activity
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppManager

fun Activity.updateApp(updateUrl_: String,
                       httpManager_: HttpManager,
                       init: (UpdateAppManager.Builder.() -> Unit)? = null): UpdateAppManager {
    val act = this
    return UpdateAppManager.Builder().apply {
        setActivity(act)
        setHttpManager(httpManager_)
        setUpdateUrl(updateUrl_)
        // This runs after the three setters, so the lambda can override any of them.
        init?.invoke(this)
    }.build()
}

fun UpdateAppManager.check(init: Callback.() -> Unit) {
    val callback = Callback() // create
    init(callback) // init
    checkNewApp(callback) // run
}

fun UpdateAppManager.download(init: DownloadCallback.() -> Unit) {
    val callback = DownloadCallback() // create
    init(callback) // init
    download(callback) // run
}
