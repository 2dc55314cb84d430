/*
 * Sends network and cookie messages to Logcat at debug level under separate tags. It skips null
 * messages and logs nothing unless the injected debuggable flag is true.
 */
package com.base.netcore.utils

import android.util.Log
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object Logger : KoinComponent {
    /**
     * Injected lazily, so Koin must provide a Boolean named debuggable before the first log call.
     */
    private val debug: Boolean by inject(named("debuggable"))

    fun logNet(msg: Any?) {
        if (!debug)
            return
        msg?.let {
            Log.d(NET, msg.toString())
        }
    }

    fun logCookie(msg: Any?) {
        if (!debug)
            return
        msg?.let {
            Log.d(COOKIE, msg.toString())
        }
    }

    private const val NET = "NET-CORE"
    private const val COOKIE = "COOKIE"
}
