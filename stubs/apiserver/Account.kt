// Part of the API server replacement: the account endpoints (change of phone, cancellation, avatar,
// file upload and pictures, enterprise authentication with its dictionaries). What is saved is read back.
package apiserver

import java.io.ByteArrayInputStream
import java.net.URLConnection
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal fun ApiServer.accountRoutes() {
    val files = ConcurrentHashMap<String, ByteArray>()
    val phoneTickets = ConcurrentHashMap<String, ApiServer.User>()
    val enterprises = ConcurrentHashMap<String, Map<String, Any?>>()
    val business = dict("1" to "物流运输", "2" to "商贸批发", "3" to "生产制造", "4" to "建筑建材")
    val sizes = dict("1" to "1-20人", "2" to "21-100人", "3" to "101-500人", "4" to "500人以上")
    val frequency = dict("1" to "每天", "2" to "每周", "3" to "每月", "4" to "偶尔")
    val ranges = listOf("1" to "同城", "2" to "省内", "3" to "跨省").map { mapOf("code" to it.first, "label" to it.second) }
    fun name(list: List<Map<String, String>>, code: String, key: String = "name") =
        list.firstOrNull { it["code"] == code }?.get(key) ?: ""

    route("user/owner/updatePhone/sendCode") { sendCode("updatePhone", it.str("phone")) }
    route("user/owner/updatePhone/checkOrigin") {
        if (it.str("phone") != it.owner.phone) throw ApiServer.Fail("500", "请输入当前绑定的手机号")
        checkCode("updatePhone", it.str("phone"), it.str("code"))
        UUID.randomUUID().toString().also { ticket -> phoneTickets[ticket] = it.owner }
    }
    route("user/owner/updatePhone/newPhone") {
        if (phoneTickets[it.str("skipCode")] !== it.owner) throw ApiServer.Fail("500", "请先验证原手机号")
        if (users.containsKey(it.str("phone"))) throw ApiServer.Fail("500", "该手机号已注册")
        checkCode("updatePhone", it.str("phone"), it.str("code"))
        phoneTickets.remove(it.str("skipCode"))
        users.remove(it.owner.phone)
        it.owner.phone = it.str("phone")
        users[it.owner.phone] = it.owner
        tokens.values.removeIf { user -> user === it.owner }
        null
    }
    route("user/cancel/save") {
        users.remove(it.owner.phone)
        tokens.values.removeIf { user -> user === it.owner }
        log("account ${it.owner.ownerId} (${it.owner.phone}) cancelled")
        null
    }

    // The multipart body comes in as the part's bytes in base64 (see the upload context below).
    route("resource/file/upload") {
        val id = (files.size + 1).toString()
        files[id] = Base64.getDecoder().decode(it.str("data"))
        mapOf("id" to id)
    }
    http.createContext("/resource/file/upload") { exchange ->
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "")
        val body = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        // As a form-upload server, it reads file parts from multipart/form-data only.
        val part = if (!type.startsWith("multipart/form-data")) null else body.split("--$boundary").firstOrNull { it.contains("name=\"multipartFile\"") }
        val bytes = part?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1) ?: ByteArray(0)
        val json = "{\"data\":\"" + Base64.getEncoder().encodeToString(bytes) + "\"}"
        exchange.setStreams(ByteArrayInputStream(json.toByteArray()), null)
        handle(exchange)
    }
    http.createContext("/resource/file/getPicture/") { exchange ->
        val bytes = files[exchange.requestURI.path.substringAfterLast('/')]
        if (bytes == null) exchange.sendResponseHeaders(404, -1) else {
            val type = URLConnection.guessContentTypeFromStream(ByteArrayInputStream(bytes)) ?: "application/octet-stream"
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }
    route("resource/onwer/info/update/head") {
        if (!files.containsKey(it.str("headId"))) throw ApiServer.Fail("500", "头像未上传")
        it.owner.avatar = it.str("headId")
        null
    }

    route("resource/dict/business") { business }
    route("resource/dict/enterpriseSize") { sizes }
    route("resource/dict/usageFrequency") { frequency }
    route("resource/dict/queryEnRangeCode") { ranges }
    route("resource/owner/enterprise/save") {
        if (it.str("enName").isEmpty() || it.str("enCode").isEmpty()) throw ApiServer.Fail("500", "请填写企业名称和信用代码")
        if (!files.containsKey(it.str("busiLicenseId"))) throw ApiServer.Fail("500", "请上传营业执照")
        enterprises[it.owner.ownerId] = mapOf(
            "authenticationStatus" to 1, "authenticationStatusStr" to "认证中", "failReason" to "",
            "busiLicenseId" to it.str("busiLicenseId").toInt(), "ownerUserId" to it.owner.ownerId.toInt(),
            "enName" to it.str("enName"), "enCode" to it.str("enCode"), "enDept" to it.str("enDept"), "enJob" to it.str("enJob"),
            "etCode" to it.str("etCode"), "etName" to name(business, it.str("etCode")),
            "enScaleCode" to it.str("enScaleCode"), "enScaleName" to name(sizes, it.str("enScaleCode")),
            "enRangeCode" to it.str("enRangeCode"), "enRangeName" to name(ranges, it.str("enRangeCode"), "label"),
            "enCarNumCode" to it.str("enCarNumCode"), "enCarNumName" to name(frequency, it.str("enCarNumCode"))
        )
        null
    }
    route("resource/owner/enterprise/detail") { enterprises[it.owner.ownerId] ?: throw ApiServer.Fail("500", "未提交认证资料") }
    route("resource/owner/enterprise/status") {
        val saved = enterprises[it.owner.ownerId]
        mapOf("authenticationStatus" to (saved?.get("authenticationStatus") ?: 0),
            "authenticationStatusStr" to (saved?.get("authenticationStatusStr") ?: "未认证"))
    }
}

private fun dict(vararg items: Pair<String, String>) = items.map { mapOf("code" to it.first, "name" to it.second, "delOwn" to "0") }
