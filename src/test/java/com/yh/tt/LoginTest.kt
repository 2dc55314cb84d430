/*
 * Drives the login flows end to end under Robolectric: each test starts a simulated device, types
 * into views found by their id names, taps them, and then checks the top activity, the latest
 * toast and the stored login state. The fake server inherited from AppTest supplies the SMS codes
 * and holds registered passwords, so a test registers a user or requests a code before it logs in.
 * The tests cover SMS-code login, password login, replacing a forgotten password, and a token left
 * stale by a second login elsewhere.
 */
package com.yh.tt

import com.base.netcore.net.CallBack
import com.yh.lib_ui.db.AppFileStore
import com.yh.tt.bean.UserBean
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.user.ui.LoginCodeActivity
import com.yh.tt.user.ui.PasswordLoginActivity
import com.yh.tt.utils.LocUser
import com.yh.tt.viewmodel.base.AppNetViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Runs before each test. Marking the agreement accepted and storing the build's own version
     * code makes a launch skip both the agreement dialog and the guide, so loginScreen can expect
     * LoginActivity.
     */
    @Before
    fun pastTheGuide() {
        AppFileStore.fileStore().encode("agreement", true)
        AppFileStore.fileStore().encode("versionCode", BuildConfig.VERSION_CODE)
    }

    /**
     * The 2.5 second wait lets the splash screen hand over before the check; if the prefs set in
     * pastTheGuide stop routing past the guide, every test fails here first.
     */
    private fun loginScreen() = Device().launch().waitSeconds(2.5).also { assertTrue(it.top is LoginActivity) }

    /**
     * Returns the device from the last tap, so callers can keep chaining or read top.
     */
    private fun passwordLogin(device: Device, phone: String, password: String) =
        device.type("mMobiles", phone).type("mPassword", password).tap("mLogin")

    @Test
    fun smsCodeLogsInOnlyWithTheRightCode() {
        // The agreement box is ticked before mGetCode because StartTest shows the get-code button
        // stays disabled without it.
        val device = loginScreen().type("mMobiles", "13900000001").tap("mAgreement").tap("mGetCode")
        assertTrue(device.top is LoginCodeActivity)
        val code = server.sms("13900000001")!!
        // Picks a code that can never equal the real one: if the server sent 111111 the test types
        // 222222, otherwise it types 111111.
        device.type("mCode", if (code == "111111") "222222" else "111111").tap("mVer")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(device.top is LoginCodeActivity)

        // Typing again replaces the wrong code in the same field, so the retry happens on the same
        // screen.
        device.type("mCode", code).tap("mVer")
        assertTrue(device.top is MainActivity)
        assertTrue(LocUser.isLogin())
        assertEquals("13900000001", LocUser.getUserBean().mobile)
        // The default of "" makes a missing token key fail the check just as an empty token would.
        assertTrue(AppFileStore.fileStore().decodeString("token", "")!!.isNotEmpty())

        // A logged-in user's next start goes straight to the main screen.
        assertTrue(Device().launch().waitSeconds(2.5).top is MainActivity)
    }

    @Test
    fun passwordLoginChecksThePassword() {
        server.register("13900000002", "abc123")
        val device = loginScreen().tap("mPwdLogin").tap("mAgreement")
        // The password differs from the registered one only in its last character.
        passwordLogin(device, "13900000002", "abc124")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(device.top is PasswordLoginActivity)
        passwordLogin(device, "13900000002", "abc123")
        assertTrue(device.top is MainActivity)
    }

    @Test
    fun forgottenPasswordIsReplaced() {
        server.register("13900000003", "old123")
        val device = loginScreen().tap("mPwdLogin").tap("mAgreement").tap("mForget")
        device.type("mMobile", "13900000003").tap("mGetCode").type("mCode", server.sms("13900000003")!!).tap("mNext")
        device.type("mPassword", "new123").type("mPassword2", "new123").tap("mSure")
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(device.top is PasswordLoginActivity)

        // After the reset the old password must be refused, leaving the password screen on top.
        passwordLogin(device, "13900000003", "old123")
        assertTrue(device.top is PasswordLoginActivity)
        passwordLogin(device, "13900000003", "new123")
        assertTrue(device.top is MainActivity)
    }

    @Test
    fun staleTokenLogsOutToLogin() {
        server.register("13900000004", "abc123")
        val device = loginScreen().tap("mPwdLogin").tap("mAgreement")
        passwordLogin(device, "13900000004", "abc123")
        assertTrue(device.top is MainActivity)
        // The same user logs in elsewhere, so the app's token is stale.
        val body = """{"phone":"13900000004","password":"abc123"}""".toRequestBody("application/json".toMediaType())
        // Posts the same credentials straight to the server's password-login endpoint, outside the
        // app, so the token the app stored is no longer the current one.
        OkHttpClient().newCall(Request.Builder().url(server.url + "user/owner/pwd/login").post(body).build()).execute().close()

        var answered = false
        // Any API call made with the stale token should be answered by a logout; onSuccess only
        // flips answered, so the test can prove the callback never ran.
        AppNetViewModel().launchApiGet("resource/onwer/info/query", object : CallBack<UserBean>() {
            override fun onSuccess(result: UserBean) {
                answered = true
            }
        })
        // Lets the queued request and the handling of its reply finish before the assertions read
        // the result.
        device.settle()
        assertFalse(answered)
        assertFalse(LocUser.isLogin())
        assertTrue(device.top is LoginActivity)
    }
}
