package com.yh.tt

import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.route.H5Action
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTest : AppTest() {

    private fun loggedIn(phone: String): Device {
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
        server.register(phone, "abc123")
        return Device().launch().waitSeconds(2.5).tap("mPwdLogin").tap("mAgreement")
            .type("mMobiles", phone).type("mPassword", "abc123").tap("mLogin")
    }

    @Test
    fun mainShowsTheHomePageWhichLogsOut() {
        val device = loggedIn("13900000011")
        assertTrue(device.top is MainActivity)
        assertTrue(device.texts().contains("web: " + BuildConfig.H5_ADD))
        val token = AppFileStore.fileStore().decodeString("token", "")

        device.h5(H5Action.LOGIN_OUT, "{}")
        assertTrue(device.top is LoginActivity)
        assertFalse(LocUser.isLogin())
        assertFalse(server.loggedIn(token!!))
    }

    @Test
    fun pageActionsOpenTheirScreens() {
        val device = loggedIn("13900000012")
        assertTrue(device.h5(H5Action.PERSONAL_SETTING, "{}").top is SettingActivity)
        assertTrue(device.back().top is MainActivity)
        assertTrue(device.h5(H5Action.ACCOUNT_SAFE, "{}").top is SafeActivity)
        assertTrue(device.back().top is MainActivity)
        assertTrue(device.h5(H5Action.PERSONAL_DETAIL, "{}").top is PersonInfoActivity)
        assertTrue(device.back().top is MainActivity)
        assertTrue(device.h5(H5Action.COMPANY_GUYS_AUTH, "{}").top is AuthActivity)
        assertTrue(device.back().top is MainActivity)
        device.h5(H5Action.FINISH_PAGE, "{}")
        assertTrue(device.top == null)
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

    @Test
    fun nicknameChangeShowsOnReturn() {
        val device = loggedIn("13900000013").h5(H5Action.PERSONAL_DETAIL, "{}").tap("mNameLayout")
        device.type("mInput", "新昵称").tap("mSubmit")
        assertTrue(device.top is PersonInfoActivity)
        assertTrue(device.texts().contains("mName: 新昵称"))
        val token = AppFileStore.fileStore().decodeString("token", "")!!
        val request = Request.Builder().url(server.url + "resource/onwer/info/query").header("X-Access-Token", token).build()
        assertTrue(OkHttpClient().newCall(request).execute().body!!.string().contains("\"nickName\":\"新昵称\""))
    }
}
