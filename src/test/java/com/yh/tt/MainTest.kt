package com.yh.tt

import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.route.H5Action
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTest : AppTest() {

    @Test
    fun mainShowsTheHomePageWhichLogsOut() {
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
        server.register("13900000011", "abc123")
        val device = Device().launch().waitSeconds(2.5).tap("mPwdLogin").tap("mAgreement")
            .type("mMobiles", "13900000011").type("mPassword", "abc123").tap("mLogin")
        assertTrue(device.top is MainActivity)
        assertTrue(device.texts().contains("web: " + BuildConfig.H5_ADD))
        val token = AppFileStore.fileStore().decodeString("token", "")

        device.h5(H5Action.LOGIN_OUT, "{}")
        assertTrue(device.top is LoginActivity)
        assertFalse(LocUser.isLogin())
        assertFalse(server.loggedIn(token!!))
    }

    @Test
    fun webPageShowsItsAddressAndBackClosesIt() {
        val device = Device().launch().tap("mAg")
        assertTrue(device.top is WebViewActivity)
        assertTrue(device.texts().contains("web: https://owner.example/#/agreement"))
        assertTrue(device.find("mHeader").isShown)
        device.back()
        assertTrue(device.top is SplashActivity)
    }
}
