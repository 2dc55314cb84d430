/*
 * Robolectric tests that drive the account screens against a test server. Each test logs in with
 * its own number, opens a page by H5Action, and taps and types by view id name. It then checks the
 * shown texts, the top activity, the latest toast, and the stored user or server data. Shown texts
 * are compared as id: value strings.
 */
package com.yh.tt

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.yh.tt.route.H5Action
import com.yh.tt.user.ui.ChangeMobileOneActivity
import com.yh.tt.user.ui.ChangeMobileTwoActivity
import com.yh.tt.user.ui.LoginActivity
import com.yh.tt.utils.LocUser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode gives real pixel drawing, which the test picture and the avatar pixel check
 * rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest : AppTest() {

    /** A picture of blue and red squares, as the picker hands it over. */
    private fun picture(): File {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        // 16-pixel squares in a checker pattern: a pixel is blue when (x / 16 + y / 16) is even,
        // so (0, 0) is blue and (20, 5) is red.
        for (x in 0 until 64) for (y in 0 until 64) bitmap.setPixel(x, y, if ((x / 16 + y / 16) % 2 == 0) Color.BLUE else Color.RED)
        return File(RuntimeEnvironment.getApplication().filesDir, "photo.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Downloads the bytes the server stores for a picture id, for comparison with what was
     * uploaded.
     */
    private fun serverPicture(id: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(server.url + "resource/file/getPicture/" + id).build()).execute().body!!.bytes()

    @Test
    fun settingsSwitchesAreKeptAtTheNextStart() {
        var device = loggedIn("13900000021").h5(H5Action.PERSONAL_SETTING, "{}")
        assertTrue(device.texts().containsAll(listOf("mPushText: 已开启", "mOpen: [x]")))
        // Turns push off and taps mOpen, then waits a second before reading the texts.
        device.tap("mPush").tap("mOpen").waitSeconds(1.0)
        assertTrue(device.texts().contains("mPushText: 已关闭"))

        device.back().h5(H5Action.FINISH_PAGE, "{}")
        // Reopened through started(), the page must still show push off, so the setting was stored
        // and not only shown.
        device = started().h5(H5Action.PERSONAL_SETTING, "{}")
        assertTrue(device.texts().containsAll(listOf("mPushText: 已关闭", "mOpen: [ ]")))

        assertTrue(device.tap("mAbout").texts().contains("web: https://owner.example/#/about"))
        assertTrue(device.back().tap("mProto").texts().contains("web: https://owner.example/#/agreement"))
    }

    @Test
    fun changedMobileIsTheOneToLogInWith() {
        val device = loggedIn("13900000022").h5(H5Action.ACCOUNT_SAFE, "{}")
        assertTrue(device.texts().contains("mMobile: 13900000022"))
        device.tap("mPhone").type("mMobile", "13900000022").tap("mGetCode")
        // Step one checks the current number with the code the server sent to it.
        device.type("mCode", server.sms("13900000022")!!).tap("mNext")
        assertTrue(device.top is ChangeMobileTwoActivity)
        device.type("mMobile", "13900000023").tap("mGetCode").type("mCode", server.sms("13900000023")!!).tap("mSure")
        // Changing the number logs the user out and returns to the login screen.
        assertTrue(device.top is LoginActivity)
        assertFalse(LocUser.isLogin())

        // Logging in with the new number and the account's password must reach the main screen and
        // store that number.
        device.tap("mPwdLogin").tap("mAgreement").type("mMobiles", "13900000023").type("mPassword", "abc123").tap("mLogin")
        assertTrue(device.top is MainActivity)
        assertEquals("13900000023", LocUser.getUserBean().mobile)
    }

    @Test
    fun changeMobileChecksTheNumberAndTheCode() {
        val device = loggedIn("13900000024").h5(H5Action.ACCOUNT_SAFE, "{}").tap("mPhone")
        device.type("mMobile", "1390000").tap("mGetCode")
        // A 7-digit number is refused with a toast, and no code is sent.
        assertEquals("请输入正确格式手机号！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, server.sms("1390000"))
        // Another number than the account's, then a wrong code: the server refuses both.
        Thread.sleep(1500) // the app shows at most one toast in 1.5 s
        device.type("mMobile", "13900000025").tap("mGetCode").type("mCode", server.sms("13900000025")!!).tap("mNext")
        assertEquals("请输入当前绑定的手机号", ShadowToast.getTextOfLatestToast())
        Thread.sleep(1500)
        // Right number, wrong code: the screen stays on step one.
        device.type("mMobile", "13900000024").type("mCode", "000000").tap("mNext")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(device.top is ChangeMobileOneActivity)
    }

    @Test
    fun cancelledAccountIsLoggedOutAndGone() {
        // mLeftButton goes through with the cancellation, as the following checks expect.
        val device = loggedIn("13900000026").h5(H5Action.ACCOUNT_SAFE, "{}").tap("mCancellation").tap("mLeftButton")
        assertTrue(device.top is LoginActivity)
        assertFalse(LocUser.isLogin())
        device.tap("mPwdLogin").tap("mAgreement").type("mMobiles", "13900000026").type("mPassword", "abc123").tap("mLogin")
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun avatarIsUploadedAndShown() {
        // Opens the avatar chooser and takes its option row.
        val device = loggedIn("13900000027").h5(H5Action.PERSONAL_DETAIL, "{}").tap("mPersonHeader").tap("mTextInput_title")
        device.pick(picture()).waitSeconds(1.0)
        // Exactly one file in the picker's cache may end with _c.jpg, since single() fails on none
        // or several.
        val uploaded = File(RuntimeEnvironment.getApplication().cacheDir, "PictureSelector").listFiles()!!.single { it.name.endsWith("_c.jpg") }
        // The server must store exactly the bytes of that file under the user's new avatar id.
        assertArrayEquals(uploaded.readBytes(), serverPicture(LocUser.getUserBean().avatar!!))
        val shown = ((device.find("mIcon") as ImageView).drawable as BitmapDrawable).bitmap
        // Samples the points 3/8 and 5/8 across at 3/8 down. On the 64-pixel picture these are
        // (24, 24), a blue square, and (40, 24), a red one.
        val (blue, red) = listOf(3, 5).map { shown.getPixel(shown.width * it / 8, shown.height * 3 / 8) }
        // Loose thresholds allow for compression and scaling while still telling blue from red.
        assertTrue(Color.blue(blue) > 200 && Color.red(blue) < 60 && Color.red(red) > 200 && Color.blue(red) < 60)
    }

    @Test
    fun emptyNicknameIsRefused() {
        val device = loggedIn("13900000028").h5(H5Action.PERSONAL_DETAIL, "{}").tap("mNameLayout").tap("mSubmit")
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertTrue(device.top is ChangeNickNameActivity)
        assertTrue(device.back().texts().contains("mName: 货主0028"))
    }

    @Test
    fun enterpriseAuthenticationIsSavedAndItsStatusShown() {
        val device = loggedIn("13900000029").h5(H5Action.COMPANY_GUYS_AUTH, "{}")
        assertTrue(device.texts().contains("mAuthType: 未认证"))
        device.type("mName", "运通物流有限公司").type("mNum", "91310000MA1K000001")
        // Takes the option row in each of the four choice lists; the expected values below are
        // what this gives.
        for (layout in listOf("mIndustryLayout", "mPersonnelLayout", "mRangeLayout", "mFrequencyLayout")) device.tap(layout).tap("mTextInput_title")
        device.type("department", "物流部").type("post", "经理")
        device.tap("mPhoto").tap("mTextInput_title").pick(picture())
        device.tap("mSubmit").tap("mRightButton")
        // After submitting, the status is 认证中 and the four choices are shown in this order.
        assertEquals(listOf("mAuthType: 认证中", "industry: 物流运输", "mPersonnel: 1-20人", "mRange: 同城", "frequency: 每天"),
            device.texts().filter { it.matches(Regex("(industry|mPersonnel|mRange|frequency|mAuthType): .*")) })

        device.back().h5(H5Action.COMPANY_GUYS_AUTH, "{}")
        assertTrue(device.texts().contains("mAuthType: 认证中"))
        // Reopened, the page keeps the status and shows the saved name as not editable.
        assertTrue(device.texts().contains("mName: 运通物流有限公司 (disabled)"))
    }

    @Test
    fun enterpriseAuthenticationNeedsNameNumberAndLicence() {
        val device = loggedIn("13900000030").h5(H5Action.COMPANY_GUYS_AUTH, "{}").tap("mSubmit")
        // Required fields are checked in order, name, then credit code, then licence picture, with
        // one toast for each.
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast())
        Thread.sleep(1500) // the app shows at most one toast in 1.5 s
        device.type("mName", "运通物流").tap("mSubmit")
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast())
        Thread.sleep(1500)
        device.type("mNum", "91310000MA1K000002").tap("mSubmit")
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast())
        assertTrue(device.texts().contains("mAuthType: 未认证"))
    }
}
