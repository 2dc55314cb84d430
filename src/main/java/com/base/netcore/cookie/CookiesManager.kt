/*
 * Connects OkHttp's cookie handling to a PersistentCookieStore, logging each load and save between
 * start and end marker lines. OkHttp calls saveFromResponse with cookies from responses and
 * loadForRequest before requests. clearAll empties the store.
 */
package com.base.netcore.cookie

import android.content.Context

import com.base.netcore.utils.Logger

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookiesManager(context: Context) : CookieJar {
    /**
     * Built from the application context, so the store does not keep the passed-in Context, such
     * as an Activity, alive.
     */
    val cookieStore = PersistentCookieStore(context.applicationContext)

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        Logger.logCookie(">>>>> start load  ------------- Cookies -----------------<<<<<")
        val result = cookieStore.get(url)
        Logger.logCookie(result)
        Logger.logCookie(">>>>> end load  ------------- Cookies -----------------<<<<<")
        return result
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        Logger.logCookie(">>>>> start Save  ------------- Cookies -----------------<<<<<")
        // An empty list stores nothing; only the two marker lines are logged.
        if (cookies.isNotEmpty()) {
            for (item in cookies) {
                Logger.logCookie(item)
                cookieStore.add(url, item)
            }
        }
        Logger.logCookie(">>>>> end Save  ------------- Cookies -----------------<<<<<")
    }

    fun clearAll() {
        cookieStore.removeAll()
    }
}
