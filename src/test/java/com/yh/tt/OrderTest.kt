/*
 * Exercises the order detail screens against orders seeded on the fake server. order builds a base
 * order with one start, one destination and a price of 120, then appends extra JSON; open sends
 * PUSH_TO_ORDER_DES from the main screen; pushed sends the order-changed push that makes an open
 * screen reload. To move an order on, a test reseeds the same order number with a new status and
 * then pushes, so the screen only sees the change after the push. Checks cover the shown texts,
 * the server's stored detail after each action, map overlays and the driver's track, and refusals
 * from the server.
 */
package com.yh.tt

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.order
import apiserver.orders
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.yh.tt.route.H5Action
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderTest : AppTest() {

    /**
     * Starts with a comma because it is spliced in after the last field of the order object,
     * either alone as more or inside a longer more string.
     */
    private val driver = ""","dirverId":"77","driverInfo":{"nickName":"李师傅","mobileNum":"13700000077","carNumberList":["粤B12345"]}"""

    /** An order as the H5 page placed it, given to the server with what the driver's side adds. */
    private fun order(sn: String, status: Int, more: String = "") = server.order(
        """{"orderSn":"$sn","orderStatus":$status,"orderType":1,"carName":"小面包车","roadName":"科技园",
        "startAddress":"深圳市南山区科技园","startAddressLat":"22.54","startAddressLon":"113.95","contactPhone":"13800000001",
        "destList":[{"roadName":"宝安机场","endAddress":"深圳市宝安区机场","endAddressLat":"22.63","endAddressLon":"113.81"}],
        "commodity":[{"name":"家具"}],"payName":"在线支付","payPrice":"120","cargoOwnerPrice":"120"$more}"""
    )

    /** Logged in, the order's detail loaded and opened from the main screen as it does. */
    private fun opened(phone: String, sn: String) = open(loggedIn(phone), sn)

    /**
     * Needs a device whose top screen can take page actions, as the main screen does after login.
     */
    private fun open(device: Device, sn: String) = device.h5(H5Action.PUSH_TO_ORDER_DES, """{"orderSn":"$sn"}""")

    /** The push message telling the app that the order changed. */
    private fun pushed(device: Device, sn: String) = device.push("""{"message":"1","extra":{"orderSn":"$sn"}}""")

    /**
     * Compares screens by simple class name, so classes such as PayFailedActivity or ChatActivity
     * need no import.
     */
    private fun top(device: Device) = device.top?.javaClass?.simpleName

    /**
     * Turns the wait tip into seconds: a tip reading 2 minutes 5 seconds gives 2 * 60 + 5 = 125.
     * The !! fails the test when no tip matches.
     */
    private fun waited(device: Device) = Regex("mTip: 已等待：(\\d+)分钟(\\d+)秒").find(device.texts().joinToString("\n"))!!
        .groupValues.let { it[1].toInt() * 60 + it[2].toInt() }

    /**
     * Clicks the row that holds the view found as mTitle, then settles so the choice is applied
     * before the next tap.
     */
    private fun chooseFirstReason(device: Device) = device.also { (device.find("mTitle").parent as View).performClick() }.settle()

    @Test
    fun orderWithoutMapShowsItsFieldsAndDoesWhatItsButtonsName() {
        // Status 100 shows as awaiting payment; with no payment made, mAction then mVChat ends on
        // PayFailedActivity.
        order("N1", 100)
        val device = opened("13900000101", "N1")
        assertTrue(device.texts().containsAll(listOf("mStatus: 待支付", "mStartDetail: 深圳市南山区科技园", "mEndDetail: 深圳市宝安区机场", "mTip: 支付金额：120")))
        device.tap("mAction").tap("mVChat")
        assertEquals("PayFailedActivity", top(device))
        device.back()

        // Status 200 with a waitTime of 60 takes the screen to the stage where the price can be
        // raised.
        order("N1", 200, ""","waitTime":60""")
        // With two decimals typed, a digit still goes in before the point, none after it
        val input = pushed(device, "N1").tap("mAction").type("mInput", "0.55").find("mInput") as EditText
        input.text.insert(0, "2")
        input.text.append("1")
        assertEquals("20.55", input.text.toString())
        device.type("mInput", "20").tap("mRightButton")
        // The server stores exactly the amount typed, 20, as extraPrice.
        assertEquals("20", server.orders.detailOf("N1")["extraPrice"].asString)
        assertTrue(device.log.contains("toast: 加价成功"))
        // Reloaded after the price increase, the wait goes on one second a second
        val before = waited(device)
        assertEquals(before + 3, waited(device.waitSeconds(3.0)))
        // This mTip is the one inside the goods list, not the wait tip; clicking it shows the
        // extra price.
        device.find("mGoodInfoRecy").findViewById<View>(R.id.mTip).performClick()
        assertTrue(device.settle().texts().contains("mExtPrice: 20元"))
        device.back().tap("mCollection")
        assertTrue(device.texts().contains("mCollection: 已收藏"))
        // Collecting sets collectFlag to 1 on the server and saves one route for the owner whose
        // first entry is N1; single fails on zero or on several saved routes.
        assertEquals(1, server.orders.detailOf("N1")["collectFlag"].asInt)
        val route = server.orders.savedRoutes[LocUser.getUserBean().ownerId]!!.single()
        assertEquals("N1", route.getAsJsonArray("routes")[0].asJsonObject["orderSn"].asString)

        // Status 300 with the driver JSON shows as accepted, with the driver's name and plate.
        order("N1", 300, driver)
        pushed(device, "N1")
        assertTrue(device.texts().containsAll(listOf("mStatus: 已接单", "mName: 李师傅", "mCarNum: 粤B12345")))
        // The call permission is granted first so tapping mMobile reaches the confirm dialog with
        // the driver's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        assertTrue(device.tap("mMobile").texts().contains("mContent: 您确认要拨打电话13700000077?"))
        device.back().tap("mAdd")
        assertTrue(device.texts().contains("mAdd: 已收藏"))
        device.tap("mMessage")
        // The test accepts the chat opening on either the first or the second tap.
        if (top(device) != "ChatActivity") device.tap("mMessage")
        assertEquals("ChatActivity", top(device))
    }

    @Test
    fun orderOnTheMapDrawsRouteAndTrackAndAppendsMoney() {
        // Status 400 with mapFlag 1 opens MapOrderDetailsActivity; the tax rate is 0.06 and the
        // track has two points.
        order("M1", 400, """$driver,"mapFlag":1,"taxRate":"0.06","track":[{"lat":22.55,"lon":113.94},{"lat":22.57,"lon":113.90}]""")
        val device = opened("13900000102", "M1")
        val activity = device.top as MapOrderDetailsActivity
        val overlays = activity.viewBinding.mMap.map.overlays
        val lines = overlays.filterIsInstance<Polyline>().map { it.points }
        // The map must draw one line from start to destination, one along the track, and a marker
        // at the track's last point.
        assertTrue(lines.contains(listOf(LatLng(22.54, 113.95), LatLng(22.63, 113.81))))
        assertTrue(lines.contains(listOf(LatLng(22.55, 113.94), LatLng(22.57, 113.90))))
        assertTrue(overlays.filterIsInstance<Marker>().any { it.position == LatLng(22.57, 113.90) })

        // The driver moves on; a reload in between neither draws the track twice nor polls twice
        order("M1", 400, ""","track":[{"lat":22.60,"lon":113.85}]""")
        // Waiting 10.5 seconds lets polling run; the view model's track must equal the server's
        // exactly, so drawing or polling twice would add points and fail the comparison.
        pushed(device, "M1").waitSeconds(10.5)
        val track = ViewModelProvider(activity)[MapViewModel::class.java].mLocationBeans.value
        assertEquals(server.orders.trackOf("M1").map { LatLng(it.first, it.second) }, track)

        // An amount typed and the dialog closed at once asks for no price
        device.tap("mAction").type("mInput", "40").tap("mLeftButton").waitSeconds(1.5)
        device.tap("mAction").type("mInput", "50").waitSeconds(1.0)
        // An amount of 50 at a 6% tax gives 50 * 1.06 = 53.00 in total.
        assertTrue(device.texts().containsAll(listOf("mContent1: 税点：6%", "mContent2: 合计：53.00元")))
        device.tap("mRightButton").tap("mVChat")
        assertEquals("PayFailedActivity", top(device))
    }

    @Test
    fun cancelNeedsAReasonAndCancelsTheOrder() {
        order("C1", 200, ""","waitTime":5""")
        val device = opened("13900000103", "C1").tap("mCancel")
        // The first two reasons must appear in this order.
        assertEquals(listOf("计划有变，暂不需要用车", "司机迟迟未接单"), device.texts().filter { it.startsWith("mTitle: ") }.take(2).map { it.removePrefix("mTitle: ") })
        device.tap("mAuth")
        assertTrue(device.log.contains("toast: 请选择取消原因！"))
        assertTrue(device.top is CancelOrderActivity)

        // Picking the first reason sends cancelReasonCode "1", and the server then reports the
        // order as cancelled.
        chooseFirstReason(device).tap("mAuth")
        assertTrue(device.top is MainActivity)
        assertEquals("已取消", server.orders.detailOf("C1")["status"].asString)
        assertEquals("1", server.orders.detailOf("C1")["cancelReasonCode"].asString)
    }

    @Test
    fun serverRefusalsLeaveTheOrderAsItWas() {
        order("R1", 200, ""","waitTime":5""")
        val device = opened("13900000104", "R1")
        // The order is reseeded as accepted without a push, so the screen still offers the price
        // increase and only the server's answer refuses it.
        order("R1", 300, driver)
        device.tap("mAction").type("mInput", "20").tap("mRightButton")
        assertTrue(device.log.contains("toast: 订单已被接单，不能加价"))
        // On refusal the dialog keeps the typed 20, and the server stores no extraPrice.
        assertTrue(device.texts().contains("mInput: 20"))
        assertTrue(!server.orders.detailOf("R1").has("extraPrice"))

        order("R2", 400, """$driver,"mapFlag":1""")
        // Two backs leave the first order's screens so open can be sent again for R2, which is on
        // the map since mapFlag is 1.
        val map = open(device.back().back(), "R2").tap("mCancel")
        chooseFirstReason(map).tap("mAuth")
        assertTrue(map.log.contains("toast: 订单运输中或已结束，不能取消"))
        assertTrue(map.top is CancelOrderActivity)
        // The refused cancellation leaves the order at status 400.
        assertEquals(400, server.orders.detailOf("R2")["orderStatus"].asInt)
    }
}
