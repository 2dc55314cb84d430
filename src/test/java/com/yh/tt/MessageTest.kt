package com.yh.tt

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.inbox
import apiserver.message
import apiserver.order
import com.chat.ChatActivity
import com.hyphenate.chat.EMClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yh.tt.bean.OrderDetail
import com.yh.tt.route.H5Action
import com.yh.tt.service.HuanXinService
import com.yh.tt.viewmodel.OrderMessageViewModel
import com.yh.tt.utils.LocUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import q.rorbin.badgeview.QBadgeView

@RunWith(RobolectricTestRunner::class)
class MessageTest : AppTest() {

    /**
     * Type 1 messages are counted under 系统消息. The body is the title plus a fixed suffix, which the
     * list checks match.
     */
    private fun sys(phone: String, title: String) =
        server.message("""{"phone":"$phone","type":1,"title":"$title","message":"$title 的内容"}""")

    /**
     * Type 2 messages are counted under 订单消息. previewFlag sets the row's kind label, whose colour
     * the load-more test checks.
     */
    private fun order(phone: String, orderSn: String, title: String, preview: Int = 0) = server.message(
        """{"phone":"$phone","type":2,"title":"$title","message":"距您 3 公里","orderSn":"$orderSn","orderType":"1",
        "roadName":"人民路","startAddress":"人民路 1 号","carName":"小面包车","orderTypeName":"即时单","previewFlag":$preview,"guidePrice":"88"}"""
    )

    /** The message centre's rows: title to the number on its badge. */
    private fun badges(device: Device): Map<String, Int> {
        // Only rows currently laid out are read; rows scrolled off screen are missing from the
        // map.
        val list = device.find("mRecyclerView") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            // Each row keeps its badge view in the tag of mQBadgeView.
            it.findViewById<TextView>(R.id.mTitle)!!.text.toString() to (it.findViewById<View>(R.id.mQBadgeView)!!.tag as QBadgeView).badgeNumber
        }
    }

    /**
     * The wait lets the list's first load finish before anything is read.
     */
    private fun messageCentre(device: Device) = device.h5(H5Action.PUSH_MESSAGE_LIST, "{}").waitSeconds(1.0)

    @Test
    fun messageCentreShowsCountsRefreshesAndClears() {
        val phone = "13900000832"
        val device = loggedIn(phone)
        sys(phone, "平台公告")
        order(phone, "SN100", "司机已接单")
        sys(phone, "系统升级通知")
        messageCentre(device)
        assertTrue(device.top is ConversationListActivity)
        // Unread counts per kind: two system messages and one order message.
        assertEquals(mapOf("系统消息" to 2, "订单消息" to 1), badges(device))
        // The system row previews the newest system message.
        assertTrue(device.texts().contains("mContent: 系统升级通知"))

        order(phone, "SN101", "司机已到达")
        (device.find("fragment") as SmartRefreshLayout).autoRefresh()
        device.waitSeconds(1.0)
        assertEquals(mapOf("系统消息" to 2, "订单消息" to 2), badges(device))
        assertTrue(device.texts().contains("mContent: 司机已到达"))

        // tv_right marks everything read, both on the badges and on the server.
        device.tap("tv_right")
        assertEquals(mapOf("系统消息" to 0, "订单消息" to 0), badges(device))
        assertTrue(server.inbox(phone).items.all { it.get("readFlag").asInt == 1 })
        device.back()
        assertTrue(device.top is MainActivity)

        // The main screen tells the page how many messages are unread
        sys(phone, "新公告")
        // The log is cleared so the check sees only the count sent after returning.
        device.log.clear()
        // The count is 1: only the message added after everything was marked read. It is sent as a
        // string.
        messageCentre(device).back()
        assertTrue(device.log.contains("""page: {"action":"messageCount","data":{"count":"1"}}"""))
    }

    @Test
    fun listsShowTheServersItemsNewestFirstOrTheEmptyLayout() {
        val phone = "13900000833"
        val device = loggedIn(phone)
        sys(phone, "平台公告")
        sys(phone, "系统升级通知")
        messageCentre(device).tap("mTitle", "系统消息").waitSeconds(1.0)
        assertTrue(device.top is SysMessageActivity)
        // Newest first: the later message heads the list.
        assertEquals(listOf("mTitle: 系统升级通知", "mTitle: 平台公告"), device.texts().filter { it.startsWith("mTitle") })
        assertTrue(device.texts().contains("mContent: 平台公告 的内容"))

        // Reading a list has the server mark the messages read.
        device.back().waitSeconds(1.0)
        assertEquals(mapOf("系统消息" to 0, "订单消息" to 0), badges(device))
        device.tap("mTitle", "订单消息").waitSeconds(1.0)
        assertTrue(device.top is OrderMessageActivity)
        // This phone has no order messages, so the empty layout shows.
        assertTrue(device.texts().contains("暂无数据"))
    }

    @Test
    fun orderMessagesListTheirOrdersAndOpenThem() {
        val phone = "13900000834"
        val device = loggedIn(phone)
        // The orders exist on the server so that tapping a row can open them.
        server.order("""{"orderSn":"SN200","orderStatus":200,"orderType":1,"waitTime":30}""")
        server.order("""{"orderSn":"SN201","orderStatus":500,"orderType":1}""")
        order(phone, "SN200", "等待司机接单")
        order(phone, "SN201", "订单已完成")
        // Opened directly on the main screen, not through the page.
        OrderMessageActivity.open(device.top as MainActivity)
        device.waitSeconds(1.0)
        assertEquals(listOf("mStatus: 订单已完成", "mStatus: 等待司机接单"), device.texts().filter { it.startsWith("mStatus") })
        assertTrue(device.texts().containsAll(listOf("mStart: 人民路", "小面包车", "即时单", "mPrice: 88")))

        // The waiting order opens NorOrderDetailsActivity with the order in its "bean" extra. The
        // completed one opens the web detail page with orderSn in its address.
        device.tap("mStatus", "等待司机接单")
        assertEquals("SN200", (device.top as NorOrderDetailsActivity).intent.getParcelableExtra<OrderDetail>("bean")!!.orderSn)
        device.back().tap("mStatus", "订单已完成")
        assertTrue(device.texts().contains("web: https://owner.freight.example/#/orderDetail?orderSn=SN201&backPath=null&orderType=1&origin=apk"))
    }

    @Test
    fun listScreensShowTheServersError() {
        val phone = "13900000835"
        val device = loggedIn(phone)
        sys(phone, "平台公告")
        // With the inbox down, the list shows the server's error toast, stops refreshing and falls
        // back to the empty layout.
        server.inbox(phone).down = true
        SysMessageActivity.open(device.top as MainActivity)
        device.waitSeconds(1.0)
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse((device.find("mSmartRefreshLayout") as SmartRefreshLayout).isRefreshing)
        assertTrue(device.texts().contains("暂无数据"))
    }

    @Test
    fun loadMoreGoesOnFromTheLastPageShownAndRowsKeepTheirOwnBadge() {
        val phone = "13900000836"
        val device = loggedIn(phone)
        (1..11).forEach { order(phone, "SN4$it", "消息$it", preview = if (it <= 3) 1 else 0) }
        server.inbox(phone).down = true
        OrderMessageActivity.open(device.top as MainActivity)
        // Each pull waits for the server's answer, then for the list to close its header or footer
        device.waitSeconds(1.0).waitSeconds(1.0)
        val refresh = device.find("mSmartRefreshLayout") as SmartRefreshLayout
        // The trigger must report that it started; then the two waits cover the answer and the
        // closing animation.
        fun pull(load: () -> Boolean) = assertTrue(load()).also { device.waitSeconds(1.0).waitSeconds(1.0) }
        val messages = ViewModelProvider(device.top as OrderMessageActivity)[OrderMessageViewModel::class.java].orderMessages
        // The first page failed: a load-more shows the next page alone
        server.inbox(phone).down = false
        pull(refresh::autoLoadMore)
        assertEquals(listOf("消息1"), messages.value!!.map { it.title })
        // A load-more that failed asks for the same page again
        pull(refresh::autoRefresh)
        server.inbox(phone).down = true
        pull(refresh::autoLoadMore)
        server.inbox(phone).down = false
        pull(refresh::autoLoadMore)
        assertEquals((11 downTo 1).map { "消息$it" }, messages.value!!.map { it.title })

        // Scrolled down to the oldest, each row shows its own kind: 预约 green, 即时 grey
        val list = device.find("mRecyclerView") as RecyclerView
        repeat(12) {
            list.scrollBy(0, 400)
            // The list settles after each scroll so newly bound rows are read, not stale ones.
            device.settle()
            for (row in (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mOrderStatus) }) {
                val color = if (row.text == "预约") R.color.ui_color_0fcd7e else R.color.ui_color_666b8c
                assertEquals(row.context.getColor(color), row.currentTextColor)
            }
        }
    }

    @Test
    fun chatFromAnOrderSendsATypedMessageButNoEmptyOne() {
        val device = loggedIn("13900000831")
        server.order("""{"orderSn":"SN300","orderStatus":300,"mapFlag":0,"orderType":1,"dirverId":"77","driverInfo":{"nickName":"李师傅"}}""")
        device.h5(H5Action.PUSH_TO_ORDER_DES, """{"orderSn":"SN300"}""").tap("mMessage")
        assertTrue(device.top is ChatActivity)
        // The conversation id is "u" followed by the driver's id.
        assertEquals("u77", device.top!!.intent.getStringExtra("conversationId"))
        assertTrue(device.texts().contains("tv_title: 订单 SN300"))

        // Blank input only raises a toast; no conversation is created.
        device.type("mInput", "   ").tap("mSend")
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast())
        assertTrue(EMClient.getInstance().chatManager().getConversation("u77") == null)

        device.type("mInput", "师傅几点到？").tap("mSend")
        // After sending, the input is cleared back to its hint.
        assertTrue(device.texts().containsAll(listOf("mContent: 我：师傅几点到？", "mInput: (请输入消息)")))
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u77")!!.allMessages.size)
    }

    @Test
    fun driversChatMessageShowsUnreadOnTheOrderUntilTheChatIsOpened() {
        val device = loggedIn("13900000837")
        server.order("""{"orderSn":"SN301","orderStatus":300,"mapFlag":0,"orderType":1,"dirverId":"905","driverInfo":{"nickName":"王师傅"}}""")
        // The driver's message arrives while the detail is open; reopening the detail shows the
        // unread badge.
        device.h5(H5Action.PUSH_TO_ORDER_DES, """{"orderSn":"SN301"}""").chat("u905", "我到楼下了")
        device.back().h5(H5Action.PUSH_TO_ORDER_DES, """{"orderSn":"SN301"}""")
        assertTrue(device.texts().contains("badge on mMessageLin: 1"))

        device.tap("mMessage")
        assertTrue(device.texts().contains("mContent: 司机：我到楼下了"))
        // Opening the chat clears the badge on the order.
        assertFalse(device.back().texts().any { it.startsWith("badge on mMessageLin") })
    }

    @Test
    fun chatLoginFollowsTheAppLogin() {
        loggedIn("13900000836")
        assertEquals(LocUser.getLoginBean().emUserName, EMClient.getInstance().currentUser)
        assertTrue(HuanXinService.logined)
        // A new start of a logged-in user logs into chat again.
        EMClient.getInstance().logout(true)
        val next = Device().launch().waitSeconds(2.5)
        assertEquals(LocUser.getLoginBean().emUserName, EMClient.getInstance().currentUser)

        next.h5(H5Action.LOGIN_OUT, "{}")
        // The app's logout also ends the chat login.
        assertFalse(EMClient.getInstance().isLoggedInBefore)
        assertFalse(HuanXinService.logined)
    }
}
