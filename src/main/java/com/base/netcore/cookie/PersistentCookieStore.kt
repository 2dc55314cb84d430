/*
 * Persists OkHttp cookies in a private SharedPreferences file, one string set per host, each entry
 * holding a cookie's text form. add and get both load the host's set and write a new list back,
 * get also drops expired entries before filtering by URL, and removeAll wipes every host at once.
 */
package com.base.netcore.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Cookie 按域名存在 SharedPreferences 中，过期的在读取时删除
 */
class PersistentCookieStore(context: Context) {

    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    fun add(url: HttpUrl, cookie: Cookie) {
        // A cookie with the same name replaces the stored one, so each host keeps at most one
        // entry per name.
        val cookies = load(url).filterNot { it.name == cookie.name } + cookie
        save(url, cookies)
    }

    fun get(url: HttpUrl): List<Cookie> {
        val all = load(url)
        val live = all.filter { it.expiresAt > System.currentTimeMillis() }
        if (live.size != all.size) {
            save(url, live)
        }
        return live.filter { it.matches(url) }
    }

    fun removeAll() {
        prefs.edit().clear().apply()
    }

    private fun load(url: HttpUrl): List<Cookie> =
        prefs.getStringSet(url.host, emptySet())!!.mapNotNull { Cookie.parse(url, it) }

    private fun save(url: HttpUrl, cookies: List<Cookie>) {
        prefs.edit().putStringSet(url.host, cookies.map { it.toString() }.toSet()).apply()
    }
}
