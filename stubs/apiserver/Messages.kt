// Replacement for the backend's in-app messages (resource/commonMessage/*): system messages (type 1) and order
// messages (type 2) kept in memory per user, newest first. They come as data (a test's own call, the start's
// `message JSON` command); clean marks all of the user's messages read;
// unreadMessageCount counts those not read yet.
package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** A user's messages, newest first; while down, the message routes answer an error. */
class Inbox {
    val items = ArrayList<JsonObject>()
    var down = false
}

private val inboxes = ConcurrentHashMap<ApiServer.User, Inbox>()

private fun inbox(user: ApiServer.User) = inboxes.getOrPut(user) { Inbox() }

/** The inbox of a registered user. */
fun ApiServer.inbox(phone: String): Inbox = inbox(users[phone] ?: throw ApiServer.Fail("500", "该手机号未注册"))

/** A message as data: {"phone":..,"type":1|2,"title":..,"message":.., and for an order message its order's fields}. */
fun ApiServer.message(json: String) {
    val item = JsonParser.parseString(json).asJsonObject
    val phone = item.remove("phone")?.asString ?: ""
    addMessage(users[phone] ?: throw ApiServer.Fail("500", "该手机号未注册"), item)
}

/** Keeps a new unread message for the user, pushed now unless it says when. */
fun ApiServer.addMessage(user: ApiServer.User, item: JsonObject) {
    if (!item.has("pushTime")) item.addProperty("pushTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
    item.addProperty("readFlag", 0)
    synchronized(inbox(user)) { inbox(user).items.add(0, item) }
    log("message for ${user.phone}: ${item.get("title")}")
}

fun ApiServer.messageRoutes() {
    fun open(call: ApiServer.Call) = inbox(call.owner).also { if (it.down) throw ApiServer.Fail("500", "系统繁忙，请稍后再试") }
    fun unread(items: List<JsonObject>) = items.count { it.get("readFlag").asInt == 0 }
    fun page(call: ApiServer.Call, type: Int): Map<String, Any> {
        val inbox = open(call)
        val items = synchronized(inbox) { inbox.items.filter { it.get("type")?.asInt == type } }
        val size = call.str("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10
        val num = call.str("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1
        return mapOf("list" to items.drop((num - 1) * size).take(size), "pageNum" to num, "pageSize" to size,
            "pageTotal" to items.size, "pages" to (items.size + size - 1) / size)
    }
    route("resource/commonMessage/list") { call ->
        val inbox = open(call)
        synchronized(inbox) {
            listOf(1 to "系统消息", 2 to "订单消息").map { (type, name) ->
                val items = inbox.items.filter { it.get("type")?.asInt == type }
                mapOf("type" to type, "typeStr" to name, "count" to unread(items),
                    "title" to items.firstOrNull()?.get("title")?.asString, "createTime" to items.firstOrNull()?.get("pushTime")?.asString)
            }
        }
    }
    route("resource/commonMessage/listSysMessageDetail") { page(it, 1) }
    route("resource/commonMessage/listOrderMessageDetail") { page(it, 2) }
    route("resource/commonMessage/unreadMessageCount") { call -> open(call).let { synchronized(it) { mapOf("count" to unread(it.items)) } } }
    route("resource/commonMessage/clean") { call ->
        val inbox = open(call)
        synchronized(inbox) { inbox.items.forEach { it.addProperty("readFlag", 1) } }
        null
    }
}
