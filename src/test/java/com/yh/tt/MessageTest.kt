package com.yh.tt

import com.chat.ChatActivity
import com.hyphenate.chat.EMClient
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.route.H5Action
import com.yh.tt.utils.HuanXinUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageTest : AppTest() {

    private fun loggedIn(phone: String): Device {
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
        server.register(phone, "abc123")
        return Device().launch().waitSeconds(2.5).tap("mPwdLogin").tap("mAgreement")
            .type("mMobiles", phone).type("mPassword", "abc123").tap("mLogin")
    }

    @After
    fun chatOut() {
        EMClient.getInstance().logout(true)
    }

    @Test
    fun chatSendsATypedMessageButNoEmptyOne() {
        val device = loggedIn("13900000031")
        HuanXinUtils.login(device.top!!)
        ChatActivity.actionStart(device.settle().top!!, "u77", 1, "SN001", "")
        device.settle()
        assertTrue(device.top is ChatActivity)
        assertTrue(device.texts().contains("tv_title: 订单 SN001"))

        device.type("mInput", "   ").tap("mSend")
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast())
        assertTrue(EMClient.getInstance().chatManager().getConversation("u77") == null)

        device.type("mInput", "师傅几点到？").tap("mSend")
        assertTrue(device.texts().contains("mContent: 师傅几点到？"))
        assertTrue(device.texts().contains("mInput: (请输入消息)"))
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("u77")!!.allMessages.size)
    }
}
