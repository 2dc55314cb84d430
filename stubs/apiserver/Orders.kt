// Part of the API server replacement: the shipper's orders. Orders are placed on the H5 page and carried out
// by the driver's app, both outside this app, so they are given to the server as data (ApiServer.order, the
// start's `order JSON`): the order as the detail shows it, with the driver's side in it, i.e. its status and
// driverInfo, "track" (points the driver passed: [{"lat":..,"lon":..}], added to those given before) and
// "taxRate" (of an extra fee, 0.06 if not given). Giving an order again under its orderSn changes the fields given.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Orders {

    private class Order(val detail: JsonObject) {
        val track = JsonArray()
        var givenAt = System.currentTimeMillis()
        /** Track points already answered, by token: polling answers only the newer ones. */
        val sent = HashMap<String?, Int>()
    }

    private val orders = ConcurrentHashMap<String, Order>()
    internal val savedRoutes = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val contacts = ConcurrentHashMap<String, MutableList<String>>()

    fun give(json: String): String {
        val given = JsonParser.parseString(json).asJsonObject
        val sn = given.get("orderSn")?.asString ?: throw IllegalArgumentException("an order needs its orderSn")
        val order = orders.getOrPut(sn) { Order(JsonObject()) }
        synchronized(order) {
            given.entrySet().filter { it.key != "track" }.forEach { order.detail.add(it.key, it.value) }
            given.getAsJsonArray("track")?.let { order.track.addAll(it) }
            if (given.has("waitTime")) order.givenAt = System.currentTimeMillis()
        }
        return sn
    }

    private fun find(sn: String) = orders[sn] ?: throw ApiServer.Fail("500", "订单不存在")

    private fun Order.status() = detail.get("orderStatus")?.asInt ?: 0

    private fun Order.money(name: String) = detail.get(name)?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** The detail as the app reads it: the status label from the status, the wait counted on from when it was given. */
    private fun detail(order: Order): JsonObject = synchronized(order) {
        val answer = order.detail.deepCopy()
        answer.remove("taxRate")
        STATUS[order.status()]?.let { answer.addProperty("status", it) }
        if (answer.has("waitTime")) {
            answer.addProperty("waitTime", answer.get("waitTime").asLong + (System.currentTimeMillis() - order.givenAt) / 1000)
        }
        answer
    }

    private fun price(call: ApiServer.Call): BigDecimal =
        call.str("price").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ApiServer.Fail("500", "请输入正确的金额")

    fun routes(server: ApiServer) = with(server) {
        route("oms/order/owner/detail") { detail(find(it.str("orderSn"))) }
        route("oms/order/owner/plusOrderPrice") {
            val order = find(it.str("orderSn"))
            synchronized(order) {
                if (order.status() != 200) throw ApiServer.Fail("500", "订单已被接单，不能加价")
                order.detail.addProperty("extraPrice", (order.money("extraPrice") + price(it)).toPlainString())
            }
            null
        }
        route("oms/order/owner/extra/price") {
            val order = find(it.str("orderSn"))
            if (order.status() != 300 && order.status() != 400) throw ApiServer.Fail("500", "订单不在运输中，不能追加费用")
            val rate = order.detail.get("taxRate")?.asString?.toBigDecimal() ?: BigDecimal("0.06")
            val price = price(it)
            mapOf(
                "price" to price.toPlainString(), "rate" to rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%",
                "taxPrice" to (price + price * rate).setScale(2, RoundingMode.HALF_UP).toPlainString()
            )
        }
        route("resource/dict/cancel/reason") { CANCEL_REASONS.map { (code, label) -> mapOf("code" to code, "label" to label) } }
        route("oms/order/owner/cancel") {
            val order = find(it.str("orderSn"))
            if (CANCEL_REASONS.none { reason -> reason.first == it.str("code") }) throw ApiServer.Fail("500", "请选择取消原因")
            synchronized(order) {
                if (order.status() >= 400) throw ApiServer.Fail("500", "订单运输中或已结束，不能取消")
                order.detail.addProperty("orderStatus", CANCELED)
                order.detail.addProperty("cancelReasonCode", it.str("code"))
            }
            null
        }
        route("resource/route/owner/save") {
            val order = find(it.str("orderSn"))
            synchronized(order) {
                if (order.detail.get("collectFlag")?.asInt == 1) throw ApiServer.Fail("500", "该路线已收藏")
                order.detail.addProperty("collectFlag", 1)
            }
            val saved = savedRoutes.getOrPut(it.owner.ownerId) { CopyOnWriteArrayList() }
            saved.add(it.body)
            log("route saved: ${it.body}")
            saved.size
        }
        route("resource/contact/owner/save") {
            if (it.str("driverId").isEmpty()) throw ApiServer.Fail("500", "司机信息有误")
            val saved = contacts.getOrPut(it.owner.ownerId) { CopyOnWriteArrayList() }
            if (it.str("driverId") in saved) throw ApiServer.Fail("500", "该司机已收藏")
            saved.add(it.str("driverId"))
            saved.size
        }
        route("tms/transport/trackLess/driver/track") {
            val order = find(it.str("orderSn"))
            if (it.str("driverId") != order.detail.get("dirverId")?.asString) throw ApiServer.Fail("500", "司机不存在")
            synchronized(order) {
                val from = if (it.str("track") == "true") order.sent[it.token] ?: 0 else 0
                order.sent[it.token] = order.track.size()
                order.track.drop(from)
            }
        }
    }

    fun trackOf(sn: String): List<Pair<Double, Double>> =
        find(sn).track.map { it.asJsonObject.let { p -> p.get("lat").asDouble to p.get("lon").asDouble } }

    fun detailOf(sn: String): JsonObject = detail(find(sn))

    companion object {
        const val CANCELED = 600
        val STATUS = mapOf(100 to "待支付", 200 to "待接单", 300 to "已接单", 400 to "运输中", 500 to "已完成", CANCELED to "已取消")
        val CANCEL_REASONS = listOf("1" to "计划有变，暂不需要用车", "2" to "司机迟迟未接单", "3" to "信息填写有误，重新下单", "4" to "其他原因")
    }
}

private val byServer = WeakHashMap<ApiServer, Orders>()

/** This server's orders. */
val ApiServer.orders: Orders get() = synchronized(byServer) { byServer.getOrPut(this) { Orders() } }

internal fun ApiServer.orderRoutes() = orders.routes(this)

/** Gives the server an order, or changes the one under the same orderSn; answers its orderSn. */
fun ApiServer.order(json: String): String = orders.give(json)
