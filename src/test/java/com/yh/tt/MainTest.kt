/*
 * Checks the main screen, whose web page drives the app through H5Action messages sent with
 * device.h5: logging out, opening and closing the settings, safety, personal info and auth
 * screens, paying, chatting, and finishing the page. Several tests seed data straight through the
 * fake server's HTTP endpoints with OkHttp and the stored token in the X-Access-Token header, and
 * then check both sides: the screens and texts the app shows, and the calls it makes back into the
 * page, read through pageCalls. One test needs real pixels and so switches Robolectric to native
 * graphics.
 */
package com.yh.tt

import com.yh.lib_ui.db.AppFileStore
import apiserver.order
import com.chat.ChatActivity
import com.google.gson.JsonParser
import com.yh.tt.route.H5Action
import com.yh.tt.route.JSAction
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertEquals
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import android.widget.ImageView
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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

    @Test
    fun mainShowsTheHomePageWhichLogsOut() {
        val device = loggedIn("13900000011")
        assertTrue(device.top is MainActivity)
        // texts returns "id: text" lines; the main screen lists its page address as "web: "
        // followed by the configured H5 address.
        assertTrue(device.texts().contains("web: " + BuildConfig.H5_ADD))
        // The token is read before logging out so that, afterwards, server.loggedIn can confirm
        // the session also ended on the server, not only on the device.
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
        // FINISH_PAGE sent from the main screen closes it, leaving no activity on top.
        device.h5(H5Action.FINISH_PAGE, "{}")
        assertTrue(device.top == null)
    }

    @Test
    fun webPageShowsItsAddressAndBackClosesIt() {
        // No agreement is stored here, so launch stops on the agreement dialog, whose mAg link
        // opens the agreement as a web page.
        val device = Device().launch().tap("mAg")
        assertTrue(device.top is WebViewActivity)
        assertTrue(device.texts().contains("web: https://owner.example/#/agreement"))
        assertTrue(device.find("mHeader").isShown)
        device.back()
        // Back closes only the web page and returns to the splash screen beneath it.
        assertTrue(device.top is SplashActivity)
    }

    @Test
    fun nicknameChangeShowsOnReturn() {
        // PERSONAL_DETAIL opens PersonInfoActivity, and mNameLayout opens the input where the
        // nickname is typed.
        val device = loggedIn("13900000013").h5(H5Action.PERSONAL_DETAIL, "{}").tap("mNameLayout")
        device.type("mInput", "新昵称").tap("mSubmit")
        assertTrue(device.top is PersonInfoActivity)
        assertTrue(device.texts().contains("mName: 新昵称"))
        val token = AppFileStore.fileStore().decodeString("token", "")!!
        // Queries the user info directly from the server with the stored token, proving the
        // nickname was saved there and not merely shown.
        val request = Request.Builder().url(server.url + "resource/onwer/info/query").header("X-Access-Token", token).build()
        assertTrue(OkHttpClient().newCall(request).execute().body!!.string().contains("\"nickName\":\"新昵称\""))
    }

    @Test
    fun pagePaymentAndChatOpenTheirScreensAndThePageGetsTheResult() {
        val device = loggedIn("13900000014")
        // Without driverId and orderSn the chat action opens nothing and only shows a toast, which
        // the device log records as "toast: ..." text.
        device.h5(H5Action.PERSON_CHAT, "{}")
        assertTrue(device.log.contains("toast: 当前没有聊天对象"))
        assertTrue(device.h5(H5Action.PERSON_CHAT, """{"driverId":"77","orderSn":"P1"}""").top is ChatActivity)
        device.back()
        server.order("""{"orderSn":"P1","orderStatus":100,"mapFlag":0,"payPrice":"120"}""")
        // Asks the server for a payment of order P1 with payType 10 and takes data.authCode from
        // the JSON reply, the code the page would pass to WX_PAY.
        val code = OkHttpClient().newCall(Request.Builder().url(server.url + "oms/pay/order")
            .header("X-Access-Token", AppFileStore.fileStore().decodeString("token", "")!!)
            .post("""{"orderSn":"P1","payType":10}""".toRequestBody()).build()).execute().body!!.string()
        val authCode = JsonParser.parseString(code).asJsonObject["data"].asJsonObject["authCode"].asString
        // With payFrom "payOrder" the main screen stays on top; since nothing was marked paid on
        // the server, the page is sent PAY_FAILED.
        device.h5(H5Action.WX_PAY, """{"payFrom":"payOrder","authCode":"$authCode","orderSn":"P1"}""")
        assertTrue(device.top is MainActivity)
        assertTrue(device.pageCalls().any { it.contains(JSAction.PAY_FAILED) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappedPushNotificationOpensTheOrderAndItsCarPhoto() {
        val device = loggedIn("13900000015")
        // Builds a 32 by 32 PNG filled with magenta, so the photo shown later can be told apart by
        // colour alone.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("multipartFile", "car.png", picture.toRequestBody()).build()
        val uploaded = OkHttpClient().newCall(Request.Builder().url(server.url + "resource/file/upload")
            .header("X-Access-Token", AppFileStore.fileStore().decodeString("token", "")!!).post(upload).build()).execute().body!!.string()
        // The upload's data.id becomes the driver's pictureUrl id in the seeded order, linking the
        // order to this exact image.
        val id = JsonParser.parseString(uploaded).asJsonObject["data"].asJsonObject["id"].asString
        server.order("""{"orderSn":"C9","orderStatus":300,"mapFlag":0,"dirverId":"77","driverInfo":{"nickName":"李师傅","pictureUrl":{"id":$id}}}""")
        // A push with open set to true stands for a tapped notification; statusCode 410 for order
        // C9 leads to the order detail screen and the cancel call into the page.
        device.push("""{"content":"订单已取消","extras":{"statusCode":410,"orderSn":"C9","orderType":"20"},"open":true}""")
        assertTrue(device.top is NorOrderDetailsActivity)
        assertTrue(device.pageCalls().any { it.contains(JSAction.PUSH_TO_CANCLE_ORDER) })
        // The extra second gives the photo time to load before the image view is read.
        device.tap("mAddPhoto").waitSeconds(1.0)
        assertTrue(device.top is PhotoViewActivity)
        val shown = ((device.find("photo_view") as ImageView).drawable as BitmapDrawable).bitmap
        // On the 32 by 32 image the middle pixel is (16, 16); it must be magenta, so the uploaded
        // picture and not a placeholder is on screen.
        assertEquals(Color.MAGENTA, shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
