// Part of the API server replacement: the app's version query (resource/version/query), answered from the newest
// version the server holds (forced or optional, or none), and that version's APK, served for download under /apk/.
package apiserver

/** A version on offer; a forced one has to be installed before the app goes on. */
class Release(val version: String, val forced: Boolean, val log: String = "1. 修复已知问题\n2. 优化体验") {
    /** The package the server hands out: placeholder bytes, as long as a small APK. */
    val apk: ByteArray = ByteArray(512 * 1024) { (it % 251).toByte() }
}

/** The newest version on offer, none by default; at the start, APP_NEW_VERSION=1.0.300 (or 1.0.300,forced) sets one. */
@Volatile
var newestRelease: Release? = System.getenv("APP_NEW_VERSION")?.takeIf { it.isNotBlank() }
    ?.split(",")?.let { Release(it[0].trim(), it.getOrNull(1)?.trim() == "forced") }

/** While down, the version query answers an error, with no data. */
@Volatile
var versionQueryDown = false

/** Whether version a is newer than b, comparing their dotted numbers. */
private fun newer(a: String, b: String): Boolean {
    val x = a.split(".").map { it.toIntOrNull() ?: 0 }
    val y = b.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d > 0
    }
    return false
}

fun ApiServer.updateRoutes() {
    // upgradeType: 1 forced, 2 optional, 3 no newer version
    route("resource/version/query", true) {
        if (versionQueryDown) throw ApiServer.Fail("500", "系统繁忙，请稍后再试")
        val current = it.str("versionName")
        val release = newestRelease?.takeIf { r -> newer(r.version, current) }
        mapOf(
            "appName" to "货主", "systemType" to it.str("systemType"), "newVersion" to (release?.version ?: current),
            "upgradeType" to if (release == null) 3 else if (release.forced) 1 else 2,
            "releaseContent" to release?.log, "releaseUrl" to release?.let { r -> "${url}apk/shipper_${r.version}.apk" },
            "targetSize" to release?.let { r -> "${r.apk.size / 1024}K" }
        )
    }
    http.createContext("/apk/") { exchange ->
        val release = newestRelease?.takeIf { exchange.requestURI.path == "/apk/shipper_${it.version}.apk" }
        log("${exchange.requestMethod} ${exchange.requestURI.path} -> ${if (release == null) 404 else 200}")
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(if (release == null) 404 else 200, release?.apk?.size?.toLong() ?: -1)
        exchange.responseBody.use { out -> release?.let { out.write(it.apk) } }
    }
}
