// Part of the API server replacement: payments of an order (oms/pay/order) or of its extra charge (oms/pay/order/plus),
// each recorded with a new pay code, and their transaction status (resource/tx/queryTxStatus). Nothing pays here, so a
// payment stays unpaid (status 30, failed) unless a test's own call marks it paid (status 20).
package apiserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One payment: type 10 an order, 40 its extra charge; payType 10 WeChat, 20 Alipay. */
class Payment(val orderSn: String, val type: Int, val payType: Int, val amount: String, val authCode: String) {
    @Volatile var paid = false
}

/** The latest payment of each order and type, by "type:orderSn". */
private val payments = ConcurrentHashMap<String, Payment>()

private fun payment(orderSn: String, type: Int) = payments["$type:$orderSn"]

fun ApiServer.payRoutes() {
    route("oms/pay/order") { pay(it, 10, it.str("amount")) }
    route("oms/pay/order/plus") { pay(it, 40, it.str("price")) }
    route("resource/tx/queryTxStatus") {
        val payment = payment(it.str("orderSn"), it.str("type").toIntOrNull() ?: 10) ?: throw ApiServer.Fail("500", "交易不存在")
        if (payment.paid) 20 else 30
    }
}

private fun ApiServer.pay(call: ApiServer.Call, type: Int, amount: String): Map<String, String> {
    if (call.str("orderSn").isEmpty()) throw ApiServer.Fail("500", "订单号不能为空")
    val payment = Payment(call.str("orderSn"), type, call.str("payType").toIntOrNull() ?: 10, amount, UUID.randomUUID().toString())
    payments["$type:${payment.orderSn}"] = payment
    log("payment of ${payment.orderSn} (type $type, payType ${payment.payType}, amount $amount): unpaid")
    return mapOf("authCode" to payment.authCode, "orderSn" to payment.orderSn)
}

/** Whether the order's latest payment (type 10 the order, 40 its extra charge) is paid; for the order endpoints. */
internal fun ApiServer.isPaid(orderSn: String, type: Int = 10) = payment(orderSn, type)?.paid == true

/** A test's own call: the order's latest payment went through. */
fun ApiServer.markPaid(orderSn: String, type: Int = 10) {
    (payment(orderSn, type) ?: throw IllegalStateException("no payment of $orderSn")).paid = true
}
