// Replacement for the app's backend API, which can't be had here: a small in-memory HTTP server on
// 127.0.0.1 answering the endpoints that the app calls, in the app's envelope
// {"code":"200","msg":...,"data":...}. Codes that the real server would send by SMS are printed in its log.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class ApiServer {

    class User(var phone: String, val ownerId: String) {
        var password: String? = null
        var nickName: String? = "货主" + phone.takeLast(4)
        var avatar: String? = null
    }

    /** One request: its user (by token), token, JSON body and query. */
    class Call(val user: User?, val token: String?, val body: JsonObject, val query: Map<String, String>) {
        fun str(name: String): String = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: query[name] ?: ""
        val owner: User get() = user!!
    }

    class Fail(val code: String, msg: String) : Exception(msg)

    internal val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val open = HashSet<String>()
    internal val users = ConcurrentHashMap<String, User>()
    private val codes = ConcurrentHashMap<String, String>()
    internal val tokens = ConcurrentHashMap<String, User>()
    private val resetTickets = ConcurrentHashMap<String, User>()
    private val sms = ConcurrentHashMap<String, String>()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): ApiServer {
        userRoutes()
        messageRoutes()
        orderRoutes()
        payRoutes()
        updateRoutes()
        accountRoutes()
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { Thread(it, "api-server").apply { isDaemon = true } }
        http.start()
        log("listening on $url")
        return this
    }

    /** Adds a route; an open one needs no token. */
    fun route(path: String, isOpen: Boolean = false, answer: (Call) -> Any?) {
        routes[path] = answer
        if (isOpen) open.add(path)
    }

    /** The last code sent to this phone, as its SMS inbox would show it. */
    fun sms(phone: String): String? = sms[phone]

    /** A registered user with a password, as a test's own call sets one up. */
    fun register(phone: String, password: String?) {
        users.getOrPut(phone) { User(phone, (users.size + 1001).toString()) }.password = password
    }

    fun loggedIn(token: String) = tokens.containsKey(token)

    fun log(message: String) = println("[api server] $message")

    internal fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val envelope = JsonObject()
        try {
            val token = exchange.requestHeaders.getFirst("X-Access-Token")
            val user = token?.let { tokens[it] }
            val answer = routes[path] ?: throw Fail("404", "接口不存在")
            if (path !in open && user == null) throw Fail("401", "登录已失效，请重新登录")
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.trimStart().startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
            val data = answer(Call(user, token, body, query(exchange.requestURI.rawQuery)))
            envelope.addProperty("code", "200")
            envelope.addProperty("msg", "成功")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: Fail) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        }
        log("${exchange.requestMethod} /$path -> ${envelope.get("code").asString}")
        val bytes = envelope.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Sends a new code for this purpose and phone, as an SMS would. */
    internal fun sendCode(purpose: String, phone: String): Boolean {
        val code = (100000..999999).random().toString()
        codes["$purpose:$phone"] = code
        sms[phone] = code
        log("SMS to $phone: 验证码 $code")
        return true
    }

    internal fun checkCode(purpose: String, phone: String, code: String) {
        if (code.isEmpty() || codes["$purpose:$phone"] != code) throw Fail("500", "验证码错误")
        codes.remove("$purpose:$phone")
    }

    /** Logs the user in: a new token, the user's older ones no longer valid. */
    private fun login(user: User): Map<String, Any?> {
        tokens.values.removeIf { it === user }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return mapOf(
            "emUserName" to "owner${user.ownerId}", "emPassword" to user.ownerId.reversed(), "avatarUrl" to user.avatar,
            "id" to user.ownerId, "userId" to user.ownerId, "mobileNum" to user.phone, "nickName" to user.nickName, "token" to token
        )
    }

    private fun registered(phone: String) = users[phone] ?: throw Fail("500", "该手机号未注册")

    private fun userRoutes() {
        route("user/owner/login/sendCode", true) { sendCode("login", it.str("phone")) }
        route("user/owner/msg/login", true) {
            checkCode("login", it.str("phone"), it.str("code"))
            register(it.str("phone"), users[it.str("phone")]?.password)
            login(registered(it.str("phone")))
        }
        route("user/owner/pwd/login", true) {
            val user = registered(it.str("phone"))
            if (user.password == null || user.password != it.str("password")) throw Fail("500", "密码错误")
            login(user)
        }
        route("user/owner/findPwd/sendCode", true) { sendCode("findPwd", registered(it.str("phone")).phone) }
        route("user/owner/findPwd/checkCode", true) {
            checkCode("findPwd", it.str("phone"), it.str("code"))
            UUID.randomUUID().toString().also { ticket -> resetTickets[ticket] = registered(it.str("phone")) }
        }
        route("user/owner/findPwd/resetPwd", true) {
            val user = resetTickets[it.str("preventSkipCode")] ?: throw Fail("500", "请重新获取验证码")
            if (it.str("pwd") != it.str("repeatPwd")) throw Fail("500", "两次输入的密码不一致")
            user.password = it.str("pwd")
            resetTickets.remove(it.str("preventSkipCode"))
            null
        }
        route("user/owner/loginOut") { tokens.remove(it.token); null }
        route("resource/onwer/info/query") {
            mapOf("avatar" to it.owner.avatar, "mobile" to it.owner.phone, "nickName" to it.owner.nickName, "ownerId" to it.owner.ownerId)
        }
        route("resource/onwer/info/update/nickname") { it.owner.nickName = it.str("nickname"); null }
    }
}
